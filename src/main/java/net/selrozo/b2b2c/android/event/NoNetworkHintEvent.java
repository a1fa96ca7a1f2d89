/*
 * Carries one int network state, set at construction and read back unchanged.
 */
package net.selrozo.b2b2c.android.event;

public class NoNetworkHintEvent {

    private int networkState;

    public NoNetworkHintEvent(int networkState) {
        this.networkState = networkState;
    }

    public int getNetworkState() {
        return networkState;
    }

}
