/*
 * Adds nothing to BaseResult, so only its code and message are available.
 */
package com.almetia.interviewer.model.job;

import com.almetia.interviewer.model.BaseResult;

public class JobManagerListNewResult extends BaseResult {
}
