/*
 * Pairs team members with flights as two package-private lists, both starting null.
 */
package app.tech.efy.httpmoduleutils.module.others;

import java.util.List;

public class AllteamLocation {
    List<UserBean> members;
    List<FlightBean> flights;
}
