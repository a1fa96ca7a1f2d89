// Stand-in for the shop's server, which can't be had here: hot keyword, app version, areas and the generic paged list.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedList;

final class CommonEndpoints {

    private CommonEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/search/hot/keyword", CommonEndpoints::hotKeyword);
        ShopServer.on("/api/app/android", CommonEndpoints::appVersion);
        ShopServer.on("/api/area/list_by_code", CommonEndpoints::areasByCode);
        ShopServer.on("/api/paged/list", CommonEndpoints::pagedList);
    }

    /** The first hot keyword: {keywordName, keywordValue}. */
    static JsonObject hotKeyword(ShopRequest request) {
        JsonArray keywords = request.state().list("hotKeywords");
        return keywords.size() == 0 ? new JsonObject() : keywords.get(0).getAsJsonObject().deepCopy();
    }

    /** {version, url} of the newest app. */
    static JsonObject appVersion(ShopRequest request) {
        return request.state().data().getAsJsonObject("appVersion").deepCopy();
    }

    /** areaList: the area with this areaCode and the areas above it, top first (empty for an unknown code). */
    static JsonObject areasByCode(ShopRequest request) {
        LinkedList<JsonObject> chain = new LinkedList<>();
        JsonObject area = request.state().find("areas", "areaCode", request.param("areaCode"));
        while (area != null) {
            chain.addFirst(area);
            area = request.state().find("areas", "areaId", area.get("areaParentId").getAsString());
        }
        JsonArray areaList = new JsonArray();
        for (JsonObject a : chain) {
            areaList.add(a.deepCopy());
        }
        JsonObject datas = new JsonObject();
        datas.add("areaList", areaList);
        return datas;
    }

    /** For RXRecyclerView: page `page` (from 1) of the state list named `list`, `pageSize` items a page (10). */
    static JsonObject pagedList(ShopRequest request) {
        String name = request.param("list");
        if (name == null || !request.state().data().has(name)) {
            throw new ShopError("no such list: " + name);
        }
        return page(request, request.state().list(name), name);
    }

    /**
     * {pageEntity:{page, totalPage, hasMore}, <key>:[the items of page `page`]}, with the request's
     * `page` (from 1) and `pageSize` (10 by default); list endpoints that page use it too.
     */
    static JsonObject page(ShopRequest request, JsonArray items, String key) {
        int page = request.intParam("page", 1);
        int pageSize = request.intParam("pageSize", 10);
        int totalPage = (items.size() + pageSize - 1) / pageSize;
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, items.size()); i++) {
            pageItems.add(items.get(i).deepCopy());
        }
        JsonObject pageEntity = new JsonObject();
        pageEntity.addProperty("page", page);
        pageEntity.addProperty("totalPage", totalPage);
        pageEntity.addProperty("hasMore", page < totalPage);
        JsonObject datas = new JsonObject();
        datas.add("pageEntity", pageEntity);
        datas.add(key, pageItems);
        return datas;
    }
}
