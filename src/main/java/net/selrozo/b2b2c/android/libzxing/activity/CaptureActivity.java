// Stand-in for the QR code scanner: scanning needs the device's camera, which these machines lack, so
// this screen only says so and returns no result (the caller gets RESULT_CANCELED on back).
package net.selrozo.b2b2c.android.libzxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.capture_no_camera);
        // No layout resource is used; the text view is the whole screen. The activity never
        // finishes itself, so the user leaves with back.
        setContentView(textView);
    }
}
