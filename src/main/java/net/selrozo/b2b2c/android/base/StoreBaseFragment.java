package net.selrozo.b2b2c.android.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import net.selrozo.b2b2c.R;

/**
 * Base of the store page tabs. Subclasses inflate view in onCreateView and register on the EventBus
 * themselves.
 */
public class StoreBaseFragment extends Fragment {

    protected View view;
    protected Context context;
    protected String monetary_unit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The unit is read on attach, so it is set before onCreateView runs.
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }
}
