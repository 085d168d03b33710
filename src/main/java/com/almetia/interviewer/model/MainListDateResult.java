/*
 * Holds a response whose data part wraps a list of items. Each item has an id, a title, creation
 * text, a visit count and an is_read flag.
 */
package com.almetia.interviewer.model;

import java.util.List;

public class MainListDateResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null, not empty, when never filled, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * An id that was never set reads 0, the same as a real 0.
             */
            private int id;
            private String title;
            private String createat;
            private int visitcount;
            private int is_read;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateat() {
                return createat;
            }

            public int getVisitcount() {
                return visitcount;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * The only setter in this response, so is_read is the one item value that outside code
             * can change in place after loading.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }
    }
}
