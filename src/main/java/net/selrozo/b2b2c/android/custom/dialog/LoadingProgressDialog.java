/*
 * Builds a centred loading dialog that shows an animated image and an optional message.
 * createDialog makes a new instance with the CustomProgressDialog style, stores it in a static
 * field and returns it. setMessage and setTitile act on and return that most recently created
 * instance, not necessarily the one they are called on.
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

public class LoadingProgressDialog extends Dialog{
    private Context context = null;
    /**
     * Shared across all instances, and each createDialog call replaces it with the new dialog.
     */
    private static LoadingProgressDialog customProgressDialog = null;

    public LoadingProgressDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
    public static LoadingProgressDialog createDialog(Context context){
        customProgressDialog = new LoadingProgressDialog(context,R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.loading_anim);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        ImageView ivLoading = (ImageView) customProgressDialog.findViewById(R.id.ivLoading);
        // ivLoading comes from the loading_anim layout set just above, so setContentView must run
        // before this lookup.
        LoadImage.loadGifImg(context,ivLoading,R.drawable.timg);
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (customProgressDialog == null){
            return;
        }
    }

    public LoadingProgressDialog setTitile(String strTitle){
        return customProgressDialog;
    }

    /**
     * Leaves the text unchanged when the current layout has no id_tv_loadingmsg view.
     */
    public LoadingProgressDialog setMessage(String strMessage){
        TextView tvMsg = (TextView)customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null){
            tvMsg.setText(strMessage);
        }
        return customProgressDialog;
    }
}
