/*
 * Mutable option item shared by the option-list responses in this package. It has an id, value and
 * name, read-only job, picture and picture_str, start and end money as strings, and two booleans,
 * salary and sel.
 */
package com.almetia.interviewer.model.certification_company;

public class SimpModle {

    /**
     * id is an int and reads 0 when never set, so a real id of 0 and a missing one look the same.
     */
    private int id;
    private String value;
    private String name;
    private String job;
    private String picture;
    private String picture_str;
    /**
     * The money bounds are strings, so comparing them numerically needs parsing first.
     */
    private String start_money;
    private String end_money;
    private boolean salary;
    /**
     * sel starts false and changes only through setSel. Each item therefore keeps its own
     * selection flag, and a list can hold any mix of selected items.
     */
    private boolean sel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob() {
        return job;
    }

    public String getPicture() {
        return picture;
    }

    public String getPicture_str() {
        return picture_str;
    }

    public String getStart_money() {
        return start_money;
    }

    public void setStart_money(String start_money) {
        this.start_money = start_money;
    }

    public String getEnd_money() {
        return end_money;
    }

    public void setEnd_money(String end_money) {
        this.end_money = end_money;
    }

    public void setSalary(boolean salary) {
        this.salary = salary;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
