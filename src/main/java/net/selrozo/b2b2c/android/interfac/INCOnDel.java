/*
 * Callback handing over the string id of the item to delete.
 */
package net.selrozo.b2b2c.android.interfac;

public interface INCOnDel {
    void onDel(String id);
}
