/*
 * Builds the mine tab: a member-name line and a column of text rows added in code. Each row holds
 * an Intent prepared for one member screen. A row click calls ShopHelper.isLogin with the activity
 * and starts the row's intent only when that returns true. The name line shows the member name
 * from the application, or a login string when logged out. It is refreshed at view creation, on
 * unhide and on AddCardEvent. EventBus registration lasts from onCreateView to onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.ui.mine.AddCardActivity;
import net.selrozo.b2b2c.android.ui.mine.FriendsListActivity;
import net.selrozo.b2b2c.android.ui.mine.MemberAccountBindActivity;
import net.selrozo.b2b2c.android.ui.mine.MemberConsultListActivity;
import net.selrozo.b2b2c.android.ui.mine.MemberFavoritesActivity;
import net.selrozo.b2b2c.android.ui.mine.MemberTrueNameEditActivity;
import net.selrozo.b2b2c.android.ui.mine.MyAssetActivity;
import net.selrozo.b2b2c.android.ui.mine.SettingActivity;
import net.selrozo.b2b2c.android.ui.mine.StoreSaveActivity;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.promotion.PromotionApplyActivity;

/**
 * @类说明：我的: the member's name (or a login entry) and one row per member screen; a row asks for
 * login first. The name is shown again when the tab is shown and on AddCardEvent.
 */
public class MineFragment extends BaseFragment {

    private TextView tvMemberName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_mine, container, false);
        tvMemberName = (TextView) viewLayout.findViewById(R.id.tvMemberName);
        tvMemberName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored; the call is made only for what it does with the
                // activity.
                ShopHelper.isLogin(getActivity());
            }
        });
        LinearLayout llMine = (LinearLayout) viewLayout.findViewById(R.id.llMine);
        // Rows appear top to bottom in the order of these calls. The orders row passes an empty
        // string as OrderListActivity.STATE.
        addRow(llMine, R.string.mine_orders, new Intent(getActivity(), OrderListActivity.class).putExtra(OrderListActivity.STATE, ""));
        addRow(llMine, R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity0, new Intent(getActivity(), MyAssetActivity.class));
        // The same favorites screen serves two rows; the "flag" extra picks goods for this row and
        // store for the next.
        addRow(llMine, R.string.mine_favorite_goods, new Intent(getActivity(), MemberFavoritesActivity.class).putExtra("flag", "goods"));
        addRow(llMine, R.string.mine_favorite_stores, new Intent(getActivity(), MemberFavoritesActivity.class).putExtra("flag", "store"));
        addRow(llMine, R.string.mine_followed_stores, new Intent(getActivity(), StoreSaveActivity.class));
        addRow(llMine, R.string.mine_consult, new Intent(getActivity(), MemberConsultListActivity.class));
        addRow(llMine, R.string.mine_friends, new Intent(getActivity(), FriendsListActivity.class));
        addRow(llMine, R.string.mine_home_cards, new Intent(getActivity(), AddCardActivity.class));
        addRow(llMine, R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity0, new Intent(getActivity(), PromotionApplyActivity.class));
        addRow(llMine, R.string.mine_true_name, new Intent(getActivity(), MemberTrueNameEditActivity.class));
        addRow(llMine, R.string.mine_account_bind, new Intent(getActivity(), MemberAccountBindActivity.class));
        addRow(llMine, R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity0, new Intent(getActivity(), SettingActivity.class));
        // Registration comes before showMember, so an event arriving from here on also updates the
        // name.
        EventBus.getDefault().register(this);
        showMember();
        return viewLayout;
    }

    /**
     * Each intent is built once, when the view is created, and the same instance is started on
     * every click. It is final so the listener can reach it.
     */
    private void addRow(LinearLayout llMine, int title, final Intent intent) {
        TextView tvRow = new TextView(getActivity());
        // Padding is in raw pixels, a little taller than the padding of the home titles.
        tvRow.setPadding(20, 30, 20, 30);
        tvRow.setText(title);
        tvRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShopHelper.isLogin(getActivity())) {
                    startActivity(intent);
                }
            }
        });
        llMine.addView(tvRow);
    }

    private void showMember() {
        if (ShopHelper.isLogin()) {
            // Member info is read only after isLogin() returns true, so the logged-out path never
            // asks the application for it.
            tvMemberName.setText(application.getMemberInfo().getMemberName());
        } else {
            tvMemberName.setText(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity6);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showMember();
        }
    }

    /**
     * Delivered on the main thread by EventBus, so the TextView can be set directly.
     */
    public void onEventMainThread(AddCardEvent event) {
        showMember();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
