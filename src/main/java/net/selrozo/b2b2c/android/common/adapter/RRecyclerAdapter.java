/*
 * Base RecyclerView adapter that places an optional list of header views before the data rows.
 * Headers get negative view types derived from their index, while data rows keep the default type
 * and inflate layoutId. onBindViewHolder passes only data rows to the subclass's convert. The item
 * count is the headers plus the data, with a null list counting as zero.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

public abstract class RRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    /**
     * Adapter position of the row most recently bound, headers included.
     */
    protected int position;
    protected MyShopApplication application = MyShopApplication.getInstance();
    protected Context context;
    protected List<T> datas;
    protected String monetary_unit;
    protected int layoutId;
    /**
     * Stored for subclasses; nothing in this class invokes it.
     */
    protected OnItemClickListener onItemClickListener;

    /**
     * Leaves layoutId at 0 and datas null, so a subclass using this form has to set both before
     * data rows are created.
     */
    public RRecyclerAdapter(Context context) {
        this.context = context;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    public RRecyclerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    public RRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    private List<View> headViews;//头部列表

    /**
     * Only replaces the reference; callers have to notify the adapter for the change to show.
     */
    public void setHeadViews(List<View> headViews) {
        this.headViews = headViews;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return (datas == null ? 0 : datas.size()) + (headViews != null ? headViews.size() : 0);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder recyclerHolder;
        // Header rows have the view types Integer.MIN_VALUE plus the header's index, so each
        // header has a view type of its own.
        if (viewType < 0) {
            // Subtracting Integer.MIN_VALUE recovers the header index, e.g. type MIN_VALUE + 1
            // maps to headViews.get(1).
            recyclerHolder = RecyclerHolder.get(context, headViews.get(viewType - Integer.MIN_VALUE));
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            recyclerHolder = new RecyclerHolder(context, itemView);
        }
        return recyclerHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (headViews != null && position < headViews.size()) {
            // E.g. with two headers, positions 0 and 1 return MIN_VALUE and MIN_VALUE + 1.
            return Integer.MIN_VALUE + position;
        }
        // Data rows use the RecyclerView.Adapter default type, which is 0.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        this.position = position;
        if (getItemViewType(position) >= 0) {
            // Headers are skipped in the data list, e.g. with two headers position 3 binds
            // datas.get(1), while convert still receives the adapter position 3.
            int realPosition = position - (headViews != null ? headViews.size() : 0);
            convert(holder, datas.get(realPosition), position);
        }
    }

    public abstract void convert(RecyclerHolder holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
