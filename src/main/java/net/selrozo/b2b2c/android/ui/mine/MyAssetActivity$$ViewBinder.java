/*
 * Binds the asset screen's layout views onto the fields of MyAssetActivity and wires its six
 * clickable rows to the activity's single onClick. bind runs the base binder first, then looks up
 * each view by resource id, casts it to the field's type and stores it on the target. Only the six
 * RelativeLayout rows get click listeners; the six TextViews are bound as fields only. unbind
 * clears every field that bind set, after the base binder clears its own.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

/**
 * The generic bound lets this binder set package-private fields of MyAssetActivity or of any
 * subclass of it.
 */
public class MyAssetActivity$$ViewBinder<T extends MyAssetActivity> extends BaseActivity$$ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder's fields are bound before this screen's own views.
        super.bind(finder, target, source);
        View view;

        // findRequiredView fails with an exception that includes the description text if the
        // layout has no view with this id, so a renamed or removed id shows up when the screen
        // opens.
        view = finder.findRequiredView(source, R.id.rlPredeposit, "field 'rlPredeposit' and method 'onClick'");
        target.rlPredeposit = finder.castView(view, R.id.rlPredeposit, "field 'rlPredeposit'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap on a row
        // starts only one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six row listeners call the same onClick, which picks the destination from
                // the clicked view's id.
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.rlRechargeCard, "field 'rlRechargeCard' and method 'onClick'");
        target.rlRechargeCard = finder.castView(view, R.id.rlRechargeCard, "field 'rlRechargeCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.rlRedpacketList, "field 'rlRedpacketList' and method 'onClick'");
        target.rlRedpacketList = finder.castView(view, R.id.rlRedpacketList, "field 'rlRedpacketList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.rlVoucherList, "field 'rlVoucherList' and method 'onClick'");
        target.rlVoucherList = finder.castView(view, R.id.rlVoucherList, "field 'rlVoucherList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.rlPointLog, "field 'rlPointLog' and method 'onClick'");
        target.rlPointLog = finder.castView(view, R.id.rlPointLog, "field 'rlPointLog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.rlPrize, "field 'rlPrize' and method 'onClick'");
        target.rlPrize = finder.castView(view, R.id.rlPrize, "field 'rlPrize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The value TextViews are bound without listeners, so only their fields are set here.
        view = finder.findRequiredView(source, R.id.tvPredepoit, "field 'tvPredepoit'");
        target.tvPredepoit = finder.castView(view, R.id.tvPredepoit, "field 'tvPredepoit'");

        view = finder.findRequiredView(source, R.id.tvAvailableRcBalance, "field 'tvAvailableRcBalance'");
        target.tvAvailableRcBalance = finder.castView(view, R.id.tvAvailableRcBalance, "field 'tvAvailableRcBalance'");

        view = finder.findRequiredView(source, R.id.tvRedpacket, "field 'tvRedpacket'");
        target.tvRedpacket = finder.castView(view, R.id.tvRedpacket, "field 'tvRedpacket'");

        view = finder.findRequiredView(source, R.id.tvVoucher, "field 'tvVoucher'");
        target.tvVoucher = finder.castView(view, R.id.tvVoucher, "field 'tvVoucher'");

        view = finder.findRequiredView(source, R.id.tvPoint, "field 'tvPoint'");
        target.tvPoint = finder.castView(view, R.id.tvPoint, "field 'tvPoint'");

        view = finder.findRequiredView(source, R.id.tvPrize, "field 'tvPrize'");
        target.tvPrize = finder.castView(view, R.id.tvPrize, "field 'tvPrize'");
    }

    /**
     * Nulling each field stops the activity from keeping references to views that are no longer
     * bound.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rlPredeposit = null;
        target.rlRechargeCard = null;
        target.rlRedpacketList = null;
        target.rlVoucherList = null;
        target.rlPointLog = null;
        target.rlPrize = null;

        target.tvPredepoit = null;
        target.tvAvailableRcBalance = null;
        target.tvRedpacket = null;
        target.tvVoucher = null;
        target.tvPoint = null;
        target.tvPrize = null;
    }
}
