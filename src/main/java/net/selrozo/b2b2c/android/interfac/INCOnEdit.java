/*
 * Callback handing over the string id of the item to edit.
 */
package net.selrozo.b2b2c.android.interfac;

public interface INCOnEdit {
    void onEdit(String id);
}
