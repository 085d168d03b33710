/*
 * Holds one person's record under data and then info, so reading a field takes two null checks.
 * Every field in InfoBean is a string, including age, sex and both status fields. It extends
 * BaseResult for code and message. Nothing is parsed or validated here: each getter returns the
 * field as received, or null.
 */
package com.almetia.interviewer.model.yujiang;

import com.almetia.interviewer.model.BaseResult;

public class PersonalInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent, so check it after data before reading any InfoBean field.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String job;
            private String name;
            private String sex;
            private String nation;
            /**
             * Age is a string, so parse it before comparing numerically.
             */
            private String age;
            private String street;
            private String address;
            private String phone;
            private String wenhua;
            private String employment_industry;
            private String work_province;
            /**
             * There are two status strings, status and emp_status, each returned independently.
             */
            private String status;
            /**
             * A string field, not a boolean, even though its name reads like a flag.
             */
            private String is_canbao_string;
            private String emp_status;
            private String reg_danwei;
            private String reg_gongzhong;
            /**
             * A raw string with no date parsing. It sits with the other reg_ fields, which are all
             * plain strings.
             */
            private String reg_time;
            private String reg_why;

            public String getJob() {
                return job;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getNation() {
                return nation;
            }

            public String getAge() {
                return age;
            }

            public String getStreet() {
                return street;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getWenhua() {
                return wenhua;
            }

            public String getEmployment_industry() {
                return employment_industry;
            }

            public String getWork_province() {
                return work_province;
            }

            public String getStatus() {
                return status;
            }

            public String getIs_canbao_string() {
                return is_canbao_string;
            }

            public String getEmp_status() {
                return emp_status;
            }

            public String getReg_danwei() {
                return reg_danwei;
            }

            public String getReg_gongzhong() {
                return reg_gongzhong;
            }

            public String getReg_time() {
                return reg_time;
            }

            public String getReg_why() {
                return reg_why;
            }
        }
    }
}
