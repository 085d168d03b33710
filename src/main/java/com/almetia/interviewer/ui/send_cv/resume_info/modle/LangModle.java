/*
 * Serializable language entry: a name plus listen_str and write_str texts, exposed only through
 * getters.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class LangModle implements Serializable {

    private String name;
    private String listen_str;
    private String write_str;

    public String getName() {
        return name;
    }

    public String getListen_str() {
        return listen_str;
    }

    public String getWrite_str() {
        return write_str;
    }
}
