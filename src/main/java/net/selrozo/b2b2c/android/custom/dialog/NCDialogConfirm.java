/*
 * Single no-argument callback, onDialogConfirm, for code that reacts to a dialog's confirm action.
 */
package net.selrozo.b2b2c.android.custom.dialog;

public interface NCDialogConfirm {
    void onDialogConfirm();
}
