/*
 * Read-only holder with five integer fields grade1 through grade5, a grademark string and a total
 * integer. No method derives total from the grade fields; each value is returned as stored.
 */
package com.yt.gcgl.httpdriver.bean;

public class EvaluateDetai {

    private int grade1;
    private int grade2;
    private int grade3;
    private int grade4;
    private int grade5;
    private String grademark;
    private int total;

    public int getGrade1() {
        return grade1;
    }

    public int getGrade2() {
        return grade2;
    }

    public int getGrade3() {
        return grade3;
    }

    public int getGrade4() {
        return grade4;
    }

    public int getGrade5() {
        return grade5;
    }

    public String getGrademark() {
        return grademark;
    }

    public int getTotal() {
        return total;
    }
}
