/*
 * Mutable holder for three ints with getters and setters. It has no other behavior beyond its
 * toString text.
 */
package org.solvotro.finixview.basehttp.bean.test;

public class TestData {
    private int isverified;
    private int role;
    private int userid;

    public int getRole() {
        return role;
    }

    public int getUserid() {
        return userid;
    }

    public int getIsverified() {
        return isverified;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setIsverified(int isverified) {
        this.isverified = isverified;
    }

    @Override
    public String toString() {
        // The label is "UserBaseInfo" and the first part begins with a comma. For example, role 2,
        // userid 7 and isverified 1 give UserBaseInfo{, role='2', userid='7', isverified='1'}.
        return "UserBaseInfo{" +
                ", role='"+role+"'" +
                ", userid='"+userid+"'" +
                ", isverified='"+ isverified +"'"+
                "}";
    }
}
