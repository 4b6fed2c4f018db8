/*
 * Demo data row for the strip list holding an id, a name and a telephone code, set only by the
 * constructor since there are no setters; only the name takes part in ordering.
 */
package org.solvotro.finixview.okview.verticalstriplistview.demo;

import org.solvotro.finixview.okview.verticalstriplistview.listview.VerticalStripListBaseBean;

/**
 * A named entry with a telephone code, listed and indexed by its name.
 */
public class TestBean extends VerticalStripListBaseBean {
    private int id;
    private String name;
    private String telNumber;

    public TestBean() {
    }

    public TestBean(int id, String name, String telNumber) {
        this.id = id;
        this.name = name;
        this.telNumber = telNumber;
    }

    @Override
    public String getComparisonValue() {
        // A row built with the no-argument constructor leaves name null, so it returns null here.
        return name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTelNumber() {
        return telNumber;
    }
}
