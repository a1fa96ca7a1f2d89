/*
 * Shows the mine_listview layout and adds nothing beyond its base activity.
 */
package net.selrozo.b2b2c.android.ui.mine;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

public class FriendsListActivity extends BaseActivity {
	private static final String TAG = "FriendsListActivity";




	@Override
	protected void setView() {
		setContentView(R.layout.mine_listview);
	}


}
