/*
 * Holds the reply for a list of received applications or deliveries. It carries six per-status
 * counters and one page of entries, and extends BaseResult, which supplies the code and message
 * checked elsewhere. Each entry bundles a resume summary and a job summary. Entries, resumes and
 * jobs implement Serializable, but the outer DataBean does not. Fields with no value keep Java
 * defaults: null for strings, lists and beans, 0 for ints and false for booleans.
 */
package com.almetia.interviewer.model.cv;

import com.almetia.interviewer.model.BaseResult;

import java.io.Serializable;
import java.util.List;

public class DeliveryNewListResult extends BaseResult {

    /**
     * Null until filled, so callers must check it before reading the counters or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The six counters are plain ints read independently of the list, so they stay 0 when
         * absent rather than null.
         */
        private int receive;
        private int invite;
        private int confirm;
        private int interview;
        private int log;
        private int refuse;
        /**
         * Null when absent. The getter returns this same list, so changes to it show through the
         * DataBean.
         */
        private List<ListBean> list;

        public int getReceive() {
            return receive;
        }

        public int getInvite() {
            return invite;
        }

        public int getConfirm() {
            return confirm;
        }

        public int getInterview() {
            return interview;
        }

        public int getLog() {
            return log;
        }

        public int getRefuse() {
            return refuse;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable so an entry can be put in a Bundle or Intent. Default serialization also
         * writes the resume and job fields, so ResumeBean and JobBean must stay Serializable too,
         * or serializing the entry throws NotSerializableException.
         */
        public static class ListBean implements Serializable {

            private int id;
            private int status;
            /**
             * An int read/unread flag. It is one of only two fields in this file with a setter, so
             * a caller can change it locally after the entry is loaded.
             */
            private int is_read;
            private int interview_type;
            /**
             * Times are kept as the raw strings received; nothing here parses them.
             */
            private String interview_time;
            private String create_time;
            private ResumeBean resume;
            private JobBean job;
            /**
             * The other field with a setter. It is set directly rather than derived here from
             * interview_time or status.
             */
            private boolean expired;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public int getInterview_type() {
                return interview_type;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public ResumeBean getResume() {
                return resume;
            }

            public JobBean getJob() {
                return job;
            }

            public boolean isExpired() {
                return expired;
            }

            public void setExpired(boolean expired) {
                this.expired = expired;
            }

            public static class ResumeBean implements Serializable {

                private String name;
                private String logo_str;
                private String age;
                private String work_age_str;
                private String education_str;
                private String accid;

                public String getName() {
                    return name;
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

                public String getAccid() {
                    return accid;
                }
            }

            public static class JobBean implements Serializable {

                private String job;
                private String money_inter_str;
                private String city_str;
                private String area_str;
                private String education_str;
                private String work_age_str;
                /**
                 * The region is held twice: as int codes here and as the readable province_str,
                 * city_str and area_str strings below. The two forms are not kept in step by this
                 * class.
                 */
                private int province;
                private int city;
                private int area;
                private String province_str;
                private String address;
                private String detail_address;

                public String getJob() {
                    return job;
                }

                public String getMoney_inter_str() {
                    return money_inter_str;
                }

                public String getCity_str() {
                    return city_str;
                }

                public String getArea_str() {
                    return area_str;
                }

                public String getEducation_str() {
                    return education_str;
                }

                public String getWork_age_str() {
                    return work_age_str;
                }

                public int getProvince() {
                    return province;
                }

                public int getCity() {
                    return city;
                }

                public int getArea() {
                    return area;
                }

                public String getProvince_str() {
                    return province_str;
                }

                public String getAddress() {
                    return address;
                }

                public String getDetail_address() {
                    return detail_address;
                }
            }
        }
    }
}
