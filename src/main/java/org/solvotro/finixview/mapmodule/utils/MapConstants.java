/*
 * Defines draw-order values for map layers and the distance bounds for land edge checks; most
 * order values are offsets from ORDER_LAND, so their resolved numbers, not their order here,
 * decide stacking.
 */
package org.solvotro.finixview.mapmodule.utils;

public class MapConstants {

	public static final int ORDER_BACKGROUND=1;
	public static final int ORDER_LAND=ORDER_BACKGROUND+1; //紧随背景图
	/**
	 * Resolves to 6, above ORDER_LAND_POINT (5), though declared before ORDER_LINE (3).
	 */
	public static final int ORDER_AREA_DIST=ORDER_LAND+4;
	public static final int ORDER_LINE= ORDER_LAND+1;

	public static final int ORDER_START_STOP_POINT= ORDER_LAND+2;
	public static final int ORDER_LAND_POINT= ORDER_LAND+3;
	public static final int ORDER_START_MARKER= ORDER_LAND+5;
	public static final int ORDER_STOP_MARKER= ORDER_LAND+6;
	/**
	 * 障碍物路线起始点
	 */
	public static final int ORDER_BARRIER_PATH= ORDER_LAND+7;
	public static final int ORDER_BARRIER_POINT= ORDER_LAND+8;
	public static final int ORDER_MY_POSITION= ORDER_LAND+9; //定位点
	public static final int ORDER_BREAK_POINT = ORDER_LAND+10;
	public static final int ORDER_BREAK_LINE = ORDER_LAND+11;
	public static final int ORDER_FLIGHT_PATH= ORDER_LAND+12;
	/**
	 * ORDER_BASE and ORDER_GOHOME_PATH both resolve to 15; ORDER_CASE is 18, one above ORDER_HOME.
	 */
	public static final int ORDER_BASE = ORDER_LAND+13;
	public static final int ORDER_GOHOME_PATH = ORDER_LAND+13;
	public static final int ORDER_FLIGHT = ORDER_LAND+14;
	public static final int ORDER_HOME = ORDER_LAND+15;
	public static final int ORDER_CASE = ORDER_BASE+3;
	public static final int ORDER_CASE_PATH = ORDER_CASE+1;

	/**
	 * Lower and upper bounds passed to Polygon.isDistanceCorrect by the land checks in PointUtil.
	 */
	public static final double MIN_DISTANCE = 5;
	public static final double MAX_DISTANCE = 2000;

}
