/*
 * 航线规划（JNI）：org.solvotro.finixview.route.RouteUtils 的 native 方法。
 *
 * getRoute    : S 型喷洒航线。喷幅（厘米）和航向角（度，自北顺时针）给定，航线在地块内、绕开障碍物。
 * getRTLRoute : 地块内两点之间绕开障碍物的最短折线（可视图 + Dijkstra）。
 *
 * Coordinates come in as [longitude, latitude] rows. They are turned into local metres around the
 * land's first vertex (x east, y north, 111194.944 m per degree of latitude, as the app's own
 * Coordinate class), planned there and turned back.
 *
 * getRoute: the field is cut by scan lines parallel to the heading, spaced by the swath width, the
 * passes centred across the field (at most half a swath from each side). Each line keeps the parts inside the land and
 * outside every obstacle. Consecutive lines whose parts overlap one to one form a cell that is flown
 * as an S; cells are joined (and any turn that would leave the free area is replaced) by the
 * shortest path round the obstacles; parts that cannot be reached that way (shut in by obstacles)
 * are left out. A point's isAgri says whether the leg that starts at it sprays.
 *
 * Result codes in RouteResult.result: 0 planned, -1 bad input, -2 nothing to fly, -3 no path (getRTLRoute).
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

#define DIST_PER_DEGREE 111194.9440978515
#define EPS 1e-7

typedef struct { double x, y; } Pt;
typedef struct { Pt *p; int n; } Ring;
typedef struct { Pt *p; int *agri; int n, cap; } Path;

/* ------------------------------------------------------------------ small containers */

static void path_add(Path *path, Pt p, int agri) {
    if (path->n == path->cap) {
        path->cap = path->cap ? path->cap * 2 : 64;
        path->p = realloc(path->p, sizeof(Pt) * path->cap);
        path->agri = realloc(path->agri, sizeof(int) * path->cap);
    }
    path->p[path->n] = p;
    path->agri[path->n] = agri;
    path->n++;
}

static void path_free(Path *path) {
    free(path->p);
    free(path->agri);
    path->p = NULL;
    path->agri = NULL;
    path->n = path->cap = 0;
}

/* ------------------------------------------------------------------ geometry */

/* distance of p to segment ab */
static double seg_dist(Pt p, Pt a, Pt b) {
    double dx = b.x - a.x, dy = b.y - a.y;
    double l2 = dx * dx + dy * dy;
    double t = l2 > 0 ? ((p.x - a.x) * dx + (p.y - a.y) * dy) / l2 : 0;
    if (t < 0) t = 0;
    if (t > 1) t = 1;
    return hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
}

static double ring_boundary_dist(const Ring *r, Pt p) {
    double best = INFINITY;
    for (int i = 0; i < r->n; i++) {
        double d = seg_dist(p, r->p[i], r->p[(i + 1) % r->n]);
        if (d < best) best = d;
    }
    return best;
}

/* even-odd point in ring (boundary undecided: callers check the boundary first) */
static int ring_contains(const Ring *r, Pt p) {
    int in = 0;
    for (int i = 0, j = r->n - 1; i < r->n; j = i++) {
        Pt a = r->p[i], b = r->p[j];
        if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) in = !in;
    }
    return in;
}

/* A point is free when it is inside (or on) the land and not strictly inside any obstacle. */
static int point_free(const Ring *land, const Ring *obs, int nobs, Pt p, double tol) {
    if (!ring_contains(land, p) && ring_boundary_dist(land, p) > tol) return 0;
    for (int k = 0; k < nobs; k++) {
        if (ring_contains(&obs[k], p) && ring_boundary_dist(&obs[k], p) > tol) return 0;
    }
    return 1;
}

static int cmp_double(const void *a, const void *b) {
    double x = *(const double *) a, y = *(const double *) b;
    return x < y ? -1 : x > y;
}

/* parameters t in (0,1) where segment ab meets edge cd (touching counts) */
static int seg_hits(Pt a, Pt b, Pt c, Pt d, double *t) {
    double rx = b.x - a.x, ry = b.y - a.y, sx = d.x - c.x, sy = d.y - c.y;
    double den = rx * sy - ry * sx;
    if (fabs(den) < 1e-12) return 0; /* parallel or collinear: midpoint tests decide */
    double qx = c.x - a.x, qy = c.y - a.y;
    double tt = (qx * sy - qy * sx) / den;
    double uu = (qx * ry - qy * rx) / den;
    if (tt > EPS && tt < 1 - EPS && uu >= -EPS && uu <= 1 + EPS) {
        *t = tt;
        return 1;
    }
    return 0;
}

/*
 * A segment is free when every piece between its crossings with the land and obstacle edges has a
 * free midpoint: it may run along or touch boundaries but never through an obstacle or outside.
 */
static int segment_free(const Ring *land, const Ring *obs, int nobs, Pt a, Pt b) {
    int cap = 16, n = 0;
    double *ts = malloc(sizeof(double) * cap);
    for (int k = -1; k < nobs; k++) {
        const Ring *r = k < 0 ? land : &obs[k];
        for (int i = 0; i < r->n; i++) {
            double t;
            if (seg_hits(a, b, r->p[i], r->p[(i + 1) % r->n], &t)) {
                if (n + 2 >= cap) {
                    cap *= 2;
                    ts = realloc(ts, sizeof(double) * cap);
                }
                ts[n++] = t;
            }
        }
    }
    ts[n++] = 0;
    ts[n++] = 1;
    qsort(ts, n, sizeof(double), cmp_double);
    int ok = 1;
    for (int i = 0; i + 1 < n && ok; i++) {
        if (ts[i + 1] - ts[i] < 1e-9) continue;
        double m = (ts[i] + ts[i + 1]) / 2;
        Pt p = {a.x + (b.x - a.x) * m, a.y + (b.y - a.y) * m};
        ok = point_free(land, obs, nobs, p, 1e-6);
    }
    free(ts);
    return ok;
}

/*
 * Shortest free path from a to b through the land and obstacle vertices (visibility graph,
 * Dijkstra). Appends the points after a (up to and including b) to out with agri 0.
 * Returns 0 when no path exists.
 */
static int shortest_path(const Ring *land, const Ring *obs, int nobs, Pt a, Pt b, Path *out) {
    if (segment_free(land, obs, nobs, a, b)) {
        path_add(out, b, 0);
        return 1;
    }
    int n = 2 + land->n;
    for (int k = 0; k < nobs; k++) n += obs[k].n;
    Pt *v = malloc(sizeof(Pt) * n);
    int m = 0;
    v[m++] = a;
    v[m++] = b;
    for (int i = 0; i < land->n; i++) v[m++] = land->p[i];
    for (int k = 0; k < nobs; k++)
        for (int i = 0; i < obs[k].n; i++) v[m++] = obs[k].p[i];

    double *dist = malloc(sizeof(double) * n);
    int *prev = malloc(sizeof(int) * n);
    char *done = calloc(n, 1);
    signed char *vis = malloc((size_t) n * n); /* -1 unknown, 0 blocked, 1 free */
    memset(vis, -1, (size_t) n * n);
    for (int i = 0; i < n; i++) {
        dist[i] = INFINITY;
        prev[i] = -1;
    }
    dist[0] = 0;
    for (;;) {
        int u = -1;
        for (int i = 0; i < n; i++)
            if (!done[i] && dist[i] < INFINITY && (u < 0 || dist[i] < dist[u])) u = i;
        if (u < 0 || u == 1) break;
        done[u] = 1;
        for (int w = 0; w < n; w++) {
            if (done[w] || w == u) continue;
            double d = hypot(v[w].x - v[u].x, v[w].y - v[u].y);
            if (dist[u] + d >= dist[w]) continue;
            signed char *f = &vis[u * n + w];
            if (*f < 0) {
                *f = (signed char) (d < 1e-9 ? 1 : segment_free(land, obs, nobs, v[u], v[w]));
                vis[w * n + u] = *f;
            }
            if (*f) {
                dist[w] = dist[u] + d;
                prev[w] = u;
            }
        }
    }
    int found = dist[1] < INFINITY;
    if (found) {
        int len = 0;
        for (int i = 1; i != 0; i = prev[i]) len++;
        int *seq = malloc(sizeof(int) * len);
        int j = len;
        for (int i = 1; i != 0; i = prev[i]) seq[--j] = i;
        for (int i = 0; i < len; i++) path_add(out, v[seq[i]], 0);
        free(seq);
    }
    free(v);
    free(dist);
    free(prev);
    free(done);
    free(vis);
    return found;
}

/* ------------------------------------------------------------------ JNI input / output */

typedef struct {
    double lon0, lat0, kx;
} Frame;

static Pt to_local(const Frame *f, double lon, double lat) {
    Pt p = {(lon - f->lon0) * f->kx, (lat - f->lat0) * DIST_PER_DEGREE};
    return p;
}

static void to_lonlat(const Frame *f, Pt p, double *lon, double *lat) {
    *lon = f->lon0 + p.x / f->kx;
    *lat = f->lat0 + p.y / DIST_PER_DEGREE;
}

/* reads double[][2] rows; drops a closing point equal to the first */
static int read_ring(JNIEnv *env, jobjectArray arr, Ring *r, Frame *f, int setFrame) {
    r->p = NULL;
    r->n = 0;
    if (arr == NULL) return 0;
    jsize n = (*env)->GetArrayLength(env, arr);
    if (n <= 0) return 0;
    double *lon = malloc(sizeof(double) * n), *lat = malloc(sizeof(double) * n);
    for (jsize i = 0; i < n; i++) {
        jdoubleArray row = (jdoubleArray) (*env)->GetObjectArrayElement(env, arr, i);
        jdouble xy[2] = {0, 0};
        if (row != NULL && (*env)->GetArrayLength(env, row) >= 2) (*env)->GetDoubleArrayRegion(env, row, 0, 2, xy);
        lon[i] = xy[0];
        lat[i] = xy[1];
        (*env)->DeleteLocalRef(env, row);
    }
    if (setFrame) {
        f->lon0 = lon[0];
        f->lat0 = lat[0];
        f->kx = DIST_PER_DEGREE * cos(lat[0] * M_PI / 180.0);
    }
    r->p = malloc(sizeof(Pt) * n);
    for (jsize i = 0; i < n; i++) {
        Pt p = to_local(f, lon[i], lat[i]);
        if (r->n > 0 && hypot(p.x - r->p[r->n - 1].x, p.y - r->p[r->n - 1].y) < 1e-6) continue;
        r->p[r->n++] = p;
    }
    if (r->n > 1 && hypot(r->p[0].x - r->p[r->n - 1].x, r->p[0].y - r->p[r->n - 1].y) < 1e-6) r->n--;
    free(lon);
    free(lat);
    return r->n;
}

/* java.util.List<double[][]> into rings; rings with fewer than 3 points are dropped */
static int read_obstacles(JNIEnv *env, jobject list, Ring **out, Frame *f) {
    *out = NULL;
    if (list == NULL) return 0;
    jclass listCls = (*env)->GetObjectClass(env, list);
    jmethodID size = (*env)->GetMethodID(env, listCls, "size", "()I");
    jmethodID get = (*env)->GetMethodID(env, listCls, "get", "(I)Ljava/lang/Object;");
    jint n = (*env)->CallIntMethod(env, list, size);
    Ring *rings = calloc(n > 0 ? n : 1, sizeof(Ring));
    int m = 0;
    for (jint i = 0; i < n; i++) {
        jobjectArray arr = (jobjectArray) (*env)->CallObjectMethod(env, list, get, i);
        if (read_ring(env, arr, &rings[m], f, 0) >= 3) {
            m++;
        } else {
            free(rings[m].p);
        }
        (*env)->DeleteLocalRef(env, arr);
    }
    (*env)->DeleteLocalRef(env, listCls);
    *out = rings;
    return m;
}

static void free_rings(Ring *r, int n) {
    for (int i = 0; i < n; i++) free(r[i].p);
    free(r);
}

static jobject make_result(JNIEnv *env, int code, const Path *path, const Frame *f) {
    jclass cls = (*env)->FindClass(env, "org/solvotro/finixview/route/RouteResult");
    if (cls == NULL) return NULL;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
    jmethodID setResult = (*env)->GetMethodID(env, cls, "setResult", "(I)V");
    jmethodID addPoint = (*env)->GetMethodID(env, cls, "addPoint", "(DDZ)V");
    jobject res = (*env)->NewObject(env, cls, ctor);
    (*env)->CallVoidMethod(env, res, setResult, (jint) code);
    if (code == 0 && path != NULL) {
        for (int i = 0; i < path->n; i++) {
            double lon, lat;
            to_lonlat(f, path->p[i], &lon, &lat);
            (*env)->CallVoidMethod(env, res, addPoint, lon, lat, (jboolean) (path->agri[i] ? JNI_TRUE : JNI_FALSE));
        }
    }
    return res;
}

/* ------------------------------------------------------------------ S route */

typedef struct { double a, b; } Span;        /* a < b, along-heading coordinate */
typedef struct { Span *s; int n; double v; } Line;

/* along-heading u and across v of a local point for heading (sin h, cos h) */
static void to_uv(Pt p, double sh, double ch, double *u, double *v) {
    *u = p.x * sh + p.y * ch;
    *v = p.x * ch - p.y * sh;
}

static Pt from_uv(double u, double v, double sh, double ch) {
    Pt p = {u * sh + v * ch, u * ch - v * sh};
    return p;
}

/* crossings of ring with the line v = c, in u */
static int ring_cross(const Ring *r, double sh, double ch, double c, double **us, int *cap, int n) {
    for (int i = 0; i < r->n; i++) {
        double ua, va, ub, vb;
        to_uv(r->p[i], sh, ch, &ua, &va);
        to_uv(r->p[(i + 1) % r->n], sh, ch, &ub, &vb);
        if ((va > c) != (vb > c)) {
            if (n == *cap) {
                *cap *= 2;
                *us = realloc(*us, sizeof(double) * *cap);
            }
            (*us)[n++] = ua + (c - va) * (ub - ua) / (vb - va);
        }
    }
    return n;
}

/* parts of the line v = c inside land and outside all obstacles */
static Line scan_line(const Ring *land, const Ring *obs, int nobs, double sh, double ch, double c) {
    Line line = {NULL, 0, c};
    int cap = 16;
    double *us = malloc(sizeof(double) * cap);
    int n = ring_cross(land, sh, ch, c, &us, &cap, 0);
    qsort(us, n, sizeof(double), cmp_double);
    Span *spans = malloc(sizeof(Span) * (n / 2 + 1));
    int ns = 0;
    for (int i = 0; i + 1 < n; i += 2) {
        spans[ns].a = us[i];
        spans[ns].b = us[i + 1];
        ns++;
    }
    for (int k = 0; k < nobs; k++) {
        int m = ring_cross(&obs[k], sh, ch, c, &us, &cap, 0);
        qsort(us, m, sizeof(double), cmp_double);
        for (int i = 0; i + 1 < m; i += 2) {
            double oa = us[i], ob = us[i + 1];
            Span *next = malloc(sizeof(Span) * (ns * 2 + 1));
            int nn = 0;
            for (int j = 0; j < ns; j++) {
                Span s = spans[j];
                if (ob <= s.a || oa >= s.b) {
                    next[nn++] = s;
                    continue;
                }
                if (oa > s.a) next[nn++] = (Span){s.a, oa};
                if (ob < s.b) next[nn++] = (Span){ob, s.b};
            }
            free(spans);
            spans = next;
            ns = nn;
        }
    }
    free(us);
    line.s = malloc(sizeof(Span) * (ns + 1));
    for (int j = 0; j < ns; j++) {
        if (spans[j].b - spans[j].a > 0.01) line.s[line.n++] = spans[j];
    }
    free(spans);
    return line;
}

typedef struct { int line, span; } Ref;
typedef struct { Ref *r; int n, cap; int open; } Cell;

static int overlap(Span x, Span y) {
    return x.a < y.b && y.a < x.b;
}

/* goes from the path's last point to p: straight when free, else round the obstacles;
   when p cannot be reached the path is left as it was */
static int travel_to(const Ring *land, const Ring *obs, int nobs, Path *path, Pt p, int agriAtEnd) {
    if (path->n == 0) {
        path_add(path, p, agriAtEnd);
        return 1;
    }
    Pt last = path->p[path->n - 1];
    if (hypot(last.x - p.x, last.y - p.y) < 1e-6) {
        path->agri[path->n - 1] = agriAtEnd;
        return 1;
    }
    int lastAgri = path->agri[path->n - 1];
    path->agri[path->n - 1] = 0;
    if (!shortest_path(land, obs, nobs, last, p, path)) {
        path->agri[path->n - 1] = lastAgri;
        return 0;
    }
    path->agri[path->n - 1] = agriAtEnd;
    return 1;
}

static int plan_s_route(const Ring *land, const Ring *obs, int nobs, double width, double yaw, Path *path) {
    double h = yaw * M_PI / 180.0, sh = sin(h), ch = cos(h);
    double vmin = INFINITY, vmax = -INFINITY;
    for (int i = 0; i < land->n; i++) {
        double u, v;
        to_uv(land->p[i], sh, ch, &u, &v);
        if (v < vmin) vmin = v;
        if (v > vmax) vmax = v;
    }
    int nlines = (int) ceil((vmax - vmin) / width - 1e-9);
    if (nlines < 1) nlines = 1;
    /* passes centred on the field, so each side keeps at most half a swath (exactly half when the
       field's width is a whole number of swaths) */
    double first = vmin + ((vmax - vmin) - (nlines - 1) * width) / 2;

    /* start from the side of the first land vertex (the start reference) */
    double u0, v0;
    to_uv(land->p[0], sh, ch, &u0, &v0);
    int reverse = (v0 - vmin) > (vmax - v0);

    Line *lines = malloc(sizeof(Line) * nlines);
    for (int i = 0; i < nlines; i++) {
        int k = reverse ? nlines - 1 - i : i;
        lines[i] = scan_line(land, obs, nobs, sh, ch, first + k * width);
    }

    /* cells: runs of lines whose parts overlap one to one */
    int ncell = 0, cellcap = 8;
    Cell *cells = calloc(cellcap, sizeof(Cell));
    int *cellOfPrev = NULL, prevN = 0;
    for (int i = 0; i < nlines; i++) {
        int *cellOf = malloc(sizeof(int) * (lines[i].n + 1));
        for (int j = 0; j < lines[i].n; j++) {
            int c = -1;
            if (i > 0) {
                int hits = 0, hitIdx = -1;
                for (int q = 0; q < prevN; q++) {
                    if (overlap(lines[i - 1].s[q], lines[i].s[j])) {
                        hits++;
                        hitIdx = q;
                    }
                }
                if (hits == 1) {
                    int back = 0;
                    for (int q = 0; q < lines[i].n; q++)
                        if (overlap(lines[i - 1].s[hitIdx], lines[i].s[q])) back++;
                    if (back == 1) c = cellOfPrev[hitIdx];
                }
            }
            if (c < 0) {
                if (ncell == cellcap) {
                    cellcap *= 2;
                    cells = realloc(cells, sizeof(Cell) * cellcap);
                    memset(cells + ncell, 0, sizeof(Cell) * (cellcap - ncell));
                }
                c = ncell++;
            }
            Cell *cell = &cells[c];
            if (cell->n == cell->cap) {
                cell->cap = cell->cap ? cell->cap * 2 : 8;
                cell->r = realloc(cell->r, sizeof(Ref) * cell->cap);
            }
            cell->r[cell->n++] = (Ref){i, j};
            cellOf[j] = c;
        }
        free(cellOfPrev);
        cellOfPrev = cellOf;
        prevN = lines[i].n;
    }
    free(cellOfPrev);

    char *visited = calloc(ncell + 1, 1);
    Pt cur = land->p[0];
    int havePos = 0;
    for (int done = 0; done < ncell; done++) {
        /* nearest unvisited cell, entered at its first line from either end */
        int best = -1, bestEnd = 0;
        double bestD = INFINITY;
        for (int c = 0; c < ncell; c++) {
            if (visited[c]) continue;
            Ref r = cells[c].r[0];
            Span s = lines[r.line].s[r.span];
            for (int e = 0; e < 2; e++) {
                Pt p = from_uv(e ? s.b : s.a, lines[r.line].v, sh, ch);
                double d = hypot(p.x - cur.x, p.y - cur.y);
                if (!havePos) d = (double) c * 1e9 + d; /* the first cell is the one of the first line */
                if (d < bestD) {
                    bestD = d;
                    best = c;
                    bestEnd = e;
                }
            }
        }
        visited[best] = 1;
        int fromB = bestEnd;
        /* a cell that cannot be reached from the route so far (shut in by obstacles or cut off
           by one that crosses the boundary) is left out, and so is the rest of a cell whose next
           pass cannot be reached */
        for (int k = 0; k < cells[best].n; k++) {
            Ref r = cells[best].r[k];
            Span s = lines[r.line].s[r.span];
            double v = lines[r.line].v;
            Pt a = from_uv(fromB ? s.b : s.a, v, sh, ch);
            Pt b = from_uv(fromB ? s.a : s.b, v, sh, ch);
            if (!travel_to(land, obs, nobs, path, a, 1)) break;
            path_add(path, b, 0);
            fromB = !fromB;
        }
        cur = path->n ? path->p[path->n - 1] : cur;
        havePos = 1;
    }
    free(visited);
    for (int c = 0; c < ncell; c++) free(cells[c].r);
    free(cells);
    for (int i = 0; i < nlines; i++) free(lines[i].s);
    free(lines);
    return path->n >= 2 ? 0 : -2;
}

/* ------------------------------------------------------------------ JNI entry points */

JNIEXPORT jobject JNICALL Java_org_solvotro_finixview_route_RouteUtils_getRoute(
        JNIEnv *env, jclass clazz, jint width, jdouble yaw, jobjectArray landArr, jobject obstacleList) {
    (void) clazz;
    Frame f = {0, 0, DIST_PER_DEGREE};
    Ring land;
    if (read_ring(env, landArr, &land, &f, 1) < 3 || width <= 0) {
        free(land.p);
        return make_result(env, -1, NULL, &f);
    }
    Ring *obs;
    int nobs = read_obstacles(env, obstacleList, &obs, &f);
    Path path = {0};
    int code = plan_s_route(&land, obs, nobs, width / 100.0, yaw, &path);
    jobject res = make_result(env, code, &path, &f);
    path_free(&path);
    free_rings(obs, nobs);
    free(land.p);
    return res;
}

JNIEXPORT jobject JNICALL Java_org_solvotro_finixview_route_RouteUtils_getRTLRoute(
        JNIEnv *env, jclass clazz, jdoubleArray start, jdoubleArray end, jobjectArray landArr, jobject obstacleList) {
    (void) clazz;
    Frame f = {0, 0, DIST_PER_DEGREE};
    Ring land;
    if (start == NULL || end == NULL || (*env)->GetArrayLength(env, start) < 2 || (*env)->GetArrayLength(env, end) < 2
            || read_ring(env, landArr, &land, &f, 1) < 3) {
        return make_result(env, -1, NULL, &f);
    }
    jdouble s[2], e[2];
    (*env)->GetDoubleArrayRegion(env, start, 0, 2, s);
    (*env)->GetDoubleArrayRegion(env, end, 0, 2, e);
    Ring *obs;
    int nobs = read_obstacles(env, obstacleList, &obs, &f);
    Path path = {0};
    Pt a = to_local(&f, s[0], s[1]), b = to_local(&f, e[0], e[1]);
    path_add(&path, a, 0);
    int found = shortest_path(&land, obs, nobs, a, b, &path);
    jobject res = make_result(env, found ? 0 : -3, &path, &f);
    path_free(&path);
    free_rings(obs, nobs);
    free(land.p);
    return res;
}
