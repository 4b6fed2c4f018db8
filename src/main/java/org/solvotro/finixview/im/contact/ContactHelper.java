package org.solvotro.finixview.im.contact;

/**
 * Contact list set-up of the IM UI. The app lists teams only, and the team list opens their
 * sessions itself, so no contact handling is registered here.
 */
public class ContactHelper {
    public static void init() {
    }
}
