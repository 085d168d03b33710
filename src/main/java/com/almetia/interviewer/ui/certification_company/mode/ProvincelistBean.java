/*
 * Holds one group for an expandable list: header and footer text, an unread count, an expanded
 * flag and a list of MessageBean rows, each with a company id, title, province and its own unread
 * count. getList/setList and getChildren/setChildren read and write the same field, so either pair
 * sees changes made through the other. The group's unread is stored on its own and never summed
 * from the rows.
 */
package com.almetia.interviewer.ui.certification_company.mode;

import java.util.ArrayList;

public class ProvincelistBean {
    /**
     * Null until set; the getters return this same list, so changes a caller makes to it change
     * this bean.
     */
    private ArrayList<MessageBean> list;
    private int unread;
    private String header;
    private String footer;
    /**
     * False until setExpand is called, since boolean fields default to false.
     */
    private boolean isExpand;

    public ArrayList<MessageBean> getList() {
        return list;
    }

    public void setList(ArrayList<MessageBean> list) {
        this.list = list;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Returns the same list as getList.
     */
    public ArrayList<MessageBean> getChildren() {
        return list;
    }

    public void setChildren(ArrayList<MessageBean> children) {
        this.list = children;
    }

    /**
     * Static, so rows can be created without a ProvincelistBean; ints start at 0 and strings at
     * null until set.
     */
    public static class MessageBean {
        private int companyid;
        private String realtitle;
        private String province;
        private int unread;

        public int getCompanyid() {
            return this.companyid;
        }

        public String getRealtitle() {
            return this.realtitle;
        }

        public String getProvince() {
            return this.province;
        }

        public int getUnread() {
            return this.unread;
        }

        public void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public void setRealtitle(String realtitle) {
            this.realtitle = realtitle;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
