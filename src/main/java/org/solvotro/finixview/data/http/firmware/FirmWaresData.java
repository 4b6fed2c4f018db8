/*
 * Wraps a list of FirmWareVersion entries; getList returns null when built with the empty
 * constructor.
 */
package org.solvotro.finixview.data.http.firmware;

import java.util.List;

public class FirmWaresData {
    List<FirmWareVersion> list;
    public FirmWaresData() {
    }

    public List<FirmWareVersion> getList() {
        return list;
    }

    public FirmWaresData(List<FirmWareVersion> list) {
        this.list = list;
    }
}
