package com.almetia.interviewer.model.certification_company;

import com.almetia.interviewer.model.BaseResult;

/**
 * Same company record as AuthComResult (one endpoint answers both).
 */
public class ComPageResult extends BaseResult {

    private AuthComResult.DataBean data;

    public AuthComResult.DataBean getData() {
        return data;
    }
}
