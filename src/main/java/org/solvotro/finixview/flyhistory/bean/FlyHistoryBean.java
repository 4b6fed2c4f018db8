package org.solvotro.finixview.flyhistory.bean;

import java.util.List;

/**
 * One page of an aircraft's flight history: the totals over the asked date range and the sorties
 * of the page.
 */
public class FlyHistoryBean {
    private double totalArea;
    private long totalTime;
    private int totalSorties;
    private List<SortieDetail> sortiesDetail;

    public double getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(double totalArea) {
        this.totalArea = totalArea;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalSorties() {
        return totalSorties;
    }

    public void setTotalSorties(int totalSorties) {
        this.totalSorties = totalSorties;
    }

    public List<SortieDetail> getSortiesDetail() {
        return sortiesDetail;
    }

    public void setSortiesDetail(List<SortieDetail> sortiesDetail) {
        this.sortiesDetail = sortiesDetail;
    }
}
