/*
 * The fields open with the title and code already stored in the shared BuyStepPrice;
 * setInvoiceContentList adds the content choices later. Commit passes the edit texts and the
 * checked button's text, and the no-invoice button passes nulls. Both go through setInvoice, which
 * turns empty text into null, sets the invoice flag, posts the event and closes. Back only closes
 * and leaves BuyStepPrice as it was.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

/**
 * Right-side dialog for one store's invoice: a title, a tax code and a content from the given
 * list. The choice is written into the shared BuyStepPrice; "no invoice" sets all three to null.
 * Either way BuyStepBus.INVOICE is posted.
 */
public class OrderInvoiceDialog extends BaseAnimationRightDialog {
    /**
     * The caller's object, changed in place; the dialog keeps no copy of the choice.
     */
    private BuyStepPrice buyStepPrice;
    private EditText etInvoiceTitle;
    private EditText etInvoiceCode;
    private RadioGroup rgInvoiceContent;

    public OrderInvoiceDialog(Context context, BuyStepPrice buyStepPrice) {
        super(context);
        this.buyStepPrice = buyStepPrice;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_invoice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.checkout_invoice));
        etInvoiceTitle = (EditText) findViewById(R.id.etInvoiceTitle);
        etInvoiceCode = (EditText) findViewById(R.id.etInvoiceCode);
        rgInvoiceContent = (RadioGroup) findViewById(R.id.rgInvoiceContent);
        etInvoiceTitle.setText(buyStepPrice.getInvoiceTitle());
        etInvoiceCode.setText(buyStepPrice.getInvoiceCode());
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnNoInvoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInvoice(null, null, null);
            }
        });
        findViewById(R.id.btnCommit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, getCheckedRadioButtonId gives -1, findViewById returns
                // null for it, and content stays null.
                RadioButton content = (RadioButton) findViewById(rgInvoiceContent.getCheckedRadioButtonId());
                setInvoice(etInvoiceTitle.getText().toString(), content == null ? null : content.getText().toString(), etInvoiceCode.getText().toString());
            }
        });
    }

    /**
     * Must run after show(): one choice per content, the store's current content checked.
     */
    public void setInvoiceContentList(List<String> contents) {
        for (String content : contents) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(content);
            // RadioGroup gives an added child without an id a generated one, so getId below can be
            // passed to check.
            rgInvoiceContent.addView(radioButton);
            // Matching is by exact text, so a stored content of "Detail" checks only a button with
            // exactly that text. When nothing matches, nothing is checked.
            if (content.equals(buyStepPrice.getInvoiceContent())) {
                rgInvoiceContent.check(radioButton.getId());
            }
        }
    }

    /**
     * Empty texts count as not given.
     */
    private void setInvoice(String title, String content, String code) {
        // Example: title "" and code "123" store a null title and the code "123".
        buyStepPrice.setInvoiceTitle(TextUtils.isEmpty(title) ? null : title);
        buyStepPrice.setInvoiceContent(content);
        buyStepPrice.setInvoiceCode(TextUtils.isEmpty(code) ? null : code);
        // True when any of the three is still non-null after the empty checks; the no-invoice path
        // gives false. Example: only content "Detail" checked gives true.
        buyStepPrice.setInvoice(buyStepPrice.getInvoiceTitle() != null || content != null || buyStepPrice.getInvoiceCode() != null);
        // Posted after the fields are written, so listeners read the new values.
        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.INVOICE));
        dismiss();
    }
}
