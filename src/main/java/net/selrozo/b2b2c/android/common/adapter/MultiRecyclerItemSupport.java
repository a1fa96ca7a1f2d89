/*
 * Declares an integer-to-integer layout map and a per-item view type lookup.
 */
package net.selrozo.b2b2c.android.common.adapter;

import java.util.HashMap;

public interface MultiRecyclerItemSupport<T> {

    public HashMap<Integer, Integer> getLayoutMap();

    public int getItemViewType(T t);
}
