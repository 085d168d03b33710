package com.almetia.interviewer.model.cv;

import com.almetia.interviewer.model.BaseResult;

/**
 * A job seeker's profile (Server_Resume.info): the person part of an interview's details.
 */
public class UserInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Adds no members; it only gives this response its own nested type name.
     */
    public static class DataBean extends CVInfo.DataBean {
    }
}
