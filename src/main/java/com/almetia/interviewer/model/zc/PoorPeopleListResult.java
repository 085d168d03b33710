/*
 * Holds a list of person rows whose fields are all strings, with code and message from BaseResult.
 */
package com.almetia.interviewer.model.zc;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class PoorPeopleListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent. The getter returns this same list object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String sex;
            private String address;
            /**
             * status is a string, so compare it as text.
             */
            private String status;
            private String phone;
            /**
             * Like every row field it may be null, so null-check before display.
             */
            private String idcard;
            /**
             * qiuzhi and peixun are plain strings, returned exactly as stored.
             */
            private String qiuzhi;
            private String peixun;

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getAddress() {
                return address;
            }

            public String getStatus() {
                return status;
            }

            public String getPhone() {
                return phone;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getQiuzhi() {
                return qiuzhi;
            }

            public String getPeixun() {
                return peixun;
            }
        }
    }
}
