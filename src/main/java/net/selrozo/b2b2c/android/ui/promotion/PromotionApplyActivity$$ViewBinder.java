/*
 * Connects PromotionApplyActivity's annotated view fields to the views in its layout, and clears
 * them again. bind first lets the parent binder handle BaseActivity's fields. It then finds each
 * required view in source by resource ID, casts it to the field's type and stores it on the
 * target. unbind reverses this: the parent clears its fields first, then the 22 fields set here
 * are set to null. bind only works once those views exist in source.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

/**
 * T is bounded by PromotionApplyActivity so that its package-private fields can be assigned
 * directly from this class in the same package.
 */
public class PromotionApplyActivity$$ViewBinder<T extends PromotionApplyActivity> extends BaseActivity$$ViewBinder<T>{

    /**
     * finder searches source for each ID. The quoted text names the field and is used in the error
     * raised when a view is missing or has the wrong type.
     */
    @Override  public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Binds the fields declared in BaseActivity before this subclass's own fields.
        super.bind(finder, target, source);

        // One holder, reused for each looked-up view before it is cast and stored.
        View view;
        // findRequiredView throws instead of returning null, so a layout that lacks any of these
        // IDs fails here at bind time rather than at first use of the field.
        view = finder.findRequiredView(source, R.id.tvIndicatorStep1, "field 'tvIndicatorStep1'");
        // castView converts the view to the type inferred from the assignment target, which is
        // TextView for this field.
        target.tvIndicatorStep1 = finder.castView(view, R.id.tvIndicatorStep1, "field 'tvIndicatorStep1'");
        view = finder.findRequiredView(source, R.id.tvIndicatorStep2, "field 'tvIndicatorStep2'");
        target.tvIndicatorStep2 = finder.castView(view, R.id.tvIndicatorStep2, "field 'tvIndicatorStep2'");
        view = finder.findRequiredView(source, R.id.tvIndicatorStep3, "field 'tvIndicatorStep3'");
        target.tvIndicatorStep3 = finder.castView(view, R.id.tvIndicatorStep3, "field 'tvIndicatorStep3'");
        view = finder.findRequiredView(source, R.id.tvIndicatorStep4, "field 'tvIndicatorStep4'");
        target.tvIndicatorStep4 = finder.castView(view, R.id.tvIndicatorStep4, "field 'tvIndicatorStep4'");
        view = finder.findRequiredView(source, R.id.tvStep1, "field 'tvStep1'");
        target.tvStep1 = finder.castView(view, R.id.tvStep1, "field 'tvStep1'");
        view = finder.findRequiredView(source, R.id.tvStep2, "field 'tvStep2'");
        target.tvStep2 = finder.castView(view, R.id.tvStep2, "field 'tvStep2'");
        view = finder.findRequiredView(source, R.id.tvStep3, "field 'tvStep3'");
        target.tvStep3 = finder.castView(view, R.id.tvStep3, "field 'tvStep3'");
        view = finder.findRequiredView(source, R.id.tvStep4, "field 'tvStep4'");
        target.tvStep4 = finder.castView(view, R.id.tvStep4, "field 'tvStep4'");
        view = finder.findRequiredView(source, R.id.tvDistributorInfo, "field 'tvDistributorInfo'");
        target.tvDistributorInfo = finder.castView(view, R.id.tvDistributorInfo, "field 'tvDistributorInfo'");
        // The same pattern gives btnApplyReset a Button, the ll fields LinearLayout, rbBank and
        // rbAlipay RadioButton, and the et fields EditText, each type taken from the field.
        view = finder.findRequiredView(source, R.id.btnApplyReset, "field 'btnApplyReset'");
        target.btnApplyReset = finder.castView(view, R.id.btnApplyReset, "field 'btnApplyReset'");
        view = finder.findRequiredView(source, R.id.llAuthenticationAudit, "field 'llAuthenticationAudit'");
        target.llAuthenticationAudit = finder.castView(view, R.id.llAuthenticationAudit, "field 'llAuthenticationAudit'");
        view = finder.findRequiredView(source, R.id.rbBank, "field 'rbBank'");
        target.rbBank = finder.castView(view, R.id.rbBank, "field 'rbBank'");
        view = finder.findRequiredView(source, R.id.rbAlipay, "field 'rbAlipay'");
        target.rbAlipay = finder.castView(view, R.id.rbAlipay, "field 'rbAlipay'");
        view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
        target.etName = finder.castView(view, R.id.etName, "field 'etName'");
        view = finder.findRequiredView(source, R.id.etAccount, "field 'etAccount'");
        target.etAccount = finder.castView(view, R.id.etAccount, "field 'etAccount'");
        view = finder.findRequiredView(source, R.id.etBankName, "field 'etBankName'");
        target.etBankName = finder.castView(view, R.id.etBankName, "field 'etBankName'");
        view = finder.findRequiredView(source, R.id.llBank, "field 'llBank'");
        target.llBank = finder.castView(view, R.id.llBank, "field 'llBank'");
        view = finder.findRequiredView(source, R.id.tvToStep3, "field 'tvToStep3'");
        target.tvToStep3 = finder.castView(view, R.id.tvToStep3, "field 'tvToStep3'");
        view = finder.findRequiredView(source, R.id.llCompleteInfo, "field 'llCompleteInfo'");
        target.llCompleteInfo = finder.castView(view, R.id.llCompleteInfo, "field 'llCompleteInfo'");
        view = finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tvUsername, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tvRealName, "field 'tvRealName'");
        target.tvRealName = finder.castView(view, R.id.tvRealName, "field 'tvRealName'");
        view = finder.findRequiredView(source, R.id.tvIDCard, "field 'tvIDCard'");
        target.tvIDCard = finder.castView(view, R.id.tvIDCard, "field 'tvIDCard'");
    }

    /**
     * Clears every reference that bind set, so code that touches these fields afterwards sees
     * null.
     */
    @Override  public void unbind(T target) {
        // The parent clears BaseActivity's fields first, mirroring the order used in bind.
        super.unbind(target);
        target.tvIndicatorStep1 = null;
        target.tvIndicatorStep2 = null;
        target.tvIndicatorStep3 = null;
        target.tvIndicatorStep4 = null;
        target.tvStep1 = null;
        target.tvStep2 = null;
        target.tvStep3 = null;
        target.tvStep4 = null;
        target.tvDistributorInfo = null;
        target.btnApplyReset = null;
        target.llAuthenticationAudit = null;
        target.rbBank = null;
        target.rbAlipay = null;
        target.etName = null;
        target.etAccount = null;
        target.etBankName = null;
        target.llBank = null;
        target.tvToStep3 = null;
        target.llCompleteInfo = null;
        target.tvUsername = null;
        target.tvRealName = null;
        target.tvIDCard = null;
    }
}
