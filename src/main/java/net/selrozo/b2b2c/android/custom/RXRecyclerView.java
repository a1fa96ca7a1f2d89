/*
 * An XRecyclerView that pages through a list fetched by POST. setLoadMoreUrl stores the URL,
 * requests page 1 and wires pull-to-refresh, which goes back to page 1, and load-more, which asks
 * for the next page. Each reply is parsed for a "pageEntity" whose hasMore flag switches load-more
 * on or off. The raw JSON then goes to the LoadmoreListener with a flag that tells a first page
 * from a later one. setLoadMoreListener must be called before a reply with a pageEntity arrives,
 * since response calls the listener without a null check.
 */
package net.selrozo.b2b2c.android.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Map;

import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 自定义列表加载
 */
public class RXRecyclerView extends XRecyclerView {
    /**
     * Page numbers start at 1 and are shared by refresh and load-more: onRefresh resets the value,
     * and onLoadMore raises it before requesting, so after two load-mores it is 3.
     */
    private int page = 1;
    private String url;
    private LoadmoreListener listener;

    public RXRecyclerView(Context context) {
        super(context);
    }

    public RXRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fires the first request at once, then sets a vertical layout and the pull-to-refresh and
     * load-more handlers. params is captured once and reused, with the page number, for every
     * later request.
     */
    public void setLoadMoreUrl(String url, final Map<String, String> params) {
        this.url = url;
        getLoadInfo(false, params);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
        setRefreshProgressStyle(22);
        setLoadingMoreProgressStyle(22);
        setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getLoadInfo(false, params);
            }

            @Override
            public void onLoadMore() {
                page += 1;
                getLoadInfo(true, params);
            }
        });
    }

    public void getLoadInfo(final boolean isLoadMore, Map<String, String> params) {
        // The page is written into the caller's own map, so each request sends the latest page
        // along with the other params. url must already be set by setLoadMoreUrl.
        params.put("page", String.valueOf(page));
        OkHttpUtil.postAsyn(getContext(), url, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                // Every answer ends the refresh or load-more, also an error reply, which never
                // reaches response().
                refreshComplete();
                loadMoreComplete();
                super.onResponse(response, id);
            }

            @Override
            public void response(String data) {
                PageEntity pageEntity = JsonUtil.toBean(data, "pageEntity", new TypeToken<PageEntity>() {
                }.getType());
                // A missing "pageEntity" hands nothing on; onResponse has ended the refresh or
                // load-more.
                if (pageEntity == null) {
                    return;
                }

                // With hasMore false, load-more is switched off, so scrolling to the end asks for
                // no further page until a refresh turns it back on.
                if (pageEntity.isHasMore()) {
                    setLoadingMoreEnabled(true);
                } else {
                    setLoadingMoreEnabled(false);
                }
                // isLoadMore is false for the first request and for refreshes, which both fetch
                // page 1, and true for every later page.
                listener.onRefresh(data, isLoadMore);
            }
        }, params);
    }

    public void setLoadMoreListener(LoadmoreListener listener) {
        this.listener = listener;
    }

    public interface LoadmoreListener {
        void onRefresh(String result, boolean isLoadMore);
    }
}
