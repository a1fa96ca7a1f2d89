package net.selrozo.b2b2c.android.common;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The running count-down timers (e.g. the seckill count-down of the home page).
 */
public class CountDownHelper {

    /**
     * Public and static: a timer not added here is not cancelled by exit().
     */
    public static List<CountDownTimer> timers = new ArrayList<>();

    /**
     * Cancels and forgets every timer; called when the main screen closes.
     */
    public static void exit() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }
}
