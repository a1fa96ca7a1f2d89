/*
 * Looks up each view of the voucher dialog's layout by id through ButterKnife's Finder, casts it
 * to the type of the matching field and stores it on the target dialog, after the base class has
 * bound its own views. Four views (rlTabLeft, rlTabRight, btnCommit, btnBack) also get a click
 * listener that forwards to target.onViewClicked, which picks the action by the clicked view's id.
 * unbind nulls the same fields after the base unbind, so the dialog holds no view references once
 * unbound.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog$$ViewBinder;

/**
 * T is bounded by OrderVouchersDialog so the field assignments and onViewClicked calls below
 * type-check for any subclass of the dialog.
 */
public class OrderVouchersDialog$$ViewBinder<T extends OrderVouchersDialog> extends BaseAnimationRightDialog$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the views it manages are in place before the ones specific
        // to this dialog are looked up.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error built from the description string when the id is
        // missing under source, and castView fails when the view is not of the requested type, so
        // a layout change shows up at bind time rather than later.
        view = finder.findRequiredView(source, R.id.tvTabLeft, "field 'tvTabLeft'");
        target.tvTabLeft = finder.<TextView>castView(view, R.id.tvTabLeft, "field 'tvTabLeft'");
        view = finder.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
        // vTabLeft is declared as a plain View, so the found view is stored without a cast.
        target.vTabLeft = view;
        view = finder.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
        target.rlTabLeft = finder.<RelativeLayout>castView(view, R.id.rlTabLeft, "field 'rlTabLeft'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on a tab or button runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, which tells them apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTabRight, "field 'tvTabRight'");
        target.tvTabRight = finder.<TextView>castView(view, R.id.tvTabRight, "field 'tvTabRight'");
        view = finder.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
        target.vTabRight = view;
        view = finder.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
        target.rlTabRight = finder.<RelativeLayout>castView(view, R.id.rlTabRight, "field 'rlTabRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnCommit both fills a field and gets the shared click handler, as its description
        // string records.
        view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = finder.<Button>castView(view, R.id.btnCommit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rvVouchersUsable, "field 'rvVouchersUsable'");
        target.rvVouchersUsable = finder.<XRecyclerView>castView(view, R.id.rvVouchersUsable, "field 'rvVouchersUsable'");
        view = finder.findRequiredView(source, R.id.rvVouchersDisable, "field 'rvVouchersDisable'");
        target.rvVouchersDisable = finder.<XRecyclerView>castView(view, R.id.rvVouchersDisable, "field 'rvVouchersDisable'");
        view = finder.findRequiredView(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'");
        target.imgEmptyLogo = finder.<ImageView>castView(view, R.id.imgEmptyLogo, "field 'imgEmptyLogo'");
        view = finder.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch'");
        target.layoutSearch = finder.<RelativeLayout>castView(view, R.id.layoutSearch, "field 'layoutSearch'");
        view = finder.findRequiredView(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'");
        target.tvEmptyTitle = finder.<TextView>castView(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'");
        view = finder.findRequiredView(source, R.id.tvEmptyBody, "field 'tvEmptyBody'");
        target.tvEmptyBody = finder.<TextView>castView(view, R.id.tvEmptyBody, "field 'tvEmptyBody'");
        view = finder.findRequiredView(source, R.id.btnChoose, "field 'btnChoose'");
        target.btnChoose = finder.<Button>castView(view, R.id.btnChoose, "field 'btnChoose'");
        view = finder.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
        target.layoutEmpty = finder.<RelativeLayout>castView(view, R.id.layoutEmpty, "field 'layoutEmpty'");
        // btnBack is looked up only to attach the click handler; it has no field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The base unbind runs before this class clears its own fields, the same order bind used.
        super.unbind(target);
        target.tvTabLeft = null;
        target.vTabLeft = null;
        target.rlTabLeft = null;
        target.tvTabRight = null;
        target.vTabRight = null;
        target.rlTabRight = null;
        target.btnCommit = null;
        target.rvVouchersUsable = null;
        target.rvVouchersDisable = null;
        target.imgEmptyLogo = null;
        target.layoutSearch = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
    }
}
