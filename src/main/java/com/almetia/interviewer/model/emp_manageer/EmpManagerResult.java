/*
 * Holds one page of the employee list: a total count plus the page's rows. It extends BaseResult
 * for code and message. EmpBean is a static member of the result class itself, not of DataBean.
 */
package com.almetia.interviewer.model.emp_manageer;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class EmpManagerResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The server-side count, separate from list.size(). It stays 0 when absent.
         */
        private int total;
        /**
         * Null when absent. The getter returns this same list.
         */
        private List<EmpBean> list;

        public int getTotal() {
            return total;
        }

        public List<EmpBean> getList() {
            return list;
        }
    }

    public static class EmpBean {

        private int id;
        private String name;
        private String phone;
        private String avatar;
        private int sex;
        private String entry_time;
        private int status;
        /**
         * The reward state is both a string and the reward_status_true int, each returned as is.
         */
        private String reward_status;
        private int reward_status_true;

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

        public int getSex() {
            return sex;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public int getStatus() {
            return status;
        }

        public String getReward_status() {
            return reward_status;
        }

        public int getReward_status_true() {
            return reward_status_true;
        }
    }
}
