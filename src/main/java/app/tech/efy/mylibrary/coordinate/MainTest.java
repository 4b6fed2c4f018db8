/*
 * Declares a static Main method with an empty body, so calling it does nothing.
 */
package app.tech.efy.mylibrary.coordinate;

public class MainTest {
    public static void Main(String[] argv) {
    }
}
