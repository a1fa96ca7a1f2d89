/*
 * Serializable holder bundling storeInfo, the isFavorate flag and evaluateStoreVo in public
 * fields.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

/**
 * 店铺介绍
 */
public class StoreIntroduceVO implements Serializable {
    public StoreInfo storeInfo;
    public int isFavorate;
    public EvaluateStoreVo evaluateStoreVo;
}
