/*
 * Static geometry helpers for polygons given as ordered vertex lists, with coordinates read
 * through getX_north and getY_east as plane x and y. They cover point-in-polygon and
 * self-intersection tests, offsetting a polygon's edges inward or outward, translation, shape
 * checks, and area and centre calculations from latitude and longitude. The offsetting routines do
 * most of the work: calculateVector and calculateVector2 reject lists that are too short or whose
 * edges cross (isPolygonEdgeCross), label each corner's turn with pointXCalculate, and use
 * isPointInsidePolygon to find which turn sign has an inward bisector. They then build the offset
 * corners and, for concave shapes, trace closed loops with detectIntersect, isPointOnPolygon and
 * calcMainRotation. No state is kept between calls; every method works on the lists passed in, and
 * calculateVector may delete collinear vertices from its input list.
 */
package app.tech.efy.mylibrary.mathUtils.polygon;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.dot.Point;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import java.util.ArrayList;
import java.util.List;

/**
 * 多边形类
 */
public class Polygon {

    //判断顶点是否在多边形内
    public static boolean isPointInsidePolygon(Point point, List<Point> vertex) {
        // Returns true when the point is inside the polygon by the even-odd rule. The vertices are
        // read as a closed ring, so the last vertex joins back to the first. A null or empty
        // vertex list yields false.
        boolean res;
        int j;
        //计算多边形的最值，用于优化
        double[] tmp = calculatePolygonExtend(point, vertex);

        if (tmp == null) {
            res = false;
        } else {
            // calculatePolygonExtend packs its result as {xMax, xMin, yMax, yMin}, so these
            // indices must follow that order.
            double maxX = tmp[0];
            double minX = tmp[1];
            double maxY = tmp[2];
            double minY = tmp[3];

            // Bounding-box rejection: a point outside the box cannot be inside, so the per-edge
            // loop is skipped. Points on the box border go on to the full test.
            if (point.getX_north() < minX || point.getX_north() > maxX || point.getY_east() < minY || point.getY_east() > maxY) {
                res = false;
            } else {
                //从该点出发作一条射线，统计射线与各边的交点数，奇数次相交即在多边形内
                res = false;
                // j trails i by one vertex and starts at the last vertex, so each pass examines
                // edge (j, i), and the first pass covers the closing edge from the last vertex to
                // the first.
                j = vertex.size() - 1;
                for (int i = 0; i < vertex.size(); j = i++) {
                    //求y轴坐标跨越该点的边
                    if (((vertex.get(i).getY_east() > point.getY_east()) != (vertex.get(j).getY_east() > point.getY_east())) && (point.getX_north() < (vertex.get(j).getX_north() - vertex.get(i).getX_north()) * (point.getY_east() - vertex.get(i).getY_east()) / (vertex.get(j).getY_east() - vertex.get(i).getY_east()) + vertex.get(i).getX_north()))
                        if (!res) {
                            // Each qualifying edge toggles the result. The ray runs from the point
                            // toward increasing x. An edge counts when one end is strictly above
                            // the point's y and the other is not, and the edge's x at that y
                            // exceeds the point's x; the y test also keeps the division away from
                            // a zero y difference. For the square (0,0),(1,0),(1,1),(0,1) and the
                            // point (0.5,0.5), only the edge between (1,0) and (1,1) qualifies,
                            // with crossing x 1 > 0.5, so the result toggles once to true.
                            res = true;
                        } else {
                            res = false;
                        }
                }
            }
        }
        return res;
    }

    //判断一个多边形的顶点是否全部在另一个多边形内
    public static boolean isPolygon1InsidePolygon2(List<Point> vertex1, List<Point> vertex2) {
        // Only the vertices of the first polygon are tested against the second, not its edges. The
        // loop stops at the first vertex found outside, and an empty first list returns true.
        boolean inside = true;
        for (Point point : vertex1) {
            if (!isPointInsidePolygon(point, vertex2)) {
                inside = false;
                break;
            }
        }
        return inside;
    }

    //计算多边形的最大最小x轴与y轴坐标
    public static double[] calculatePolygonExtend(Point point, List<Point> vertex) {
        // Returns {xMax, xMin, yMax, yMin} over all vertices, or null for a null or empty list.
        double[] res;
        double xMax;
        double xMin;
        double yMax;
        double yMin;
        if (vertex == null || vertex.size() == 0) {
            res = null;
        } else {
            // The seeds are -Double.MAX_VALUE and Double.MAX_VALUE rather than Double.MIN_VALUE.
            // MIN_VALUE is the smallest positive double and would cap the maximum when every
            // coordinate is negative.
            xMax = -Double.MAX_VALUE;
            xMin = Double.MAX_VALUE;
            yMax = -Double.MAX_VALUE;
            yMin = Double.MAX_VALUE;
            for (Point tmp : vertex) {
                xMax = Math.max(tmp.getX_north(), xMax);
                xMin = Math.min(tmp.getX_north(), xMin);
                yMax = Math.max(tmp.getY_east(), yMax);
                yMin = Math.min(tmp.getY_east(), yMin);
            }
            res = new double[]{xMax, xMin, yMax, yMin};
        }

        return res;
    }


    /**
     * Offsets the closed polygon by length and returns the resulting rings. A positive length
     * moves corners toward the side that mainRot marks as inward. Convex input gives one ring;
     * concave input can give several, one per traced loop. On bad input it prints a message and
     * returns an empty list; when a convex shrink collapses to a point it returns one empty ring.
     * Collinear vertices are removed from the caller's list in place.
     */
    public static List<List<Point>> calculateVector(List<Point> vertex, double length) {
        List<List<Point>> res = new ArrayList<>();
        // Fewer than three vertices, or crossing edges, cannot form a simple polygon, so nothing
        // is computed.
        if (vertex.size() < 3 || isPolygonEdgeCross(vertex)) {
            System.out.print("polygon error!\r\n");
        } else {
            // rotation.get(i) holds the turn sign of corner i, taken from pointXCalculate on the
            // vectors to its two neighbours. Its indices stay aligned with vertex because a
            // removed vertex adds no entry.
            List<Boolean> rotation = new ArrayList<>();
            Point v1;
            Point v2;
            v1 = new Point();
            v2 = new Point();
            Point v3 = new Point();
            Point current;
            Point nearbyBefore;
            Point nearbyAfter;
            double dist;
            double Sin;
            // mainRot ends up as the turn sign of corners whose bisector points into the polygon;
            // corners with the other sign are reflex.
            boolean mainRot = true;
            int cwCnt = 0;
            int ccwCnt = 0;
            for (int i = 0; i < vertex.size(); i++) {
                //计算凹凸性
                current = vertex.get(i);
                nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);
                // A vertex on the segment between its neighbours forms no corner and would give a
                // zero Sin below. It is deleted from vertex itself, and the same index is examined
                // again with the next vertex.
                if (isPointOnLine(current, nearbyBefore, nearbyAfter)) {
                    vertex.remove(i);
                    System.out.print("two edges in one line, erase " + current.toString() + ".\r\n");
                    if (vertex.size() < 3) {
                        System.out.print("can't construct a polygon\r\n");
                        return res;
                    } else {
                        // Stepping back makes the loop increment revisit index i, which now holds
                        // the following vertex. At i == 0 it goes to -1 and back to 0, so the i ==
                        // 0 probe still runs on the new first vertex.
                        i--;
                    }
                } else {
                    v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                    v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                    v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                    v2.setY_east(nearbyAfter.getY_east() - current.getY_east());

                    //1代表顺时针  0代表逆时针
                    rotation.add(pointXCalculate(v1, v2));
                    // cwCnt and ccwCnt count the corners of each sign; the polygon is treated as
                    // convex when one of them stays zero.
                    if (true == rotation.get(i)) {
                        cwCnt++;
                    } else {
                        ccwCnt++;
                    }


                    // The first corner decides mainRot. Its two unit edge vectors are summed into
                    // the bisector, and a probe point is placed a short way along it.
                    if (i == 0) {
                        dist = v1.getDistance();
                        v1.setX_north(v1.getX_north() / dist);
                        v1.setY_east(v1.getY_east() / dist);
                        dist = v2.getDistance();
                        v2.setX_north(v2.getX_north() / dist);
                        v2.setY_east(v2.getY_east() / dist);

                        double miniLength = 0.0001;
                        // The step miniLength / Sin * (u1 + u2) has length miniLength / sin(θ/2),
                        // because |u1 + u2| = 2cos(θ/2) and Sin = sinθ = 2sin(θ/2)cos(θ/2). The
                        // probe therefore sits miniLength away from both edge lines. For a right
                        // angle with u1 = (1,0) and u2 = (0,1), Sin is 1 and the probe is current
                        // + (0.0001, 0.0001).
                        Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                        Point tmp = new Point(
                                current.getX_north() + miniLength / Sin * (v1.getX_north() + v2.getX_north()),
                                current.getY_east() + miniLength / Sin * (v1.getY_east() + v2.getY_east()));
                        // If the probe is inside, corner 0's bisector points inward and its own
                        // sign becomes mainRot. Otherwise corner 0 is reflex and the opposite sign
                        // is used.
                        if (isPointInsidePolygon(tmp, vertex)) {
                            mainRot = rotation.get(0);
                        } else {
                            if (!rotation.get(0)) {
                                mainRot = true;
                            } else {
                                mainRot = false;
                            }
                        }
                    }
                }
            }


            List<Point> verRes;
            boolean isConcave;
            // Concave means corners of both turn signs were seen.
            if (cwCnt == 0 || ccwCnt == 0) {
                isConcave = false;
            } else {
                isConcave = true;
            }

            //若为凸多边形，直接偏移--------------------
            if (!isConcave) {
                // verRes is added to res before it is filled, so every later add appears in the
                // returned list.
                verRes = new ArrayList<>();
                res.add(verRes);
                // A negative length expands the convex polygon. Each corner is moved directly with
                // the bisector formula, with no vanishing-edge checks.
                if (length < 0) {
                    for (int i = 0; i < vertex.size(); i++) {
                        current = vertex.get(i);
                        nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                        nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);

                        v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                        v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                        dist = v1.getDistance();
                        v1.setX_north(v1.getX_north() / dist);
                        v1.setY_east(v1.getY_east() / dist);
                        v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                        v2.setY_east(nearbyAfter.getY_east() - current.getY_east());
                        dist = v2.getDistance();
                        v2.setX_north(v2.getX_north() / dist);
                        v2.setY_east(v2.getY_east() / dist);

                        Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                        // With a negative length, the factor length / Sin reverses the bisector,
                        // so the new corner lies |length| outside both adjacent edge lines.
                        Point tmp = new Point(
                                current.getX_north() + length / Sin * (v1.getX_north() + v2.getX_north()),
                                current.getY_east() + length / Sin * (v1.getY_east() + v2.getY_east()));
                        verRes.add(tmp);
                    }
                } else {
                    //检测平行的边
                    Point nearbyAfterAfter;

                    boolean crashed = false;
                    //当收缩到一个点或有平行边相遇时置为真
                    for (int i = 0; vertex.size() > 3 && i < vertex.size() - 1; i++) {
                        // Parallel-edge check, run only for more than three vertices. Edge i
                        // (vertex i to i+1) is compared with each later edge j that is not
                        // adjacent to it. The pair (0, last) is skipped because those two edges
                        // share vertex 0.
                        current = vertex.get(i);
                        nearbyAfter = vertex.get(i + 1);
                        v1.setX_north(nearbyAfter.getX_north() - current.getX_north());
                        v1.setY_east(nearbyAfter.getY_east() - current.getY_east());

                        for (int j = i + 2; j < vertex.size(); j++) {
                            if (i == 0 && j == vertex.size() - 1) {
                                continue;
                            }
                            current = vertex.get(j);
                            nearbyAfter = vertex.get(j + 1 == vertex.size() ? 0 : j + 1);
                            v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                            v2.setY_east(nearbyAfter.getY_east() - current.getY_east());

                            v3.setX_north(vertex.get(i).getX_north() - current.getX_north());
                            v3.setY_east(vertex.get(i).getY_east() - current.getY_east());
                            // dist is the distance from vertex i to the line through edge j: the
                            // absolute cross product of edge j with the vector from vertex j to
                            // vertex i, divided by edge j's length.
                            dist = Math.abs(v2.getX_north() * v3.getY_east() - v2.getY_east() * v3.getX_north());
                            dist /= v2.getDistance();

                            // Sin here is the cross product of the raw, unnormalised edge vectors,
                            // so the 1e-8 threshold scales with edge lengths. Two parallel edges
                            // closer than 2 * length would pass each other once both move length
                            // inward. In that case res is cleared and an empty list is returned.
                            Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                            if (Sin < 1e-8 && dist < 2 * length) {
                                System.out.println("two parallel edges meet.\r\n");
                                crashed = true;
                                res.clear();
                                break;
                            }
                        }

                        if (crashed) {
                            break;
                        }
                    }

                    //缩小边
                    if (!crashed) {
                        // The shrink pass moves points in place, so it works on fresh copies, and
                        // the caller's Point objects stay as they were.
                        List<Point> tempList = new ArrayList<>();
                        for (int i = 0; i < vertex.size(); i++) {
                            Point tmp = new Point(vertex.get(i).getX_north(), vertex.get(i).getY_east());
                            tempList.add(tmp);
                        }
                        // validPt counts the corners still left; each vanished edge removes one.
                        int validPt = tempList.size();

                        for (int i = 0; i < tempList.size(); i++) {
                            current = tempList.get(i);
                            nearbyBefore = tempList.get(i - 1 == -1 ? tempList.size() - 1 : i - 1);
                            nearbyAfter = tempList.get(i + 1 == tempList.size() ? 0 : i + 1);
                            // nearbyAfterAfter wraps twice: i + 2 equal to size maps to 0, and
                            // size + 1 maps to 1.
                            nearbyAfterAfter = tempList.get(i + 2 >= tempList.size() ? (i + 2 == tempList.size() + 1 ? 1 : 0) : i + 2);
                            v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                            v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                            dist = v1.getDistance();
                            v1.setX_north(v1.getX_north() / dist);
                            v1.setY_east(v1.getY_east() / dist);
                            v3.setX_north(nearbyAfterAfter.getX_north() - nearbyAfter.getX_north());
                            v3.setY_east(nearbyAfterAfter.getY_east() - nearbyAfter.getY_east());
                            dist = v3.getDistance();
                            v3.setX_north(v3.getX_north() / dist);
                            v3.setY_east(v3.getY_east() / dist);

                            v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                            v2.setY_east(nearbyAfter.getY_east() - current.getY_east());
                            dist = v2.getDistance();
                            v2.setX_north(v2.getX_north() / dist);
                            v2.setY_east(v2.getY_east() / dist);

                            // cosV1V2 is the cosine of the angle at current, and
                            // sqrt((1+cos)/(1-cos)) is the cotangent of half that angle. cosV2V3
                            // is negated so that it measures the angle at nearbyAfter, between the
                            // edge back to current and the onward edge.
                            double cosV1V2 = (v1.getX_north() * v2.getX_north() + v1.getY_east() * v2.getY_east());
                            double cotHalfV1V2 = Math.sqrt((1 + cosV1V2) / (1 - cosV1V2));
                            double cosV2V3 = -(v2.getX_north() * v3.getX_north() + v2.getY_east() * v3.getY_east());
                            double cotHalfV2V3 = Math.sqrt((1 + cosV2V3) / (1 - cosV2V3));

                            // dist still holds the length of edge current→nearbyAfter. Dividing it
                            // by the sum of the two half-angle cotangents gives the inward offset
                            // at which both corner bisectors meet and the edge shrinks to nothing.
                            // For a square of side 2, both cotangents are 1 and each edge vanishes
                            // at offset 1.
                            dist /= (cotHalfV1V2 + cotHalfV2V3);
                            // An edge that would vanish before the target offset is collapsed now,
                            // and fewer than three remaining corners means the shape shrinks to a
                            // point.
                            if (dist < length) {
                                validPt--;
                                if (validPt < 3) {
                                    System.out.print("shrink into a point.\r\n");
                                    crashed = true;
                                    break;
                                }
                                // tmp1 is the point where the corners of this edge meet at offset
                                // dist. nearbyAfter is then moved back from tmp1 along the
                                // bisector of v1 (the previous edge) and v3 (the edge after next).
                                // That places it where those two edge lines meet, after which
                                // current is removed.
                                Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                                Point tmp1 = new Point(
                                        current.getX_north() + dist / Sin * (v1.getX_north() + v2.getX_north()),
                                        current.getY_east() + dist / Sin * (v1.getY_east() + v2.getY_east()));
                                Sin = Math.abs(v1.getX_north() * v3.getY_east() - v1.getY_east() * v3.getX_north());
                                nearbyAfter.setX_north (tmp1.getX_north() - dist / Sin * (v1.getX_north() + v3.getX_north()));
                                nearbyAfter.setY_east (tmp1.getY_east() - dist / Sin * (v1.getY_east() + v3.getY_east()));

                                tempList.remove(i);
                                //删除后同一下标已是下一个点，需重新检测
                                i--;
                            }
                        }


                        //求出偏移后的顶点
                        for (int i = 0; !crashed && i < tempList.size(); i++) {
                            // The reduced corner list is offset by the full length. Corners moved
                            // during a collapse already sit where their edge lines meet, so each
                            // ring corner comes out at distance length from both its edges.
                            current = tempList.get(i);
                            nearbyBefore = tempList.get(i - 1 == -1 ? tempList.size() - 1 : i - 1);
                            nearbyAfter = tempList.get(i + 1 == tempList.size() ? 0 : i + 1);
                            v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                            v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                            dist = v1.getDistance();
                            v1.setX_north(v1.getX_north() / dist);
                            v1.setY_east(v1.getY_east() / dist);

                            v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                            v2.setY_east(nearbyAfter.getY_east() - current.getY_east());
                            dist = v2.getDistance();
                            v2.setX_north(v2.getX_north() / dist);
                            v2.setY_east(v2.getY_east() / dist);

                            Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                            Point tmp = new Point(
                                    current.getX_north() + length / Sin * (v1.getX_north() + v2.getX_north()),
                                    current.getY_east() + length / Sin * (v1.getY_east() + v2.getY_east()));
                            verRes.add(tmp);
                        }
                    }
                }

                //若为凹多边形
            } else {
                // Concave case: every corner is first moved by length along its bisector into
                // tmpVertex.
                List<Point> tmpVertex = new ArrayList<>();
                for (int i = 0; i < vertex.size(); i++) {
                    current = vertex.get(i);
                    nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                    nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);

                    v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                    v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                    dist = v1.getDistance();
                    v1.setX_north(v1.getX_north() / dist);
                    v1.setY_east(v1.getY_east() / dist);
                    v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                    v2.setY_east(nearbyAfter.getY_east() - current.getY_east());
                    dist = v2.getDistance();
                    v2.setX_north(v2.getX_north() / dist);
                    v2.setY_east(v2.getY_east() / dist);

                    // For a corner whose sign differs from mainRot, the bisector of u1 and u2
                    // points out of the polygon. Reversing both vectors reverses the bisector, so
                    // every corner moves to the same side of its edges. Sin is unaffected because
                    // it takes the absolute cross product.
                    if (mainRot != rotation.get(i)) {
                        v1.setX_north (-v1.getX_north());
                        v1.setY_east (-v1.getY_east() );
                        v2.setX_north ( -v2.getX_north());
                        v2.setY_east ( -v2.getY_east());
                    }

                    Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                    Point tmp = new Point(
                            current.getX_north() + length / Sin * (v1.getX_north() + v2.getX_north()),
                            current.getY_east() + length / Sin * (v1.getY_east() + v2.getY_east()));
                    tmpVertex.add(tmp);
                }

                //判断出现锐角的点
                boolean crashed = true;
                Point current1;
                // A corner is a usable start when the offset edges at tmpVertex[i] point the same
                // way as the original edges at vertex[i], that is, both dot products are positive.
                // A non-positive dot means that offset edge has turned around during the move.
                for (int i = 0; i < vertex.size(); i++) {

                    current = vertex.get(i);
                    nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                    nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);
                    Point vector11 = new Point(nearbyBefore.getX_north() - current.getX_north(), nearbyBefore.getY_east() - current.getY_east());
                    Point vector12 = new Point(nearbyAfter.getX_north() - current.getX_north(), nearbyAfter.getY_east() - current.getY_east());

                    current1 = tmpVertex.get(i);
                    nearbyBefore = tmpVertex.get(i - 1 == -1 ? tmpVertex.size() - 1 : i - 1);
                    nearbyAfter = tmpVertex.get(i + 1 == tmpVertex.size() ? 0 : i + 1);
                    Point vector21 = new Point(nearbyBefore.getX_north() - current1.getX_north(), nearbyBefore.getY_east() - current1.getY_east());
                    Point vector22 = new Point(nearbyAfter.getX_north() - current1.getX_north(), nearbyAfter.getY_east() - current1.getY_east());

                    if (vectorDotProduct(vector11, vector21) > 0 && vectorDotProduct(vector12, vector22) > 0) {
                        // Starts that already lie on a loop traced from an earlier start are
                        // skipped, so the same loop is not produced twice.
                        boolean onPlg = false;
                        for (List<Point> plg : res) {
                            if (isPointOnPolygon(current1, plg)) {
                                onPlg = true;
                                break;
                            }
                        }
                        if (onPlg) {
                            continue;
                        }

                        verRes = new ArrayList<>();
                        res.add(verRes);

                        double[] k = new double[1];
                        double logK;
                        int j;
                        boolean cut;
                        int logIndex;

                        //收缩法，两线和某条边有交的就缩小至交点处
                        //start以及被检测点
                        int index = i;
                        // The walk starts at tmpVertex[i] and follows offset edges. cur is a
                        // separate copy because it is overwritten at each step and must not alter
                        // tmpVertex.
                        verRes.add(tmpVertex.get(index));
                        Point cur = new Point(tmpVertex.get(index).getX_north(), tmpVertex.get(index).getY_east());

                        j = 0;
                        // j limits the walk to tmpVertex.size() + 1 steps.
                        while (j <= tmpVertex.size()) {
                            // Returning to start index i closes the loop, and the last added
                            // point, a duplicate of the start, is dropped. The loop is kept only
                            // if it has at least three points and calcMainRotation shows it
                            // turning the same way as mainRot; otherwise it is removed from res.
                            if (verRes.size() > 1 && index == i) {
                                verRes.remove(verRes.size() - 1);
                                if (verRes.size() < 3 || mainRot != calcMainRotation(verRes)) {
                                    verRes.clear();
                                    res.remove(verRes);
                                    System.out.print("vertexes too little or rotation error.\r\n");
                                    break;
                                } else {
                                    crashed = false;
                                    break;
                                }
                            }

                            Point A1 = cur;
                            Point A2 = tmpVertex.get(index + 1 == tmpVertex.size() ? 0 : index + 1);
                            Point B1 = vertex.get(index);
                            Point B2 = vertex.get(index + 1 == vertex.size() ? 0 : index + 1);

                            // If the current offset edge points against its original edge, the
                            // offset has turned that edge around, and the whole loop is abandoned.
                            if (vectorDotProduct(A1, A2, B1, B2) < 0) {
                                verRes.clear();
                                res.remove(verRes);
                                break;
                            }
                            cut = false;
                            // logK holds the smallest fraction along A1→A2 at which another offset
                            // edge crosses it. Starting at 1.5 means any accepted k in (0, 1)
                            // replaces it.
                            logK = 1.5;
                            logIndex = 0;
                            k[0] = 0;
                            // Scans offset edges from index + 2 onward, wrapping with the modulo,
                            // and stops before the edge that ends at index, so the two edges
                            // adjacent to the current one are never tested. With five vertices and
                            // index 1, edges 3 and 4 are tested; with three vertices the scan ends
                            // at once.
                            for (int m = (index + 2) % tmpVertex.size(); true; m++, m %= tmpVertex.size()) {
                                if ((m + 1) % tmpVertex.size() == index) {
                                    // With no crossing, the walk moves to the end of the current
                                    // offset edge and goes on from the next corner. With a
                                    // crossing, it cuts at the nearest one and continues along the
                                    // crossed edge logIndex from the intersection point.
                                    if (!cut) {
                                        verRes.add(A2);
                                        index = index + 1 == tmpVertex.size() ? 0 : index + 1;
                                        cur.setX_north (A2.getX_north());
                                        cur.setY_east ( A2.getY_east());
                                    } else {
                                        Point tmp=new Point(A1.getX_north() + (A2.getX_north() - A1.getX_north()) * logK,
                                                A1.getY_east() + (A2.getY_east() - A1.getY_east()) * logK);
                                        verRes.add(tmp);
                                        index = logIndex;
                                        cur.setX_north (tmp.getX_north());
                                        cur.setY_east ( tmp.getY_east());
                                    }
                                    break;
                                }

                                Point B11 = tmpVertex.get(m);
                                Point B21 = tmpVertex.get(m + 1 == tmpVertex.size() ? 0 : m + 1);

                                // Offset edges that have turned around relative to their originals
                                // are ignored as cutting edges.
                                if (vectorDotProduct(B11, B21, vertex.get(m), vertex.get(m + 1 == vertex.size() ? 0 : m + 1)) < 0) {
                                    continue;
                                }
                                // detectIntersect writes the crossing's fraction along A1→A2 into
                                // k[0]. Only crossings strictly inside the segment and nearer than
                                // any found so far are kept.
                                if (detectIntersect(k, A1, A2, B11, B21) && 0 < k[0] && k[0] < 1 && k[0] < logK) {
                                    logK = k[0];
                                    logIndex = m;
                                    cut = true;
                                }
                            }

                            j++;
                        }
                    }
                }
                // crashed stays true unless at least one loop closed successfully.
                if (crashed) {
                    System.out.print("concave polygon crashed.\r\n");
                }
            }
        }
        return res;
    }



    /**
     * Like calculateVector, but each edge gets its own non-negative offset: length.get(i) belongs
     * to the edge from vertex i to vertex i+1. There is no convex branch, so every shape goes
     * through offset-and-trace and the result may hold several rings or none.
     */
    public static List<List<Point>> calculateVector2(List<Point> vertex, List<Double> length) {
        List<List<Point>> res = new ArrayList<>();
        if (vertex.size() < 3 || isPolygonEdgeCross(vertex)) {
            System.out.print("polygon error!\r\n");
        } else if (vertex.size() != length.size()) {
            System.out.print("different size between vertex and lengths!\r\n");
        } else {
            for (double len : length) {
                if (len < 0) {
                    System.out.print("wrong value of length!\r\n");
                    return res;
                }
            }

            List<Boolean> rotation = new ArrayList<>();
            Point v1;
            Point v2;
            v1 = new Point();
            v2 = new Point();
            Point current;
            Point nearbyBefore;
            Point nearbyAfter;
            double dist;
            double Sin;
            boolean mainRot = true;
            int cwCnt = 0;
            int ccwCnt = 0;
            for (int i = 0; i < vertex.size(); i++) {
                //计算凹凸性
                current = vertex.get(i);
                nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);
                // Unlike calculateVector, the collinear vertex is not removed; the call returns an
                // empty list at once and leaves vertex unchanged.
                if (isPointOnLine(current, nearbyBefore, nearbyAfter)) {
                    System.out.print("two edges in one line, erase " + current.toString() + ".\r\n");
                    return res;
                } else {
                    v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                    v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                    v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                    v2.setY_east(nearbyAfter.getY_east() - current.getY_east());

                    //1代表顺时针  0代表逆时针
                    rotation.add(pointXCalculate(v1, v2));
                    if (true == rotation.get(i)) {
                        cwCnt++;
                    } else {
                        ccwCnt++;
                    }


                    if (i == 0) {
                        dist = v1.getDistance();
                        v1.setX_north(v1.getX_north() / dist);
                        v1.setY_east(v1.getY_east() / dist);
                        dist = v2.getDistance();
                        v2.setX_north(v2.getX_north() / dist);
                        v2.setY_east(v2.getY_east() / dist);

                        double miniLength = 0.0001;
                        Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                        Point tmp = new Point(
                                current.getX_north() + miniLength / Sin * (v1.getX_north() + v2.getX_north()),
                                current.getY_east() + miniLength / Sin * (v1.getY_east() + v2.getY_east()));
                        if (isPointInsidePolygon(tmp, vertex)) {
                            mainRot = rotation.get(0);
                        } else {
                            if (!rotation.get(0)) {
                                mainRot = true;
                            } else {
                                mainRot = false;
                            }
                        }
                    }
                }
            }


            List<Point> verRes;
            List<Point> tmpVertex;

                //求出偏移后的tmpVertex
                tmpVertex = new ArrayList<>();
                for (int i = 0; i < vertex.size(); i++) {
                    current = vertex.get(i);
                    nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                    nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);

                    v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
                    v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
                    dist = v1.getDistance();
                    v1.setX_north(v1.getX_north() / dist);
                    v1.setY_east(v1.getY_east() / dist);
                    v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
                    v2.setY_east(nearbyAfter.getY_east() - current.getY_east());
                    dist = v2.getDistance();
                    v2.setX_north(v2.getX_north() / dist);
                    v2.setY_east(v2.getY_east() / dist);

                    if (mainRot != rotation.get(i)) {
                        v1.setX_north(-v1.getX_north());
                        v1.setY_east(-v1.getY_east());
                        v2.setX_north(-v2.getX_north());
                        v2.setY_east(-v2.getY_east());
                    }

                    //相邻两边各自按其偏移距离计算顶点
                    double d1 = length.get(i - 1 == -1 ? length.size() - 1 : i - 1);
                    double d2 = length.get(i);
                    // d1 is the offset of the previous edge (vertex i-1 to i, along u1) and d2 the
                    // offset of edge i (along u2). Writing the new point as current + a·u1 + b·u2,
                    // its distance to edge i's line is a·sinθ and to the previous edge's line is
                    // b·sinθ, so a = d2/Sin and b = d1/Sin. For a right angle with u1 = (1,0), u2
                    // = (0,1), d1 = 2 and d2 = 3, the point is current + (3, 2).
                    Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
                    Point tmp = new Point(
                            current.getX_north() + (v1.getX_north() * d2 + v2.getX_north() * d1) / Sin,
                            current.getY_east() + (v1.getY_east() * d2 + v2.getY_east() * d1) / Sin);
                    tmpVertex.add(tmp);
                }


                //判断出现锐角的点
                boolean crashed = true;
                Point current1;
                // From here, the start selection and loop tracing repeat calculateVector's concave
                // branch step for step.
                for (int i = 0; i < vertex.size(); i++) {

                    current = vertex.get(i);
                    nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
                    nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);
                    Point vector11 = new Point(nearbyBefore.getX_north() - current.getX_north(), nearbyBefore.getY_east() - current.getY_east());
                    Point vector12 = new Point(nearbyAfter.getX_north() - current.getX_north(), nearbyAfter.getY_east() - current.getY_east());

                    current1 = tmpVertex.get(i);
                    nearbyBefore = tmpVertex.get(i - 1 == -1 ? tmpVertex.size() - 1 : i - 1);
                    nearbyAfter = tmpVertex.get(i + 1 == tmpVertex.size() ? 0 : i + 1);
                    Point vector21 = new Point(nearbyBefore.getX_north() - current1.getX_north(), nearbyBefore.getY_east() - current1.getY_east());
                    Point vector22 = new Point(nearbyAfter.getX_north() - current1.getX_north(), nearbyAfter.getY_east() - current1.getY_east());

                    if (vectorDotProduct(vector11, vector21) > 0 && vectorDotProduct(vector12, vector22) > 0) {
                        boolean onPlg = false;
                        for (List<Point> plg : res) {
                            if (isPointOnPolygon(current1, plg)) {
                                onPlg = true;
                                break;
                            }
                        }
                        if (onPlg) {
                            continue;
                        }

                        verRes = new ArrayList<>();
                        res.add(verRes);

                        double[] k = new double[1];
                        double logK;
                        int j;
                        boolean cut;
                        int logIndex;

                        //收缩法，两线和某条边有交的就缩小至交点处
                        //start以及被检测点
                        int index = i;
                        verRes.add(tmpVertex.get(index));
                        Point cur = new Point(tmpVertex.get(index).getX_north(), tmpVertex.get(index).getY_east());

                        j = 0;
                        while (j <= tmpVertex.size()) {
                            if (verRes.size() > 1 && index == i) {
                                verRes.remove(verRes.size() - 1);
                                if (verRes.size() < 3 || mainRot != calcMainRotation(verRes)) {
                                    verRes.clear();
                                    res.remove(verRes);
                                    System.out.print("vertexes too little or rotation error.\r\n");
                                    break;
                                } else {
                                    crashed = false;
                                    break;
                                }
                            }

                            Point A1 = cur;
                            Point A2 = tmpVertex.get(index + 1 == tmpVertex.size() ? 0 : index + 1);
                            Point B1 = vertex.get(index);
                            Point B2 = vertex.get(index + 1 == vertex.size() ? 0 : index + 1);

                            if (vectorDotProduct(A1, A2, B1, B2) < 0) {
                                verRes.clear();
                                res.remove(verRes);
                                break;
                            }
                            cut = false;
                            logK = 1.5;
                            logIndex = 0;
                            k[0] = 0;
                            for (int m = (index + 2) % tmpVertex.size(); true; m++, m %= tmpVertex.size()) {
                                if ((m + 1) % tmpVertex.size() == index) {
                                    if (!cut) {
                                        verRes.add(A2);
                                        index = index + 1 == tmpVertex.size() ? 0 : index + 1;
                                        cur.setX_north (A2.getX_north());
                                        cur.setY_east(A2.getY_east());
                                    } else {
                                        Point tmp = new Point(A1.getX_north() + (A2.getX_north() - A1.getX_north()) * logK,
                                                A1.getY_east() + (A2.getY_east() - A1.getY_east()) * logK);
                                        verRes.add(tmp);
                                        index = logIndex;
                                        cur.setX_north(tmp.getX_north());
                                        cur.setY_east(tmp.getY_east());
                                    }
                                    break;
                                }

                                Point B11 = tmpVertex.get(m);
                                Point B21 = tmpVertex.get(m + 1 == tmpVertex.size() ? 0 : m + 1);

                                if (vectorDotProduct(B11, B21, vertex.get(m), vertex.get(m + 1 == vertex.size() ? 0 : m + 1)) < 0) {
                                    continue;
                                }
                                if (detectIntersect(k, A1, A2, B11, B21) && 0 < k[0] && k[0] < 1 && k[0] < logK) {
                                    logK = k[0];
                                    logIndex = m;
                                    cut = true;
                                }
                            }

                            j++;
                        }
                    }
                }
                if (crashed) {
                    System.out.print("concave polygon crashed.\r\n");
                }

        }

        return res;
    }

    /**
     * Returns the turn sign of the first corner whose bisector probe lands inside the ring, using
     * the same probe as calculateVector, or false if no probe lands inside. The traced loops use
     * it to confirm they wind the same way as mainRot.
     */
    private static boolean calcMainRotation(List<Point> vertex) {
        Point v1 = new Point();
        Point v2 = new Point();
        Point current;
        Point nearbyBefore;
        Point nearbyAfter;
        double dist;
        double Sin;
        for (int i = 0; i < vertex.size(); i++) {
            current = vertex.get(i);
            nearbyBefore = vertex.get(i - 1 == -1 ? vertex.size() - 1 : i - 1);
            nearbyAfter = vertex.get(i + 1 == vertex.size() ? 0 : i + 1);

            v1.setX_north(nearbyBefore.getX_north() - current.getX_north());
            v1.setY_east(nearbyBefore.getY_east() - current.getY_east());
            v2.setX_north(nearbyAfter.getX_north() - current.getX_north());
            v2.setY_east(nearbyAfter.getY_east() - current.getY_east());

            dist = v1.getDistance();
            v1.setX_north(v1.getX_north() / dist);
            v1.setY_east(v1.getY_east() / dist);
            dist = v2.getDistance();
            v2.setX_north(v2.getX_north() / dist);
            v2.setY_east(v2.getY_east() / dist);

            double miniLength = 0.0001;
            Sin = Math.abs(v1.getX_north() * v2.getY_east() - v1.getY_east() * v2.getX_north());
            Point tmp = new Point(
                    current.getX_north() + miniLength / Sin * (v1.getX_north() + v2.getX_north()),
                    current.getY_east() + miniLength / Sin * (v1.getY_east() + v2.getY_east()));
            if (isPointInsidePolygon(tmp, vertex)) {
               // Normalising v1 and v2 does not change the cross product's sign, so this matches
               // what pointXCalculate gives for the raw vectors.
               return pointXCalculate(v1, v2);
            }
        }
        return false;
    }


    //点是否在多边形边上
    private static boolean isPointOnPolygon(Point p, List<Point> vertex) {
        // Checks each edge (j, i) of the closed ring, including the edge from the last vertex back
        // to the first; an empty list gives false.
        for (int i = 0, j = vertex.size() - 1; i < vertex.size(); j = i++) {
            if (isPointOnLine(p, vertex.get(i), vertex.get(j))) {
                return true;
            }
        }
        return false;
    }

    //点是否在线段上
    private static boolean isPointOnLine(Point p, Point A1, Point A2) {
        // Inclusive segment test with a 1e-8 tolerance. A vertical segment at p's x is handled on
        // its own, so no slope is computed there; only y must then fall between the ends.
        if (Math.abs(A2.getX_north() - A1.getX_north()) < 1e-8 && Math.abs(p.getX_north() - A1.getX_north()) < 1e-8) {
            return between(p.getY_east(), A1.getY_east(), A2.getY_east());
        } else {
            // Otherwise p must lie within the segment's x range and within 1e-8 of the y that the
            // segment's line gives at p's x.
            return between(p.getX_north(), A1.getX_north(), A2.getX_north()) && Math.abs(p.getY_east() - ((A2.getY_east() - A1.getY_east()) / (A2.getX_north() - A1.getX_north()) * (p.getX_north() - A1.getX_north()) + A1.getY_east()))< 1e-8;
        }
    }

    //a是否在x0,x1之间
    private static boolean between(double a, double X0, double X1) {
        // Inclusive range test that accepts the bounds in either order, widened by 1e-8 at both
        // ends. For a = 5, X0 = 7 and X1 = 2, temp1 = -2 and temp2 = 3, so the second clause holds
        // and the result is true.
        double temp1 = a - X0;
        double temp2 = a - X1;
        return (temp1 > -1e-8 && temp2 < 1e-8) || (temp2 > -1e-8 && temp1 < 1e-8);
    }

    //检测相交点=================================================
    //检测线段A1A2与线段B1B2是否相交 相交时返回true并把交点在A1A2上的比例写入k[0]，否则返回false
    private static boolean detectIntersect(double[] k, Point A1, Point A2, Point B1, Point B2) {
        // Slopes are taken as change in y over change in x. Segments whose x ends are within 1e-6
        // are treated as vertical and get their own cases, so that tiny difference is never
        // divided by.
        boolean intersects = true;

        if ((Math.abs(A1.getX_north() - A2.getX_north()) < 1e-6) && (Math.abs(B1.getX_north() - B2.getX_north()) < 1e-6)) {
            // Both vertical: they meet only if they share an x and B1 falls within A's y range; k
            // is B1's fraction along A.
            if ((Math.abs(B1.getX_north() - A1.getX_north()) < 1e-6) && between(B1.getY_east(), A1.getY_east(), A2.getY_east())) {
                k[0] = (B1.getY_east() - A1.getY_east()) / (A2.getY_east() - A1.getY_east());
            } else {
                intersects = false;
            }
        } else if (Math.abs(A1.getX_north() - A2.getX_north()) < 1e-6) {
            // A vertical: the crossing is at A's x, with y taken from B's line; that y must lie
            // within A's y range, and k is measured along A in y because A has no x extent.
            if (between(A1.getX_north(), B1.getX_north(), B2.getX_north())) {
                double interX = A1.getX_north();
                double interY = ((B2.getY_east() - B1.getY_east()) / (B2.getX_north() - B1.getX_north()) * (interX - B1.getX_north()) + B1.getY_east());
                if (between(interY, A1.getY_east(), A2.getY_east())) {
                    k[0] = (interY - A1.getY_east()) / (A2.getY_east() - A1.getY_east());
                } else {
                    intersects = false;
                }
            } else {
                intersects = false;
            }
        } else if (Math.abs(B1.getX_north() - B2.getX_north()) < 1e-6) {
            // B vertical: the crossing is at B's x and is checked against B's y range; k is
            // measured along A in x.
            if (between(B1.getX_north(), A1.getX_north(), A2.getX_north())) {
                double interX = B1.getX_north();
                double interY = ((A2.getY_east() - A1.getY_east()) / (A2.getX_north() - A1.getX_north()) * (interX - A1.getX_north()) + A1.getY_east());
                if (between(interY, B1.getY_east(), B2.getY_east())) {
                    k[0] = (interX - A1.getX_north()) / (A2.getX_north() - A1.getX_north());
                } else {
                    intersects = false;
                }
            } else {
                intersects = false;
            }
        } else {
            double k1 = (A1.getY_east() - A2.getY_east()) / (A1.getX_north() - A2.getX_north());
            double k2 = (B1.getY_east() - B2.getY_east()) / (B1.getX_north() - B2.getX_north());
            // Equal slopes: the segments count as meeting only if B1 lies on A's line and within
            // A's x range.
            if (Math.abs(k1 - k2) < 1e-6) {
                if ((Math.abs(B1.getY_east() - ((B1.getX_north() - A1.getX_north()) * k1 + A1.getY_east())) < 1e-6) && between(B1.getX_north(), A1.getX_north(), A2.getX_north())) {
                    k[0] = (B1.getX_north() - A1.getX_north()) / (A2.getX_north() - A1.getX_north());
                } else {
                    intersects = false;
                }
            } else {
                // Non-parallel: interX solves k1(x - A1.x) + A1.y = k2(x - B1.x) + B1.y, and the
                // crossing counts only if interX lies within both segments' x ranges. For A from
                // (0,0) to (2,2) and B from (0,2) to (2,0), k1 = 1, k2 = -1 and interX = 2 / 2 =
                // 1, so k[0] = 0.5.
                double interX = (B1.getY_east() - A1.getY_east() - (B1.getX_north() * k2 - A1.getX_north() * k1)) / (k1 - k2);
                double interY = ((interX - A1.getX_north()) * k1 + A1.getY_east());
                if (between(interX, A1.getX_north(), A2.getX_north()) && between(interX, B1.getX_north(), B2.getX_north())) {
                    k[0] = (interX - A1.getX_north()) / (A2.getX_north() - A1.getX_north());
                } else {
                    intersects = false;
                }
            }
        }

        return intersects;
    }
//===================================================================

    public static double vectorDotProduct(Point vector1, Point vector2) {
        return vector1.getX_north() * vector2.getX_north() + vector1.getY_east() * vector2.getY_east();
    }

    /**
     * Dot product of the direction vectors A1→A2 and B1→B2. Its sign shows whether the two
     * segments point the same general way, which the tracing uses to detect offset edges that have
     * turned around.
     */
    public static double vectorDotProduct(Point A1, Point A2, Point B1, Point B2) {
        return (A2.getX_north() - A1.getX_north()) * (B2.getX_north() - B1.getX_north()) + (A2.getY_east() - A1.getY_east()) * (B2.getY_east() - B1.getY_east());
    }


    /**
     * z component of the 2D cross product; the four-point overload applies it to A1→A2 and B1→B2.
     */
    public static double vectorCrossProduct(Point vector1, Point vector2) {
        return vector1.getX_north() * vector2.getY_east() - vector1.getY_east() * vector2.getX_north();
    }

    public static double vectorCrossProduct(Point A1, Point A2, Point B1, Point B2) {
        return (A2.getX_north() - A1.getX_north()) * (B2.getY_east() - B1.getY_east()) - (A2.getY_east() - A1.getY_east()) * (B2.getX_north() - B1.getX_north());
    }

    //两向量叉积是否大于0（判断旋转方向）
    public static boolean pointXCalculate(Point vertext1, Point vertext2) {
        // A zero cross product, as for parallel vectors, gives false.
        return (vertext1.getX_north() * vertext2.getY_east() - vertext1.getY_east() * vertext2.getX_north()) > 0;
    }


    //求解多边形面线
    //此函数需要其他方法辅助判断
   /*
   1.至少需要4个点
   2.需要保证不是同边且一定序
   3.此函数是挨近第一个点构造面线
    */
    public static List<Point> calcutateFaceLine(List<Point> vertext, double len) {
        // Moves the edge from vertex 0 to vertex 1 by len toward the side where vertex 2 lies.
        // Vertex 0 slides along the line to the last vertex, and vertex 1 slides along the line to
        // vertex 2. The other vertices are copied unchanged, so the output has as many points as
        // the input; three or fewer vertices give null.
        List<Point> vertextResf;
        int sign;
        if (vertext.size() <= 3) {
            vertextResf = null;
        } else {
            List<Point> vertextChange = new ArrayList<Point>();
            List<Point> vertextRes = new ArrayList<Point>();
            vertextResf = new ArrayList<Point>();
            Point basePoint = vertext.get(0);
            // The first edge's getAngle value, which the rotations below use as degrees, defines a
            // frame with vertex 0 at the origin. The later steps treat the first edge as lying on
            // that frame's x axis.
            double baseAngle = new Point(vertext.get(1).getX_north() - vertext.get(0).getX_north(), vertext.get(1).getY_east() - vertext.get(0).getY_east()).getAngle();
            vertextChange.add(new Point(0, 0));


            for (int i = 1; i != vertext.size(); i++) {
                Point raltivePosition = new Point(vertext.get(i).getX_north() - basePoint.getX_north(), vertext.get(i).getY_east() - basePoint.getY_east());
                Point raltiveRotate = new Point();
                // Standard 2D rotation by -baseAngle: x' = x·cos - y·sin and y' = x·sin + y·cos.
                raltiveRotate.setX_north(raltivePosition.getX_north() * Math.cos(Math.toRadians(-1 * baseAngle)) - raltivePosition.getY_east() * Math.sin(Math.toRadians(-1 * baseAngle)));
                raltiveRotate.setY_east(raltivePosition.getX_north() * Math.sin(Math.toRadians(-1 * baseAngle)) + raltivePosition.getY_east() * Math.cos(Math.toRadians(-1 * baseAngle)));
                vertextChange.add(raltiveRotate);
            }

            // sign records which side of the x axis vertex 2 lies on, so the edge moves toward
            // that side.
            if (vertextChange.get(2).getY_east() > 0) {
                sign = 1;
            } else {
                sign = -1;
            }

            Point P0 = new Point();
            Point P0Before = vertextChange.get(vertextChange.size() - 1);
            P0.setY_east(sign * len);
            // P0 lies on the line from the origin (vertex 0) to the last vertex, at y = sign·len,
            // so by similar triangles x = lastX·sign·len / lastY. For a last vertex at (1, 4), len
            // 2 and sign 1, P0 is (0.5, 2).
            P0.setX_north(P0Before.getX_north() * len * sign / P0Before.getY_east());
            vertextRes.add(P0);


            Point P1 = new Point(vertextChange.get(1).getX_north(), vertextChange.get(1).getY_east());
            Point P1After = new Point(vertextChange.get(2).getX_north() - vertextChange.get(1).getX_north(), vertextChange.get(2).getY_east() - vertextChange.get(1).getY_east());
            P1.setY_east(P1.getY_east() + sign * len);
            // P1 starts at vertex 1, rises by sign·len in y, and moves in x by edge 1→2's run per
            // unit of rise, so it stays on that edge's line. Both divisions need the last vertex
            // and edge 1→2 to have a non-zero y in this frame.
            P1.setX_north(P1.getX_north() + P1After.getX_north() * len * sign / P1After.getY_east());
            vertextRes.add(P1);

            // Vertices from index 2 on are copied unchanged in the rotated frame.
            for (int i = 2; i != vertext.size(); i++) {
                vertextRes.add(vertextChange.get(i));
            }


            for (int i = 0; i != vertextRes.size(); i++) {
                Point changeed = vertextRes.get(i);
                Point raltiveRotate = new Point();
                // Rotates back by +baseAngle and adds vertex 0's coordinates, undoing the first
                // transform.
                raltiveRotate.setX_north(changeed.getX_north() * Math.cos(Math.toRadians(baseAngle)) - changeed.getY_east() * Math.sin(Math.toRadians(baseAngle)));
                raltiveRotate.setY_east(changeed.getX_north() * Math.sin(Math.toRadians(baseAngle)) + changeed.getY_east() * Math.cos(Math.toRadians(baseAngle)));
                Point raltivePosition = new Point(raltiveRotate.getX_north() + basePoint.getX_north(), raltiveRotate.getY_east() + basePoint.getY_east());
                vertextResf.add(raltivePosition);
            }
        }
        return vertextResf;
    }



/*
 平移函数
 */
    private static List<Point> calculateMove(List<Point> vertex,Point vector) {
        // Returns new points shifted by vector, leaving the input list and its points as they are;
        // each result point is also printed.
        Point current;
        List<Point> res = new ArrayList<>();
        Point tmp;
        for (int i = 0; i < vertex.size(); i++) {
            current = vertex.get(i);
            tmp = new Point(vector.getX_north() + current.getX_north(), vector.getY_east() + current.getY_east());
            res.add(tmp);
        }

        for (Point p : res) {
            System.out.print(p.toString() + "\r\n");
        }
        return res;
    }

    public static List<Point> up(List<Point> vertex, double dist) {
        // up adds dist to x and down subtracts it; left and right change y instead, subtracting
        // and adding dist. All four go through calculateMove, so they print their results.
        return calculateMove(vertex,new Point(dist, 0));
    }

    public static List<Point> down(List<Point> vertex, double dist) {
        return calculateMove(vertex,new Point(-dist, 0));
    }

    public static List<Point> left(List<Point> vertex, double dist) {
        return calculateMove(vertex,new Point(0,-dist));
    }

    public static List<Point> right(List<Point> vertex, double dist) {
        return calculateMove(vertex,new Point(0, dist));
    }

//检测多边形的其余点是否都在首边所在直线的同一侧(少于4个点时直接成立)
    public static boolean isSameSide(List<Point> vertex) {
        // The first edge is the base line, and vertex 2's side of it is the reference; no later
        // vertex may be on the opposite side. A vertex on the line (zero cross product) passes,
        // and if vertex 2 itself is on the line every product is zero and the result is true.
        Point tmp;
        boolean sameSide = true;
        if (vertex.size() > 3) {
            Point base = new Point(vertex.get(1).getX_north() - vertex.get(0).getX_north(), vertex.get(1).getY_east() - vertex.get(0).getY_east());
            Point frist = new Point(vertex.get(2).getX_north() - vertex.get(0).getX_north(), vertex.get(2).getY_east() - vertex.get(0).getY_east());
            double baseDirection = base.getX_north() * frist.getY_east() - base.getY_east() * frist.getX_north();
            double direction;

            for (int i = 3; i != vertex.size(); i++) {
                tmp = new Point(vertex.get(i).getX_north() - vertex.get(0).getX_north(), vertex.get(i).getY_east() - vertex.get(0).getY_east());
                direction = base.getX_north() * tmp.getY_east() - base.getY_east() * tmp.getX_north();
                if (direction * baseDirection < 0) {
                    sameSide = false;
                    break;
                }
            }
        }
        return sameSide;
    }

//检测点的间距是否在目标内
    public static boolean isDistanceCorrect(List<Point> vertex, double min, double max) {
        Point tmp;
        boolean correct = true;
        // Checks every pair, so n points cost n(n−1)/2 distance tests, and both bounds are
        // inclusive. The break leaves only the inner loop, but correct stays false once set, so
        // the result is the same.
        if (vertex.size() > 1) {
            for (int i = 0; i != vertex.size(); i++) {
                for (int j = i + 1; j != vertex.size(); j++) {
                    tmp = new Point(vertex.get(i).getX_north() - vertex.get(j).getX_north(), vertex.get(i).getY_east() - vertex.get(j).getY_east());
                    if (min > tmp.getDistance() || max < tmp.getDistance()) {
                        correct = false;
                        break;
                    }
                }
            }
        }
        return correct;
    }

    //判断其余点到首边所在直线的距离是否先增后减
    public static boolean isIncrease(List<Point> vertext) {
        // Applies only to more than four vertices; otherwise the result is true. distance[i] is
        // the distance from vertex i+2 to the line through vertices 0 and 1.
        boolean increase = true;
        double k;
        double A;
        double B;
        double C;
        Point tmp;
        if (vertext.size() > 4) {
            double[] distance = new double[vertext.size() - 2];
            if (vertext.get(1).getX_north() != vertext.get(0).getX_north()) {
                // The line is written as A·x + B·y + C = 0 with A = k, B = -1 and C = y0 - k·x0,
                // which gives the point-line distance |A·x + B·y + C| / sqrt(A² + B²).
                k = (vertext.get(1).getY_east() - vertext.get(0).getY_east()) / (vertext.get(1).getX_north() - vertext.get(0).getX_north());
                A = k;
                B = -1;
                C = vertext.get(0).getY_east() - vertext.get(0).getX_north() * k;

                for (int i = 0; i != vertext.size() - 2; i++) {
                    tmp = vertext.get(i + 2);
                    distance[i] = Math.abs((tmp.getX_north() * A + tmp.getY_east() * B + C) / Math.sqrt(A * A + B * B));
                }
            } else {
                // When the first edge has equal x at both ends, the distance is just the x
                // difference.
                for (int i = 0; i != vertext.size() - 2; i++) {
                    tmp = vertext.get(i + 2);
                    distance[i] = Math.abs(tmp.getX_north() - vertext.get(0).getX_north());
                }
            }

            // Double.MIN_VALUE is the smallest positive double, so the first positive distance
            // replaces it; if every distance is zero, distanceMaxNum stays 0. The strict < keeps
            // the first index of a tied maximum.
            double distanceMax = Double.MIN_VALUE;
            int distanceMaxNum = 0;

            for (int i = 0; i != distance.length; i++) {
                if (distanceMax < distance[i]) {
                    distanceMax = distance[i];
                    distanceMaxNum = i;
                }
            }

            // Before the peak, no distance may exceed the next one; after it, none may exceed the
            // previous one. Equal neighbours pass. For {1, 3, 2}, the peak is index 1, 1 ≤ 3 and 2
            // ≤ 3, so the result is true.
            for (int i = 0; i != distance.length; i++) {
                if ((i < distanceMaxNum) && ((i + 1) != distance.length) && (distance[i] > distance[i + 1])) {
                    increase = false;
                    break;
                } else if ((i > distanceMaxNum) && ((i - 1) != -1) && (distance[i] > distance[i - 1])) {
                    increase = false;
                    break;
                }
            }
        }
        return increase;
    }

//计算面积
    public static double getAreaMoreLatLong(List<LatLon> list) {
        // Fewer than three points give 0. The planar estimate is computed first; above 1,000,000
        // square metres the spherical-excess result replaces it. The returned value is the
        // absolute area times 0.0015.
        double areaMeters2 = 0;
        if (list.size() > 2) {
            areaMeters2 = PlanarPolygonAreaMeters2(list);
            //面积较大直接使用球体算法
            if (areaMeters2 > 1000000) {
                areaMeters2 = SphericalPolygonAreaMeters2(list);
            }
        }

        return Math.abs(0.0015 * areaMeters2);
    }


    /**
     * Projects each point to metres equirectangularly: y = latitude·metersPerDegree and x =
     * longitude·metersPerDegree·cos(latitude), about 111,195 m per degree for a 6,371,000 m
     * radius. Each point uses the cosine of its own latitude. The shoelace sum over edges (i,
     * i+1), wrapping to 0, then gives twice the signed area.
     */
    public static double PlanarPolygonAreaMeters2(List<LatLon> points) {
        double earthRadiusMeters = 6371000.0;

        double metersPerDegree = 2.0 * Math.PI * earthRadiusMeters / 360.0;
        double radiansPerDegree = Math.PI / 180.0;

        //按平面坐标用鞋带公式求面积
        double areaSum = 0;
        double xi, yi, xj, yj;
        for (int i = 0; i < points.size(); i++) {
            int j = (i + 1) % points.size();
            xi = (points.get(i).getLongitude()) * metersPerDegree * Math.cos(points.get(i).getLatitude() * radiansPerDegree);
            yi = (points.get(i).getLatitude()) * metersPerDegree;
            xj = (points.get(j).getLongitude()) * metersPerDegree * Math.cos(points.get(j).getLatitude() * radiansPerDegree);
            yj = (points.get(j).getLatitude()) * metersPerDegree;

            areaSum += xi * yj - xj * yi;
        }

        // The absolute value makes the area independent of vertex order.
        return Math.abs(areaSum / 2);
    }

    public static double SphericalPolygonAreaMeters2(List<LatLon> points) {
        double earthRadiusMeters = 6371000.0;

        double metersPerDegree = 2.0 * Math.PI * earthRadiusMeters / 360.0;
        double radiansPerDegree = Math.PI / 180.0;

        // Sums the angle at each vertex j between its neighbours i and k, computed from bearings.
        // It then takes the spherical excess over the planar sum (n − 2)·180°, and the area is the
        // excess in radians times R². A triangle with three right angles sums to 270°, giving an
        // excess of 90° and an area of π/2 · 6,371,000² ≈ 6.38 × 10^13 m².
        double totalAngle = 0;
        for (int i = 0; i < points.size(); i++) {
            int j = (i + 1) % points.size();
            int k = (i + 2) % points.size();
            totalAngle += Angle(points.get(i), points.get(j), points.get(k));
        }
        double planarTotalAngle = (points.size() - 2) * 180.0;
        double sphericalExcess = totalAngle - planarTotalAngle;
        // An excess above 420° is handled by replacing the total with n·360 − total, which equals
        // summing 360° minus each angle. An excess between 300° and 420° is folded to |360 −
        // excess|, and exactly 300° or 420° is left unchanged.
        if (sphericalExcess > 420.0) {
            totalAngle = points.size() * 360.0 - totalAngle;
            sphericalExcess = totalAngle - planarTotalAngle;
        } else if (sphericalExcess > 300.0 && sphericalExcess < 420.0) {
            sphericalExcess = Math.abs(360.0 - sphericalExcess);
        }
        return sphericalExcess * radiansPerDegree * earthRadiusMeters * earthRadiusMeters;
    }

    //计算多边形的角度
    public static double Angle(LatLon p1, LatLon p2, LatLon p3) {
        // Returns the clockwise turn from the bearing toward p3 to the bearing toward p1 at p2, in
        // degrees, kept in [0, 360) by adding 360 to negatives.
        double bearing21 = Bearing(p2, p1);
        double bearing23 = Bearing(p2, p3);
        double angle = bearing21 - bearing23;
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }


    //计算两点之间的方向
    public static double Bearing(LatLon from, LatLon to) {
        // tan（bearing）= sin（Δlong）.cos（lat2）/
        // cos（lat1）.sin（lat2） -  sin（lat1）.cos（lat2）.cos（Δlong）
        double radiansPerDegree = Math.PI / 180.0;
        double degreesPerRadian = 180.0 / Math.PI;
        // Initial great-circle bearing from from to to, in degrees within [0, 360). Since sin(lon1
        // − lon2) = −sin(lon2 − lon1), the negated atan2 equals the usual atan2(sin Δlon·cos lat2,
        // cos lat1·sin lat2 − sin lat1·cos lat2·cos Δlon). From (0°, 0°) to latitude 0°, longitude
        // 1°, atan2 gives −90°, which negates to 90°.
        double lat1 = from.getLatitude() * radiansPerDegree;
        double lon1 = from.getLongitude() * radiansPerDegree;
        double lat2 = to.getLatitude() * radiansPerDegree;
        double lon2 = to.getLongitude() * radiansPerDegree;
        double angle = -Math.atan2(Math.sin(lon1 - lon2) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon1 - lon2));
        // Negative results are moved into [0, 2π) by adding 2π before the conversion to degrees.
        if (angle < 0.0) {
            angle += Math.PI * 2.0;
        }
        angle = angle * degreesPerRadian;
        return angle;
    }


    //计算经纬度中心点
    public static LatLon getBraterixAreaCenterLatLong(List<LatLon> list) {
        // Averages the points as unit vectors on the sphere and converts the mean direction back
        // to degrees, so points on both sides of ±180° longitude do not cancel as plain angle
        // averages would. An empty list gives null, one point returns that same object, and two
        // points go to Line.center.
        int total = list.size();

        double X = 0;
        double Y = 0;
        double Z = 0;

        switch (list.size()) {
            case 0:
                return null;
            case 1:
                return list.get(0);
            case 2:
                return Line.center(list.get(0), list.get(1));
            default:
                for (LatLon latlong : list) {
                    double lng = latlong.getLongitude() * Math.PI / 180;
                    double lat = latlong.getLatitude() * Math.PI / 180;
                    // 转换为单位球面上的直角坐标
                    double x = Math.cos(lat) * Math.cos(lng);
                    double y = Math.cos(lat) * Math.sin(lng);
                    double z = Math.sin(lat);
                    X += x;
                    Y += y;
                    Z += z;
                }

                X /= total;
                Y /= total;
                Z /= total;

                // The mean vector's length does not affect the direction: atan2(Y, X) gives
                // longitude and atan2(Z, sqrt(X² + Y²)) gives latitude.
                double Lng = Math.atan2(Y, X);
                double Hyp = Math.sqrt(X * X + Y * Y);
                double Lat = Math.atan2(Z, Hyp);
                return new LatLon(Lat * 180 / Math.PI, Lng * 180 / Math.PI);
        }


    }

    //判断是否线段交叉
    public static boolean isPolygonEdgeCross(List<Point> vertex) {
        // Tests every pair of non-adjacent edges, where edge i runs from vertex i to i+1 and the
        // last edge closes to vertex 0, and returns true at the first pair that meets. Edge 0 and
        // the last edge are not compared because they share vertex 0. Three or fewer vertices
        // always give false.
        boolean crossed = false;
        if (vertex.size() > 3) {
            for (int i = 0; i != vertex.size(); i++) {
                for (int j = i + 2; j < vertex.size(); j++) {
                    if (i != 0 || (j + 1) != vertex.size()) {
                        int i1 = ((j + 1) == vertex.size() ? 0 : j + 1);
                        if (segmentsIntersect(vertex.get(i), vertex.get(i + 1), vertex.get(j), vertex.get(i1))) {
                            return true;
                        }
                    }
                }
            }
        }

        return crossed;
    }

    /**
     * 判断线段是否相交
     * param A1 点A1
     * param A2 点A2
     * param B1 点B1
     * param B2 点B2
     * return 是否相交
     */
    public static boolean segmentsIntersect(Point A1, Point A2, Point B1, Point B2) {
        // Straddle test: T1 and T2 place B1 and B2 relative to line A1A2, and T3 and T4 place A1
        // and A2 relative to B1B2. If both ends of either segment lie strictly on one side, there
        // is no intersection. If B's ends both lie exactly on A's line, the segments are collinear
        // and the bounding boxes decide; any other case, including an endpoint touching, counts as
        // intersecting.
        double T1 = cross(A1, A2, B1);
        double T2 = cross(A1, A2, B2);
        double T3 = cross(B1, B2, A1);
        double T4 = cross(B1, B2, A2);
        if (T1 * T2 > 0 || T3 * T4 > 0)
            return false;
        if (T1 == 0 && T2 == 0) {
            return rectsIntersect(A1, A2, B1, B2);
        }
        return true;
    }

    static boolean rectsIntersect(Point S1, Point E1, Point S2, Point E2) {
        // Inclusive overlap of the two segments' axis-aligned bounding boxes, so a shared edge or
        // corner counts.
        return (Math.min(S1.getY_east(), E1.getY_east()) <= Math.max(S2.getY_east(), E2.getY_east())
                && Math.max(S1.getY_east(), E1.getY_east()) >= Math.min(S2.getY_east(), E2.getY_east())
                && Math.min(S1.getX_north(), E1.getX_north()) <= Math.max(S2.getX_north(), E2.getX_north())
                && Math.max(S1.getX_north(), E1.getX_north()) >= Math.min(S2.getX_north(), E2.getX_north()));
    }

    static double cross(Point A, Point B, Point C) {
        // Cross product of (C − A) and (B − A). Its sign tells which side of line AB point C is
        // on, and zero means collinear, which is all segmentsIntersect needs.
        double cross1 = (C.getX_north() - A.getX_north()) * (B.getY_east() - A.getY_east());
        double cross2 = (C.getY_east() - A.getY_east()) * (B.getX_north() - A.getX_north());
        return cross1 - cross2;
    }

    public static List<Point> getHexagon(Point center, double r) {
        // Builds six vertices at distance r from center, in order around it. Each offset
        // (±r·cos30°, ±r/2) has length r because (r·cos30°)² + (r/2)² = r², and two vertices lie
        // at ±r on y from center. The list first holds only center for calculateMove, so each
        // vertex is also printed; it is then cleared and reused for the result, which does not
        // include center.
        List<Point> list = new ArrayList<>();
        list.add(center);
        Point point1 = calculateMove(list, new Point(0, -r)).get(0);
        Point point2 = calculateMove(list, new Point(Math.cos(Math.PI / 6) * r, -r / 2)).get(0);
        Point point3 = calculateMove(list, new Point(Math.cos(Math.PI / 6) * r, r / 2)).get(0);
        Point point4 = calculateMove(list, new Point(0, r)).get(0);
        Point point5 = calculateMove(list, new Point(-r * (Math.cos(Math.PI / 6)), r / 2)).get(0);
        Point point6 = calculateMove(list, new Point(-r * (Math.cos(Math.PI / 6)), -r / 2)).get(0);
        list.clear();
        list.add(point1);
        list.add(point2);
        list.add(point3);
        list.add(point4);
        list.add(point5);
        list.add(point6);
        return list;
    }
}
