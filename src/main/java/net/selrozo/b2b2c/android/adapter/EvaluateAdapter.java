/*
 * Binds product review rows. Each row shows the reviewer's masked name and avatar, the date part
 * of the review time, the text, the specs and an optional seller reply. One star view is added per
 * score point, and the review images go into a flex layout. An optional follow-up review has its
 * own text, day count, reply and images. The child layouts are emptied before they are refilled,
 * because views are reused across rows. Tapping an image opens a large-image dialog over that
 * image list, starting at the tapped picture.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsEvaluate;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.custom.dialog.ClickBigImageDialog;
import net.selrozo.b2b2c.android.util.LoadImage;

public class EvaluateAdapter extends RRecyclerAdapter<GoodsEvaluate> {

    public EvaluateAdapter(Context context) {
        super(context, R.layout.evaluate_item);
    }

    /**
     * The date keeps the first ten characters of evaluateTime, so the time string must have at
     * least ten characters or substring throws. The explain line is always formatted, but it is
     * only visible when the reply text is not empty.
     */
    @Override
    public void convert(RecyclerHolder holder, final GoodsEvaluate goodsEvaluate, int position) {
        //设置评论文字
        holder.setText(R.id.customer_name, goodsEvaluate.getMemberNameHidden())
                .setText(R.id.evaluate_date, goodsEvaluate.getEvaluateTime().substring(0, 10))
                .setText(R.id.evaluate_text, goodsEvaluate.getContent())
                .setText(R.id.evaluate_info, goodsEvaluate.getGoodsFullSpecs())
                .setText(R.id.tvExplain, String.format(context.getResources().getString(R.string.explainagain), goodsEvaluate.getExplainContent()))
                .setVisible(R.id.tvExplain, !TextUtils.isEmpty(goodsEvaluate.getExplainContent()));

        //设置客户头像
        CircleImageView customerImageView = holder.getView(R.id.customer_image);
        // The avatar is reloaded on every bind, so a recycled row shows this reviewer's picture.
        LoadImage.loadRemoteImg(context, customerImageView, goodsEvaluate.getMemberAvatarUrl());

        //添加星星
        LinearLayout starLinearLayout = holder.getView(R.id.llStar);
        // The star layout is cleared first; without this, a recycled row would add its stars after
        // the stars of the previous review.
        starLinearLayout.removeAllViews();
        // One star view is inflated per point of the score, so a score of 4 adds four stars and a
        // score of 0 adds none.
        for (int i = 0; i < Integer.valueOf(goodsEvaluate.getScores()); i++) {
            AddViewHolder viewHolder = new AddViewHolder(context, R.layout.gooddetails_evaluate_star);
            starLinearLayout.addView(viewHolder.getCustomView());
        }

        //添加评论图片
        FlexboxLayout evaluateImageLayout = holder.getView(R.id.evaluate_images);
        // The image list must be non-null, since isEmpty is called on it directly. With no images
        // the layout is hidden instead of left showing old content.
        if (goodsEvaluate.getImagesUrlList().isEmpty()) {
            evaluateImageLayout.setVisibility(View.GONE);
        } else {
            evaluateImageLayout.setVisibility(View.VISIBLE);
            // The thumbnails are cleared before they are refilled, for the same reuse reason as
            // the stars.
            evaluateImageLayout.removeAllViews();
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.addAll(goodsEvaluate.getImagesUrlList());

            for (final String imgUrl : imgUrlList) {
                AddViewHolder viewHolder = new AddViewHolder(context, R.layout.view_image);
                viewHolder.setImage(R.id.ivImg, imgUrl);
                viewHolder.getCustomView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The start index comes from indexOf, which returns the first match. If
                        // the same URL appears twice, tapping the second copy opens the dialog at
                        // the first.
                        ClickBigImageDialog clickBigImageDialog = new ClickBigImageDialog(context, goodsEvaluate.getImagesUrlList(), goodsEvaluate.getImagesUrlList().indexOf(imgUrl));
                        clickBigImageDialog.show();
                    }
                });
                evaluateImageLayout.addView(viewHolder.getCustomView());
            }
        }

        //追评部分
        if (!Common.isEmpty(goodsEvaluate.getContentAgain())) {
            // The follow-up text gets a bracketed resource label in front, and the day count and
            // reply are filled through format strings. The reply line is visible only when its
            // text is not empty.
            holder.setVisible(R.id.llMoreEvaluate, true);
            holder.setText(R.id.more_evaluate_text, "[" + context.getResources().getString(R.string.layout_more_evaluate_item0) + "]" + goodsEvaluate.getContentAgain())
                    .setText(R.id.tvDays, String.format(context.getResources().getString(R.string.days), goodsEvaluate.getDays()))
                    .setText(R.id.tvExplainAgain, String.format(context.getResources().getString(R.string.explainagain), goodsEvaluate.getExplainContentAgain()))
                    .setVisible(R.id.tvExplainAgain, !TextUtils.isEmpty(goodsEvaluate.getExplainContentAgain()));

            //设置追评评论图片
            FlexboxLayout moreImageLayout = holder.getView(R.id.more_evaluate_image);
            // Emptied first, so a recycled row keeps no follow-up images of another review.
            moreImageLayout.removeAllViews();
            // When the follow-up has no images, the cleared layout stays visible but empty; it is
            // not hidden like the main image layout.
            if (!goodsEvaluate.getImagesAgainUrlList().isEmpty()) {
                ArrayList<String> imgAgainUrlList = new ArrayList<>();
                imgAgainUrlList.addAll(goodsEvaluate.getImagesAgainUrlList());

                for (final String imgAgainUrl : imgAgainUrlList) {
                    AddViewHolder viewHolder = new AddViewHolder(context, R.layout.view_image);
                    viewHolder.setImage(R.id.ivImg, imgAgainUrl);
                    viewHolder.getCustomView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same first-match rule applies here, with the index taken from
                            // the follow-up image list.
                            ClickBigImageDialog clickBigImageDialog = new ClickBigImageDialog(context, goodsEvaluate.getImagesAgainUrlList(), goodsEvaluate.getImagesAgainUrlList().indexOf(imgAgainUrl));
                            clickBigImageDialog.show();
                        }
                    });
                    moreImageLayout.addView(viewHolder.getCustomView());
                }
            }
        } else {
            // Hiding the whole follow-up block stops a recycled row from showing another review's
            // follow-up.
            holder.setVisible(R.id.llMoreEvaluate, false);
        }
    }
}
