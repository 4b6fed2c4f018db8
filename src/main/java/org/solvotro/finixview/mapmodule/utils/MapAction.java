/*
 * Holds string keys naming map actions and status kinds: zoom-to-fit and line, barrier and land
 * status.
 */
package org.solvotro.finixview.mapmodule.utils;

public class MapAction {

	public static final String ZOOMFIT = "ZOOMFIT";
	public static final String LINE_SELECTED_STATUS = "LINE_SELECTED_STATUS";
	public static final String LINE_STATUS = "LINE_STATUS";
	public static final String BARRIER_STATUS = "BARRIER_STATUS";
	public static final String LAND_STATUS = "LAND_STATUS";
	
}
