/*
 * Mutable holder that pairs an integer angle with an integer start value; both stay 0 until their
 * setters are called.
 */
package org.solvotro.finixview.work;

public class AngleStartData {
    private int angle;
    private int start;

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
