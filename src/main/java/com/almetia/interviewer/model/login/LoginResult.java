/*
 * Holds the login reply: a session token, an account id and type, and a nested role block. It
 * extends BaseResult for code and message. Both DataBean and RoleInfoBean are read-only through
 * getters, and missing values keep Java defaults.
 */
package com.almetia.interviewer.model.login;

import com.almetia.interviewer.model.BaseResult;

public class LoginResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Separate from the token field inside RoleInfoBean. The two getters read different fields
         * and are never merged here.
         */
        private String token;
        private String id;
        /**
         * An int type code, which is 0 when absent.
         */
        private int type_id;
        private String notice;
        private String wechat_hash;
        /**
         * Null when absent, so check it before calling its getters.
         */
        private RoleInfoBean role_info;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public int getType_id() {
            return type_id;
        }

        public String getNotice() {
            return notice;
        }

        public String getWechat_hash() {
            return wechat_hash;
        }

        public RoleInfoBean getRole_info() {
            return role_info;
        }

        public static class RoleInfoBean {

            private String accid;
            /**
             * A second token that belongs to the role block, independent of DataBean.token.
             */
            private String token;
            private String permission;
            private String device;
            private String name;
            private String phone;
            /**
             * A string flag, not a boolean, so compare it as text.
             */
            private String is_certification;
            /**
             * An int area code, which is 0 when absent.
             */
            private int area;

            public String getAccid() {
                return accid;
            }

            public String getToken() {
                return token;
            }

            public String getPermission() {
                return permission;
            }

            public String getDevice() {
                return device;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getIs_certification() {
                return is_certification;
            }

            public int getArea() {
                return area;
            }
        }
    }
}
