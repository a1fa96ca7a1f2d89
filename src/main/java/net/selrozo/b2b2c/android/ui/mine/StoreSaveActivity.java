/*
 * Screen that only supplies the favorites layout through setView; it holds no state or click
 * handlers of its own.
 */
package net.selrozo.b2b2c.android.ui.mine;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 我的关注里面的门店页面
 */
public class StoreSaveActivity extends BaseActivity {
    private static final String TAG = "StoreSaveActivity";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_favorite);
    }

}
