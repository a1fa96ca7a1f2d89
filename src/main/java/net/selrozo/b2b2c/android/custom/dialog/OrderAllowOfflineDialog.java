/*
 * Lets the user pick online or offline payment in a dialog and reports the choice through
 * EventBus. The constructor takes the current code, and onCreate ticks the matching check box. A
 * click on either box records its code and dismisses the dialog. dismiss always posts a BuyStepBus
 * PAYMENTTYPECODE event carrying paymentTypeCode, so the back button also posts, with the code
 * unchanged.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

public class OrderAllowOfflineDialog extends BaseAnimationRightDialog {
    private Context context;
    @Bind(R.id.cbShowOfflinePay)
    CheckBox cbShowOfflinePay;
    @Bind(R.id.cbShowOnlinePay)
    CheckBox cbShowOnlinePay;
    @Bind(R.id.tvPay)
    TextView tvPay;
    /**
     * Must be non-null, because onCreate calls equals on it. Any value other than "online", such
     * as "offline", ticks the offline box.
     */
    private String paymentTypeCode;
    public OrderAllowOfflineDialog(Context context,String paymentTypeCode) {
        super(context);
        this.context = context;
        this.paymentTypeCode=paymentTypeCode;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_allow_offline);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.choose_payment));
    if(paymentTypeCode.equals("online")) {
        cbShowOnlinePay.setChecked(true);
        cbShowOfflinePay.setChecked(false);
    }else{
        cbShowOfflinePay.setChecked(true);
        cbShowOnlinePay.setChecked(false);
    }
    }

    @OnClick({R.id.btnBack, R.id.cbShowOnlinePay, R.id.cbShowOfflinePay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.cbShowOnlinePay:
                // By the time this runs, the click has already toggled the box. Whichever way it
                // went, the code below still selects online and closes the dialog.
                if (cbShowOnlinePay.isChecked()) {
                    cbShowOnlinePay.setChecked(true);
                    cbShowOfflinePay.setChecked(false);
                } else {
                    cbShowOnlinePay.setChecked(false);
                }
                paymentTypeCode="online";
                dismiss();
                break;
            case R.id.cbShowOfflinePay:
                if (cbShowOfflinePay.isChecked()) {
                    cbShowOfflinePay.setChecked(true);
                    cbShowOnlinePay.setChecked(false);
                } else {
                    cbShowOfflinePay.setChecked(false);
                }
                paymentTypeCode="offline";
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posting here rather than in the click branches means every close path, including btnBack
        // and any outside dismiss call, reports the current code.
        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.PAYMENTTYPECODE,paymentTypeCode));
    }
}
