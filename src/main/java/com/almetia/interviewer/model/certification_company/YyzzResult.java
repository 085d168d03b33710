/*
 * Holds a response whose data part has seven strings: business, name, credit_code, type, legal,
 * register_money and register_date.
 */
package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

public class YyzzResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String business;
        private String name;
        private String credit_code;
        /**
         * type is a String here, whereas AuthComResult.DataBean keeps type as an int with type_str
         * beside it, so carrying the value over needs a conversion.
         */
        private String type;
        private String legal;
        /**
         * register_money and register_date are plain text, and no number or date parsing happens
         * here.
         */
        private String register_money;
        private String register_date;

        public String getBusiness() {
            return business;
        }

        public String getName() {
            return name;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getType() {
            return type;
        }

        public String getLegal() {
            return legal;
        }

        public String getRegister_money() {
            return register_money;
        }

        public String getRegister_date() {
            return register_date;
        }
    }
}
