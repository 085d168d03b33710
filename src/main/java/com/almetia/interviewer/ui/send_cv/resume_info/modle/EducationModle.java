/*
 * Serializable education entry: school, major, education text, and start and end times stored as
 * plain strings. The two flags are ints.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class EducationModle implements Serializable {

    private String school_name;
    private String major;
    private String education_str;
    private String start_time;
    private String end_time;
    /**
     * is_unify and is_degree are ints, not booleans, so they are 0 when never set and can hold any
     * int value.
     */
    private int is_unify;
    private int is_degree;

    public String getSchool_name() {
        return school_name;
    }

    public String getMajor() {
        return major;
    }

    public String getEducation_str() {
        return education_str;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getIs_unify() {
        return is_unify;
    }

    public int getIs_degree() {
        return is_degree;
    }
}
