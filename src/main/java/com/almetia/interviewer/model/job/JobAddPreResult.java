/*
 * Declares only nested beans and has no data field. Values from a reply can reach no field but
 * BaseResult's.
 */
package com.almetia.interviewer.model.job;

import com.almetia.interviewer.model.BaseResult;

public class JobAddPreResult extends BaseResult {

    public static class DataBean {

        public static class JobPictureBean {

            private String picture;

            public String getPicture() {
                return picture;
            }
        }

        /**
         * Has no fields, so it holds no values.
         */
        public static class JobWealListBean {
        }
    }
}
