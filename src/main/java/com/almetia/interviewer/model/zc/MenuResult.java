/*
 * Holds a list of items, each with an id, title, creation time and visit count. It extends
 * BaseResult for code and message.
 */
package com.almetia.interviewer.model.zc;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class MenuResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent. Check data before calling getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String createat;
            /**
             * Unlike the string visitcount in JobManagerListResult, this one is an int and reads 0
             * when absent.
             */
            private int visitcount;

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
        }
    }
}
