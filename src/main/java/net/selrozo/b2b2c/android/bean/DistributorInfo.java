/*
 * Wraps a distributor application: the outer object holds a DistributorJoinBean with the join
 * message and a review state.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 分销员申请信息
 */
public class DistributorInfo {
    private DistributorJoinBean distributorJoin;

    public DistributorJoinBean getDistributorJoin() {
        return distributorJoin;
    }

    public static class DistributorJoinBean {
        private String joininMessage;
        /**
         * A fresh object holds 0, which is none of the listed states, so code that branches on
         * state must handle 0 too.
         */
        private int state; //10待审核 20未通过 30已通过 90解绑

        public String getJoininMessage() {
            return joininMessage;
        }

        public int getState() {
            return state;
        }
    }
}
