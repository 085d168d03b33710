/*
 * Response model whose visible content is a nested holder. DataBean has no fields of its own, and
 * JobPictureBean carries one picture string with a getter and setter.
 */
package com.almetia.interviewer.ui.certification_company.mode;

import com.almetia.interviewer.model.BaseResult;

public class JobInfoResult extends BaseResult {

    public static class DataBean {

        public static class JobPictureBean {

            private String picture;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }
    }
}
