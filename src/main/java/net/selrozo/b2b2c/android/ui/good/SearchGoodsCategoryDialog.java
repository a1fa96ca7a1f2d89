/*
 * Shows a full-screen, right-aligned dialog listing goods categories from Global.categoryNavVos as
 * a two-level expandable list, and reports the user's choice over EventBus. Picking a child does
 * four things: it posts a SearchGoodsEvent carrying "catname" and "cat", marks that child as the
 * single selected row in the adapter, hides the header's ivCategory mark and closes the dialog.
 * Tapping the rlCategory header calls setReset instead, which posts an event with an empty "cat",
 * shows ivCategory again and clears the adapter selection. The adapter and the click listener
 * index the same shared list, so group and child positions map straight to its entries.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;
import net.selrozo.b2b2c.android.bean.GoodCategory;
import net.selrozo.b2b2c.android.event.SearchGoodsEvent;
import net.selrozo.b2b2c.android.util.Global;

public class SearchGoodsCategoryDialog extends Dialog {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvCommonTitle)
    TextView tvCommonTitle;
    @Bind(R.id.btnMore)
    ImageButton btnMore;
    @Bind(R.id.ivSearch)
    ImageView ivSearch;
    @Bind(R.id.vhintMenu)
    View vhintMenu;
    @Bind(R.id.rlMore)
    RelativeLayout rlMore;
    @Bind(R.id.btnClear)
    TextView btnClear;
    @Bind(R.id.rlHeader)
    RelativeLayout rlHeader;
    @Bind(R.id.ivCategory)
    ImageView ivCategory;
    @Bind(R.id.rlCategory)
    RelativeLayout rlCategory;
    @Bind(R.id.elvCategory)
    ExpandableListView elvCategory;
    /**
     * Kept to resolve string resources in onCreate and setReset and to build the adapter.
     */
    private Context context;
    /**
     * Created in onCreate and null before that, which is why setReset checks it.
     */
    private SearchGoodsCategoryAdapter searchGoodsCategoryAdapter;

    public SearchGoodsCategoryDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up ids in
        // this dialog's view tree, and tvCommonTitle and elvCategory are used right after.
        setContentView(R.layout.dialog_search_goods_category);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.AnimationFade);
        getWindow().setGravity(Gravity.RIGHT);
        tvCommonTitle.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_searchgoodscategorydialog0));
        // The adapter keeps a reference to the same global list the child-click listener reads, so
        // both see identical positions.
        searchGoodsCategoryAdapter = new SearchGoodsCategoryAdapter(context, Global.categoryNavVos);
        elvCategory.setAdapter(searchGoodsCategoryAdapter);
        // Removes the default group arrow; getGroupView draws its own arrow image instead.
        elvCategory.setGroupIndicator(null);
        elvCategory.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions index the shared global list directly, matching how the adapter's
                // getChild resolves them.
                CategoryNavVo categoryNavVo = Global.categoryNavVos.get(groupPosition);
                GoodCategory bean = categoryNavVo.getCategoryList().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putString("catname", bean.getCategoryName());
                // The id is turned into its string form by concatenation, for example 12 becomes
                // "12"; setReset sends an empty string here instead.
                bundle.putString("cat", bean.getCategoryId() + "");
                EventBus.getDefault().post(new SearchGoodsEvent(bundle));
                // Hiding the header mark is the opposite of what setReset does, so the mark is
                // visible only when no child is selected.
                ivCategory.setVisibility(View.GONE);
                searchGoodsCategoryAdapter.setLastSelectedItem(groupPosition, childPosition);
                searchGoodsCategoryAdapter.notifyDataSetChanged();
                dismiss();
                // Returning true reports the click as handled.
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws the rows each time the dialog is shown, so the current selection mark and any
        // change to the shared list appear.
        searchGoodsCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The event is posted even if the dialog was never created; the null checks then skip the view
     * and the adapter. Example: with selection (2,3), after a reset selectedItem is (-1,-1), so no
     * child matches and every child's mark is hidden.
     */
    public void setReset() {
        Bundle bundle = new Bundle();
        bundle.putString("catname", context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_searchgoodscategorydialog1));
        bundle.putString("cat", "");
        EventBus.getDefault().post(new SearchGoodsEvent(bundle));
        if (ivCategory != null) {
            ivCategory.setVisibility(View.VISIBLE);
        }
        if (searchGoodsCategoryAdapter != null) {
            searchGoodsCategoryAdapter.setLastSelectedItem(-1,-1);
            searchGoodsCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * btnBack only closes the dialog, while rlCategory first clears the category filter and then
     * closes; other ids match no case and do nothing.
     */
    @OnClick({R.id.btnBack, R.id.rlCategory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.rlCategory:
                setReset();
                dismiss();
                break;
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // ButterKnife.unbind nulls the bound view fields as soon as a listener is set, so from
        // then on setReset's check on ivCategory skips that view.
        ButterKnife.unbind(this);
    }

    class SearchGoodsCategoryAdapter extends BaseExpandableListAdapter {

        private Context mContext;
        /**
         * Holds the caller's list itself, so changes to it show up after notifyDataSetChanged.
         */
        private ArrayList<CategoryNavVo> mParents;
        private LayoutInflater inflater;
        //用于控制之后只有一个child被选中(-1代表没有被选择)
        private int[] selectedItem = {-1, -1};

        public SearchGoodsCategoryAdapter(Context context, ArrayList<CategoryNavVo> parents) {
            mContext = context;
            mParents = parents;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {
            return mParents.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mParents.get(groupPosition).getCategoryList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mParents.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mParents.get(groupPosition).getCategoryList().get(childPosition);
        }

        /**
         * Ids are just positions, which is consistent with hasStableIds returning false.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewGroupHolder viewGroupHolder;
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the tag is reused to avoid repeated findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.elv_search_goods_category_group, null);
                viewGroupHolder = new ViewGroupHolder(convertView);
                convertView.setTag(viewGroupHolder);
            } else {
                viewGroupHolder = (ViewGroupHolder) convertView.getTag();
            }
            CategoryNavVo bean = mParents.get(groupPosition);
            viewGroupHolder.tvCategoryName.setText(bean.getCategoryName());
            // The arrow image is swapped on every bind, because a recycled row may carry the image
            // for the other expansion state.
            if (isExpanded) {
                viewGroupHolder.ivCategoryArrow.setImageResource(R.drawable.expandablelistviewindicator);
            } else {
                viewGroupHolder.ivCategoryArrow.setImageResource(R.drawable.expandablelistviewindicatordown);
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewChildHolder viewChildHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.elv_search_goods_category_child, null);
                viewChildHolder = new ViewChildHolder(convertView);
                convertView.setTag(viewChildHolder);
            } else {
                viewChildHolder = (ViewChildHolder) convertView.getTag();
            }
            viewChildHolder.groupPosition = groupPosition;
            viewChildHolder.childPosition = childPosition;
            // Only the child whose group and child positions both equal selectedItem shows the
            // mark. For example, with {1,0} only the first child of the second group shows it. The
            // else branch is needed so that a recycled row does not keep a stale mark.
            if (selectedItem[0] == groupPosition && selectedItem[1] == childPosition) {
                viewChildHolder.ivCategory.setVisibility(View.VISIBLE);
            } else {
                viewChildHolder.ivCategory.setVisibility(View.GONE);
            }
            GoodCategory bean = mParents.get(groupPosition).getCategoryList().get(childPosition);
            viewChildHolder.tvCategoryName.setText(bean.getCategoryName());
            return convertView;
        }

        /**
         * Only records the pair; the callers must call notifyDataSetChanged afterwards for rows to
         * redraw, and both callers shown do.
         */
        public void setLastSelectedItem(int groupPosition, int childPosition) {
            selectedItem[0] = groupPosition;
            selectedItem[1] = childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable, or the dialog's OnChildClickListener would not receive
            // clicks.
            return true;
        }

        /**
         * Caches the views of one group row so rebinding does not search the view tree again.
         */
        class ViewGroupHolder {

            TextView tvCategoryName;
            ImageView ivCategoryArrow;
            RelativeLayout rlCategory;

            public ViewGroupHolder(View view) {
                tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);
                ivCategoryArrow = (ImageView) view.findViewById(R.id.ivCategoryArrow);
                rlCategory = (RelativeLayout) view.findViewById(R.id.rlCategory);
            }
        }

        /**
         * Caches the views of one child row.
         */
        class ViewChildHolder {
            TextView tvCategoryName;
            ImageView ivCategory;
            RelativeLayout rlCategory;
            public int groupPosition;
            public int childPosition;

            public ViewChildHolder(View view) {
                tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);
                ivCategory = (ImageView) view.findViewById(R.id.ivCategory);
                rlCategory = (RelativeLayout) view.findViewById(R.id.rlCategory);
            }
        }
    }
}
