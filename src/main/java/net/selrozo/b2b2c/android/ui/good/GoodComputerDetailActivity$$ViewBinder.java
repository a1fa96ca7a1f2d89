/*
 * ButterKnife binder that, after the base binder runs, finds the wvComputerDetail view in the
 * source and assigns it to the activity, then clears that field on unbind after the base unbind.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class GoodComputerDetailActivity$$ViewBinder<T extends GoodComputerDetailActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // field 'wvComputerDetail'
        View wvComputerDetailView = finder.findRequiredView(source, R.id.wvComputerDetail,
                "field 'wvComputerDetail'");
        // findRequiredView fails with the field name if the id is absent, and castView fails
        // likewise if the view is not a WebView.
        target.wvComputerDetail = finder.castView(wvComputerDetailView, R.id.wvComputerDetail,
                "field 'wvComputerDetail'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the field drops the activity's reference to the view after unbind.
        target.wvComputerDetail = null;
    }
}
