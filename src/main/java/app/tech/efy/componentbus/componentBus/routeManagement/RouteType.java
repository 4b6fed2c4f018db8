/*
 * String names of route kinds; each value equals its constant name, so compare them with equals.
 */
package app.tech.efy.componentbus.componentBus.routeManagement;

public class RouteType {
    public static final String LOCAL="LOCAL";
    public static final String TARGET="TARGET";
    public static final String REMOTE="REMOTE";
    public static final String DEFAULT="DEFAULT";
}
