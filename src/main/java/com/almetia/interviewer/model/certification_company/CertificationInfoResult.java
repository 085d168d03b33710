/*
 * Holds a response whose data part describes a company's certification state and profile. It
 * carries an is_certification string, message and interviewer counts, and current and edit
 * versions of the logo and picture. Company type, size, industry and region each come as an int id
 * plus a name, followed by a check_error_str. Two option lists of id/name pairs cover company
 * types and sizes.
 */
package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class CertificationInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * is_certification is a String, not an int or boolean, so it must be compared as text.
         */
        private String is_certification;
        /**
         * Both counts are ints that read 0 when never set, so 0 also means absent.
         */
        private int message_num;
        private int interviewer_num;
        /**
         * logo and logo_edit are separate values, as are picture and picture_edit, and nothing
         * here copies one into the other.
         */
        private String logo;
        private String logo_edit;
        private String companyName;
        /**
         * Each coded field pairs an int id with a *_name string. The int reads 0 when never set,
         * and nothing checks that id and name agree.
         */
        private int type;
        private String type_name;
        private int companySize;
        private String companySize_name;
        private String contact;
        private String contactNumber;
        private int industry_id;
        private String industry_name;
        private String profile;
        /**
         * address and address_name are two separate strings.
         */
        private String address;
        private String address_name;
        /**
         * Region ids follow the same id plus *_name pattern as type and size.
         */
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int area;
        private String area_name;
        private String picture;
        private String picture_edit;
        /**
         * check_error_str is text and is null when absent.
         */
        private String check_error_str;
        /**
         * The two option lists let a caller map a type or companySize id to its name, but no
         * lookup is done in this class. Both lists are null rather than empty when missing.
         */
        private List<CompanyTypeListBean> company_type_list;
        private List<CompanySizeListBean> company_size_list;

        public String getIs_certification() {
            return is_certification;
        }

        public int getMessage_num() {
            return message_num;
        }

        public int getInterviewer_num() {
            return interviewer_num;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogo_edit() {
            return logo_edit;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public int getCompanySize() {
            return companySize;
        }

        public String getCompanySize_name() {
            return companySize_name;
        }

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public int getIndustry_id() {
            return industry_id;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public String getProfile() {
            return profile;
        }

        public String getAddress() {
            return address;
        }

        public String getAddress_name() {
            return address_name;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getPicture_edit() {
            return picture_edit;
        }

        public String getCheck_error_str() {
            return check_error_str;
        }

        public List<CompanyTypeListBean> getCompany_type_list() {
            return company_type_list;
        }

        public List<CompanySizeListBean> getCompany_size_list() {
            return company_size_list;
        }

        /**
         * CompanyTypeListBean and CompanySizeListBean have identical shapes but are separate
         * types, so a list of one cannot be assigned to a variable of the other.
         */
        public static class CompanyTypeListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class CompanySizeListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
