/*
 * Serializable header of a resume: identity, contact, status and introduction fields. Every field,
 * including age, is a String exposed only through a getter, so values arrive already formatted for
 * display.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class ResumeBaseInfo implements Serializable {

    private String name;
    private String sex;
    /**
     * age is text rather than a number, so it can be shown as is but has to be parsed before any
     * numeric check.
     */
    private String age;
    private String work_age_str;
    private String education_str;
    private String logo_str;
    private String job_status_str;
    private String phone;
    private String email;
    private String introduce;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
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

    public String getLogo_str() {
        return logo_str;
    }

    public String getJob_status_str() {
        return job_status_str;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getIntroduce() {
        return introduce;
    }
}
