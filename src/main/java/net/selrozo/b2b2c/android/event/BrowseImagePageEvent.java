/*
 * Carries a Bundle; BargainDetailActivity reads its "page" and "picList" keys from it.
 */
package net.selrozo.b2b2c.android.event;

import android.os.Bundle;

public class BrowseImagePageEvent {

    Bundle bundle;

    public BrowseImagePageEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

}
