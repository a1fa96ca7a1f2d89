/*
 * Shows the cart tab. When the member is logged in, it fetches the cart lines with the member
 * token into a list. Each row shows name, spec, price and quantity, with a nested list of gifts.
 * When logged out, it shows only the login prompt. loadCart runs at view creation, whenever the
 * fragment is unhidden, and on each event. It always empties the list before deciding what to
 * show. EventBus registration is tied to the view, from onCreateView to onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.CartGiftAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * @类说明：购物车: the member's cart lines from the server, or a prompt to log in. Loaded again when
 * the tab is shown and on AddCardEvent (sent after login).
 */
public class CartFragment extends BaseFragment {

    private TextView tvCartLogin;
    private CommonAdapter<BuyGoodsItemVo> cartAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_cart, container, false);
        tvCartLogin = (TextView) viewLayout.findViewById(R.id.tvCartLogin);
        tvCartLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned flag is ignored here; the call is made only for what it does with
                // the activity.
                ShopHelper.isLogin(getActivity());
            }
        });
        // The adapter starts with no data; loadCart is what fills it.
        cartAdapter = new CommonAdapter<BuyGoodsItemVo>(getActivity(), null, R.layout.cart_line_item) {
            @Override
            public void convert(ViewHolder holder, final BuyGoodsItemVo cartLine) {
                holder.setText(R.id.tvGoodsName, cartLine.getGoodsName())
                        .setText(R.id.tvGoodsSpec, cartLine.getGoodsFullSpecs())
                        .setText(R.id.tvGoodsPrice, ShopHelper.getPriceStringUnit(cartLine.getGoodsPrice()))
                        .setText(R.id.tvBuyNum, "x" + cartLine.getBuyNum())
                        .setOnClickListener(R.id.llCartLine, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShopHelper.gotoGoodDetailsActivityFromCart(context, cartLine.getCommonId());
                            }
                        });
                // Each bound row builds its own gift adapter, because each cart line carries a
                // separate gift list.
                CartGiftAdapter giftAdapter = new CartGiftAdapter(context);
                giftAdapter.setmDatas(cartLine.getGiftVoList());
                ((ListView) holder.getView(R.id.lvGift)).setAdapter(giftAdapter);
            }
        };
        ((ListView) viewLayout.findViewById(R.id.lvCart)).setAdapter(cartAdapter);
        // Registration comes before the first load, so an event sent from here on also reloads.
        EventBus.getDefault().register(this);
        loadCart();
        return viewLayout;
    }

    private void loadCart() {
        // The list is emptied first, so neither the logged-out prompt nor a pending request is
        // shown beside lines from an earlier load.
        cartAdapter.setmDatas(null);
        cartAdapter.notifyDataSetChanged();
        if (!ShopHelper.isLogin()) {
            tvCartLogin.setVisibility(View.VISIBLE);
            return;
        }
        tvCartLogin.setVisibility(View.GONE);
        // The member token travels in the query string of this GET.
        String url = "https://www.shop.example/api/cart/list?token=" + application.getToken();
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Only the "cartList" field of the reply is read; it replaces the whole adapter
                // data.
                List<BuyGoodsItemVo> cartList = JsonUtil.toBean(data, "cartList", new TypeToken<List<BuyGoodsItemVo>>() {
                }.getType());
                cartAdapter.setmDatas(cartList);
                cartAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadCart();
        }
    }

    /**
     * EventBus delivers events to methods named onEventMainThread on the main thread, so loadCart
     * may touch views here.
     */
    public void onEventMainThread(AddCardEvent event) {
        loadCart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView, so events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
