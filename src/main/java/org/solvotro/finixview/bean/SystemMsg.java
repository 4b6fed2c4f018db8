/*
 * Plain serializable holder for one system-tab message with four string fields. Nothing is
 * validated or derived: each setter stores its argument as given, null included, and the getter
 * hands it back. Fields that were never set read as null.
 */
package org.solvotro.finixview.bean;

import java.io.Serializable;

/**
 * A message of the system tab: text, time and the page it links to.
 */
public class SystemMsg implements Serializable {
    private String id;
    private String decrdescription;
    private String time;
    private String clickUrl;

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
