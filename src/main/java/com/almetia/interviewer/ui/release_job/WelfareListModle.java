/*
 * Models a welfare list response: on top of what BaseResult carries, data holds groups, each with
 * a type name and a list of child items, and each item has an id, a name and a selection flag.
 */
package com.almetia.interviewer.ui.release_job;

import com.almetia.interviewer.model.BaseResult;

import java.util.List;

public class WelfareListModle extends BaseResult {

    private List<WelfareModel> data;

    public List<WelfareModel> getData() {
        return data;
    }

    public static class WelfareModel {

        private String type_name;
        private List<WelfareItem> children;

        public String getType_name() {
            return type_name;
        }

        public List<WelfareItem> getChildren() {
            return children;
        }
    }

    public static class WelfareItem {

        private String id;
        private String name;
        /**
         * The only field with a setter, so a selection can be toggled in place; it starts false.
         */
        private boolean sel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
