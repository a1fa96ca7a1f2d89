/*
 * Adds GoodDetailsFragment into its frame and, on each button tap, reads goodsId, buyNum,
 * isVirtual and chainId from that fragment. A goodsId of 0 stops both actions. Adding to the cart
 * goes to the server when logged in, or otherwise into a JSON map kept by the application; either
 * way the same toast and GoodBusBean follow. Buying posts step-1 parameters and passes the
 * server's reply on to the next screen.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ypy.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.buy.BuyChainStep1Activity;
import net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1Activity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 商品详情: hosts GoodDetailsFragment for the goods {@link #COMMONID}, with the add-to-cart and
 * buy actions for the spec and quantity chosen there.
 */
public class GoodDetailsActivity extends BaseActivity {

    public static final String COMMONID = "commonId";
    public static final String PATH = "path";
    public static final String GOODSNAME = "goodsName";

    private GoodDetailsFragment fragment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_good_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.good_details_title));
        fragment = new GoodDetailsFragment();
        // The fragment is kept in a field so the click handlers read its choices at tap time.
        getSupportFragmentManager().beginTransaction().add(R.id.flGoodDetails, fragment).commit();
        findViewById(R.id.tvAddCart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCart();
            }
        });
        findViewById(R.id.tvBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
    }

    /**
     * Into the member's cart, or the local cart ({goodsId: buyNum}) when logged out.
     */
    private void addCart() {
        if (fragment.goodsId == 0) {
            return;
        }
        if (!ShopHelper.isLogin()) {
            try {
                // The local cart is a JSON object mapping goods id to quantity. Text that fails to
                // parse ends the method with no toast.
                JSONObject cart = new JSONObject(application.getCartData());
                String key = String.valueOf(fragment.goodsId);
                // optInt gives 0 for a new key, so amounts add up: 2 already stored plus a buyNum
                // of 3 stores 5.
                cart.put(key, cart.optInt(key) + fragment.buyNum);
                application.setCartData(cart.toString());
            } catch (JSONException e) {
                return;
            }
            cartAdded();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("goodsId", String.valueOf(fragment.goodsId));
        params.put("buyNum", String.valueOf(fragment.buyNum));
        // cartAdded runs only from response, so the toast and count refresh follow the server's
        // reply.
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/cart/add", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                cartAdded();
            }
        }, params);
    }

    private void cartAdded() {
        TToast.showShort(context, getString(R.string.good_details_added));
        EventBus.getDefault().post(new GoodBusBean("refresh_cart_count"));
    }

    /**
     * Virtual goods go to BuyVirtualStep1Activity, the others to store pickup (BuyChainStep1Activity),
     * each with the server's step-1 data.
     */
    private void buy() {
        // With no goods or when logged out, nothing is sent.
        if (fragment.goodsId == 0 || !ShopHelper.isLogin(context)) {
            return;
        }
        // isVirtual 1 takes the virtual path; any other value takes the chain path.
        final boolean virtual = fragment.isVirtual == 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        params.put("goodsId", String.valueOf(fragment.goodsId));
        params.put("buyNum", String.valueOf(fragment.buyNum));
        // buyData repeats the goods and quantity as a one-item JSON array. Example: goodsId 12 and
        // buyNum 2 give [{"goodsId":12,"buyNum":2}].
        params.put("buyData", "[{\"goodsId\":" + fragment.goodsId + ",\"buyNum\":" + fragment.buyNum + "}]");
        if (!virtual) {
            // chainId is sent only for the chain step.
            params.put("chainId", String.valueOf(fragment.chainId));
        }
        // Example: virtual goods post to .../buy/virtual/step1 and others to .../buy/chain/step1.
        String url = "https://www.shop.example/api/member/buy/" + (virtual ? "virtual" : "chain") + "/step1";
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Intent intent;
                if (virtual) {
                    intent = new Intent(context, BuyVirtualStep1Activity.class);
                    // ISCART is set to 0 on this path; the chain screen gets no such extra.
                    intent.putExtra(BuyVirtualStep1Activity.ISCART, 0);
                    // The reply text is passed on as received, without parsing.
                    intent.putExtra(BuyVirtualStep1Activity.DATA, data);
                } else {
                    intent = new Intent(context, BuyChainStep1Activity.class);
                    intent.putExtra(BuyChainStep1Activity.DATA, data);
                }
                startActivity(intent);
            }
        }, params);
    }
}
