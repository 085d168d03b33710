/*
 * Holds a response whose data part is a list of people. Each person has an int sex plus name,
 * phone, avatar, entry_time and job as text.
 */
package com.almetia.interviewer.model.apply;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class ApplyResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when absent, so iterate only after a null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * sex is an int code here, while CVInfo keeps sex as a String and DeliveryListResult
             * uses sex_name.
             */
            private int sex;
            private String name;
            private String phone;
            private String avatar;
            /**
             * entry_time is plain text, so no date parsing happens in this class.
             */
            private String entry_time;
            private String job;

            public int getSex() {
                return sex;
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

            public String getJob() {
                return job;
            }
        }
    }
}
