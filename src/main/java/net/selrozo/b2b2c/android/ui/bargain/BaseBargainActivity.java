/*
 * Exposes browseImagePage to page scripts through the JavascriptInterface annotation. Each call is
 * handed on as a BrowseImagePageEvent on the default EventBus, with both arguments in a Bundle
 * under "page" and "picList".
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.event.BrowseImagePageEvent;

public class BaseBargainActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     原生浏览图片，page从1开始，picList以逗号分隔
     */
    @JavascriptInterface
    public void browseImagePage(int page, String picList) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putString("picList", picList);
        EventBus.getDefault().post(new BrowseImagePageEvent(bundle));
    }
}
