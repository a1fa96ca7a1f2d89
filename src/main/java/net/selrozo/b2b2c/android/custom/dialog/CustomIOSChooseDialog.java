package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

/**
 * iOS-style dialog with a message and two buttons. Callers show it first and then set the texts
 * and listeners, so the views exist from the constructor on. Either button calls its listener
 * (if any) and then dismisses the dialog.
 */
public class CustomIOSChooseDialog extends Dialog {

    private TextView tvMessage;
    private TextView tvLeft;
    private TextView tvRight;
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;

    public CustomIOSChooseDialog(Context context) {
        super(context, R.style.CommonDialog);
        // The content is set in the constructor so the setters below work before and after show().
        setContentView(R.layout.custom_ios_choose_dialog);
        tvMessage = (TextView) findViewById(R.id.tvIosChooseMessage);
        tvLeft = (TextView) findViewById(R.id.tvIosChooseLeft);
        tvRight = (TextView) findViewById(R.id.tvIosChooseRight);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; a button without one only closes the dialog.
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                // The listener runs before dismiss(), so it still sees the dialog as showing.
                dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                // The same order as the left button: listener first, then dismiss().
                dismiss();
            }
        });
    }

    /**
     * Sets the message and the text of the left (cancel) button.
     */
    public void setUserMessage(String message, String leftButtonText) {
        tvMessage.setText(message);
        tvLeft.setText(leftButtonText);
    }

    /**
     * Sets the text of the right (confirm) button.
     */
    public void setNegativeMsg(String rightButtonText) {
        tvRight.setText(rightButtonText);
    }

    public void setOnLeftListener(OnLeftClickListener onLeftClickListener) {
        // A later call replaces the earlier listener, and null removes it.
        this.onLeftClickListener = onLeftClickListener;
    }

    public void setOnRightListener(OnRightClickListener onRightClickListener) {
        // A later call replaces the earlier listener, and null removes it.
        this.onRightClickListener = onRightClickListener;
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
