/*
 * Shows a category screen: a menu list parsed from the JSON string given to newInstance, and a
 * pane with an optional ad image and the items of the selected menu. Selections arrive through
 * EventBus as MenuSelectEvent; each one scrolls the menu list and rebuilds the item pane. The
 * fragment registers in onCreateView and unregisters in onDestroyView, so events are handled only
 * while its views are bound. It also fetches a hot search keyword for the search hint, and it
 * refreshes the unread-message indicator on resume and when shown.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MenuAdapter;
import net.selrozo.b2b2c.android.adapter.MenuItemAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.Menu;
import net.selrozo.b2b2c.android.bean.TextAndImageItemData;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.libzxing.activity.CaptureActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class MenuFragment extends BaseFragment {
    @Bind(R.id.tvSearch)
    TextView tvSearch;
    @Bind(R.id.rvMenu)
    RecyclerView rvMenu;
    @Bind(R.id.ivAd)
    ImageView ivAd;
    @Bind(R.id.svMenuItem)
    NestedScrollView svMenuItem;
    @Bind(R.id.rvMenuItem)
    RecyclerView rvMenuItem;
    @Bind(R.id.ivCamera)
    ImageView ivCamera;
    @Bind(R.id.ivMessage)
    ImageView ivMessage;
    @Bind(R.id.vhint)
    View vhint;
    /**
     * Bundle key under which newInstance stores the category JSON and onCreate reads it back.
     */
    private static final String CATEGORY_DATA = "categoryData";
    /**
     * JSON text expected to hold a "menuList" array; onCreate reads it and loadMenu parses it.
     */
    private String categoryData;
    /**
     * MenuSelectEvent positions index straight into this list, so each position must be a valid
     * index of the list the menu adapter shows.
     */
    private List<Menu> menuList;
    private MenuItemAdapter menuItemAdapter;

    /**
     * Passing the data through arguments rather than a constructor keeps it when Android recreates
     * the fragment.
     */
    public static MenuFragment newInstance(String categoryData) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_DATA, categoryData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without newInstance, categoryData stays null and loadMenu
        // parses null.
        if (getArguments() != null) {
            categoryData = getArguments().getString(CATEGORY_DATA);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageHelper.postUnreadMessageCount(context, vhint);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume again, so the indicator is also
        // refreshed when the fragment becomes visible.
        if(!hidden){
            MessageHelper.postUnreadMessageCount(context, vhint);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_menu, container, false);
        // Must run before any @Bind field is used below.
        ButterKnife.bind(this, viewLayout);
        EventBus.getDefault().register(this);
        // Turning off vertical scrolling leaves scrolling to svMenuItem, which is why loadMenuItem
        // scrolls svMenuItem rather than rvMenuItem.
        LinearLayoutManager lmMenuItem = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMenuItem.setLayoutManager(lmMenuItem);
        loadMenu();
        initSearch();
        return viewLayout;
    }

    private void loadMenu() {
        // TypeToken supplies the generic List<Menu> type, which is erased at runtime, for parsing
        // the "menuList" field.
        menuList = JsonUtil.toBean(categoryData, "menuList", new TypeToken<List<Menu>>() {
        }.getType());
        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        MenuAdapter menuAdapter = new MenuAdapter(getActivity());
        menuAdapter.setDatas(menuList);
        rvMenu.setAdapter(menuAdapter);
    }

    /**
     * EventBus calls methods with this name on the main thread, so views can be touched directly.
     */
    public void onEventMainThread(MenuSelectEvent event) {
        LogHelper.d(String.valueOf(event.getMenuPosition()));
        Menu menu = menuList.get(event.getMenuPosition());
        smoothMoveToPosition(event.getMenuPosition());
        loadMenuItem(menu);
    }

    private String showWord;
    private String keyWord;

    private void loadMenuItem(Menu menu) {
        // Only the first ad is used. With none, the image is hidden, and its old listener stays
        // attached but cannot be tapped.
        if (menu.getMenuAd().size() > 0) {
            final TextAndImageItemData adItemData = menu.getMenuAd().get(0);
            LoadImage.loadRemoteImg(getActivity(), ivAd, adItemData.getImageUrl());
            ivAd.setVisibility(View.VISIBLE);
            ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeLoadDataHelper.doClick(getActivity(), adItemData.getType(), adItemData.getData());
                }
            });
        } else {
            ivAd.setVisibility(View.GONE);
        }
        // A new adapter is made for every selection instead of updating the old one.
        menuItemAdapter = new MenuItemAdapter(getActivity());
        menuItemAdapter.setDatas(menu.getMenuItemList());
        rvMenuItem.setAdapter(menuItemAdapter);
        // The 100 ms delay lets the new rows lay out first, so the pane returns to the top of the
        // new content. The null check covers an unbind during the delay.
        svMenuItem.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (svMenuItem != null) {
                    svMenuItem.fullScroll(View.FOCUS_UP);
                }
            }
        }, 100);

    }

    /**
     * Scrolls so the chosen menu row sits at the top, but only if it is on screen now. With rows
     * 3..10 visible and position 5, movePosition is 2, and the scroll is by that child's top, say
     * 120 px. Positions above row 3 give a negative value and positions past row 10 fail the first
     * test, so both leave the list still.
     */
    private void smoothMoveToPosition(int position) {
        int firstItem = rvMenu.getChildLayoutPosition(rvMenu.getChildAt(0));
        int lastItem = rvMenu.getChildLayoutPosition(rvMenu.getChildAt(rvMenu.getChildCount() - 1));
        if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < rvMenu.getChildCount()) {
                int top = rvMenu.getChildAt(movePosition).getTop();
                rvMenu.smoothScrollBy(0, top);
            }
        }
    }

    private void initSearch() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), SearchGoodActivity.class);
                // If the hot-keyword request has not returned yet, both extras are null.
                i.putExtra("keyword", keyWord);
                i.putExtra("showWord", showWord);
                startActivity(i);
            }
        });
        OkHttpUtil.getAsyn(getActivity(), "http://www.shop.example/api/search/hot/keyword", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The response gives the hint text (keywordName) and the search value
                // (keywordValue) that the search click passes on.
                showWord = JsonUtil.toString(data, "keywordName");
                keyWord = JsonUtil.toString(data, "keywordValue");
                // tvSearch is unbound to null when the response lands after onDestroyView.
                if (tvSearch != null) {
                    tvSearch.setHint(showWord);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on the main thread, the same thread as event delivery, so no event arrives between
        // unbinding and unregistering.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ivMessage, R.id.ivCamera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMessage:
                // Logged-out users get no action here.
                if (ShopHelper.isLogin(getContext())) {
                    Intent intent = new Intent(getActivity(), ChatListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ivCamera:
                // Opens the scanner only once camera permission is granted; its result returns
                // with request code 0.
                if (PermissionHelper.checkCameraPermission(getContext())) {
                    Intent openCameraIntent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 0);
                }
                break;
        }
    }
}
