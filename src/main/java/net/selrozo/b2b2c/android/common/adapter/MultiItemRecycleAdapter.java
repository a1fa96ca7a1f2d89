package net.selrozo.b2b2c.android.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter whose rows take their layout from the view type that support gives each
 * item. Each item view's tag holds its layout id (an Integer), so convert can tell the layouts
 * apart.
 */
public abstract class MultiItemRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context context;
    protected List<T> datas;
    private MultiRecyclerItemSupport<T> support;

    public MultiItemRecycleAdapter(Context context, MultiRecyclerItemSupport<T> support) {
        this.context = context;
        this.support = support;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Only replaces the list; the caller must call notifyDataSetChanged() for the rows to update.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        return support.getItemViewType(datas.get(position));
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type that support returns must have a layout in its map.
        int layoutId = support.getLayoutMap().get(viewType);
        // Inflating with parent but without attaching applies the row's layout_* attributes while
        // leaving the adding to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        itemView.setTag(layoutId);
        return new RecyclerHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public abstract void convert(RecyclerHolder holder, T t, int position);
}
