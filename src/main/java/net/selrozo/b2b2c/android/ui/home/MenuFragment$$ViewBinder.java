/*
 * Binds the views of a MenuFragment layout to the fragment's fields and sends clicks on the camera
 * and message icons to its onViewClicked. MenuFragment runs bind through ButterKnife.bind in
 * onCreateView and unbind through ButterKnife.unbind in onDestroyView, so these fields are set
 * only between those two calls.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;

public class MenuFragment$$ViewBinder<T extends MenuFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field in its message, if the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'");
        target.rvMenu = finder.castView(view, R.id.rvMenu, "field 'rvMenu'");
        view = finder.findRequiredView(source, R.id.ivAd, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.ivAd, "field 'ivAd'");
        view = finder.findRequiredView(source, R.id.svMenuItem, "field 'svMenuItem'");
        target.svMenuItem = finder.castView(view, R.id.svMenuItem, "field 'svMenuItem'");
        view = finder.findRequiredView(source, R.id.rvMenuItem, "field 'rvMenuItem'");
        target.rvMenuItem = finder.castView(view, R.id.rvMenuItem, "field 'rvMenuItem'");
        view = finder.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = finder.castView(view, R.id.ivCamera, "field 'ivCamera'");
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
        // Both icons share one handler, and onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.vhint, "field 'vhint'");
        // vhint is declared as a plain View, so no cast is needed.
        target.vhint = view;
    }
  
    @Override
    public void unbind(T target) {
        target.tvSearch = null;
        target.rvMenu = null;
        target.ivAd = null;
        target.svMenuItem = null;
        target.rvMenuItem = null;
        target.ivCamera = null;
        target.ivMessage = null;
        target.vhint = null;
    }
}
