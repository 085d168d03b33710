/*
 * Serializable work-experience entry: company, job, duty, and start and end times as strings,
 * read-only through getters.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class SufferModle implements Serializable {

    private String company_name;
    private String job_name;
    private String start_time;
    private String end_time;
    private String duty;

    public String getCompany_name() {
        return company_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDuty() {
        return duty;
    }
}
