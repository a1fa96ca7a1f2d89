/*
 * Formats prices as styled text for TextViews.
 */
package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import net.selrozo.b2b2c.R;

public class StringUtil {

    /**
     * The price with the currency unit and two decimals, e.g. "¥12.50": the unit and the decimals
     * in smallStyle, the integer part in bigStyle.
     */
    public static CharSequence getPriceSpannable12String(Context context, BigDecimal price, int smallStyle, int bigStyle) {
        String unit = context.getResources().getString(R.string.monetary_unit);
        // DecimalFormat "0.00" rounds half-even and has no grouping: 1234.5 gives 1234.50 and
        // 0.125 gives 0.12. The price must not be null.
        String text = unit + new DecimalFormat("0.00").format(price);
        int point = text.indexOf('.');
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new TextAppearanceSpan(context, smallStyle), 0, unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With unit "¥" and price 12.5, the text is "¥12.50" and point is 3, so the spans cover
        // [0,1) small, [1,3) big and [3,6) small; for a negative price the minus sign falls in the
        // big span.
        spannable.setSpan(new TextAppearanceSpan(context, bigStyle), unit.length(), point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TextAppearanceSpan(context, smallStyle), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
