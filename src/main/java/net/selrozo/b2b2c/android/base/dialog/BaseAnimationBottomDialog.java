/*
 * Base for bottom dialogs that use the CommonDialog style. After a subclass installs its layout in
 * setView, onCreate binds the title and close views, sizes the window to full width by 1200
 * pixels, pins it to the bottom, and makes the close view dismiss the dialog.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

public abstract class BaseAnimationBottomDialog extends Dialog {

    @Nullable
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Nullable
    @Bind(R.id.tvOut)
    ImageView tvOut;
    protected Context context;
    protected MyShopApplication application; // 应用程序类

    public BaseAnimationBottomDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyShopApplication.getInstance();
        // setView must run before bind, because bind looks the ids up in the content that setView
        // installs.
        setView();
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1200);
        getWindow().setGravity(Gravity.BOTTOM);
        // The layout from setView must include tvOut, because its click listener is attached right
        // after binding.
        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected void setTitle(String title){
        tvTitle.setText(title);
    }

    protected abstract void setView();

}
