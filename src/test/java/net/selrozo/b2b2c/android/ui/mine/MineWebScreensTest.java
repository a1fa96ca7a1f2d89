/*
 * Checks the member web screens in two ways: each screen must load its expected page under the
 * shared member template prefix, built from its intent extras where it takes any, and the bridge
 * methods on two screens must start the screen they name. Both tests go through the WebScreens
 * helpers. loaded gives the URL a screen opens, and nextStarted gives the intent started most
 * recently.
 */
package net.selrozo.b2b2c.android.ui.mine;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.nextStarted;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineWebScreensTest {
    /**
     * Prefix shared by every member page checked below; the voucher check writes the same prefix
     * out in full.
     */
    private static final String WAP = "https://www.mall.example/wap/tmpl/member/";

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals(WAP + "member_account_bind.html", loaded(MemberAccountBindActivity.class));
        assertEquals(WAP + "member_consult_list.html", loaded(MemberConsultListActivity.class));
        // The flag extra becomes the fragment, so "store" gives favorites.html#/store and "goods"
        // gives favorites.html#/goods.
        assertEquals(WAP + "favorites.html#/store", loaded(MemberFavoritesActivity.class, "flag", "store"));
        assertEquals(WAP + "favorites.html#/goods", loaded(MemberFavoritesActivity.class, "flag", "goods"));
        assertEquals(WAP + "member_true_name_edit.html", loaded(MemberTrueNameEditActivity.class));
        assertEquals("https://www.mall.example/wap/tmpl/member/voucher_list.html", loaded(MineStoreVouchersActivity.class));
        assertEquals(WAP + "accept_prize.html", loaded(MemberAccetpPrizeActivity.class));
        // The id extra becomes the query, so id 4 gives accept_prize_update.html?id=4; the bridge
        // test below passes the same 4.
        assertEquals(WAP + "accept_prize_update.html?id=4", loaded(MemberAcceptPrizeUpdateActivity.class, "id", 4));
    }

    @Test
    public void bridgesStartTheScreensTheyName() {
        MemberAccetpPrizeActivity prizes = start(MemberAccetpPrizeActivity.class).get();
        prizes.navigateToAcceptPrizeUpdate(4);
        Intent next = nextStarted();
        assertEquals(MemberAcceptPrizeUpdateActivity.class.getName(), next.getComponent().getClassName());
        // The id reaches the next screen as an int extra; the default 0 would show if it were
        // missing.
        assertEquals(4, next.getIntExtra("id", 0));
        prizes.navigateToAcceptPrize();
        assertEquals(MemberAccetpPrizeActivity.class.getName(), nextStarted().getComponent().getClassName());

        MineStoreVouchersActivity vouchers = start(MineStoreVouchersActivity.class).get();
        vouchers.navigateToVoucherList();
        assertEquals(MineStoreVouchersActivity.class.getName(), nextStarted().getComponent().getClassName());
        // navigateToVoucherList starts the same screen again and also finishes the current
        // instance.
        assertTrue(vouchers.isFinishing());
    }
}
