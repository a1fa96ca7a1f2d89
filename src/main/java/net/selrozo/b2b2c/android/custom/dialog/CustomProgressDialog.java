/*
 * createDialog builds a dialog with the loading layout, centres its window and loads the gif into
 * ivLoading. It stores the new dialog in a static field and returns it. setMessage looks the text
 * view up in that stored dialog and returns it, so a call can be chained right after createDialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Loading dialog built like LoadingProgressDialog: setMessage acts on the last instance built by
 * createDialog.
 */
public class CustomProgressDialog extends Dialog {
    private static CustomProgressDialog customProgressDialog = null;

    public CustomProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static CustomProgressDialog createDialog(Context context) {
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.loading_anim);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        ImageView ivLoading = (ImageView) customProgressDialog.findViewById(R.id.ivLoading);
        LoadImage.loadGifImg(context, ivLoading, R.drawable.timg);
        return customProgressDialog;
    }

    public CustomProgressDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        // When the layout has no such view, the text is skipped and the dialog is still returned.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return customProgressDialog;
    }
}
