/*
 * A focusable popup that its own constructor shows below the anchor, so building it is enough to
 * display it. Each tap closes the popup first and then acts. Home and cart broadcast their action
 * and open the main screen. Search opens the search screen. Messages opens the chat list only when
 * logged in.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.util.ConstantBroadCast;

/**
 * 更多菜单: shows itself under the anchor with links to home, search, cart and messages.
 */
public class GoodDetailMoreDialog extends PopupWindow implements View.OnClickListener {

    private Context context;

    public GoodDetailMoreDialog(Context context, MyShopApplication application, View anchor) {
        // The final true makes the popup focusable, so it takes focus and key events such as back.
        super(LayoutInflater.from(context).inflate(R.layout.dialog_good_detail_more, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View view = getContentView();
        view.findViewById(R.id.tvMoreHome).setOnClickListener(this);
        view.findViewById(R.id.tvMoreSearch).setOnClickListener(this);
        view.findViewById(R.id.tvMoreCart).setOnClickListener(this);
        view.findViewById(R.id.tvMoreMessage).setOnClickListener(this);
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // Closing first keeps the popup from staying over the screen that opens next.
        dismiss();
        switch (v.getId()) {
            case R.id.tvMoreHome:
                gotoMain(ConstantBroadCast.SHOW_HOME_URL);
                break;
            case R.id.tvMoreSearch:
                context.startActivity(new Intent(context, SearchGoodActivity.class));
                break;
            case R.id.tvMoreCart:
                gotoMain(ConstantBroadCast.SHOW_CART_URL);
                break;
            case R.id.tvMoreMessage:
                // When logged out, the tap only closes the popup here.
                if (ShopHelper.isLogin(context)) {
                    context.startActivity(new Intent(context, ChatListActivity.class));
                }
                break;
        }
    }

    /**
     * The main screen switches to the tab of the broadcast's action.
     */
    private void gotoMain(String action) {
        // The broadcast is sent before the main screen starts, so a receiver already registered
        // there can switch tabs.
        context.sendBroadcast(new Intent(action));
        context.startActivity(new Intent(context, MainFragmentManager.class));
    }
}
