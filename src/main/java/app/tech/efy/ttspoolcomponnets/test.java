/*
 * Defines an empty main method that does nothing when run.
 */
package app.tech.efy.ttspoolcomponnets;

public class test {
    public static void main(String[] args) {
    }
}
