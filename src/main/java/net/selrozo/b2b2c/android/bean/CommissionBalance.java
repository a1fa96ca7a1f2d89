/*
 * Wraps a commission log response. The outer object holds a DatasBean, which holds the list of
 * LogListBean entries, and each entry has a description, a time text and an available amount.
 * Reading an entry goes through getDatas().getLogList(), and either step can return null.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 佣金明细
 */
public class CommissionBalance {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<LogListBean> logList;

        public List<LogListBean> getLogList() {
            return logList;
        }

        public static class LogListBean {
            private String description;
            private String addTime;
            /**
             * A double, with the same three fields as DepositLogInfo.
             */
            private double availableAmount;

            public String getDescription() {
                return description;
            }

            public String getAddTime() {
                return addTime;
            }

            public double getAvailableAmount() {
                return availableAmount;
            }
        }
    }
}
