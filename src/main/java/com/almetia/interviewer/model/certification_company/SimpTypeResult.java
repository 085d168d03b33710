/*
 * Holds a response whose data part groups eight option lists, all of SimpModle: education,
 * workAge, moneyInter, weal, age, companyIndustry, companyType and companySize.
 */
package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class SimpTypeResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list is a separate field that can be null on its own, so check each one before use.
         * Selection lives in each item's sel flag, not in the list.
         */
        private List<SimpModle> education;
        private List<SimpModle> workAge;
        private List<SimpModle> moneyInter;
        private List<SimpModle> weal;
        private List<SimpModle> age;
        private List<SimpModle> companyIndustry;
        private List<SimpModle> companyType;
        /**
         * companyType and companySize hold SimpModle items, while CertificationInfoResult carries
         * company_type_list and company_size_list as separate id/name bean types.
         */
        private List<SimpModle> companySize;

        public List<SimpModle> getEducation() {
            return education;
        }

        public List<SimpModle> getWorkAge() {
            return workAge;
        }

        public List<SimpModle> getMoneyInter() {
            return moneyInter;
        }

        public List<SimpModle> getWeal() {
            return weal;
        }

        public List<SimpModle> getAge() {
            return age;
        }

        public List<SimpModle> getCompanyIndustry() {
            return companyIndustry;
        }

        public List<SimpModle> getCompanyType() {
            return companyType;
        }

        public List<SimpModle> getCompanySize() {
            return companySize;
        }
    }
}
