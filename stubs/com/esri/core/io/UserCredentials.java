// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.io.UserCredentials).
package com.esri.core.io;

public class UserCredentials {
    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
