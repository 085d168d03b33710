// Stand-in for the TUIChat custom "job_info" message bean: a job card (fields named as the message JSON).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class JobInfoMessageBean extends TUIMessageBean {
    private String time;
    private String comanyName;
    private String jobName;
    private String jobInfo;
    private String salary;
    private String image;
    private String job_id;

    public String getTime() {
        return time;
    }

    public String getComanyName() {
        return comanyName;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public String getSalary() {
        return salary;
    }

    public String getImage() {
        return image;
    }

    public String getJob_id() {
        return job_id;
    }
}
