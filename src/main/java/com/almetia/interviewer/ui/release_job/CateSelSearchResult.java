package com.almetia.interviewer.ui.release_job;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class CateSelSearchResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private String pid;
            private String p_name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPid() {
                return pid;
            }

            public String getP_name() {
                return p_name;
            }
        }
    }
}
