/*
 * Plain serializable holder for one activity-tab message. It carries the same id, decrdescription,
 * time and clickUrl strings as SystemMsg, plus an imgUrl. Every setter stores its argument as
 * given with no check, so null or empty strings pass through unchanged. Each getter returns
 * exactly the last value set, or null if none was set.
 */
package org.solvotro.finixview.bean;

import java.io.Serializable;

/**
 * A message of the activity tab: text, time, link, and an optional picture.
 */
public class ActiveMsg implements Serializable {
    private String id;
    private String decrdescription;
    private String time;
    private String clickUrl;

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDecrdescription() {
        return decrdescription;
    }

    public void setDecrdescription(String decrdescription) {
        this.decrdescription = decrdescription;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
