/*
 * Each checkUpdateInfo call builds and shows a new dialog, and the static noticeDialog keeps the
 * latest one so the static miss() can close it from anywhere. The update button starts
 * DownLoadService with apkUrl under the "url" extra. The other button only closes the dialog.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import net.selrozo.b2b2c.R;

/**
 * 版本更新提示: a dialog with the message whose update button downloads the new app through
 * DownLoadService.
 */
public class UpdateManager {

    /**
     * Static, so it is shared by all instances: a later checkUpdateInfo replaces it, and miss only
     * reaches the dialog shown last.
     */
    private static Dialog noticeDialog;
    private Context context;
    private String apkUrl;

    public UpdateManager(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    public void checkUpdateInfo(String message) {
        noticeDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.net_selrozo_b2b2c_android_mainfragmentmanager7, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, DownLoadService.class);
                        intent.putExtra("url", apkUrl);
                        context.startService(intent);
                    }
                })
                .setNegativeButton(R.string.net_selrozo_b2b2c_android_mainfragmentmanager8, null)
                .create();
        noticeDialog.show();
    }

    /**
     * 关闭更新提示
     */
    public static void miss() {
        // The check lets miss be called when no dialog is open. Clearing the field makes a second
        // call do nothing.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }
}
