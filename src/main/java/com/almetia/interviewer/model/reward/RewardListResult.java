/*
 * Holds one page of reward records, with an overall total, three further totals and the rows. It
 * extends BaseResult for code and message. RewardBean is a static member of the result class, not
 * of DataBean.
 */
package com.almetia.interviewer.model.reward;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class RewardListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Four independent int counters, each 0 when absent. No relation between them is computed
         * or checked here.
         */
        private int total;
        private int total1;
        private int total2;
        private int total3;
        /**
         * Null when absent. The getter returns this same list.
         */
        private List<RewardBean> list;

        public int getTotal() {
            return total;
        }

        public int getTotal1() {
            return total1;
        }

        public int getTotal2() {
            return total2;
        }

        public int getTotal3() {
            return total3;
        }

        public List<RewardBean> getList() {
            return list;
        }
    }

    public static class RewardBean {

        private int id;
        private String name;
        private String phone;
        private String avatar;
        private String entry_time;
        /**
         * The apply and check times are raw strings. check_time and reason may be null when
         * absent.
         */
        private String apply_time;
        /**
         * The amount is a string, so parse it before any arithmetic.
         */
        private String amount;
        private String check_time;
        private String reason;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getReason() {
            return reason;
        }
    }
}
