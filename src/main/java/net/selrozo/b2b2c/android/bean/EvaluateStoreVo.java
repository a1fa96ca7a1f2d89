/*
 * Holds a store's ratings in three groups, description, service and delivery, each given as four
 * strings: arrow, score, title and rate. All twelve values are text with getters only. The class
 * implements Serializable, so instances can go through standard Java serialization.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

/**
 * 店铺评分
 */
public class EvaluateStoreVo implements Serializable {
    /**
     * The description group; the service and delivery groups below follow the same arrow, score,
     * title and rate order.
     */
    private String desEvalArrow;
    private String storeDesEval;
    private String desEvalTitle;
    /**
     * Kept as text like the rest, so any numeric use of a rate needs parsing first.
     */
    private String desEvalRate;
    private String serviceEvalArrow;
    private String storeServiceEval;
    private String serviceEvalTitle;
    private String serviceEvalRate;
    private String deliveryEvalArrow;
    private String storeDeliveryEval;
    private String deliveryEvalTitle;
    private String deliveryEvalRate;

    public String getDesEvalArrow() {
        return desEvalArrow;
    }

    public String getStoreDesEval() {
        return storeDesEval;
    }

    public String getDesEvalTitle() {
        return desEvalTitle;
    }

    public String getDesEvalRate() {
        return desEvalRate;
    }

    public String getServiceEvalArrow() {
        return serviceEvalArrow;
    }

    public String getStoreServiceEval() {
        return storeServiceEval;
    }

    public String getServiceEvalTitle() {
        return serviceEvalTitle;
    }

    public String getServiceEvalRate() {
        return serviceEvalRate;
    }

    public String getDeliveryEvalArrow() {
        return deliveryEvalArrow;
    }

    public String getStoreDeliveryEval() {
        return storeDeliveryEval;
    }

    public String getDeliveryEvalTitle() {
        return deliveryEvalTitle;
    }

    public String getDeliveryEvalRate() {
        return deliveryEvalRate;
    }
}
