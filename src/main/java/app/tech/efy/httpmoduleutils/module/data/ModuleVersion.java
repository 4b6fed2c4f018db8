/*
 * Describes one module by serial number, name and two version strings, inside an otherwise empty
 * wrapper class.
 */
package app.tech.efy.httpmoduleutils.module.data;

import java.io.Serializable;

/**
 * The outer class has no fields; it only scopes MoudleVersionItem, which implements Serializable
 * too, as UavAndBaseInfo's serialized list requires.
 */
public class ModuleVersion implements Serializable {
    /**
     * Static nested, so items are built with new ModuleVersion.MoudleVersionItem(...) and need no
     * outer instance.
     */
    public static class MoudleVersionItem implements Serializable {
        private String moduleSerialNum;
        private String moduleName;
        private String softwareVersion;
        private String hardwareVersion;

        /**
         * Takes the name before the serial number, the reverse of the field order; all four
         * parameters are Strings, so mixing them up still compiles.
         */
        public MoudleVersionItem(String moduleName, String moduleSerialNum, String softwareVersion, String hardwareVersion) {
            this.moduleName = moduleName;
            this.moduleSerialNum = moduleSerialNum;
            this.softwareVersion = softwareVersion;
            this.hardwareVersion = hardwareVersion;
        }
        /**
         * Leaves all four strings null, which toString prints as the text null inside its single
         * quotes.
         */
        public MoudleVersionItem() {
        }

        public String getModuleSerialNum() {
            return moduleSerialNum;
        }

        public void setModuleSerialNum(String moduleSerialNum) {
            this.moduleSerialNum = moduleSerialNum;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        @Override
        public String toString() {
            // Prints fields in constructor order, name first, each String wrapped in single
            // quotes.
            return "MoudleVersionItem{" +
                    "moduleName='" + moduleName + '\'' +
                    ", moduleSerialNum='" + moduleSerialNum + '\'' +
                    ", softwareVersion='" + softwareVersion + '\'' +
                    ", hardwareVersion='" + hardwareVersion + '\'' +
                    '}';
        }
    }
}
