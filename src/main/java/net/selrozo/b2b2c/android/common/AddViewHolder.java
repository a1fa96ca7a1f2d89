/*
 * Inflates a layout once in the constructor, with no parent, and keeps its root. The setters look
 * up child views by id on every call, without caching, and change them. Because inflation has no
 * parent, the root's own layout width and height attributes are not applied; the caller supplies
 * the LayoutParams when it adds the view.
 */
package net.selrozo.b2b2c.android.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Holds a freshly inflated layout that the caller adds to a container itself. The setters return
 * the holder so they can be chained.
 */
public class AddViewHolder {

    private Context context;
    private View customView;

    public AddViewHolder(Context context, int layoutId) {
        this.context = context;
        customView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * findViewById returns null for an id not in this layout, and the setters then throw
     * NullPointerException.
     */
    public View getView(int id) {
        return customView.findViewById(id);
    }

    public AddViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public AddViewHolder setImage(int id, String url) {
        // Loading goes through LoadImage with the context given to the constructor.
        LoadImage.loadRemoteImg(context, (ImageView) getView(id), url);
        return this;
    }

    /**
     * false means GONE.
     */
    public AddViewHolder setVisible(int id, boolean visible) {
        // GONE, unlike INVISIBLE, also gives up the view's space in the layout.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public AddViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public AddViewHolder setBackgroundResouce(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    /**
     * drawableRes is a drawable resource id.
     */
    public AddViewHolder setImageDrawable(int id, int drawableRes) {
        ((ImageView) getView(id)).setImageResource(drawableRes);
        return this;
    }
}
