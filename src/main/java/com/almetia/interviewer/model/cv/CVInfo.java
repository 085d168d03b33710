/*
 * Holds a response whose data part describes one person: interview_id, name, accid, age, picture,
 * birthday, sex, phone, work_age, education, money_inter, lists of expected cities and job names,
 * and an int status.
 */
package com.almetia.interviewer.model.cv;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class CVInfo extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * interview_id and status are ints that read 0 when never set, so 0 also stands for
         * absent.
         */
        private int interview_id;
        private String name;
        private String accid;
        /**
         * age is a String kept as given and is not computed from birthday in this class.
         */
        private String age;
        private String picture;
        private String birthday;
        /**
         * sex is text here, while ApplyResult uses an int sex and DeliveryListResult uses
         * sex_name.
         */
        private String sex;
        private String phone;
        private String work_age;
        private String education;
        private String money_inter;
        /**
         * expect_city and job_name are lists of strings that stay null, not empty, when absent.
         */
        private List<String> expect_city;
        private List<String> job_name;
        private int status;

        public int getInterview_id() {
            return interview_id;
        }

        public String getName() {
            return name;
        }

        public String getAccid() {
            return accid;
        }

        public String getAge() {
            return age;
        }

        public String getPicture() {
            return picture;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getWork_age() {
            return work_age;
        }

        public String getEducation() {
            return education;
        }

        public String getMoney_inter() {
            return money_inter;
        }

        public List<String> getExpect_city() {
            return expect_city;
        }

        public List<String> getJob_name() {
            return job_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
