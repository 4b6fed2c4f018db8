/*
 * Mutable 2D offset in metres, with x pointing north and y pointing east, in the form produced by
 * Coordinate. Distance and bearing are not stored but computed from the two fields on each call.
 */
package app.tech.efy.mylibrary.mathUtils.dot;

public class Point {
    private double x_north = 0.0;
    private double y_east = 0.0;

    public Point() {
    }

    public Point(double x, double y) {
        setX_north(x);
        setY_east(y);
    }

    public double getX_north() {
        return x_north;
    }

    public double getY_east() {
        return y_east;
    }

    public double getDistance() {
        return Math.sqrt((x_north * x_north) + (y_east * y_east));
    }

    public double getAngle() {
        // atan2(east, north) gives a bearing in degrees clockwise from north, from -180 to 180.
        // For example, (0,1) gives 90 and (0,-1) gives -90.
        return Math.toDegrees(Math.atan2(y_east, x_north));
    }

    public void setX_north(double x_north) {
        this.x_north = x_north;
    }

    public void setY_east(double y_east) {
        this.y_east = y_east;
    }

    @Override
    public String toString() {
        return "Point{" +
                "x_north=" + x_north +
                ", y_east=" + y_east +
                ", distance=" + getDistance() +
                ", dir=" + getAngle() +
                '}';
    }

}
