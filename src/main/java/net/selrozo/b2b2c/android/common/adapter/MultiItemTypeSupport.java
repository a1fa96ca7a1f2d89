package net.selrozo.b2b2c.android.common.adapter;

/**
 * Multi Type support
 *
 */
public interface MultiItemTypeSupport<T> {
    public int getViewTypeCount();


    /**
     * Returned types must lie in 0 to getViewTypeCount minus one, as BaseAdapter requires.
     */
    public int getItemViewType(int position, T t);

    /**
     * layout resId by position
     */
    public int getLayoutId(int position, T t);

}
