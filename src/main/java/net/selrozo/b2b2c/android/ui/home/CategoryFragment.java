/*
 * Shows the category tab of the home screen. onCreateView inflates the layout, binds the views,
 * sizes a status-bar spacer and sends the category request, then checks connectivity to choose
 * between initNetWorkContent and showNoNetWorkContent. When the reply arrives, a child fragment is
 * built from it and added to the content container. The typeFragment field is shared between the
 * request guard and the callback: once a reply has set it, later views send no new request. Views
 * are bound in onCreateView and unbound in onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * @类说明：首页-分类
 */
public class CategoryFragment extends BaseFragment {

    @Bind(R.id.rlStatusBar)
    RelativeLayout rlStatusBar;

    @Bind(R.id.tvReload)
    TextView tvReload;
    @Bind(R.id.rlNoNetwork)
    RelativeLayout rlNoNetwork;

    private View viewLayout;
    private FragmentManager fragmentManager;
    private Fragment typeFragment;
    FragmentTransaction transaction;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        viewLayout = inflater.inflate(R.layout.main_category_view, container, false);
        // Binding must come before initContent, which reads rlStatusBar; otherwise that field is
        // still null.
        ButterKnife.bind(this, viewLayout);
        initContent();
        // The category request has already been sent by initContent whatever the connection state.
        if (application.checkConnection()) {
            initNetWorkContent();
        } else {
            showNoNetWorkContent();
        }
        return viewLayout;
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        // The spacer takes the status bar's height, so a 72-pixel bar gives a full-width row 72
        // pixels tall that pushes the content below it.
        int statusbarHeight = ScreenUtil.getStatusBarHeight(context);
        LinearLayout.LayoutParams layoutStatusBar = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusbarHeight);
        rlStatusBar.setLayoutParams(layoutStatusBar);

        setNoNetWorkContent(viewLayout);
        requestGoodsCategory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later onCreateView binds the fields again to the new views.
        ButterKnife.unbind(this);
    }

    /**
     * 加载商品分类信息
     */
    private void requestGoodsCategory() {
        // The child fragment lives in the child manager, so it survives view recreation and is not
        // requested twice.
        if (typeFragment == null) {
            String url = "http://shop.example/api/category/list";
            OkHttpUtil.getAsyn(context,url, new BeanCallback<String>() {

                @Override
                public void response(String result) {
                    // An answer that arrives once the fragment has left its activity is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    // The response's "type" field picks the child: 0 shows MenuFragment, any other
                    // value or none shows GoodsCategoryFragment.
                    Integer type = JsonUtil.toBean(result, "type", new TypeToken<Integer>() {}.getType());
                    fragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // An earlier child is only hidden, not removed, so it stays in the child
                    // manager.
                    if(typeFragment!=null){
                        transaction.hide(typeFragment);
                    }
                    // The null check comes first because comparing an Integer with 0 unboxes it
                    // and would throw on a missing field.
                    if (type != null && type == 0) {
                        typeFragment = MenuFragment.newInstance(result);
                        transaction.add(R.id.content, typeFragment);
                    } else {
                        typeFragment = GoodsCategoryFragment.newInstance(result);
                        transaction.add(R.id.content, typeFragment);
                    }
                    // The reply can arrive after the state has been saved, when a plain commit
                    // would throw; this commit goes through, but the change may be lost on
                    // restore.
                    transaction.commitAllowingStateLoss();
                }
            });
        }
    }

}
