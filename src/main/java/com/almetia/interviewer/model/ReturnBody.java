/*
 * Mutable holder for six text fields (name, address, birth, num, sex and nationality) that are
 * filled one at a time through setters.
 */
package com.almetia.interviewer.model;

/**
 * Does not extend BaseResult. Every field starts null and keeps whatever text was last set, with
 * no validation or formatting.
 */
public class ReturnBody {

    private String name;
    private String address;
    /**
     * birth is plain text, so no date parsing happens in this class.
     */
    private String birth;
    /**
     * num is a String, so leading zeros and non-digit characters are kept exactly as given.
     */
    private String num;
    private String sex;
    private String nationality;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
