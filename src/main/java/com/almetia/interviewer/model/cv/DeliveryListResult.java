/*
 * Holds a response whose data part gives a total, three status counts (unconnect_num, pass_num,
 * unpass_num) and a list of entries. Each entry describes a person with contact and profile text,
 * a creation time, status and entry_status codes, a job_id and a device_type. It also nests a
 * JobInfoBean with pay, place, requirements, welfare and tags. job_tag is the only field with a
 * setter.
 */
package com.almetia.interviewer.model.cv;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class DeliveryListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total and the three counts are separate values, and this class checks neither that they
         * add up nor that they match the list size.
         */
        private int total;
        private int unconnect_num;
        private int pass_num;
        private int unpass_num;
        /**
         * Null rather than empty when absent, so check it before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getUnconnect_num() {
            return unconnect_num;
        }

        public int getPass_num() {
            return pass_num;
        }

        public int getUnpass_num() {
            return unpass_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id and job_id are separate ints that both read 0 when never set.
             */
            private int id;
            private String name;
            private String picture;
            private String age;
            /**
             * Sex and work age arrive as strings named *_name rather than int codes, unlike
             * ApplyResult's int sex.
             */
            private String sex_name;
            private String work_age_name;
            private String education;
            private String phone;
            private String accid;
            /**
             * createat is plain text, so no date parsing happens here.
             */
            private String createat;
            /**
             * status and entry_status are two independent int codes. Both read 0 when never set,
             * so 0 also stands for absent, and nothing here maps them to names.
             */
            private int status;
            private int entry_status;
            private int job_id;
            /**
             * device_type is an int code, and nothing in this class maps it to a name.
             */
            private int device_type;
            /**
             * job_info may be null, so check it before reading any job field.
             */
            private JobInfoBean job_info;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public String getAge() {
                return age;
            }

            public String getSex_name() {
                return sex_name;
            }

            public String getWork_age_name() {
                return work_age_name;
            }

            public String getEducation() {
                return education;
            }

            public String getPhone() {
                return phone;
            }

            public String getAccid() {
                return accid;
            }

            public String getCreateat() {
                return createat;
            }

            public int getStatus() {
                return status;
            }

            public int getEntry_status() {
                return entry_status;
            }

            public int getJob_id() {
                return job_id;
            }

            public int getDevice_type() {
                return device_type;
            }

            public JobInfoBean getJob_info() {
                return job_info;
            }

            /**
             * Fields mirror parts of a job record as text, such as money_inter, city and area,
             * with no codes alongside.
             */
            public static class JobInfoBean {

                private String job;
                private String money_inter;
                private String city;
                private String area;
                private String education;
                private String work_age;
                /**
                 * weal is a single string here, while job_tag is a list.
                 */
                private String weal;
                /**
                 * Null rather than empty when absent.
                 */
                private List<String> job_tag;

                public String getJob() {
                    return job;
                }

                public String getMoney_inter() {
                    return money_inter;
                }

                public String getCity() {
                    return city;
                }

                public String getArea() {
                    return area;
                }

                public String getEducation() {
                    return education;
                }

                public String getWork_age() {
                    return work_age;
                }

                public String getWeal() {
                    return weal;
                }

                public List<String> getJob_tag() {
                    return job_tag;
                }

                /**
                 * The only setter in this response, so job_tag is the one value that can be
                 * replaced after loading. The list is stored by reference, so later changes the
                 * caller makes to it show through here.
                 */
                public void setJob_tag(List<String> job_tag) {
                    this.job_tag = job_tag;
                }
            }
        }
    }
}
