// Stand-in for Baidu OCR IDCardResult: the fields read from an ID card photo.
package com.baidu.ocr.sdk.model;

/**
 * Unlike the SDK's class, this one has no direction or words-result count and is built only
 * through its constructor, not through setters.
 */
public class IDCardResult {
    private final String idCardSide;
    private final Word name;
    private final Word address;
    private final Word birthday;
    private final Word idNumber;
    private final Word gender;
    private final Word ethnic;
    private final Word expiryDate;
    private final Word issueAuthority;
    private final Word signDate;

    public IDCardResult(String idCardSide, Word name, Word address, Word birthday, Word idNumber, Word gender,
                        Word ethnic, Word expiryDate, Word issueAuthority, Word signDate) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.address = address;
        this.birthday = birthday;
        this.idNumber = idNumber;
        this.gender = gender;
        this.ethnic = ethnic;
        this.expiryDate = expiryDate;
        this.issueAuthority = issueAuthority;
        this.signDate = signDate;
    }

    public Word getName() {
        return name;
    }

    public Word getAddress() {
        return address;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    @Override
    public String toString() {
        return "IDCardResult{side=" + idCardSide + ", name=" + name + ", idNumber=" + idNumber + "}";
    }
}
