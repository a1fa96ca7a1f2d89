/*
 * Binds chat messages into a RecyclerView whose rows use a left or a right layout, as chosen by
 * the MultiRecyclerItemSupport passed in. Each row view's tag holds its layout id, and convert
 * reads it to pick the seller or the user avatar. A message then shows a goods card, a picture or
 * smiley-formatted text, plus a time label whose visibility depends on the day and on the gap
 * since the previous message. The avatar URLs come from setSellerImg and setUserImg. Until those
 * are called, the fields are null when rows bind.
 */
package net.selrozo.b2b2c.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.IMMessage;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.MultiItemRecycleAdapter;
import net.selrozo.b2b2c.android.common.adapter.MultiRecyclerItemSupport;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.LoadImage;

public class  IMDetailsListAdapter extends MultiItemRecycleAdapter<IMMessage> {

    /**
     * Avatar URL shown on rows built from the left layout.
     */
    private String sellerImg;
    /**
     * Avatar URL shown on rows built from the right layout. Both layouts hold the avatar in the
     * view with id ivSellerImg.
     */
    private String userImg;

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setSellerImg(String sellerImg) {
        this.sellerImg = sellerImg;
    }

    public IMDetailsListAdapter(Context context, MultiRecyclerItemSupport<IMMessage> multiItemTypeSupport) {
        super(context, multiItemTypeSupport);
    }

    @Override
    public void convert(RecyclerHolder holder, final IMMessage message, final int position) {
        //设置头像
        switch ((int) holder.getConvertView().getTag()) {
            case R.layout.left:
                holder.setCircleImage(R.id.ivSellerImg, sellerImg);
                break;
            case R.layout.right:
                holder.setCircleImage(R.id.ivSellerImg, userImg);
                break;
        }
        if (message.isHas_goods()) {
            holder.setVisible(R.id.tvSellerMessage, false);
            holder.setVisible(R.id.rlGood, true);
            // When has_goods is true, getGoods_info is read for the image, the name and the price,
            // which ShopHelper formats with its unit.
            holder.setImage(R.id.ivGoodImg, message.getGoods_info().getImageName())
                    .setText(R.id.tvGoodName, message.getGoods_info().getGoodsName())
                    .setText(R.id.tvGoodPrice, ShopHelper.getPriceStringUnit(message.getGoods_info().getAppPriceMin()));
            holder.setOnClickListener(R.id.rlGood, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap opens the goods detail page and then finishes the current screen, so
                    // context has to be an Activity here.
                    ShopHelper.gotoGoodDetailsActivity(context, message.getGoods_info().getCommonId());
                    ((Activity)context).finish();
                }
            });
        } else {
            holder.setVisible(R.id.tvSellerMessage, true);
            holder.setVisible(R.id.rlGood, false);
            // getFormatSmileString turns the content into text with smileys, and it is set with
            // the SPANNABLE buffer type.
            holder.setText(R.id.tvSellerMessage, ShopHelper.getFormatSmileString(context, message.getMessage_content()), TextView.BufferType.SPANNABLE);
        }
        // This block runs after the goods block: the text shows only for a message with neither
        // goods nor picture.
        if (message.isHas_pic()) {
            holder.setVisible(R.id.tvSellerMessage, false);
            holder.setVisible(R.id.rlImg, true);
            ImageView imageView = holder.getView(R.id.ivImg);
            // Widths above 600 are capped at 600 and the height stays WRAP_CONTENT. Otherwise the
            // stored size is used as is: a 900x500 picture gets width 600 and a wrapped height,
            // while a 400x300 picture is laid out at exactly 400x300 pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置图片最大宽度
            if (message.getPic_width() > 600) {
                layoutParams.width = 600;
            } else {
                layoutParams.height = message.getPic_height();
                layoutParams.width = message.getPic_width();
            }
            imageView.setLayoutParams(layoutParams);
            // Logs height and width on every bind of a picture message.
            LogHelper.e("QIN", message.getPic_height() + "-" + message.getPic_width());
            LoadImage.loadRemoteImg(context, imageView, message.getPic_url());

        } else {
            // Resets a recycled row that last showed a picture: the text comes back only if the
            // message has no goods.
            holder.setVisible(R.id.tvSellerMessage, !message.isHas_goods());
            holder.setVisible(R.id.rlImg, false);
        }
        //显示当天时间
        if (ShopHelper.isToday(message.getAdd_time())) {
//            第一条或只有两条消息时,显示时间
            if (position == 0 || datas.size() == 2) {
                // On a message from today, the first row, or any row while the list holds exactly
                // two messages, shows the time as hours and minutes.
                holder.setVisible(R.id.tvTime, true);
                holder.setText(R.id.tvTime, ShopHelper.dateFormatHm(message.getAdd_time()));
            }
//            消息间隔时间大于2分钟 显示时间
            else if ((message.getAdd_time() - (datas.get(position - 1) == null ? datas.get(position - 2).getAdd_time() : datas.get(position - 1).getAdd_time())) / 60000L > 2) {
                // The gap is in milliseconds, divided by 60000 as a long, so it truncates to whole
                // minutes. For 10:00 then 10:03 the gap is 180000 / 60000 = 3 > 2, and the time
                // shows. For 10:00 then 10:02:59 the gap is 2, and it is hidden. The earlier time
                // comes from position - 1, or from position - 2 when that entry is null.
                holder.setVisible(R.id.tvTime, true);
                holder.setText(R.id.tvTime, ShopHelper.dateFormatHm(message.getAdd_time()));
            }
//            其他情况 不显示时间
            else {
                holder.setVisible(R.id.tvTime, false);
            }
        }
//        显示日期和时间
        else {
            // Messages not from today always show the label, with date and time.
            holder.setVisible(R.id.tvTime, true);
            holder.setText(R.id.tvTime, ShopHelper.dateTimeFormat(message.getAdd_time()));
        }


    }
}
