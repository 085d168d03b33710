/*
 * Holds one job record as an envelope of an int code, a msg string and a nested DataBean, read and
 * written only through plain accessors. Compared with JobDetailResult in the same package, this
 * variant types most ids, coded choices and counts as int and keeps readable labels as separate
 * Strings, for example education and education_str. It has no longitude, latitude, start_money or
 * end_money fields, so code needing those must read JobDetailResult. Because int fields default to
 * 0, a value never set and a real 0 both read as 0.
 */
package com.almetia.interviewer.model.job;

import com.almetia.interviewer.model.certification_company.SimpModle;

import java.util.List;

public class JobInfoNewResult {

    /**
     * Reads 0 until set, like every int field here.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; check it before reading job values.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own and attached with setData.
     */
    public static class DataBean {

        private int id;
        private int category;
        private int company_id;
        /**
         * An int here but a String in JobDetailResult; copying between the two needs
         * Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on null,
         * empty or non-numeric text.
         */
        private int jobs_id;
        private String jobs_str;
        private int is_top;
        private String province_str;
        private String city_str;
        private String area_str;
        /**
         * Paired with money_inter_str; setting the int leaves the label unchanged, so both must be
         * set together when either changes.
         */
        private int money_inter;
        private String money_inter_str;
        private int work_age;
        private String work_age_str;
        private int education;
        private String education_str;
        private String jobs_conditions;
        private String weal;
        /**
         * weal is one String and weal_str a List; nothing here derives one from the other.
         */
        private List<String> weal_str;
        private int source;
        private String update_time;
        private String createat;
        private int status;
        private int sort;
        private int is_sync;
        private int job_type;
        private int address_id;
        private String job;
        /**
         * Counts are ints here, so a job with no count given and one with zero both return 0; for
         * example, an unset visitcount and a real zero both make getVisitcount() return 0.
         */
        private int recruit_num;
        private int send_count;
        private int is_real; //求职者是否实名认证
        private String work_rules;//职责描述
        private int industry_id;//行业id
        private String address;// 地址
        private String detail_address;//详细地址
        private String companyName;
        private int zhaopin_num;
        private int interview_number;
        /**
         * Capitalised field names; their setters assign without this., which compiles because the
         * parameter names differ in case.
         */
        private int MianShiCount;
        private int LuYongCount;
        private int visitcount;
        private List<SimpModle> images;//职位图片

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * An int here, while JobDetailResult keeps visitcount as a String that can be null.
         */
        public int getVisitcount() {
            return visitcount;
        }

        public void setVisitcount(int visitcount) {
            this.visitcount = visitcount;
        }

        public int getInterview_number() {
            return interview_number;
        }

        public void setInterview_number(int interview_number) {
            this.interview_number = interview_number;
        }

        public int getMianShiCount() {
            return MianShiCount;
        }

        /**
         * mianShiCount and MianShiCount are distinct identifiers, so this writes the field.
         */
        public void setMianShiCount(int mianShiCount) {
            MianShiCount = mianShiCount;
        }

        public int getLuYongCount() {
            return LuYongCount;
        }

        public void setLuYongCount(int luYongCount) {
            LuYongCount = luYongCount;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public int getJobs_id() {
            return jobs_id;
        }

        public void setJobs_id(int jobs_id) {
            this.jobs_id = jobs_id;
        }

        public String getWeal() {
            return weal;
        }

        public void setWeal(String weal) {
            this.weal = weal;
        }

        public int getMoney_inter() {
            return money_inter;
        }

        /**
         * Changes only the int; money_inter_str keeps whatever label it had.
         */
        public void setMoney_inter(int money_inter) {
            this.money_inter = money_inter;
        }

        public int getWork_age() {
            return work_age;
        }

        public void setWork_age(int work_age) {
            this.work_age = work_age;
        }

        public int getEducation() {
            return education;
        }

        /**
         * Updates the code only; education_str is not recomputed.
         */
        public void setEducation(int education) {
            this.education = education;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        public String getWork_rules() {
            return work_rules;
        }

        public void setWork_rules(String work_rules) {
            this.work_rules = work_rules;
        }

        public String getJobs_conditions() {
            return jobs_conditions;
        }

        public void setJobs_conditions(String jobs_conditions) {
            this.jobs_conditions = jobs_conditions;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCreateat() {
            return createat;
        }

        public void setCreateat(String createat) {
            this.createat = createat;
        }

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public int getZhaopin_num() {
            return zhaopin_num;
        }

        public void setZhaopin_num(int zhaopin_num) {
            this.zhaopin_num = zhaopin_num;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getRecruit_num() {
            return recruit_num;
        }

        public void setRecruit_num(int recruit_num) {
            this.recruit_num = recruit_num;
        }

        public int getSend_count() {
            return send_count;
        }

        public void setSend_count(int send_count) {
            this.send_count = send_count;
        }

        public int getIs_sync() {
            return is_sync;
        }

        public void setIs_sync(int is_sync) {
            this.is_sync = is_sync;
        }

        public int getJob_type() {
            return job_type;
        }

        public void setJob_type(int job_type) {
            this.job_type = job_type;
        }

        public int getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(int industry_id) {
            this.industry_id = industry_id;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getJobs_str() {
            return jobs_str;
        }

        public void setJobs_str(String jobs_str) {
            this.jobs_str = jobs_str;
        }

        public String getProvince_str() {
            return province_str;
        }

        public void setProvince_str(String province_str) {
            this.province_str = province_str;
        }

        public String getCity_str() {
            return city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public String getArea_str() {
            return area_str;
        }

        public void setArea_str(String area_str) {
            this.area_str = area_str;
        }

        public List<String> getWeal_str() {
            return weal_str;
        }

        public void setWeal_str(List<String> weal_str) {
            this.weal_str = weal_str;
        }

        public String getMoney_inter_str() {
            return money_inter_str;
        }

        public void setMoney_inter_str(String money_inter_str) {
            this.money_inter_str = money_inter_str;
        }

        public String getWork_age_str() {
            return work_age_str;
        }

        public void setWork_age_str(String work_age_str) {
            this.work_age_str = work_age_str;
        }

        public String getEducation_str() {
            return education_str;
        }

        public void setEducation_str(String education_str) {
            this.education_str = education_str;
        }

        /**
         * Returns the stored list itself; edits through it change this object.
         */
        public List<SimpModle> getImages() {
            return images;
        }

        /**
         * Stores the caller's list reference, not a copy.
         */
        public void setImages(List<SimpModle> images) {
            this.images = images;
        }
    }
}
