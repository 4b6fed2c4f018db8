/*
 * An empty class, used as the element type of TeamBean's lands list.
 */
package app.tech.efy.httpmoduleutils.module.others;

public class LandBean {
}
