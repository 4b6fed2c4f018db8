/*
 * Holds one firmware release: a version string, a main entry, a list of sub entries and a record
 * string. Values come from the four-argument constructor, or from setters after the empty
 * constructor. The list is kept by reference, so later changes by the caller show through getSubs.
 */
package org.solvotro.finixview.data.http.firmware;

import java.util.List;

public class FirmWareVersion {
    String version;
    String main;
    List<String> subs;
    String record;

    public FirmWareVersion(String version, String main, List<String> subs, String record) {
        this.version = version;
        this.main = main;
        this.subs = subs;
        this.record = record;
    }

    public FirmWareVersion() {
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setSubs(List<String> subs) {
        this.subs = subs;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public List<String> getSubs() {
        return subs;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
