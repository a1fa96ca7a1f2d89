/*
 * A sheet pinned to the bottom of the screen that offers three choices: take a photo with the
 * camera, pick an image from the device, or cancel. Every tap first dismisses the sheet. Both
 * launch paths call startActivityForResult on the context cast to an Activity, so their results
 * arrive in that Activity's onActivityResult under FLAG_CHOOSE_PHONE or
 * SELELCT_FILE_TO_UPLOAD_ITEM, not here. For the camera, imageName records the file the photo is
 * written to in Constants.APP_DIR. The static helpers getExtensionName and getFileFromUri let the
 * caller turn a picked content Uri into a file in that same directory.
 */
package net.selrozo.b2b2c.android.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.EvaluatePhotoAdapter;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.interfac.INCOnDialogCancel;
import net.selrozo.b2b2c.android.util.Constants;

public class PhotoBottomDialog extends Dialog {

    /**
     * Must be an Activity for showFileChooser and doGoToPhone, which cast it; any other Context
     * fails that cast.
     */
    private Context context;
    @Bind(R.id.fraBack)
    FrameLayout fraBack;
    @Bind(R.id.btnPhoto)
    Button btnPhoto;
    @Bind(R.id.btnChoosePhoto)
    Button btnChoosePhoto;
    @Bind(R.id.btnCancel)
    Button btnCancel;

    /**
     * Null when the one-argument constructor is used, so every call on it is guarded.
     */
    private INCOnDialogCancel incOnDialogCancel;

    public static final int CANCEL = 7;
    /**
     * Request code under which the picked image's result reaches the Activity.
     */
    public static final int SELELCT_FILE_TO_UPLOAD_ITEM = 108;
    public static final int FLAG_CHOOSE_PHONE = 6;//request code for taking a photo with the camera
    private EvaluatePhotoAdapter photoAdapter;
    private int id;
    /**
     * Null until doGoToPhone starts the camera; each launch replaces it with a new name.
     */
    private String imageName;


    public PhotoBottomDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    public PhotoBottomDialog(Context context, INCOnDialogCancel incOnDialogCancel) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.incOnDialogCancel = incOnDialogCancel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EvaluatePhotoAdapter getPhotoAdapter() {
        return photoAdapter;
    }

    public void setPhotoAdapter(EvaluatePhotoAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * Back counts as a cancel, like Cancel or a tap on fraBack: the listener is told, and the
     * bound view fields are then released.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
        if (incOnDialogCancel != null) {
            incOnDialogCancel.onDialogCancel();
        }
        ButterKnife.unbind(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nc_photo_dialog);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        // Full width, height sized to the content and bottom gravity make the dialog a panel along
        // the lower edge, shown with the AnimBottom animation.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.AnimBottom);
    }

    @OnClick({R.id.btnPhoto, R.id.btnChoosePhoto, R.id.btnCancel, R.id.fraBack})
    public void onItemClick(View view) {
        // The dismiss comes before the switch, so the sheet is gone before a chooser or the camera
        // opens, and also when a permission check fails.
        dismiss();
        switch (view.getId()) {
            case R.id.btnCancel:
            // A tap on fraBack is handled exactly like Cancel.
            case R.id.fraBack:
                LogHelper.d("PhotoBottomDialog Cancel");
                if (incOnDialogCancel != null) {
                    incOnDialogCancel.onDialogCancel();
                }
                break;

            case R.id.btnPhoto: {
                // From API 23 on, the camera starts only when checkCameraPermission returns true;
                // otherwise this tap does nothing more here.
                if (Build.VERSION.SDK_INT > 22) {
                    if (PermissionHelper.checkCameraPermission(context)) {
                        doGoToPhone();
                    }
                    return;
                } else {
                    doGoToPhone();
                }
            } break;

            case R.id.btnChoosePhoto: {
                // Same rule for the picker: on API 23 and up it needs checkStoragePermission to
                // return true.
                if (Build.VERSION.SDK_INT > 22) {
                    if (PermissionHelper.checkStoragePermission(context)) {
                        showFileChooser();
                    }
                } else {
                    showFileChooser();
                }
            } break;
        }
    }

    /**
     * Select photo from Phone
     */
    public void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream, which
        // getFileFromUri relies on through openInputStream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // If no app can handle the chooser, the user gets a toast instead.
        try {
            ((Activity) context).startActivityForResult(
                    Intent.createChooser(intent, "请选择文件"),
                    SELELCT_FILE_TO_UPLOAD_ITEM);
        } catch (android.content.ActivityNotFoundException ex) {
            TToast.showShort(context, "请安装文件管理器");
        }
    }

    /**
     * Launch the camera to take a photo
     */
    public void doGoToPhone() {
        // Without mounted external storage nothing happens and no message is shown.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no camera app to resolve the intent, nothing is launched and imageName
                // keeps its old value.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    imageName = System.currentTimeMillis() + ".jpg";
                    File urlPath = new File(Constants.APP_DIR);
                    File out = new File(urlPath, imageName);
                    // EXTRA_OUTPUT has the camera write the full image to APP_DIR/imageName rather
                    // than return a thumbnail, so the caller reads that file after the result
                    // arrives.
                    Uri uri = Uri.fromFile(out);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    ((Activity) context).startActivityForResult(intent, FLAG_CHOOSE_PHONE);   //after return onActivityResult
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * get the extension name for Uri
     */
    public static String getExtensionName(Context context, Uri uri) {
        // The query may return null. The cursor is closed in the finally block on every path,
        // including the early return.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // Defaults to ".jpg", but any MIME type not ending in jpg, jpeg, gif or png gives an empty
        // string, as does a URI with no readable row or a row with no MIME type.
        String  extention = ".jpg";
        try {
            String mimeType = "";
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the row has no MIME_TYPE column; that case, like a
                // null value, leaves mimeType empty.
                int mime_type_index = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                if (mime_type_index >= 0 && !cursor.isNull(mime_type_index)) {
                    mimeType = cursor.getString(mime_type_index);
                }
                Log.d("mimeType", "mimeType = " + mimeType);
            }
            // Only the suffix is tested: image/jpeg fails the first test, matches the second and
            // yields .jpg; image/png yields .png.
            if (mimeType.endsWith("jpg")) {
                extention = ".jpg";
            } else if (mimeType.endsWith("jpeg")) {
                extention = ".jpg";
            } else if (mimeType.endsWith("gif")) {
                extention = ".gif";
            } else if (mimeType.endsWith("png")) {
                extention = ".png";
            } else {
                extention = "";
            }

            return extention;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 获取文件
     *
     * @param uri
     */
    public static boolean getFileFromUri(Context context, Uri uri, String fileName) {
        // Copies the content at uri into APP_DIR/fileName and returns true only after the whole
        // stream was copied. A null stream or any I/O error leaves the result false. An existing
        // file of that name is truncated and overwritten.
        ContentResolver resolver = context.getContentResolver();
        InputStream in = null;
        BufferedOutputStream bufferedOutputStream = null;
        boolean result = false;
        try {
            in = resolver.openInputStream(uri);
            if (in != null) {    //watch if there is a picture
                File fileDir = new File(Constants.APP_DIR);
                // mkdir creates only the last directory level. If its parent is missing, the
                // FileOutputStream below throws FileNotFoundException and the method returns
                // false.
                if (!fileDir.exists()) {
                    boolean exists = fileDir.mkdir();
                    Log.d("getFileFromUri", "getFileFromUri: exists = " + exists);
                }
                File file = new File(Constants.APP_DIR, fileName);
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                // The copy runs in 1024-byte chunks: a 2500-byte image takes reads of 1024, 1024
                // and 452 bytes, then read returns -1.
                byte[] byt = new byte[1024];
                int len = 0;
                while ((len = in.read(byt)) != -1) {
                    bufferedOutputStream.write(byt, 0, len);
                    bufferedOutputStream.flush();
                }
                result = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
