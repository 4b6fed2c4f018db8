/*
 * Declares an empty utility class with no fields or methods.
 */
package org.solvotro.finixview.work.utils;

public class CropUtils {


}
