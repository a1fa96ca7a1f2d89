/*
 * Inflates a row layout for a parent without attaching it, stores itself as the row's tag, and
 * caches child views by id. get either builds a new holder when convertView is null or takes the
 * holder from its tag. A recycled row therefore keeps the same holder and cache.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * The ListView/GridView holder of CommonAdapter: kept in the convert view's tag and reused with
 * it. The setters return the holder so they can be chained.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private Context context;
    private View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        // Passing parent with attachToRoot false applies the layout's own size attributes without
        // adding the row; the list adds it itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back, so setting the row's tag elsewhere breaks its cast.
        convertView.setTag(this);
    }

    /**
     * A non-null convertView is assumed to have been built here from the same layout. layoutId is
     * used only for new rows, and position is not read.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not found is stored as null, which reads back as absent, so it is
            // searched again on the next call.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImage(int viewId, String url) {
        LoadImage.loadRemoteImg(context, getView(viewId), url);
        return this;
    }

    /**
     * false means GONE.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * res may be a drawable or a colour resource.
     */
    public ViewHolder setBackgroundRes(int viewId, int res) {
        getView(viewId).setBackgroundResource(res);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
