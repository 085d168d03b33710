/*
 * Holds the detail reply for one employee, with identity data, entry job, reward state and leave
 * data. It extends BaseResult for the result code and message. Every field is read-only through
 * its getter and keeps the Java default when absent: null for strings and the image list, 0 for
 * ints.
 */
package com.almetia.interviewer.model.emp_manageer;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class EmpDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String avatar;
        private int sex;
        private int status;
        private String phone;
        /**
         * Birthday and the time fields stay strings as received; no date parsing happens here.
         */
        private String birthday;
        private String idcard;
        private String idcard_address;
        private String idcard_font_url;
        private String idcard_back_url;
        private String entry_time;
        private String job_name;
        /**
         * The reward state comes in two forms, this int and the reward_status string below. Each
         * getter returns its own field with no link between them.
         */
        private int reward_status_true;
        private String reward_status;
        private String amount;
        private String to_time;
        /**
         * May be null rather than empty. The getter returns this same list object.
         */
        private List<String> reward_imgs;
        /**
         * An int code with default 0. Like leave_time and leave_reason, it is only meaningful when
         * the reply includes leave data.
         */
        private int leave_type;
        private String leave_time;
        private String leave_reason;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getPhone() {
            return phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcard_address() {
            return idcard_address;
        }

        public String getIdcard_font_url() {
            return idcard_font_url;
        }

        public String getIdcard_back_url() {
            return idcard_back_url;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public String getJob_name() {
            return job_name;
        }

        public int getReward_status_true() {
            return reward_status_true;
        }

        public String getReward_status() {
            return reward_status;
        }

        public String getAmount() {
            return amount;
        }

        public String getTo_time() {
            return to_time;
        }

        public List<String> getReward_imgs() {
            return reward_imgs;
        }

        public int getLeave_type() {
            return leave_type;
        }

        public String getLeave_time() {
            return leave_time;
        }

        public String getLeave_reason() {
            return leave_reason;
        }
    }
}
