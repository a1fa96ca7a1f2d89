/*
 * Lets the member choose which of five home cards, numbered 1 to 5, are shown, and saves that
 * choice to the server. On create it fetches the current selection. It fills llAddCard with the
 * chosen cards and llNoAddCard with demos of the rest, and tapping a card's cancel or add control
 * moves it between the two layouts. addCardList mirrors the added cards as strings and is joined
 * with commas on save, after which an AddCardEvent is posted and the screen closes. Cancel asks
 * for confirmation before closing without saving.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.Custom;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.CustomIOSChooseDialog;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

/**
 * 添加卡片页
 */

public class AddCardActivity extends BaseActivity{
    //保存按钮
    @Bind(R.id.btnSave)
    Button btnSave;
    //取消按钮
    @Bind(R.id.btnCancel)
    Button btnCancel;
    //已添加的卡片列表
    @Bind(R.id.rlAddedCard)
    RelativeLayout rlAddedCard;
    //我的订单
    @Bind(R.id.tvMineOrder)
    TextView tvMineOrder;
    /**
     * Container row for the order entry.
     */
    @Bind(R.id.rlMineOrder)
    RelativeLayout rlMineOrder;
    //我的资产
    @Bind(R.id.tvMineProperty)
    TextView tvMineProperty;
    /**
     * Container row for the property entry.
     */
    @Bind(R.id.rlMineProperty)
    RelativeLayout rlMineProperty;
    //添加布局
    @Bind(R.id.llAddCard)
    LinearLayout llAddCard;
    //无已添加提示
    @Bind(R.id.rlNoAddedCard)
    RelativeLayout rlNoAddedCard;
    //无已添加布局
    @Bind(R.id.llNoAddCard)
    LinearLayout llNoAddCard;

    //已经添加的卡片集合
    ArrayList<String> addCardList = new ArrayList<>();
    /**
     * Comma-joined card numbers built on save, or an empty string when no card is added; passed to
     * requestCustomUpdate.
     */
    String content;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_addcard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The card lists are only built once this request's response arrives.
        requestCustomGet();
    }

    /**
     * 我的首页：已添加的卡片，未添加的卡片
     */
    private void requestCustomGet(){
        // The token travels as a query parameter on this GET.
        String url = "https://www.shop.example/api/member/custom/get?token=" + application.getToken();
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogUtils.e("data");
                // Both layouts are cleared before they are rebuilt, so cards are not shown twice.
                llAddCard.removeAllViews();
                llNoAddCard.removeAllViews();
                // The selection is parsed from the "custom" key of the response; when it is null,
                // every card is offered as not added.
                Custom custom = JsonUtil.toBean(data, "custom", Custom.class);
                if (custom != null){
                    ArrayList<Integer> list = custom.getContentList();
                    if (list.size() > 0){//已经添加了卡片
                        //添加的卡片
                        for (int i = 0; i < list.size(); i++) {
                            setAddedCardView(list.get(i));
                        }
                        //未添加的卡片
                        ArrayList<Integer> noAddlist = new ArrayList<Integer>();
                        // Starts from all five numbers 1 to 5 and removes the added ones; for
                        // example, added [2,4] leaves [1,3,5] as demos.
                        for (int j = 0; j < 5;j++){
                            noAddlist.add(j + 1);
                        }
                        noAddlist.removeAll(list);
                        for (int k = 0; k < noAddlist.size(); k++){
                            setNoAddCardView(noAddlist.get(k));
                        }
                    }else {
                        //没有添加的卡片
                        for (int i = 0; i < 5; i++){
                            setNoAddCardView(i + 1);
                        }
                    }

                }else {
                    //没有添加的卡片
                    for (int i = 0; i < 5; i++){
                        setNoAddCardView(i + 1);
                    }
                }
            }
        });
    }

    /**
     * 创建会员自定义页：保存卡片
     * @param content
     */
    private void requestCustomUpdate(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("content", content);
        // On a response it posts AddCardEvent to EventBus subscribers and then closes the screen;
        // the response body is not read.
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/custom/update", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogUtils.e("data");
                EventBus.getDefault().post(new AddCardEvent());
                finish();
            }
        }, params);
    }

    /**
     * 动态添加已添加的卡片
     * @param type 代表的是哪个卡片
     */
    private void setAddedCardView(final int type) {
        // Each added card gets its own inflated view, and type picks its label. A type outside 1
        // to 5 gets no label text but is still added.
        final AddViewHolder holder = new AddViewHolder(context, R.layout.layout_added_card);
        switch (type){
            case 1://积分
                holder.setText(R.id.tvAddedCard, context.getResources().getString(R.string.card_point));
                break;
            case 2://连锁
                holder.setText(R.id.tvAddedCard, context.getResources().getString(R.string.card_chain));
                break;
            case 3://拼团
                holder.setText(R.id.tvAddedCard, context.getResources().getString(R.string.card_bargain));
                break;
            case 4://推广
                holder.setText(R.id.tvAddedCard, context.getResources().getString(R.string.card_popularize));
                break;
            case 5://发文章
                holder.setText(R.id.tvAddedCard, context.getResources().getString(R.string.card_tweet));
                break;
        }
        // Cancelling removes this view and recreates the card as a demo, which also drops its
        // number from addCardList.
        holder.setOnClickListener(R.id.ivAddCardCancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llAddCard.removeView(holder.getCustomView());
                setNoAddCardView(type);
            }
        });
        // The card number is recorded as a string after its view is added, so its position in
        // addCardList follows the order in which cards were added, and that order is kept in the
        // saved content.
        llAddCard.addView(holder.getCustomView());
        //将已添加的卡片信息保存起来
        addCardList.add(type + "");
    }

    /**
     * 动态添加未添加的卡片演示
     * @param type 代表的是哪个卡片
     */
    private void setNoAddCardView(final int type) {
        // Builds a demo with a title, image and explanation for the card type; a type outside 1 to
        // 5 leaves these unset.
        final AddViewHolder holder = new AddViewHolder(context, R.layout.layout_no_add_card_demo);

        switch (type){
            case 1://积分
                holder.setText(R.id.tvCardTitle, context.getResources().getString(R.string.card_point))
                        .setImageDrawable(R.id.ivCard, R.drawable.demo_point)
                        .setText(R.id.tvExplain, context.getResources().getString(R.string.card_point_explain));
                break;
            case 2://连锁
                holder.setText(R.id.tvCardTitle, context.getResources().getString(R.string.card_chain))
                        .setImageDrawable(R.id.ivCard, R.drawable.demo_chain)
                        .setText(R.id.tvExplain, context.getResources().getString(R.string.card_chain_explain));
                break;
            case 3://拼团
                holder.setText(R.id.tvCardTitle, context.getResources().getString(R.string.card_bargain))
                        .setImageDrawable(R.id.ivCard, R.drawable.demo_bargain)
                        .setText(R.id.tvExplain, context.getResources().getString(R.string.card_bargain_explain));
                break;
            case 4://推广
                holder.setText(R.id.tvCardTitle, context.getResources().getString(R.string.card_popularize))
                        .setImageDrawable(R.id.ivCard, R.drawable.demo_distribution)
                        .setText(R.id.tvExplain, context.getResources().getString(R.string.card_popularize_explain));
                break;
            case 5://发文章
                holder.setText(R.id.tvCardTitle, context.getResources().getString(R.string.card_tweet))
                        .setImageDrawable(R.id.ivCard, R.drawable.demo_article)
                        .setText(R.id.tvExplain, context.getResources().getString(R.string.card_tweet_explain));
                break;
        }
        // Because type + "" is a String, the removal below calls remove(Object) rather than
        // remove(int index). It drops the first equal entry and leaves the list unchanged when the
        // number is absent.
        llNoAddCard.addView(holder.getCustomView());
        //从已添加的卡片集合中移除
        addCardList.remove(type + "");
        // Adding removes the demo view, and setAddedCardView appends the card to the end of both
        // llAddCard and addCardList.
        holder.setOnClickListener(R.id.llAddThisCard, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llNoAddCard.removeView(holder.getCustomView());
                setAddedCardView(type);

            }
        });
    }

    /**
     * One handler serves both buttons, dispatched by view id.
     */
    @OnClick({R.id.btnCancel, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel://取消
                // Cancel closes the screen only after the right-hand button confirms; the left one
                // just dismisses the dialog.
                final CustomIOSChooseDialog dialog = new CustomIOSChooseDialog(context);
                dialog.show();
                dialog.setUserMessage(context.getResources().getString(R.string.addcard_dialog_title),
                        context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_repogoodslistadapter2));
                dialog.setNegativeMsg(context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_repogoodslistadapter4));
                dialog.setOnLeftListener(new CustomIOSChooseDialog.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightListener(new CustomIOSChooseDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                break;
            case R.id.btnSave://保存
                // Example: addCardList [3,1,5] appends "3,1,5," and the substring drops the
                // trailing comma to give "3,1,5". An empty list takes the other branch, which
                // sends an empty string and never calls substring(0, -1).
                StringBuffer sb = new StringBuffer();
                if (addCardList.size() == 0){
                    content = "";
                }else {
                    for (int i = 0; i < addCardList.size(); i++) {

                        sb.append(addCardList.get(i) + ",");
                    }
                    content = sb.substring(0, sb.length() - 1);
                }
                // content is sent as is, including the empty string.
                requestCustomUpdate(content);
                break;
        }
    }
}
