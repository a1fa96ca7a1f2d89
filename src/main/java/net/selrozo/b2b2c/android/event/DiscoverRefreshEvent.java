/*
 * Carries no data; receiving an instance is itself the whole message to subscribers.
 */
package net.selrozo.b2b2c.android.event;

public class DiscoverRefreshEvent {

    public DiscoverRefreshEvent() {
    }
}
