/*
 * A custom NIM message attachment that carries a job card as eight string fields, which are read
 * only through getters here. toJson writes all eight into a flat JSON object whose keys match the
 * field names, including the spelling comanyName.
 */
package com.almetia.interviewer.im.session;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Custom IM message carrying a job card.
 */
public class JobInfoAttachment implements MsgAttachment {
    private String id;
    private String jobName;
    private String salary;
    private String image;
    private String jobInfo;
    private String companyInfo;
    private String comanyName;
    private String time;

    public String getId() {
        return id;
    }

    public String getJobName() {
        return jobName;
    }

    public String getSalary() {
        return salary;
    }

    public String getImage() {
        return image;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public String getComanyName() {
        return comanyName;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("jobName", jobName);
        data.put("salary", salary);
        data.put("image", image);
        data.put("jobInfo", jobInfo);
        data.put("companyInfo", companyInfo);
        data.put("comanyName", comanyName);
        data.put("time", time);
        // The send flag is ignored, so the same JSON is produced whether the message is being sent
        // or stored.
        return data.toJSONString();
    }
}
