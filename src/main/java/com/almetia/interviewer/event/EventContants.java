/*
 * Holds the string tags that events on the EventBus carry in their Tagname field, so a subscriber
 * can tell events apart by string comparison. Each constant has its own value, so matching one tag
 * never catches another.
 */
package com.almetia.interviewer.event;

public class EventContants {
    /**
     * RetrofitUtils posts this tag, with the server's msg as the first string, when a response
     * carries a restart code.
     */
    public static final String RESTART_APP = "restart_app";

    public static final String UPDATA_PERSION_DATA_EVENT = "updata_persion_data";

    public static final String UPDATA_hang_up = "hang_up";

    public static final String INPUT_EMP_RESULT = "input_emp_result";

    public static final String UPDATA_modify_edittext = "modify_edittext";
    public static final String UPDATA_modify_edittext_max = "modify_edittext_max";

    public static final String UPDATA_modify_phone = "modify_phone";

    //完善个人信息页面
    public static final String UPDATA_perfect_persoanl_info = "perfect_persoanl_info";

    //面试评价页面
    public static final String UPDATA_interview_result = "perfect_info";
    public static final String buheshi_interview_result = "perfect_info_buheshi";


    public static final String UPDATA_select_school = "select_school";
    public static final String UPDATA_select_major = "select_major";

    public static final String UPDATA_select_city = "select_city";
    public static final String UPDATA_select_job = "select_job";
    public static final String UPDATA_select_industry = "select_industry";
    public static final String UPDATA_select_more = "select_more";
    public static final String UPDATA_select_keyword = "select_keyword";

    public static final String UPDATA_job_manager = "job_manager";

    public static final String up_date_com_info = "up_date_com_info";

    public static final String UPDATA_select_address = "select_address";

    public static final String EMP_LEAVE = "emp_leave";

    public static final String OUT_CALL = "out_call";

    public static final String IM_LOGIN_OK = "im_login_ok";
}
