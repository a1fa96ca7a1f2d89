/*
 * Receives a touch MotionEvent through getTouchCoordinates.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.view.MotionEvent;

public interface OnActivityTouchListener {

   void getTouchCoordinates(MotionEvent ev);
}
