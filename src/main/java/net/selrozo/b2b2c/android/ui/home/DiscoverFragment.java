/*
 * Builds a WebView in code with JavaScript and DOM storage turned on, loads the discover page into
 * it, and reloads it on each DiscoverRefreshEvent while the view exists.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.event.DiscoverRefreshEvent;

/**
 * @类说明：发现: the discover page in a WebView, loaded again on every DiscoverRefreshEvent (each
 * entry to the tab).
 */
public class DiscoverFragment extends BaseFragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        EventBus.getDefault().register(this);
        webView.loadUrl("http://www.mall.example/wap/tmpl/advertorial/index.html");
        return webView;
    }

    public void onEventMainThread(DiscoverRefreshEvent event) {
        // reload repeats the page currently shown, which after navigation may not be the first
        // page loaded.
        webView.reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is paired with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
