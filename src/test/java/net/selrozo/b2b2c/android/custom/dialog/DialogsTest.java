/*
 * Checks three dialogs by showing them on a bare Activity, handing them data, idling the main
 * looper so their lists lay out, then reading views by id. Each test checks the window size or
 * message, the title text and the row content. The two list dialogs also check how they close:
 * through a tap on tvOut, or through a tap on a row that also writes its choice into the
 * BuyStepPrice passed in.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.ContractVo;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadingDialogShowsItsMessage() {
        LoadingProgressDialog dialog = LoadingProgressDialog.createDialog(activity).setMessage("加载中");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("加载中", ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
    }

    /** A BaseAnimationBottomDialog: 1200 px high, closed by tvOut. */
    @Test
    public void goodsProcessDialogListsItsContractsAtTheBottom() {
        GoodsProcessDialog dialog = new GoodsProcessDialog(activity);
        dialog.show();
        // Data arrives after show, so the list must fill a dialog that is already on screen.
        dialog.setContractVos(JsonUtil.<List<ContractVo>>toBean("[{ctItemname:'七天退换',desc:'无理由'},{ctItemname:'正品保障',desc:'假一赔十'}]",
                new TypeToken<List<ContractVo>>() { }.getType()));
        // Idling lets the RecyclerView lay out both contract rows before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom dialog has a fixed window height of 1200 px, unlike the right dialog's -1.
        assertEquals(1200, dialog.getWindow().getAttributes().height);
        assertEquals("Service guarantees", text(dialog.findViewById(R.id.tvTitle)));
        RecyclerView xrv = (RecyclerView) dialog.findViewById(R.id.xrv);
        assertEquals(2, xrv.getChildCount());
        assertEquals("正品保障", text(xrv.getChildAt(1).findViewById(R.id.tvProcessName)));
        dialog.findViewById(R.id.tvOut).performClick();
        assertFalse(dialog.isShowing());
    }

    /** A BaseAnimationRightDialog (full screen, common header) listing through DeliverTimeAdapter. */
    @Test
    public void rightDialogReportsTheTappedRow() {
        BuyStepPrice price = new BuyStepPrice();
        OrderDeliveryTimeDialog dialog = new OrderDeliveryTimeDialog(activity, price);
        dialog.show();
        dialog.setDatas(JsonUtil.<List<ShipTimeTypeSelectedBean>>toBean("[{shipTimeTypeBean:{id:1,name:'工作日'}},{shipTimeTypeBean:{id:2,name:'周末'}}]",
                new TypeToken<List<ShipTimeTypeSelectedBean>>() { }.getType()));
        shadowOf(Looper.getMainLooper()).idle();
        // -1 is MATCH_PARENT, so the right dialog fills the screen height.
        assertEquals(-1, dialog.getWindow().getAttributes().height);
        assertEquals("Delivery time", text(dialog.findViewById(R.id.tvCommonTitle)));
        View weekend = ((RecyclerView) dialog.findViewById(R.id.xrv)).getChildAt(1);
        assertEquals("周末", text(weekend.findViewById(R.id.tvDeliveryTime)));
        // Tapping the second row must set shipTimeType to that row's id, 2, and dismiss the
        // dialog.
        weekend.performClick();
        assertEquals(2, price.getShipTimeType());
        assertFalse(dialog.isShowing());
    }

    /**
     * Casts without a check, so an id that names a non-TextView fails the test with a
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
