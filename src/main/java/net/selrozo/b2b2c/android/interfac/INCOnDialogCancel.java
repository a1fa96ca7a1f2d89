/*
 * No-argument callback that implementers supply for a dialog's cancel action.
 */
package net.selrozo.b2b2c.android.interfac;

public interface INCOnDialogCancel {
    void onDialogCancel();
}
