/*
 * Common parent for the promotion screens; it adds nothing to BaseTencentX5Activity.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BasePromotionActivity extends BaseTencentX5Activity {

}
