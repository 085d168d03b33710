/*
 * Serializable certificate entry: a name and an intimacy_str text, with getters only.
 */
package com.almetia.interviewer.ui.send_cv.resume_info.modle;

import java.io.Serializable;

public class CertModle implements Serializable {

    private String name;
    private String intimacy_str;

    public String getName() {
        return name;
    }

    public String getIntimacy_str() {
        return intimacy_str;
    }
}
