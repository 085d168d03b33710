/*
 * Holds one job-intention record, and as a Serializable type it is serialized along with
 * ResumeInfoResult.DataBean, which holds it. Several raw fields have a *_str counterpart.
 * ResumeIntentionAdapter displays the *_str values, except that money_inter is shown first when it
 * is non-empty. isSel carries a selection flag that is only set from outside; nothing in this
 * class changes it.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;
import java.util.List;

public class IntentionModle implements Serializable {

    private String district;
    /**
     * Displayed by ResumeIntentionAdapter in preference to money_inter_str whenever it is
     * non-empty.
     */
    private String money_inter;
    private int id_default;
    private int id;
    private String job_type;
    /**
     * A single String, while its display counterpart industry_str is a list that the adapter joins
     * with commas.
     */
    private String industry;
    private String district_str;
    private String job_type_str;
    private String money_inter_str;
    /**
     * Must be non-null when the item is bound, since the adapter loops over it by size.
     */
    private List<String> industry_str;
    /**
     * Plain flag with no default beyond false; setSel is the only way it changes.
     */
    private boolean isSel;//是否选中


    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public int getId_default() {
        return id_default;
    }

    public void setId_default(int id_default) {
        this.id_default = id_default;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getMoney_inter() {
        return money_inter;
    }

    public void setMoney_inter(String money_inter) {
        this.money_inter = money_inter;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getJob_type_str() {
        return job_type_str;
    }

    public void setJob_type_str(String job_type_str) {
        this.job_type_str = job_type_str;
    }

    public List<String> getIndustry_str() {
        return industry_str;
    }

    public void setIndustry_str(List<String> industry_str) {
        this.industry_str = industry_str;
    }

    public String getDistrict_str() {
        return district_str;
    }

    public void setDistrict_str(String district_str) {
        this.district_str = district_str;
    }

    public String getMoney_inter_str() {
        return money_inter_str;
    }

    public void setMoney_inter_str(String money_inter_str) {
        this.money_inter_str = money_inter_str;
    }
}
