/*
 * Declares a builder with only an empty no-argument constructor and no state.
 */
package app.tech.efy.baseconnection.web;

public class WebIoSessionImplBuilder {

    public WebIoSessionImplBuilder() {

    }
}
