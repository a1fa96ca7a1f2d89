/*
 * Base for full-screen dialogs that enter from the right with a fade animation and carry an
 * optional common header. A subclass installs its layout in setView. onCreate then binds the
 * header fields, fills the whole window, and applies the AnimationFade style and right gravity.
 * The header helpers change the title or hide the header bar, and they work only when the layout
 * has those views.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

public abstract class BaseAnimationRightDialog extends Dialog {

    /**
     * Filled from MyShopApplication.getInstance() in onCreate, so it is null until the dialog is
     * first created.
     */
    protected MyShopApplication application; // 应用程序类
    @Nullable
    @Bind(R.id.rlHeader)
    protected RelativeLayout rlHeader;
    @Nullable
    @Bind(R.id.btnMore)
    protected ImageButton btnMore;
    @Nullable
    @Bind(R.id.btnClear)
    protected TextView btnClear;
    @Nullable
    @Bind(R.id.btnBack)
    protected ImageView btnBack;
    @Nullable
    @Bind(R.id.tvCommonTitle)
    protected TextView tvCommonTitle;
    @Nullable
    @Bind(R.id.ivSearch)
    protected ImageView ivSearch;
    @Nullable
    @Bind(R.id.rlMore)
    protected RelativeLayout rlMore;
    @Nullable
    @Bind(R.id.vhintMenu)
    protected View vhintMenu;
    protected Context context;


    public BaseAnimationRightDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyShopApplication.getInstance();
        // setView runs before bind so that the ids can be found in the installed content.
        setView();
        ButterKnife.bind(this);
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.AnimationFade);
        getWindow().setGravity(Gravity.RIGHT);
    }

    protected abstract void setView();

    /**
     * Header内容
     */
    protected void setCommonHeader(String tTitle) {
        tvCommonTitle.setText(tTitle);
    }

    /**
     * 隐藏Header
     */
    protected void hideHeader() {
        rlHeader.setVisibility(View.GONE);
    }
}
