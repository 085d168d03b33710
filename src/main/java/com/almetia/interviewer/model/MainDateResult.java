/*
 * Holds a response whose data part carries three integer flags, status, check_status and
 * is_submit, which are exposed only through getters.
 */
package com.almetia.interviewer.model;

public class MainDateResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nothing in this class assigns these ints, so each reads 0 until it is filled from
         * outside.
         */
        private int status;
        private int check_status;
        private int is_submit;

        public int getIs_submit() {
            return is_submit;
        }

        public int getStatus() {
            return status;
        }

        public int getCheck_status() {
            return check_status;
        }
    }
}
