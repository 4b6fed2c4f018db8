/*
 * Name pieces joined into every TtsUtils method and event string.
 */
package app.tech.efy.ttsutils;

public class Utils {

    public static final String PACKAGE_NAME="app.tech.efy.";

    public static final String COMPONENT_NAME=".ttspoolcomponnets";

}
