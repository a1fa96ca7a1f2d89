/*
 * Wraps a Bundle payload, returned as given through getBundle, for event subscribers.
 */
package net.selrozo.b2b2c.android.event;

import android.os.Bundle;

public class SearchGoodsEvent {

    Bundle bundle;

    public SearchGoodsEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

}
