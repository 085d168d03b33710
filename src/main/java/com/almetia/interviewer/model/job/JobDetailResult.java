/*
 * Holds one job record as a response envelope: an int code, a msg string and a nested DataBean
 * that carries every job value. Each accessor only reads or writes its own field, with no
 * validation, conversion or cross-field logic, so whatever fills the object decides all values.
 * Counts, salary bounds and several ids are kept as Strings here, while JobInfoNewResult in the
 * same package keeps many same-named fields as ints, so moving data between the two needs parsing
 * or formatting by the caller.
 */
package com.almetia.interviewer.model.job;

import com.almetia.interviewer.model.certification_company.SimpModle;

import java.util.List;

public class JobDetailResult {

    /**
     * Reads 0 until set, so a response that never assigns a code cannot be told apart from one
     * that assigns 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; callers must check it before reading any job value, since all
     * of them live inside this object.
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
     * Static nested class, so it can be built without an enclosing JobDetailResult and attached
     * later through setData.
     */
    public static class DataBean {

        /**
         * Like the other int fields of this class, reads 0 when never set, so an absent value and
         * a real 0 look the same.
         */
        private int id;//职位id
        private int is_top; //是否置顶
        private int category;//类型
        private String jobs_id;//职位名称id
        private String weal;//福利
        /**
         * Paired by name with money_inter_str below; the two are set independently and nothing
         * keeps them in step, so updating one leaves the other as it was.
         */
        private String money_inter;//薪资
        private String work_age;//工作年限
        private String address;//工作地址
        private String education;//学历
        private String detail_address;//详细地址
        private String adcode; // 行政编码
        private String work_rules; // 工作要求
        private String jobs_conditions; // 任职条件
        /**
         * Both coordinates are text, so any map or distance use must parse them first and handle
         * null or non-numeric content; Double.parseDouble throws NumberFormatException on text it
         * cannot read and NullPointerException on null.
         */
        private String longitude;//工作地址经度
        private String latitude;//工作地址纬度
        private int is_real;//求职者是否实名认证
        private String zhaopin_num;
        private String source;//来源
        private String object_job_id;
        private String object_job_info;
        private String object_company_id;
        private int company_id;
        private String update_time;//修改职位时间
        private String createat;//添加职位时间
        private String companyName; // 发布公司名称
        private int status;//状态
        private int sort;//排序
        private String recruit_num;//招聘人数
        private String send_count;
        private int is_sync;//是否同步
        private String industry_id; // 行业id
        private int address_id; // 地址id
        private int job_type; //职位类型
        private String exchange_num; // 兑换数量
        private String ali_job_id;
        private String jobs_str;
        /**
         * Each of province, city and area sits beside a _str field further down; as with
         * money_inter, the plain and _str field of each pair are separate and setting one does not
         * touch the other.
         */
        private String province;
        private String city;
        private String area;
        private String province_str;
        private String city_str;
        private String area_str;
        private String money_inter_str;
        private String work_age_str;
        private String education_str;
        private String job;
        private String interview_number;
        private String visitcount; // 浏览量
        /**
         * These two fields start with a capital letter; their setters assign without this., which
         * compiles only because the parameter names differ in case and so do not shadow the
         * fields.
         */
        private String MianShiCount; // 面试通知总数
        private String LuYongCount; // 录用确认总数
        private String collection_num; // 收藏数量
        /**
         * Both bounds are Strings and nothing here orders them; comparing them as text gives wrong
         * answers, for example "8000".compareTo("12000") is positive because '8' sorts after '1',
         * so parse to numbers before comparing.
         */
        private String start_money; // 工资设置，开始
        private String end_money; // 工资设置，结束
        private String share_num; // 分享数量
        private String server_id; // 服务id
        private String ali_job_status; //同步状态
        private String send_alipay_time; //阿里广告开始投放时间
        /**
         * weal above is a single String while this is a List; nothing derives one from the other,
         * so both must be filled if both are read.
         */
        private List<String> weal_str; // 福利
        /**
         * The list reference is stored and returned as is, never copied.
         */
        private List<SimpModle> images;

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
         * Returns the text as stored, so "0" and an unset value (null) stay distinct here, unlike
         * JobInfoNewResult, where an int count reads 0 in both cases.
         */
        public String getVisitcount() {
            return visitcount;
        }

        public void setVisitcount(String visitcount) {
            this.visitcount = visitcount;
        }

        public String getInterview_number() {
            return interview_number;
        }

        public void setInterview_number(String interview_number) {
            this.interview_number = interview_number;
        }

        public String getMianShiCount() {
            return MianShiCount;
        }

        /**
         * Writes the capitalised field directly; mianShiCount and MianShiCount are different
         * identifiers because Java names are case-sensitive.
         */
        public void setMianShiCount(String mianShiCount) {
            MianShiCount = mianShiCount;
        }

        public String getLuYongCount() {
            return LuYongCount;
        }

        /**
         * Same case-only naming as setMianShiCount: the lowercase parameter is assigned to the
         * capitalised field.
         */
        public void setLuYongCount(String luYongCount) {
            LuYongCount = luYongCount;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getJobs_id() {
            return jobs_id;
        }

        public void setJobs_id(String jobs_id) {
            this.jobs_id = jobs_id;
        }

        public String getWeal() {
            return weal;
        }

        public void setWeal(String weal) {
            this.weal = weal;
        }

        public String getMoney_inter() {
            return money_inter;
        }

        public void setMoney_inter(String money_inter) {
            this.money_inter = money_inter;
        }

        public String getWork_age() {
            return work_age;
        }

        public void setWork_age(String work_age) {
            this.work_age = work_age;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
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

        /**
         * Null when never set; callers parsing it must guard against that first.
         */
        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public String getZhaopin_num() {
            return zhaopin_num;
        }

        public void setZhaopin_num(String zhaopin_num) {
            this.zhaopin_num = zhaopin_num;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getObject_job_id() {
            return object_job_id;
        }

        public void setObject_job_id(String object_job_id) {
            this.object_job_id = object_job_id;
        }

        public String getObject_job_info() {
            return object_job_info;
        }

        public void setObject_job_info(String object_job_info) {
            this.object_job_info = object_job_info;
        }

        public String getObject_company_id() {
            return object_company_id;
        }

        public void setObject_company_id(String object_company_id) {
            this.object_company_id = object_company_id;
        }


        public int getJob_type() {
            return job_type;
        }

        public void setJob_type(int job_type) {
            this.job_type = job_type;
        }

        public String getRecruit_num() {
            return recruit_num;
        }

        public void setRecruit_num(String recruit_num) {
            this.recruit_num = recruit_num;
        }

        public String getSend_count() {
            return send_count;
        }

        public void setSend_count(String send_count) {
            this.send_count = send_count;
        }

        /**
         * An int flag reading 0 when unset, while ali_job_status below is a separate String;
         * neither setter changes the other.
         */
        public int getIs_sync() {
            return is_sync;
        }

        public void setIs_sync(int is_sync) {
            this.is_sync = is_sync;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(String industry_id) {
            this.industry_id = industry_id;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getServer_id() {
            return server_id;
        }

        public void setServer_id(String server_id) {
            this.server_id = server_id;
        }

        /**
         * Returns the text as stored; no numeric check is made, so it may hold anything the source
         * supplied.
         */
        public String getStart_money() {
            return start_money;
        }

        public void setStart_money(String start_money) {
            this.start_money = start_money;
        }

        public String getEnd_money() {
            return end_money;
        }

        public void setEnd_money(String end_money) {
            this.end_money = end_money;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getExchange_num() {
            return exchange_num;
        }

        public void setExchange_num(String exchange_num) {
            this.exchange_num = exchange_num;
        }

        public String getAli_job_status() {
            return ali_job_status;
        }

        public void setAli_job_status(String ali_job_status) {
            this.ali_job_status = ali_job_status;
        }

        public String getSend_alipay_time() {
            return send_alipay_time;
        }

        public void setSend_alipay_time(String send_alipay_time) {
            this.send_alipay_time = send_alipay_time;
        }

        public String getAli_job_id() {
            return ali_job_id;
        }

        public void setAli_job_id(String ali_job_id) {
            this.ali_job_id = ali_job_id;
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

        public String getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(String collection_num) {
            this.collection_num = collection_num;
        }

        /**
         * Hands back the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this object too.
         */
        public List<String> getWeal_str() {
            return weal_str;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * through getWeal_str.
         */
        public void setWeal_str(List<String> weal_str) {
            this.weal_str = weal_str;
        }

        /**
         * Returns only the _str text; reading it never looks at money_inter, so it may be null
         * even when money_inter is set.
         */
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
         * Stores the caller's list reference rather than a copy.
         */
        public void setImages(List<SimpModle> images) {
            this.images = images;
        }
    }
}
