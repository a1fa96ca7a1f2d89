/*
 * No-argument callback that implementers supply for a dialog's confirm action.
 */
package net.selrozo.b2b2c.android.interfac;

public interface INCOnDialogConfirm {
    void onDialogConfirm();
}
