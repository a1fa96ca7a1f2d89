/*
 * Holds app-wide state in static fields, so it lasts as long as the process and every screen sees
 * the same values.
 */
package net.selrozo.b2b2c.android.util;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.bean.Area;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;

/**
 * State shared between screens.
 */
public class Global {

    public static boolean isAttention;
    /**
     * The lists exist from class load on, so readers see null only if a field is reassigned.
     */
    public static List<Area> areas = new ArrayList<>();
    public static List<BuyStepPrice> buyStepPrices = new ArrayList<>();
    public static List<BuyChainStepPrice> buyChainStepPrices = new ArrayList<>();
    public static ArrayList<CategoryNavVo> categoryNavVos = new ArrayList<>();
}
