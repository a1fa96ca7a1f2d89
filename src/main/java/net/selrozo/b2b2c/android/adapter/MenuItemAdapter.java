/*
 * Renders each MenuItem as a section: a clickable title, a clickable "more" label and sub-items
 * laid out three per row. Sub-items appear as pictures with captions when the item type is 0, and
 * as plain text otherwise. Every click, at any level, goes to HomeLoadDataHelper.doClick with that
 * element's own type and data. On each bind the sub-item container is emptied, and fresh rows are
 * inflated and added to it.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.MenuItem;
import net.selrozo.b2b2c.android.bean.TextAndImageItemData;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.util.LoadImage;

public class MenuItemAdapter extends RRecyclerAdapter<MenuItem> {
    /**
     * The sub-item helpers use this context to inflate rows, load images and handle clicks. It is
     * the same Context passed to the base constructor.
     */
    private Context context;

    public MenuItemAdapter(Context context) {
        super(context, R.layout.menuitem_list_item);
        this.context = context;
    }

    @Override
    public void convert(RecyclerHolder holder, final MenuItem menuItem, final int position) {
        View view = holder.getConvertView();
        // Full width and wrapped height are set on every bind, so the section spans the list's
        // width.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //设置标题
        final TextView tvTitle = holder.getView(R.id.tvTitle);
        // The title uses getItemData, while the "more" label below uses getItemMore. Each passes
        // its own type and data on click.
        tvTitle.setText(menuItem.getItemData().getName());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeLoadDataHelper.doClick(context, menuItem.getItemData().getType(), menuItem.getItemData().getData());
            }
        });
        //设置更多
        TextView tvMore = holder.getView(R.id.tvMore);
        tvMore.setText(menuItem.getItemMore().getName());
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeLoadDataHelper.doClick(context, menuItem.getItemMore().getType(), menuItem.getItemMore().getData());
            }
        });
        LinearLayout llContent = holder.getView(R.id.llContent);
        // Rows are recycled, so without this the previous item's sub-item rows would remain and
        // the new ones would be appended after them.
        llContent.removeAllViews();
        //取子内容数据
        final List<TextAndImageItemData> subitemList = menuItem.getSubitemData();

        //获取子item
        if (menuItem.getItemType() == 0) {
            //显示图文子item
            getImageItemView(llContent, subitemList);
        } else {
            //显示文本子 item
            getTextItemView(llContent, subitemList);
        }
    }

    /**
     * 显示纯文本子item
     *
     * @param llContent   填充子view的容器
     * @param subitemList item子数据
     */
    private void getTextItemView(LinearLayout llContent, final List<TextAndImageItemData> subitemList) {
        // index advances by 3 at the end of the loop body, and the last row ends the loop by
        // break. Each pass fills one row with entries index, index + 1 and index + 2. The first
        // cell always exists because index < size. The second and third cells are filled only when
        // in range; otherwise they keep the layout's defaults and get no click handler. An empty
        // list adds no rows.
        for (int index = 0; index < subitemList.size(); ) {
            int subItemCount = subitemList.size();
            final int first = index;
            final int second = index + 1;
            final int third = index + 2;
            // Inflating with a null parent drops the root layout params from the layout, and the
            // full-width params set next take their place.
            View itemView = LayoutInflater.from(context).inflate(R.layout.menuitem_list_content_text, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);
            TextView tvItem1 = (TextView) itemView.findViewById(R.id.tvItem1);
            TextView tvItem2 = (TextView) itemView.findViewById(R.id.tvItem2);
            TextView tvItem3 = (TextView) itemView.findViewById(R.id.tvItem3);

            tvItem1.setText(subitemList.get(first).getName());
            tvItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeLoadDataHelper.doClick(context, subitemList.get(first).getType(), subitemList.get(first).getData());
                }
            });
            if (second < subItemCount) {
                tvItem2.setText(subitemList.get(second).getName());
                tvItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeLoadDataHelper.doClick(context, subitemList.get(second).getType(), subitemList.get(second).getData());
                    }
                });
            }
            if (third < subItemCount) {
                tvItem3.setText(subitemList.get(third).getName());
                tvItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeLoadDataHelper.doClick(context, subitemList.get(third).getType(), subitemList.get(third).getData());
                    }
                });
            }
            llContent.addView(itemView);

            //如果获取的是最后一行，设置右边框
            if (third >= subItemCount - 1) {
                //判断显示哪个右边框
                if ((third - subItemCount) % 3 == 1) {
                    // third >= n - 1 holds only on the final row. (third - n) % 3 is 1 when that
                    // row holds one item: for n = 4 the row starts at 3, third is 5, and 5 - 4 =
                    // 1, so only the first cell gets the right border. With two or three items the
                    // value is 0 or -1, because Java keeps the sign of the remainder, and the
                    // first two cells get the border. Earlier rows keep the layout's backgrounds.
                    tvItem1.setBackgroundResource(R.drawable.menuitem_list_content_text_border_right);
                    tvItem2.setBackgroundResource(0);
                    tvItem3.setBackgroundResource(0);
                } else {
                    tvItem1.setBackgroundResource(R.drawable.menuitem_list_content_text_border_right);
                    tvItem2.setBackgroundResource(R.drawable.menuitem_list_content_text_border_right);
                    tvItem3.setBackgroundResource(0);
                }
                // Leaving here skips the index += 3 below, which matters only because this row is
                // the last.
                break;
            }

            index += 3;
        }
    }


    /**
     * 获取子item图文的View
     *
     * @param llContent   填充子view的容器
     * @param subitemList item子数据
     */
    private void getImageItemView(LinearLayout llContent, final List<TextAndImageItemData> subitemList) {
        // Uses the same three-per-row scheme as the text rows, but the step is in the loop header
        // and the borders are not changed.
        for (int index = 0; index < subitemList.size(); index += 3) {
            int subItemCount = subitemList.size();
            final int first = index;
            final int second = index + 1;
            final int third = index + 2;
            // This row is also inflated with a null parent and then given full-width params.
            View itemView = LayoutInflater.from(context).inflate(R.layout.menuitem_list_content_image, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);
            LinearLayout llItem1 = (LinearLayout) itemView.findViewById(R.id.llItem1);
            LinearLayout llItem2 = (LinearLayout) itemView.findViewById(R.id.llItem2);
            LinearLayout llItem3 = (LinearLayout) itemView.findViewById(R.id.llItem3);
            final ImageView ivItem1 = (ImageView) itemView.findViewById(R.id.ivItem1);
            final ImageView ivItem2 = (ImageView) itemView.findViewById(R.id.ivItem2);
            final ImageView ivItem3 = (ImageView) itemView.findViewById(R.id.ivItem3);
            TextView tvItem1 = (TextView) itemView.findViewById(R.id.tvItem1);
            TextView tvItem2 = (TextView) itemView.findViewById(R.id.tvItem2);
            TextView tvItem3 = (TextView) itemView.findViewById(R.id.tvItem3);
            // Each cell loads its own picture URL through LoadImage, next to its caption.
            LoadImage.loadRemoteImg(context, ivItem1, subitemList.get(first).getImageUrl());
            tvItem1.setText(subitemList.get(first).getName());
            llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeLoadDataHelper.doClick(context, subitemList.get(first).getType(), subitemList.get(first).getData());
                }
            });
            if (second < subItemCount) {
                LoadImage.loadRemoteImg(context, ivItem2, subitemList.get(second).getImageUrl());
                tvItem2.setText(subitemList.get(second).getName());
                llItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeLoadDataHelper.doClick(context, subitemList.get(second).getType(), subitemList.get(second).getData());
                    }
                });
            }
            if (third < subItemCount) {
                LoadImage.loadRemoteImg(context, ivItem3, subitemList.get(third).getImageUrl());
                tvItem3.setText(subitemList.get(third).getName());
                llItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeLoadDataHelper.doClick(context, subitemList.get(third).getType(), subitemList.get(third).getData());
                    }
                });
            }
            llContent.addView(itemView);
            // third >= n marks a short final row. When n is a multiple of 3, the loop condition
            // ends it instead: for n = 6, rows start at 0 and 3, third is 5 < 6 both times, and
            // index 6 stops the loop. For n = 4, the second row has third 5 >= 4 and breaks.
            if (third >= subItemCount) {
                break;
            }

        }
    }


}
