/*
 * Models the detail response of one delivery, where data groups three parts. Info holds the
 * delivery's own status, its interview arrangement, four address parts and a time string per step.
 * User holds the applicant's profile fields, and job holds the position's id, title and salary
 * text. Every field is private, with a getter but no setter or constructor, so values can only
 * arrive by something filling the fields directly.
 */
package com.almetia.interviewer.ui.send_cv;

import com.almetia.interviewer.model.BaseResult;

public class DeliveryDetailResult extends BaseResult {

    /**
     * Null until filled, so a chain such as getData().getInfo().getPhone() throws when a response
     * carries no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;
        private UserBean user;
        private JobBean job;

        public InfoBean getInfo() {
            return info;
        }

        public UserBean getUser() {
            return user;
        }

        public JobBean getJob() {
            return job;
        }

        /**
         * Status and interview_type are plain ints kept as given; an unfilled int reads as 0, and
         * an unfilled string reads as null.
         */
        public static class InfoBean {

            private int id;
            private int status;
            private String contact;
            private String phone;
            private int interview_type;
            /**
             * Each time here is kept as a String and never parsed, so callers get whatever text
             * was filled in, or null when that step has none.
             */
            private String interview_time;
            /**
             * The address comes in four parts; a caller joining province, city, area and detail
             * must handle any of them being null.
             */
            private String province_str;
            private String city_str;
            private String area_str;
            private String detail_address;
            private String waive_time;
            private String accept_time;
            private String complete_time;
            private String refuse_time;
            private String pass_time;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getContact() {
                return contact;
            }

            public String getPhone() {
                return phone;
            }

            public int getInterview_type() {
                return interview_type;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public String getProvince_str() {
                return province_str;
            }

            public String getCity_str() {
                return city_str;
            }

            public String getArea_str() {
                return area_str;
            }

            public String getDetail_address() {
                return detail_address;
            }

            public String getWaive_time() {
                return waive_time;
            }

            public String getAccept_time() {
                return accept_time;
            }

            public String getComplete_time() {
                return complete_time;
            }

            public String getRefuse_time() {
                return refuse_time;
            }

            public String getPass_time() {
                return pass_time;
            }
        }

        /**
         * Values here are mostly strings, and sex is the one int, so a missing sex reads as 0
         * while a missing age reads as null.
         */
        public static class UserBean {

            private String accid;
            private String phone;
            private String logo_str;
            private String name;
            private int sex;
            private String age;
            private String work_age_str;
            private String education_str;

            public String getAccid() {
                return accid;
            }

            public String getPhone() {
                return phone;
            }

            public String getLogo_str() {
                return logo_str;
            }

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getWork_age_str() {
                return work_age_str;
            }

            public String getEducation_str() {
                return education_str;
            }
        }

        /**
         * Only the job id is numeric; money_inter_str is a ready-made salary text.
         */
        public static class JobBean {

            private int id;
            private String job;
            private String money_inter_str;

            public int getId() {
                return id;
            }

            public String getJob() {
                return job;
            }

            public String getMoney_inter_str() {
                return money_inter_str;
            }
        }
    }
}
