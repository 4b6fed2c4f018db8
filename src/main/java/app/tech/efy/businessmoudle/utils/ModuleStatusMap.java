package app.tech.efy.businessmoudle.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * Which optional modules of an aircraft are fitted and working ("FM03", "LASER", "AVOID").
 */
public class ModuleStatusMap implements Serializable {
    private Map<String, Boolean> map;

    public Map<String, Boolean> getMap() {
        return map;
    }

    public void setMap(Map<String, Boolean> map) {
        this.map = map;
    }
}
