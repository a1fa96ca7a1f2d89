/*
 * Wraps a RecyclerView item view and caches its child views by id in a SparseArray. Each id is
 * looked up with findViewById once per holder, and later setters reuse the cached view. Each
 * setter changes one child. The image setters load through LoadImage or Glide, using the context
 * passed at construction.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * The holder passed to convert() of the RecyclerView adapters. The setters return the holder so
 * they can be chained. The item view's tag is left to the adapters.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * An id that is not found is stored as null, which reads back as absent, so it is searched
     * again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private Context context;

    public RecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * Does the same as the constructor; it reuses nothing.
     */
    public static RecyclerHolder get(Context context, View itemView) {
        return new RecyclerHolder(context, itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. Asking for a TextView where the id is an ImageView compiles, but
        // throws ClassCastException at the caller's assignment.
        return (T) view;
    }

    public RecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * The BufferType lets callers ask for a SPANNABLE or EDITABLE buffer, for example to change
     * spans later.
     */
    public RecyclerHolder setText(int viewId, CharSequence text, TextView.BufferType type) {
        TextView tv = getView(viewId);
        tv.setText(text, type);
        return this;
    }

    public RecyclerHolder setImage(int viewId, String url) {
        LoadImage.loadRemoteImg(context, getView(viewId), url);
        return this;
    }

    /**
     * Loads the image cut to a circle (an avatar).
     */
    public RecyclerHolder setCircleImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        // asBitmap makes Glide hand over a Bitmap, which setResource wraps in a drawable instead
        // of showing it directly.
        Glide.with(context).load(url).asBitmap().into(new BitmapImageViewTarget(iv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // setCircular sets the corner radius to half the shorter side, so a non-square
                // image is clipped by the circle.
                circle.setCircular(true);
                view.setImageDrawable(circle);
            }
        });
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, int drawableId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableId);
        return this;
    }

    /**
     * res may be a drawable or a colour resource.
     */
    public RecyclerHolder setBackgroundRes(int viewId, int res) {
        getView(viewId).setBackgroundResource(res);
        return this;
    }

    /**
     * colorRes is a colour resource id, not a colour.
     */
    public RecyclerHolder setTextColorRes(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // The id is resolved to a colour value through the holder's context before it is set.
        tv.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /**
     * false means GONE.
     */
    public RecyclerHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
