/*
 * Field-less event; subscribers react to its type alone, not to any payload.
 */
package net.selrozo.b2b2c.android.event;

public class BuyStep1Event {

    public BuyStep1Event() {
    }

}
