package net.selrozo.b2b2c.android.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.event.NoNetworkHintEvent;

/**
 * Base of the app's screens. The subclass sets its layout in setView(); the views are bound as soon
 * as setContentView returns, so setView() may already use them. Every screen is registered on the
 * EventBus from onCreate to onDestroy, so subclasses only declare their onEventMainThread methods.
 * The common header views are optional.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected MyShopApplication application; // 应用程序类
    protected String monetary_unit;
    protected SwipeBackHelper mSwipeBackHelper;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context, application and monetary_unit are set before setView(), which may use them.
        context = this;
        application = MyShopApplication.getInstance();
        monetary_unit = getResources().getString(R.string.monetary_unit);
        mSwipeBackHelper = new SwipeBackHelper();
        // setView runs before setStatusBar and before the bus registration, so any event handler
        // finds the views already bound.
        setView();
        setStatusBar();
        // The bus rejects a subscriber with no onEvent method, which is why every screen gets the
        // NoNetworkHintEvent handler below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs only in this int overload after the layout is inflated. Other
        // setContentView overloads leave the fields unbound.
        ButterKnife.bind(this);
    }

    /**
     * The subclass calls setContentView here.
     */
    protected abstract void setView();

    /**
     * 状态栏颜色; runs after setView().
     */
    protected void setStatusBar() {
        // setStatusBarColor exists only from API 21, so older devices keep the theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.nc_red));
        }
    }

    /**
     * Header内容
     */
    protected void setCommonHeader(String tTitle) {
        // tvCommonTitle is null when the layout has no such view, so this call needs a layout that
        // includes it.
        tvCommonTitle.setText(tTitle);
    }

    @Nullable
    @OnClick(R.id.btnBack)
    void onBackClick() {
        mSwipeBackHelper.backward();
    }

    /**
     * Nothing posts this event; the handler lets the bus accept screens that subscribe to nothing
     * else.
     */
    public void onEventMainThread(NoNetworkHintEvent event) {
    }

    /**
     * Goes back from the screen. backward() may be called from any thread.
     */
    public class SwipeBackHelper {

        public void backward() {
            // finish() is posted to the UI thread, so callers such as page JavaScript calls may
            // come from any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }
}
