/*
 * Serializable project entry with a name, a description, and start and end times kept as strings.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class ProjectModle implements Serializable {

    private String name;
    /**
     * The times stay unparsed strings, so the reader has to handle any formatting or ordering.
     */
    private String start_time;
    private String end_time;
    private String desc;

    public String getName() {
        return name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDesc() {
        return desc;
    }
}
