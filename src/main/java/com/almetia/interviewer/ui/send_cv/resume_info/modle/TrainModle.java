/*
 * Serializable training entry with organ, course, and start and end times as strings.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class TrainModle implements Serializable {

    private String organ;
    private String course;
    private String start_time;
    private String end_time;

    public String getOrgan() {
        return organ;
    }

    public String getCourse() {
        return course;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
