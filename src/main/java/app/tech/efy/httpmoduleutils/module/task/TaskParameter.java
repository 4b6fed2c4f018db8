/*
 * Holds the crop and pesticide choices as two lists of id and name pairs, each pair built from an
 * inner class.
 */
package app.tech.efy.httpmoduleutils.module.task;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskParameter implements Serializable {
    private List<CropItem> crop = new ArrayList<>();
    private List<PesticideItem> pesticide = new ArrayList<>();
    /**
     * Returns the live list, not a copy, so a caller's add or remove changes this object. There
     * are no setters, so the list starts empty and is never replaced.
     */
    public List<CropItem> getCrop() {
        return crop;
    }
    public List<PesticideItem> getPesticide() {
        return pesticide;
    }

    /**
     * This inner class declares only getters, so id stays 0 and the name stays null unless
     * something outside these methods writes the fields.
     */
    public class PesticideItem implements Serializable {
        private int id;
        private String pesticideName;

        public int getId() {
            return id;
        }

        public String getPesticideName() {
            return pesticideName;
        }
    }

    public class CropItem implements Serializable {
        private String cropName;
        private int id;

        public int getId() {
            return id;
        }

        public String getCropName() {
            return cropName;
        }
    }
}
