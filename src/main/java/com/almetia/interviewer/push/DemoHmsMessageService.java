/*
 * Receives Huawei HMS push token updates and only writes each new token to the log.
 */
package com.almetia.interviewer.push;

import com.almetia.interviewer.utils.RDZLog;
import com.huawei.hms.push.HmsMessageService;

public class DemoHmsMessageService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        // 获取token
        RDZLog.i("获取到华为新token:" + token);
    }
}
