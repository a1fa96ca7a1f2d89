/*
 * Builds a rounded red badge with bold white text sized from the screen density, then reparents
 * the target. The new frame takes the target's index and layout params in the parent, the target
 * fills the frame, and the badge is added on top. Position and margin changes rewrite the badge's
 * FrameLayout params through applyLayoutParams, which needs the badge to already be in the frame.
 */
package net.selrozo.b2b2c.android.custom.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count badge drawn over a target view. The target is wrapped in a FrameLayout that takes
 * its place (and layout params) in its parent; the badge sits in a corner of that frame and stays
 * hidden until show() is called.
 */
public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private int badgePosition = POSITION_TOP_RIGHT;
    private int badgeMargin;
    private GradientDrawable badgeBackground = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 5 dp in pixels, cut down to int; at density 2.0 this is 10 px.
        badgeMargin = (int) (5 * density);
        int paddingH = (int) (5 * density);
        setPadding(paddingH, 0, paddingH, 0);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        badgeBackground.setCornerRadius(8 * density);
        badgeBackground.setColor(Color.RED);
        // The same drawable object stays in use, so setBadgeBackgroundColor recolours it in place.
        setBackground(badgeBackground);
        setVisibility(GONE);

        // The target must already have a ViewGroup parent; without one, parent is null and the
        // calls below throw.
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container = new FrameLayout(context);
        // Index and params are read before removeView, so the frame can take the target's exact
        // slot. A target third in a LinearLayout leaves the frame third.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        parent.addView(container, index, targetParams);
        // The target goes in before the badge, so the badge is the later child and is drawn above
        // the target.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only after this addView are the badge's params FrameLayout params, which is why this
        // call comes last.
        applyLayoutParams();
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackground.setColor(color);
        invalidate();
    }

    public void setBadgeMargin(int margin) {
        badgeMargin = margin;
        applyLayoutParams();
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        applyLayoutParams();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void applyLayoutParams() {
        // The cast needs the badge to still sit in its FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // Any value other than the five constants leaves gravity and margins as they were, and the
        // params are set back unchanged.
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                lp.setMargins(badgeMargin, badgeMargin, 0, 0);
                break;
            case POSITION_TOP_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                lp.setMargins(0, badgeMargin, badgeMargin, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                lp.setMargins(badgeMargin, 0, 0, badgeMargin);
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                lp.setMargins(0, 0, badgeMargin, badgeMargin);
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                lp.setMargins(0, 0, 0, 0);
                break;
        }
        setLayoutParams(lp);
    }
}
