/*
 * Wraps a resume response: BaseResult supplies the shared result fields, and data carries a
 * DataBean with every resume section. Each list in DataBean holds the item type of one adapter in
 * this package. So getEducation feeds ResumeSchoolAdapter, getSuffer feeds ResumeSufferAdapter,
 * getTrain feeds ResumeTrainAdapter, getCert feeds ResumeSkillAdapter, getProject feeds
 * ResumeProjectAdapter, and getLanguage feeds ResumeLangAdapter.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import com.almetia.interviewer.model.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ResumeInfoResult extends BaseResult implements Serializable{

    /**
     * Null until setData is called, so readers of any section must allow for a missing DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds all sections of a resume. It implements Serializable, like the outer class, so it is
     * serialized along with it.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String accid;
        /**
         * The basic profile section, kept as a single ResumeBaseInfo object rather than a list.
         */
        private ResumeBaseInfo basic;
        /**
         * A single intention, not a list; to show it through ResumeIntentionAdapter, which binds
         * lists of IntentionModle, it must first be placed in a list.
         */
        private IntentionModle intention;
        /**
         * Education entries; each one is rendered by ResumeSchoolAdapter with its is_unify and
         * is_degree tags.
         */
        private List<EducationModle> education;
        /**
         * Work-experience entries, bound by ResumeSufferAdapter with dates, job name and duties.
         */
        private List<SufferModle> suffer;
        private List<TrainModle> train;
        /**
         * Certificate entries, bound by ResumeSkillAdapter using the item_resume_skill layout
         * rather than the shared one.
         */
        private List<CertModle> cert;
        private List<ProjectModle> project;
        /**
         * Language entries, exposed through getLanguage and bound by ResumeLangAdapter.
         */
        private List<LangModle> language;
        /**
         * status, is_invite and device_type are plain ints stored as given; nothing shown here
         * interprets their values.
         */
        private int status;
        private int is_invite;
        private int device_type;

        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
        }

        public int getIs_invite() {
            return is_invite;
        }

        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }

        public List<LangModle> getLanguage() {
            return language;
        }

        public void setLanguage(List<LangModle> language) {
            this.language = language;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setIntention(IntentionModle intention) {
            this.intention = intention;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ResumeBaseInfo getBasic() {
            return basic;
        }

        public void setBasic(ResumeBaseInfo basic) {
            this.basic = basic;
        }

        public IntentionModle getIntention() {
            return intention;
        }

        public List<EducationModle> getEducation() {
            return education;
        }

        public void setEducation(List<EducationModle> education) {
            this.education = education;
        }

        public List<SufferModle> getSuffer() {
            return suffer;
        }

        public void setSuffer(List<SufferModle> suffer) {
            this.suffer = suffer;
        }

        public List<TrainModle> getTrain() {
            return train;
        }

        public void setTrain(List<TrainModle> train) {
            this.train = train;
        }

        public List<CertModle> getCert() {
            return cert;
        }

        public void setCert(List<CertModle> cert) {
            this.cert = cert;
        }

        public List<ProjectModle> getProject() {
            return project;
        }

        public void setProject(List<ProjectModle> project) {
            this.project = project;
        }

    }
}
