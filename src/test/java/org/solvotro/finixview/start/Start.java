package org.solvotro.finixview.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.tech.efy.businessmoudle.tcpconnect.TcpConnectUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The person's screen and fingers: boots the app in Robolectric from its manifest, opens the
 * launcher activity and reads commands from stdin, one a line:
 * click &lt;id-name or visible text&gt;, type &lt;id-name&gt; &lt;text&gt;, back, screen,
 * wifi &lt;ssid&gt;, tap &lt;id-name&gt; &lt;x&gt; &lt;y&gt;, drag &lt;id-name&gt; &lt;dx&gt; &lt;dy&gt;, shot &lt;file.png&gt;, wait &lt;ms&gt;,
 * restart, quit.
 * restart: the app stops (its activities are destroyed, as when the phone kills it) and starts again
 * from the launcher, keeping its storage (preferences, database): the run ends with exit code 3,
 * its data folder is kept in -Dstart.phone, and ./start runs the next one, which restores it before
 * the app is created and reads the rest of stdin.
 * A click on a view inside a list row clicks that view if it takes clicks, otherwise the row. The
 * phone's overlay permission page, when the app opens it, is answered as its user would: allowed,
 * then back; another app's screen (the phone's settings) is left at once with back. Services the
 * app starts once it is up (its own, such as the floating video) run, as on the phone. Windows the app puts over others (floating video) are shown and shot over the screen.
 * The phone is a common one (411 x 891 dp, xxhdpi), so labels are not cut.
 * Not a test (no *Test name): main runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> skip = new ArrayList<>();
    private int toastsShown;
    private String wifi;
    private final java.util.Set<Object> told = new java.util.HashSet<>();
    private android.location.Location gps;
    private long gpsSent;

    /** The phone's GPS: once set by "gps", its fix is reported about once a second, as a receiver does. */
    private void gps() {
        if (gps == null || System.currentTimeMillis() - gpsSent < 1000) {
            return;
        }
        gpsSent = System.currentTimeMillis();
        gps.setTime(gpsSent);
        gps.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(new android.location.Location(gps));
    }

    /** On the joined Wi-Fi, each network request is answered with that network, as the phone does. */
    private void networks() {
        if (wifi == null) {
            return;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (told.add(cb)) {
                cb.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(3));
            }
        }
    }

    private boolean isSkipped(Intent intent) {
        for (int i = 0; i < skip.size(); i++) {
            if (skip.get(i).filterEquals(intent)) {
                skip.remove(i);
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        System.exit(!result.wasSuccessful() ? 1 : Boolean.getBoolean("start.restart") ? 3 : 0);
    }

    private static final java.io.InputStream STDIN = new java.io.FileInputStream(java.io.FileDescriptor.in);

    /** One line of stdin, read a byte at a time, so that what follows is left for the next start. */
    private static String readLine() throws java.io.IOException {
        java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
        int b;
        while ((b = STDIN.read()) != -1 && b != '\n') {
            line.write(b);
        }
        return b == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    private static final Object EOF = new Object();
    private static final java.util.concurrent.SynchronousQueue<Object> LINES = new java.util.concurrent.SynchronousQueue<>();
    private static final java.util.concurrent.Semaphore WANTED = new java.util.concurrent.Semaphore(0);

    static { // reads a line only when one is wanted
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    WANTED.acquire();
                    String line = readLine();
                    LINES.put(line == null ? EOF : line);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
    }

    /** The next command; till it comes the main looper runs on in time, as on a phone. */
    private String nextLine() throws Exception {
        WANTED.release();
        Object line;
        while ((line = LINES.poll()) == null) {
            settle(20);
        }
        return line == EOF ? null : (String) line;
    }

    private static java.nio.file.Path phone() {
        return java.nio.file.Paths.get(System.getProperty("start.phone", "target/start-phone"));
    }

    private static void copy(java.nio.file.Path from, java.nio.file.Path to) throws java.io.IOException {
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path target = to.resolve(from.relativize(file).toString());
                if (java.nio.file.Files.isDirectory(file)) {
                    java.nio.file.Files.createDirectories(target);
                } else {
                    java.nio.file.Files.copy(file, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The app stops: its activities are destroyed and its data folder is kept for the next start. */
    private void restart() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.remove(i);
            if (i == stack.size() && !controller.get().isFinishing()) {
                controller.pause().stop();
            }
            controller.destroy();
        }
        settle(200);
        android.app.QueuedWork.waitToFinish();
        java.io.File data = RuntimeEnvironment.getApplication().getDataDir();
        if (java.nio.file.Files.exists(phone())) {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(phone())) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        copy(data.toPath(), phone().resolve(data.getName()));
        System.setProperty("start.restart", "true");
        System.out.println("restarting");
    }

    @Test
    public void run() throws Exception {
        // after a restart, the phone's storage comes back before the app is created
        java.io.File[] kept = phone().toFile().listFiles();
        for (java.io.File dir : kept == null ? new java.io.File[0] : kept) {
            copy(dir.toPath(), RuntimeEnvironment.getTempDirectory().createIfNotExists(dir.getName()));
        }
        Application app = RuntimeEnvironment.getApplication();
        // the permissions the manifest asks for, as granted on the phone
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) {
            shadowOf(app).grantPermissions(asked);
        }
        AppBoot.bindComponentService();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the manifest");
            return;
        }
        launcher.setClassName(app, found.get(0).activityInfo.name);
        // the services started at boot are AppBoot's concern; those started later run here
        while (shadowOf(app).getNextStartedService() != null) {
            continue;
        }
        open(launcher, -1);
        settle(200);
        System.out.println("ready: " + top().getClass().getName());
        String line;
        while ((line = nextLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            String cmd = parts[0];
            try {
                switch (cmd) {
                    case "click":
                        click(line.substring(5).trim());
                        break;
                    case "type":
                        type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "tap":
                    case "drag":
                        String[] xy = parts[2].split("\\s+");
                        touch(cmd, parts[1], Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                        break;
                    case "wifi":
                        wifi = parts[1];
                        android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
                        wm.setWifiEnabled(true);
                        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
                        shadowOf(info).setSSID("\"" + wifi + "\"");
                        shadowOf(wm).setConnectionInfo(info);
                        System.out.println("joined wifi " + wifi);
                        break;
                    case "gps":
                        gps = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                        gps.setLatitude(Double.parseDouble(parts[1]));
                        gps.setLongitude(Double.parseDouble(parts[2]));
                        gps.setAccuracy(2);
                        gpsSent = 0;
                        gps();
                        System.out.println("gps " + parts[1] + " " + parts[2]);
                        break;
                    case "bt":
                        if (parts.length > 2 && org.solvotro.finixview.bluetooth.le.core.NmeaReceiverStandIn.isRemoteController(parts[2])) {
                            // the drone's remote controller next to the phone: it passes frames between the app and the drone
                            org.solvotro.finixview.bluetooth.le.core.NmeaReceiverStandIn.relaying(parts[1], parts[2],
                                    TcpConnectUtil.IP, TcpConnectUtil.PORT);
                            System.out.println("bluetooth remote controller " + parts[1] + " on");
                            break;
                        }
                        // a Bluetooth RTK receiver next to the phone: once connected it sends its fix (at the phone's gps) every second
                        org.solvotro.finixview.bluetooth.le.core.NmeaReceiverStandIn.streaming(parts[1], parts.length > 2 ? parts[2] : "RTK",
                                gps == null ? 31.22 : gps.getLatitude(), gps == null ? 121.48 : gps.getLongitude());
                        System.out.println("bluetooth receiver " + parts[1] + " on");
                        break;
                    case "back":
                        back();
                        break;
                    case "screen":
                        screen();
                        break;
                    case "shot":
                        shot(parts[1]);
                        break;
                    case "wait":
                        settle(Long.parseLong(parts[1]));
                        break;
                    case "restart":
                        restart();
                        return;
                    case "quit":
                        System.out.println("bye");
                        return;
                    default:
                        System.out.println("unknown command: " + cmd);
                        break;
                }
            } catch (Throwable t) {
                System.out.println("error: " + t);
                t.printStackTrace(System.out);
            }
            try {
                settle(0);
            } catch (Throwable t) {
                // the app threw while running (a crash on a phone): shown, and the run goes on
                System.out.println("error: " + t);
                t.printStackTrace(System.out);
            }
            System.out.flush();
            if (stack.isEmpty()) {
                System.out.println("app closed");
                return;
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity current = top();
        if (current != null) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        requestCodes.add(requestCode);
        System.out.println("-> " + cls.getName());
    }

    /** Lets the main looper and the app's threads run for ms, then follows started and finished activities. */
    private void settle(long ms) throws Exception {
        long step = 20;
        long waited = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            networks();
            gps();
            followActivities();
            if (ms > 0) {
                Thread.sleep(step);
            }
            waited += step;
        } while (waited < ms);
        shadowOf(Looper.getMainLooper()).idle();
        followActivities();
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("toast: " + org.robolectric.util.ReflectionHelpers.getField(shadowOf(toasts.get(toastsShown)), "text"));
        }
    }

    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();

    /** The services the app starts run, as on the phone: created once, then each start delivered. */
    @SuppressWarnings("unchecked")
    private void followServices() {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() == null) {
                continue;
            }
            try {
                org.robolectric.android.controller.ServiceController<?> service = services.get(started.getComponent().getClassName());
                Class<?> cls = Class.forName(started.getComponent().getClassName());
                if (String.valueOf(ClassLoader.getSystemResource(cls.getName().replace('.', '/') + ".class")).startsWith("jar:")) {
                    continue; // a library's service (the map SDK's location service) is not the app's to run here
                }
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends android.app.Service>) cls, started).create();
                    services.put(started.getComponent().getClassName(), service);
                    System.out.println("service " + started.getComponent().getClassName());
                }
                service.withIntent(started).startCommand(0, services.size());
            } catch (Throwable t) {
                System.out.println("service " + started.getComponent().getClassName() + " failed: " + t);
            }
        }
    }

    private void followActivities() throws Exception {
        followServices();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = null;
            int requestCode = -1;
            Activity current = top();
            if (current != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
                if (forResult != null) {
                    next = forResult.intent;
                    requestCode = forResult.requestCode;
                    // the same start is also in the plain list
                    skip.add(next);
                }
            }
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && isSkipped(next)) {
                    changed = true;
                    continue;
                }
            }
            boolean outside = next != null && next.getComponent() != null
                    && !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
            if (next != null && (outside || android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction()))) {
                if (outside) {
                    // another app's screen (the phone's settings): its user looks and goes back
                    System.out.println("outside the app: " + next.getComponent().getClassName() + ", back");
                } else {
                    // the phone's overlay permission page: its user allows the app and goes back
                    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                    System.out.println("overlay permission page: allowed, back");
                }
                if (requestCode >= 0) {
                    shadowOf(current).receiveResult(next, Activity.RESULT_CANCELED, null);
                }
                changed = true;
            } else if (next != null && next.getComponent() != null) {
                open(next, requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    finish(i);
                    changed = true;
                }
            }
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity finished = controller.get();
        System.out.println("<- " + finished.getClass().getName());
        boolean wasTop = index == stack.size();
        if (wasTop) {
            controller.pause().stop();
        }
        controller.destroy();
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity shadowFinished = shadowOf(finished);
                shadowOf(below.get()).receiveResult(new Intent().setComponent(finished.getComponentName()),
                        shadowFinished.getResultCode(), shadowFinished.getResultIntent());
            }
            below.start().resume();
        }
    }

    /** The root views to search, the topmost window first: a showing dialog, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(0, popup.getContentView().getRootView());
        }
        // windows over other apps' (floating video) are topmost
        android.view.WindowManager wm = (android.view.WindowManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        for (View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) {
            if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type >= android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
                roots.add(0, window);
            }
        }
        Activity activity = top();
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private View find(String key) {
        for (View root : roots()) {
            View found = find(root, key, true);
            if (found == null) {
                found = find(root, key, false);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String key, boolean byId) {
        if (!view.isShown()) {
            return null;
        }
        if (byId && key.equals(idName(view))) {
            return view;
        }
        if (!byId && view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void click(String key) {
        View view = find(key);
        if (view == null) {
            System.out.println("no visible view: " + key);
            return;
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // nothing inside the row takes the click: the row is clicked
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int pos = list.getPositionForView(target);
                list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
                System.out.println("clicked item " + pos + " of " + describe(list));
                return;
            }
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        if (!target.isEnabled()) {
            System.out.println("not enabled: " + describe(target));
            return;
        }
        target.performClick();
        System.out.println("clicked " + describe(target));
    }

    private void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            System.out.println("no visible text field: " + id);
            return;
        }
        ((EditText) view).setText(text);
        System.out.println("typed into " + id);
    }

    /** A finger: tap at (x, y) in the view, or drag from its middle by (x, y) pixels. */
    private void touch(String cmd, String id, float x, float y) {
        View view = find(id);
        if (view == null) {
            System.out.println("no visible view: " + id);
            return;
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x0 = cmd.equals("tap") ? x : view.getWidth() / 2f;
        float y0 = cmd.equals("tap") ? y : view.getHeight() / 2f;
        float x1 = cmd.equals("tap") ? x : x0 + x;
        float y1 = cmd.equals("tap") ? y : y0 + y;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; cmd.equals("drag") && i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        try {
            Thread.sleep(120); // the finger stays down as long as the UP event's time says
        } catch (InterruptedException e) {
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
        System.out.println(cmd + " " + describe(view) + " at " + x1 + "," + y1);
    }

    private void back() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed();
                System.out.println("back (dialog)");
                return;
            }
        }
        Activity activity = top();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("back");
    }

    private void screen() {
        System.out.println("activity: " + top().getClass().getName());
        for (View root : roots()) {
            print(root, 0);
        }
        System.out.println("--");
    }

    private void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                indent.append("  ");
            }
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), line == null ? depth : depth + 1);
            }
        }
    }

    /** "id-name [Type] "text"", or null for an unnamed view without text. */
    private String describe(View view) {
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                text = t.toString();
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "(" + ((EditText) view).getHint() + ")";
            }
        }
        if (id == null && text == null) {
            return null;
        }
        return (id == null ? "-" : id) + " [" + view.getClass().getSimpleName() + "]" + (text == null ? "" : " \"" + text + "\"");
    }

    private void shot(String file) throws Exception {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i);
            canvas.save();
            if (view != root) {
                canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
            }
            view.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + width + "x" + height + ")");
    }
}
