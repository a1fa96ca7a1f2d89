/*
 * Tests OkHttpUtil's async get and post, whose answers reach callback and are appended to data.
 * Also tests JsonUtil's defaults for a key the JSON lacks.
 */
package net.selrozo.b2b2c.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.bean.Area;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilTest {
    /**
     * JUnit builds a new test instance for each test, so this list starts empty in each one.
     */
    private final List<String> data = new ArrayList<>();
    private final BeanCallback<String> callback = new BeanCallback<String>() {
        @Override
        public void response(String datas) {
            data.add(datas);
        }
    };

    @Before
    public void setUp() {
        TestShop.start();
    }

    @Test
    public void answerOf200GoesToResponseAsDatas() {
        OkHttpUtil.getAsyn(MyShopApplication.getInstance(), "http://shop.example/api/area/list_by_code?areaCode=110101", callback);
        TestShop.await(() -> data.size() == 1);
        // The datas string is parsed again here. areaList is the key holding the list, and index 2
        // is the third area.
        List<Area> areas = JsonUtil.toBean(data.get(0), "areaList", new TypeToken<List<Area>>() { }.getType());
        assertEquals("东城区", areas.get(2).getAreaName());
    }

    @Test
    public void answerOf400ShowsTheErrorOnly() {
        OkHttpUtil.postAsyn(MyShopApplication.getInstance(), "https://www.shop.example/api/member/detail", callback,
                new OkHttpUtil.Param("token", "unknown"));
        // Waits for the toast rather than for data, since on an error answer the callback is not
        // expected to run at all.
        TestShop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(data.isEmpty());
    }

    @Test
    public void missingKeyGivesEmptyZeroOrNull() {
        // Each lookup asks for "b", which the JSON lacks: strings default to empty, numbers to 0
        // and beans to null.
        assertEquals("", JsonUtil.toString("{\"a\":1}", "b"));
        assertEquals(0, JsonUtil.toInteger("{\"a\":1}", "b"));
        assertNull(JsonUtil.toBean("{\"a\":1}", "b", Area.class));
    }
}
