package net.selrozo.b2b2c.android.util;

import android.os.Environment;

/**
 * APP_DIR is computed once, when the class loads, and ends with "/" so that file names can be
 * appended directly.
 */
public class Constants {

    /**
     * The app's folder on external storage, for photos taken and copied.
     */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/b2b2c/";
}
