/*
 * Drives PhotoBottomDialog's two buttons and its static Uri helpers under Robolectric. The button
 * tests grant the permission each path needs, tap through tap, then read the activity's next
 * startActivityForResult to check the request code, the action and the extras. The helper tests
 * back content Uris with ShadowContentResolver: a one-column cursor per Uri for getExtensionName,
 * and a registered byte stream for getFileFromUri, whose copy is read back from Constants.APP_DIR.
 */
package net.selrozo.b2b2c.android.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PhotoBottomDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void photoButtonStartsTheCamera() {
        // The camera path gets every precondition set here: camera permission, mounted external
        // storage, and an activity that answers ACTION_IMAGE_CAPTURE in CATEGORY_DEFAULT, so the
        // capture intent can resolve.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ComponentName camera = new ComponentName("com.camera", "com.camera.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);
        PhotoBottomDialog dialog = tap(R.id.btnPhoto);
        // Starting the camera is expected to dismiss the dialog.
        assertFalse(dialog.isShowing());
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoBottomDialog.FLAG_CHOOSE_PHONE, started.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // EXTRA_OUTPUT must be a file Uri in APP_DIR with the same name that getImageName returns.
        assertEquals(Uri.fromFile(new File(Constants.APP_DIR, dialog.getImageName())),
                started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void chooseButtonOpensTheImageChooser() {
        // Only write-storage permission is granted for the chooser path.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.btnChoosePhoto);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoBottomDialog.SELELCT_FILE_TO_UPLOAD_ITEM, started.requestCode);
        assertEquals("请选择文件", started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals("image/*", ((Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void helpersMapMimeTypesAndCopyAUriToAFile() throws Exception {
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Each pair is a MIME type and the extension expected back: png gives .png, jpeg gives
        // .jpg, and any other type gives an empty string.
        String[][] cases = {{"image/png", ".png"}, {"image/jpeg", ".jpg"}, {"text/plain", ""}};
        for (String[] c : cases) {
            // The MIME type goes into the path only to give each case its own Uri, because the
            // resolver keys cursors by Uri.
            Uri uri = Uri.parse("content://photos.test/" + c[0]);
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.MIME_TYPE});
            cursor.addRow(new Object[]{c[0]});
            resolver.setCursor(uri, rows(cursor));
            assertEquals(c[1], PhotoBottomDialog.getExtensionName(activity, uri));
        }
        Uri photo = Uri.parse("content://photos.test/photo");
        resolver.registerInputStream(photo, new ByteArrayInputStream("jpeg".getBytes()));
        // Only APP_DIR's parent is created here, so the copy into APP_DIR/p.jpg must succeed from
        // that state; the file must then hold the four bytes of "jpeg" unchanged.
        new File(Constants.APP_DIR).getParentFile().mkdirs();
        assertTrue(PhotoBottomDialog.getFileFromUri(activity, photo, "p.jpg"));
        assertEquals("jpeg", new String(Files.readAllBytes(new File(Constants.APP_DIR, "p.jpg").toPath())));
    }

    @Test
    public void aRowWithNoMimeTypeGivesNoExtension() {
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // A row can lack a type in two ways: a MIME_TYPE column holding null, or a cursor with
        // only an _ID column, where getColumnIndex returns -1. Both must give "".
        MatrixCursor nullType = new MatrixCursor(new String[]{MediaStore.Images.Media.MIME_TYPE});
        nullType.addRow(new Object[]{null});
        MatrixCursor noType = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
        noType.addRow(new Object[]{1});
        for (MatrixCursor cursor : new MatrixCursor[]{nullType, noType}) {
            // The cursor's first column name keeps the two Uris distinct.
            Uri uri = Uri.parse("content://photos.test/" + cursor.getColumnName(0));
            resolver.setCursor(uri, rows(cursor));
            assertEquals("", PhotoBottomDialog.getExtensionName(activity, uri));
        }
    }

    /** The resolver takes a BaseCursor: this one reads the framework's MatrixCursor. */
    private static BaseCursor rows(final MatrixCursor cursor) {
        // Forwards only moveToFirst, getColumnIndex, getString, isNull and close to the
        // MatrixCursor; any other call gets BaseCursor's own behaviour.
        return new BaseCursor() {
            public boolean moveToFirst() {
                return cursor.moveToFirst();
            }

            public int getColumnIndex(String column) {
                return cursor.getColumnIndex(column);
            }

            public String getString(int index) {
                return cursor.getString(index);
            }

            public boolean isNull(int index) {
                return cursor.isNull(index);
            }

            public void close() {
                cursor.close();
            }
        };
    }

    /** Taps the button once the dialog is laid out (a ButterKnife click before that disables later ones). */
    private PhotoBottomDialog tap(int button) {
        PhotoBottomDialog dialog = new PhotoBottomDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(button).performClick();
        // The second idle runs the work the click posted, so the dismissal and the started intent
        // are in place when the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
