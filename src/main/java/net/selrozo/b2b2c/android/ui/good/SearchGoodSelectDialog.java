/*
 * Holds the filters of the goods search in a full-height dialog anchored to the right. getParams
 * turns the current price fields and checkboxes into request parameters, and the save button
 * dismisses the dialog and runs the onSave callback, which is expected to call getParams. Revert
 * clears every field and box and resets the category. Views are bound in onCreate, so getParams
 * returns an empty map until the dialog has been shown once.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * Right-side filter panel of the goods search: price range, the feature checkboxes and the
 * category (chosen in SearchGoodsCategoryDialog). Save hands the filters to onSave.
 */
public class SearchGoodSelectDialog extends Dialog {

    ImageView btnBack;
    TextView tvCommonTitle;
    ImageButton btnMore;
    ImageView ivSearch;
    View vhintMenu;
    RelativeLayout rlMore;
    TextView btnClear;
    RelativeLayout rlHeader;
    EditText etPriceFrom, etPriceTo, etNumBatch;
    CheckBox cbDeliveryFree, cbStoreVouchers, cbXianshi, cbPreShow, cbPayPresell, cbOwnShop, cbOtherShop,
            cbGift, cbSeckill, cbRetail, cbWholesale, cbVirtual, cbOverseas;
    LinearLayout llCategory, llBrand, llSort;
    Button btnRevert, btnSelectSave;
    TextView tvCategory;
    RelativeLayout rlCategory;
    XScrollView scrollView;

    private Context context;
    private Runnable onSave;

    public SearchGoodSelectDialog(Context context, Runnable onSave) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onSave = onSave;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_good_select);
        ButterKnife.bind(this);
        // The window fills the screen in both directions and sits on the right edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.RIGHT);
        tvCommonTitle.setText(R.string.search_goods_filter);
    }

    /**
     * The chosen filters as search parameters; a goods field must equal each flag's value.
     */
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Views stay null until onCreate binds them, so a search before the first show sends no
        // filter parameters.
        if (etPriceFrom == null) {
            return params;
        }
        // Price bounds are sent as typed, trimmed, and blank fields are sent as empty strings.
        params.put("priceMin", etPriceFrom.getText().toString().trim());
        params.put("priceMax", etPriceTo.getText().toString().trim());
        // Own-shop filtering applies only when exactly one of the two boxes is checked: own alone
        // gives "1", other alone gives "0", both or neither add nothing.
        if (cbOwnShop.isChecked() != cbOtherShop.isChecked()) {
            params.put("isOwnShop", cbOwnShop.isChecked() ? "1" : "0");
        }
        // boxes and keys are parallel arrays matched by index, so cbXianshi sends promotionType=1;
        // a new box needs its key at the same position.
        CheckBox[] boxes = {cbDeliveryFree, cbStoreVouchers, cbXianshi, cbPreShow, cbPayPresell, cbGift, cbSeckill,
                cbRetail, cbWholesale, cbVirtual, cbOverseas};
        String[] keys = {"isFreeFreight", "isStoreVoucher", "promotionType", "isPreShow", "isPayPresell", "isGift",
                "isSeckill", "isRetail", "isWholesale", "isVirtual", "isOverseas"};
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                params.put(keys[i], "1");
            }
        }
        return params;
    }

    void onBackClick(View view) {
        dismiss();
    }

    void onSortClick(View view) {
        if (view.getId() == R.id.rlCategory) {
            new SearchGoodsCategoryDialog(context).show();
        }
    }

    void btnRevertClick() {
        etPriceFrom.setText("");
        etPriceTo.setText("");
        etNumBatch.setText("");
        // Clears every box, including the own and other shop pair, and the batch quantity field,
        // which getParams never sends.
        for (CheckBox cb : new CheckBox[]{cbDeliveryFree, cbStoreVouchers, cbXianshi, cbPreShow, cbPayPresell,
                cbOwnShop, cbOtherShop, cbGift, cbSeckill, cbRetail, cbWholesale, cbVirtual, cbOverseas}) {
            cb.setChecked(false);
        }
        new SearchGoodsCategoryDialog(context).setReset();
    }

    void btnSelectSaveClick() {
        // The callback runs after dismissing; the bound views remain, so getParams in onSave still
        // reads the choices.
        dismiss();
        onSave.run();
    }
}
