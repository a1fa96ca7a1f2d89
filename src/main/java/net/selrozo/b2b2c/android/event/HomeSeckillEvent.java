/*
 * Empty event class whose only meaning is its type when posted.
 */
package net.selrozo.b2b2c.android.event;

public class HomeSeckillEvent {

    public HomeSeckillEvent() {
    }

}
