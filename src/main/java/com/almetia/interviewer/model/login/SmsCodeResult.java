/*
 * Adds nothing to BaseResult, so only its code and message are available.
 */
package com.almetia.interviewer.model.login;

import com.almetia.interviewer.model.BaseResult;

public class SmsCodeResult extends BaseResult {
}
