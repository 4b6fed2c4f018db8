/*
 * User profile fields plus teams and a location; userId is a String here, and every field is
 * package-private.
 */
package app.tech.efy.httpmoduleutils.module.others;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.util.List;

public class UserBean {
    String headUrl;
    String trueName;
    String phone;
    String sign;
    String userId;
    List<TeamBean> teamBeen;
    Location location;
}
