package net.selrozo.b2b2c.android.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

/**
 * Base of the home tab fragments, with the "no network" panel (rlNoNetwork with its tvReload
 * button) of the fragment's layout. It does not register on the EventBus: subclasses that
 * subscribe register themselves.
 */
public class BaseFragment extends Fragment {

    protected Context context;
    protected MyShopApplication application;
    private View rlNoNetwork;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        application = MyShopApplication.getInstance();
    }

    /**
     * Keeps the no-network panel found in root; once the network is back, its reload button makes
     * the fragment's view again, which loads the content.
     */
    protected void setNoNetWorkContent(View root) {
        rlNoNetwork = root.findViewById(R.id.rlNoNetwork);
        root.findViewById(R.id.tvReload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing while the connection is still down.
                if (application.checkConnection()) {
                    // Detach and attach rebuild the fragment's view. Allowing state loss lets this
                    // run even after the state was saved.
                    getFragmentManager().beginTransaction().detach(BaseFragment.this).attach(BaseFragment.this)
                            .commitAllowingStateLoss();
                }
            }
        });
    }

    protected void showNoNetWorkContent() {
        // setNoNetWorkContent must run first, since otherwise rlNoNetwork is null.
        rlNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the no-network panel.
     */
    protected void initNetWorkContent() {
        rlNoNetwork.setVisibility(View.GONE);
    }
}
