/*
 * Holds one page of person rows, with a total and a view counter. It extends BaseResult for code
 * and message. PersonalBean is a static member of the result class.
 */
package com.almetia.interviewer.model.yujiang;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class PersonalResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both counters are ints, so they read 0 when absent. total is independent of list.size().
         */
        private int total;
        private int view_count;
        /**
         * Null when absent rather than empty.
         */
        private List<PersonalBean> list;

        public int getTotal() {
            return total;
        }

        public int getView_count() {
            return view_count;
        }

        public List<PersonalBean> getList() {
            return list;
        }
    }

    public static class PersonalBean {

        /**
         * id is the only int in a row. Every other row field is a string that may be null,
         * including age and sex.
         */
        private int id;
        private String name;
        private String sex;
        private String logo_str;
        private String age;
        private String work_age_str;
        private String education_str;
        private String money_inter_str;
        private String job_type_str;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getLogo_str() {
            return logo_str;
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

        public String getMoney_inter_str() {
            return money_inter_str;
        }

        public String getJob_type_str() {
            return job_type_str;
        }
    }
}
