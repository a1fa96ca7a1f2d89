/*
 * Shows a bargain's web page by its id and, on a BrowseImagePageEvent, opens the listed pictures
 * in a ClickBigImageDialog.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import java.util.ArrayList;

import net.selrozo.b2b2c.android.custom.dialog.ClickBigImageDialog;
import net.selrozo.b2b2c.android.event.BrowseImagePageEvent;

public class BargainDetailActivity extends BaseBargainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int bargainId = getIntent().getIntExtra("bargainId", 0);

        String url = "http://www.shop.example/wap/tmpl/bargain/bargain_goods.html?bargainId=" + bargainId;
        loadUrl(url);
    }

    /**
     * The event page is 1-based and the dialog index 0-based, so page 3 with picList "a,b,c" opens
     * at index 2 on "c"; the handler name makes EventBus run it on the main thread, where a dialog
     * can be shown.
     */
    public void onEventMainThread(BrowseImagePageEvent event) {
        Bundle bundle = event.getBundle();
        int page = bundle.getInt("page");
        String picList = bundle.getString("picList");
        ArrayList<String> urlList = new ArrayList<>();
        String[] strs = picList.split(",");
        for (int i = 0; i < strs.length; i++) {
            urlList.add(strs[i]);
        }
        ClickBigImageDialog dialog = new ClickBigImageDialog(context, urlList, page - 1);
        dialog.show();
    }
}
