/*
 * Tests DiscountCouponAdapter, the list adapter for member vouchers. Each row shows the price
 * after the monetary unit. The threshold text appears only when limitAmount is non-zero. The
 * background is red for a usable voucher and gray for an expired one. Tapping a row opens
 * StoreInfoFragmentActivity with that voucher's storeId.
 */
package net.selrozo.b2b2c.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.MemberVoucher;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscountCouponAdapterTest {

    @Test
    public void usableVouchersAreRedAThresholdOfZeroIsHiddenAndARowOpensItsStore() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Keys are unquoted and strings single-quoted, which JsonUtil.toBean accepts here. Row 0:
        // price 5, threshold 20, not expired, store 2. Row 1: price 20, threshold 0, expired,
        // store 1.
        List<MemberVoucher> vouchers = JsonUtil.toBean("[{storeName:'城东生活馆',endTimeText:'2030-12-31',store:{storeAvatarUrl:''},"
                + "price:5,limitAmount:20,voucherState:0,voucherExpiredState:0,storeId:2},"
                + "{storeName:'自营旗舰店',endTimeText:'2030-12-31',store:{storeAvatarUrl:''},"
                + "price:20,limitAmount:0,voucherState:0,voucherExpiredState:1,storeId:1}]", new TypeToken<List<MemberVoucher>>() {
        }.getType());
        DiscountCouponAdapter adapter = new DiscountCouponAdapter(activity);
        adapter.setmDatas(vouchers);
        // A null convertView makes the adapter inflate a fresh row. The FrameLayout gives it a
        // parent to build layout params from.
        View usable = adapter.getView(0, null, new FrameLayout(activity));
        View expired = adapter.getView(1, null, new FrameLayout(activity));
        String unit = activity.getString(R.string.monetary_unit);
        // The price is formatted to two decimals after the unit: 5 becomes "5.00".
        assertEquals(unit + "5.00", ((TextView) usable.findViewById(R.id.coupon_store_money)).getText().toString());
        TextView condition = usable.findViewById(R.id.coupon_store_condition);
        // The threshold is wrapped between two string resources, so a change to either resource
        // changes this text.
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_adapter_discountcouponadapter1) + "20.00"
                + activity.getString(R.string.net_selrozo_b2b2c_android_adapter_discountcouponadapter2), condition.getText().toString());
        assertEquals(View.VISIBLE, condition.getVisibility());
        // Row 1's limitAmount is 0, so its condition line is hidden.
        assertEquals(View.GONE, expired.findViewById(R.id.coupon_store_condition).getVisibility());
        // The background is a ColorDrawable, so its color can be compared directly with the color
        // resource.
        assertEquals(ContextCompat.getColor(activity, R.color.nc_red),
                ((ColorDrawable) usable.findViewById(R.id.coupon_background).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(activity, R.color.text_gray),
                ((ColorDrawable) expired.findViewById(R.id.coupon_background).getBackground()).getColor());

        // The click is on the whole row. Even an expired voucher opens its store, here store 1.
        expired.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInfoFragmentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("storeId", 0));
    }
}
