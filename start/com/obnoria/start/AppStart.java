package com.obnoria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app as a person uses it here: Robolectric creates the application from the manifest, then the
 * launcher activity is built from its launch intent; commands come from standard input, one a line
 * (see HELP), and the screen is printed after each. Activities that the app starts are built and
 * resumed in turn, finished ones are destroyed (with their result handed to the one below), and
 * the main looper runs with its clock following the real time while the app's network calls to the
 * server stand-in finish.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp") // the app's users' phones speak Chinese
public class AppStart extends StandInBase {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean resumed;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    static final String HELP = "commands: show | click ID-or-text | type ID text | enter ID | tap ID X Y"
            + " | drag ID X1 Y1 X2 Y2 | back | open CLASS [name=value ...] | restart | shot FILE.png"
            + " | wait SECONDS | photos FILE... | locate LAT LNG   (ID#N: the Nth view of that id or text)";
    /** "KEY#N": the Nth view that KEY finds. */
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");
    /** "name=value" extras of open; a value runs to the next " name=". */
    private static final Pattern EXTRA = Pattern.compile("([\\w.]+)=(.*?)(?=\\s+[\\w.]+=|$)");

    /** Where the start prints (a test hands its own through run(String...)). */
    PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    private Device device;
    private Activity last;
    private int toasts;
    /** The real time up to which the main looper's clock has been run. */
    private long clockAt;
    private Bitmap frame;
    /** An exception that nothing in the app caught, with its thread: it ends the app (see ended). */
    private final AtomicReference<Map.Entry<Thread, Throwable>> uncaught = new AtomicReference<>();

    @Test
    public void run() throws IOException {
        if (!boot()) {
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line(line);
        }
    }

    /**
     * A test's way to the start: boots the app (on the first call), runs the commands as if typed
     * and gives back what the start printed meanwhile.
     */
    String run(String... commands) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        out = new PrintStream(printed, true, StandardCharsets.UTF_8);
        if (device != null) {
            device.out = out;
        }
        if (app != null || boot()) {
            for (String line : commands) {
                line(line);
            }
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private boolean boot() {
        app = RuntimeEnvironment.getApplication();
        if (launchIntent() == null) {
            out.println("The manifest names no launcher activity.");
            return false;
        }
        ActivityInfo host = new ActivityInfo();
        host.name = FragmentHost.class.getName();
        host.packageName = app.getPackageName();
        host.applicationInfo = app.getApplicationInfo();
        shadowOf(app.getPackageManager()).addOrUpdateActivity(host);
        services();
        Thread.setDefaultUncaughtExceptionHandler(this::fatal); // on any of the app's threads, as a device's runtime
        device = new Device(app, out);
        open(launchIntent(), -1);
        clockAt = System.currentTimeMillis(); // the app's clock starts with it, not with the cold setup before
        step();
        return true;
    }

    private Intent launchIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private void line(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        out.println("> " + line);
        try {
            runClock();
            ended();
            command(line);
        } catch (IOException e) {
            report(e); // the start's own: a file
        } catch (Throwable t) {
            fatal(Thread.currentThread(), t);
        }
        step();
    }

    private void command(String line) throws IOException {
        String[] w = line.split("\\s+", 3);
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "show":
                break;
            case "click":
                click(rest);
                break;
            case "type":
                type(w.length > 1 ? w[1] : "", w.length > 2 ? w[2] : "");
                break;
            case "back":
                back();
                break;
            case "shot":
                shot(rest);
                break;
            case "enter":
                enter(rest);
                break;
            case "tap":
            case "drag":
                touch(w[0], rest);
                break;
            case "open":
                launch(rest);
                break;
            case "restart":
                restart();
                break;
            case "photos":
                device.photos(rest.isEmpty() ? new String[0] : rest.split("\\s+"));
                break;
            case "locate":
                try {
                    device.locate(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                } catch (RuntimeException e) {
                    out.println("locate needs LAT LNG");
                }
                break;
            case "wait":
                try {
                    Thread.sleep((long) (Double.parseDouble(rest) * 1000));
                } catch (NumberFormatException | InterruptedException e) {
                    out.println("wait needs a number of seconds");
                }
                break;
            default:
                out.println(HELP);
        }
    }

    /**
     * Binding one of the app's services hands over the binder its onBind gives, as on a device
     * (Robolectric alone hands null): each service of the manifest that gives one is created for it.
     */
    private void services() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            for (ServiceInfo si : info.services == null ? new ServiceInfo[0] : info.services) {
                Intent intent = new Intent().setClassName(app, si.name);
                Service service = Robolectric.buildService(Class.forName(si.name).asSubclass(Service.class), intent)
                        .create().get();
                IBinder binder = service.onBind(intent);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
                }
            }
        } catch (Throwable t) {
            report(t);
        }
    }

    /**
     * Runs the main looper's clock on by the real time that passed since it last ran (while the
     * start waited for a command, too), then settles, so that the app's timers run as on a device.
     */
    private void runClock() {
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clockAt)));
        settle(true);
        clockAt = System.currentTimeMillis();
    }

    /**
     * Draws the shown windows frame by frame while they ask to be drawn again (at most a second), as
     * a device's screen does: what moves on only as it is drawn (a pager turning to the page picked,
     * a scroller) comes to rest.
     */
    private void frames() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            boolean drawn = false;
            for (View root : windows()) {
                if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                    if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                        frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    }
                    root.draw(new Canvas(frame));
                    drawn = true;
                }
            }
            if (!drawn) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            clockAt += 16;
        }
    }

    // ---- activities ----

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Runs the app until it rests: follows started activities, drops finished ones, resumes the top. */
    private void step() {
        for (int round = 0; round < 30; round++) {
            try {
                runClock();
                frames();
            } catch (Throwable t) {
                fatal(Thread.currentThread(), t);
            }
            boolean changed = ended() | follow() | sweep();
            Entry top = top();
            if (top != null && !top.resumed) {
                try {
                    top.controller.restart().resume().topActivityResumed(true);
                } catch (Throwable t) {
                    fatal(Thread.currentThread(), t);
                }
                top.resumed = true;
                changed = true;
            }
            if (!changed) {
                break;
            }
        }
        print();
    }

    private boolean follow() {
        if (last == null) {
            return false;
        }
        ShadowActivity shadow = shadowOf(last);
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult i; (i = shadow.getNextStartedActivityForResult()) != null; ) {
            started.add(0, i);
        }
        while (shadow.getNextStartedActivity() != null) {
            // the same starts, kept in a second list
        }
        for (ShadowActivity.IntentForResult i : started) {
            open(i.intent, i.requestCode);
        }
        return !started.isEmpty();
    }

    private void open(Intent intent, int requestCode) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            cn = ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            // the system or another app (permission dialog, camera, picker, WeChat) answers, as Device plays it
            if (!device.answer(top() == null ? null : top().activity(), intent, requestCode)) {
                out.println("(not followed, outside the app: " + intent + ")");
            }
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("(not followed, not in the build yet: " + cn.getClassName() + ")");
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(top());
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == type) {
                    while (stack.size() > i) {
                        close(top());
                    }
                    break;
                }
            }
        }
        try {
            intent = parcelled(intent);
        } catch (RuntimeException t) { // startActivity throws in the app, as its extras are parcelled
            fatal(Thread.currentThread(), t);
            return;
        }
        Entry below = top();
        if (below != null && below.resumed) {
            below.controller.pause().stop();
            below.resumed = false;
        }
        Entry e = new Entry(Robolectric.buildActivity(type, intent), requestCode);
        stack.add(e);
        last = e.activity();
        try {
            e.controller.setup();
            e.resumed = true;
        } catch (Throwable t) {
            fatal(Thread.currentThread(), t);
            stack.remove(e);
        }
    }

    /**
     * The intent as the system hands it to the started activity: written to a Parcel and read back,
     * so its extras are copies (a Gson map that crossed as a Serializable comes back a LinkedHashMap).
     */
    private Intent parcelled(Intent intent) {
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(p);
            copy.setExtrasClassLoader(app.getClassLoader());
            return copy;
        } finally {
            p.recycle();
        }
    }

    /** Destroys finished activities, handing a requested result to the activity below. */
    private boolean sweep() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.activity();
            if (a.isFinishing() || a.isDestroyed()) {
                ShadowActivity s = shadowOf(a);
                close(e);
                if (e.requestCode >= 0 && i > 0 && i - 1 < stack.size()) {
                    try {
                        shadowOf(stack.get(i - 1).activity()).callOnActivityResult(e.requestCode, s.getResultCode(), s.getResultIntent());
                    } catch (Throwable t) {
                        fatal(Thread.currentThread(), t);
                    }
                }
                changed = true;
            }
        }
        return changed;
    }

    private void close(Entry e) {
        stack.remove(e);
        try {
            if (e.resumed) {
                e.controller.pause().stop();
            }
            if (!e.activity().isDestroyed()) {
                e.controller.destroy();
            }
        } catch (Throwable t) {
            report(t);
        }
    }

    /**
     * open CLASS [name=value ...]: as the system starts a screen for an intent from outside the app
     * (am start): the activity that the manifest declares, by an explicit intent with these string
     * extras; a Fragment class is shown alone in the start's FragmentHost, the extras its arguments.
     * CLASS is a full name or one under com.obnoria.
     */
    private void launch(String rest) {
        String name = rest.split("\\s+")[0];
        if (name.isEmpty()) {
            out.println("open needs a class name");
            return;
        }
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            try {
                type = Class.forName(app.getPackageName() + "." + name.replaceFirst("^\\.", ""));
            } catch (ClassNotFoundException e2) {
                out.println("no class " + name);
                return;
            }
        }
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Activity.class.isAssignableFrom(type)) {
            intent.setClassName(app, type.getName());
            try {
                if (type == FragmentHost.class) {
                    throw new PackageManager.NameNotFoundException(); // the start's own, not the app's
                }
                app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                out.println(type.getName() + " is not declared in the manifest");
                return;
            }
        } else if (androidx.fragment.app.Fragment.class.isAssignableFrom(type)) {
            intent.setClassName(app, FragmentHost.class.getName()).putExtra(FragmentHost.FRAGMENT, type.getName());
        } else {
            out.println(type.getName() + " is no activity or fragment");
            return;
        }
        Matcher m = EXTRA.matcher(rest.substring(name.length()).trim());
        while (m.find()) {
            intent.putExtra(m.group(1), m.group(2));
        }
        open(intent, -1);
    }

    /**
     * restart: the app is closed as a user closes it (every activity, top first) and started again
     * as a second start: the application's onCreate runs again and the launcher activity is built
     * from the launch intent, while what the app stored (database, preferences, files) and the
     * granted permissions stay. What the ended process held goes with it: EventBus's subscribers
     * (closed screens that never unregistered).
     */
    private void restart() {
        closeAll();
        try {
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            report(e);
        }
        app.onCreate();
        open(launchIntent(), -1);
    }

    /** Closes every activity, top first; what the closed screens started is not followed. */
    private void closeAll() {
        while (!stack.isEmpty()) {
            close(top());
        }
        if (last != null) {
            while (shadowOf(last).getNextStartedActivityForResult() != null) {
                // dropped
            }
            while (shadowOf(last).getNextStartedActivity() != null) {
                // the same starts, kept in a second list
            }
        }
    }

    /** Keeps the first exception that nothing in the app caught, on the main thread or any other, till ended() ends the app. */
    private void fatal(Thread thread, Throwable t) {
        uncaught.compareAndSet(null, Map.entry(thread, t));
    }

    /**
     * An exception that nothing caught ends the app, as on a device: printed as the device's log
     * shows it (the thread, the process, the exception and its trace, the start's own frames left
     * out), and every activity is closed; the start goes on reading commands (restart, open).
     */
    private boolean ended() {
        Map.Entry<Thread, Throwable> f = uncaught.getAndSet(null);
        if (f == null) {
            return false;
        }
        out.println("FATAL EXCEPTION: " + (f.getKey() == Looper.getMainLooper().getThread() ? "main" : f.getKey().getName()));
        out.println("Process: " + app.getPackageName());
        for (Throwable t = f.getValue(); t != null; t = t.getCause() == t ? null : t.getCause()) {
            out.println((t == f.getValue() ? "" : "Caused by: ") + t);
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().startsWith("com.obnoria.start")) {
                    break;
                }
                out.println("\tat " + e);
            }
        }
        closeAll();
        return true;
    }

    // ---- windows and views ----

    /** The shown windows of the top activity (its own, its dialogs and popups), bottom first as they are stacked. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        Entry top = top();
        if (top == null) {
            return shown;
        }
        View decor = top.activity().getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            all.addAll((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            report(e);
        }
        if (!all.contains(decor)) {
            shown.add(decor);
        }
        // as the window manager stacks them: an activity's own window under its dialogs and popups, also those added before it
        all.sort(Comparator.comparing(v -> !(v.getLayoutParams() instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) v.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION));
        for (View v : all) {
            Activity owner = owner(v);
            if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow() && (owner == null || owner == top.activity())) {
                shown.add(v);
            }
        }
        return shown;
    }

    private Activity owner(View root) {
        for (Entry e : stack) {
            if (e.activity().getWindow().peekDecorView() == root) {
                return e.activity();
            }
        }
        for (Context c = root.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
        }
        return null;
    }

    private void print() {
        Entry top = top();
        if (top == null) {
            out.println("(the app has closed; restart or open starts it again)");
            out.println();
            return;
        }
        out.println("== " + top.activity().getClass().getName()
                + (top.activity() instanceof FragmentHost ? " " + top.activity().getIntent().getStringExtra(FragmentHost.FRAGMENT) : ""));
        View decor = top.activity().getWindow().getDecorView();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) { // topmost first
            View root = windows.get(i);
            out.println(root == decor ? "-- activity" : root.getClass().getName().contains("Popup") ? "-- popup window" : "-- dialog");
            walk(root, "  ");
        }
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            out.println("toast: " + toastText(shown.get(toasts)));
        }
        out.println();
    }

    private void walk(View v, String indent) {
        String line = describe(v);
        if (line != null) {
            out.println(indent + line);
            indent += "  ";
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == View.VISIBLE && !aside(g, g.getChildAt(i))) {
                    walk(g.getChildAt(i), indent);
                }
            }
        }
    }

    /** "id Class "text"" for a view with an app id or a text; null for the rest. */
    private String describe(View v) {
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        CharSequence desc = v.getContentDescription();
        boolean hasText = !empty(text) || !empty(hint) || !empty(desc);
        if ((id == null || id.startsWith("android:")) && !hasText) {
            return null;
        }
        String name = v.getClass().getName();
        StringBuilder b = new StringBuilder(id == null ? "-" : id).append(' ').append(name.substring(name.lastIndexOf('.') + 1));
        if (!empty(text)) {
            b.append(" \"").append(oneLine(text)).append('"');
        } else if (!empty(hint)) {
            b.append(" hint \"").append(oneLine(hint)).append('"');
        }
        if (!empty(desc)) {
            b.append(" desc \"").append(oneLine(desc)).append('"');
        }
        if (v instanceof Checkable) {
            b.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
        }
        if (!v.isEnabled()) {
            b.append(" (disabled)");
        }
        return b.toString();
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) { // no id, or one made at run time
            return null;
        }
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            String name = v.getResources().getResourceEntryName(v.getId());
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A child laid out beside its parent's shown part (a pager's other pages), which no one sees. */
    private static boolean aside(ViewGroup parent, View child) {
        int left = parent.getScrollX();
        return parent.getWidth() > 0 && child.getWidth() > 0
                && (child.getRight() <= left || child.getLeft() >= left + parent.getWidth());
    }

    private static boolean empty(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    private static String oneLine(CharSequence s) {
        String t = s.toString().replace("\n", "\\n");
        return t.length() > 60 ? t.substring(0, 60) + "…" : t;
    }

    private String toastText(Toast t) {
        if (t.getView() != null) {
            StringBuilder b = new StringBuilder();
            texts(t.getView(), b);
            return b.toString().trim();
        }
        try {
            Object shadow = Shadow.extract(t);
            Field f = shadow.getClass().getDeclaredField("text");
            f.setAccessible(true);
            return String.valueOf(f.get(shadow));
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /**
     * The shown view, topmost window first, by id name, then by whole text, then by part of its text;
     * KEY#N is the Nth that KEY finds (in the printed order, topmost window first).
     */
    private View find(String key) {
        int n = 1;
        Matcher nth = NTH.matcher(key);
        if (nth.matches()) {
            key = nth.group(1);
            n = Integer.parseInt(nth.group(2));
        }
        List<View> windows = windows();
        for (int pass = 0; pass < 3; pass++) {
            List<View> found = new ArrayList<>();
            for (int i = windows.size() - 1; i >= 0; i--) {
                find(windows.get(i), key, pass, found);
            }
            if (n >= 1 && found.size() >= n) {
                return found.get(n - 1);
            }
            if (!found.isEmpty()) {
                out.println("only " + found.size() + " views \"" + key + "\" on the screen");
                return null;
            }
        }
        out.println("no view \"" + key + "\" on the screen");
        return null;
    }

    private void find(View v, String key, int pass, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        CharSequence desc = v.getContentDescription();
        boolean match = pass == 0 ? key.equals(id) || ("android:" + key).equals(id)
                : pass == 1 ? same(text, key) || same(hint, key) || same(desc, key)
                : text != null && text.toString().contains(key);
        if (match) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!aside((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) {
                    find(((ViewGroup) v).getChildAt(i), key, pass, found);
                }
            }
        }
    }

    private static boolean same(CharSequence s, String key) {
        return s != null && s.toString().trim().equals(key);
    }

    /**
     * performClick on the view or its clickable ancestor; an item click in a list; a link in a text;
     * nothing where neither the view nor a parent takes clicks.
     */
    private void click(String key) {
        View v = find(key);
        if (v == null) {
            return;
        }
        key = key.replaceFirst("#\\d+$", "");
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && !same(((TextView) v).getText(), key)) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().contains(key)) {
                    span.onClick(v);
                    return;
                }
            }
        }
        for (View c = v; c != null; ) {
            if (c.isClickable()) {
                // as a finger does: a view that takes no clicks (now) hands the touch to its parent,
                // a disabled one swallows it, and the view is pressed while it is clicked
                if (c.isEnabled()) {
                    c.setPressed(true);
                    c.performClick();
                    c.setPressed(false);
                }
                return;
            }
            ViewParent p = c.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return;
            }
            c = p instanceof View ? (View) p : null;
        }
        out.println("(\"" + key + "\" takes no clicks)");
    }

    private void type(String key, String text) {
        View v = find(key);
        if (v instanceof TextView) {
            v.requestFocus();
            ((TextView) v).setText(text);
            if (v instanceof EditText) { // the cursor stays where typing leaves it, after the text
                ((EditText) v).setSelection(((EditText) v).length());
            }
        } else if (v != null) {
            out.println("\"" + key + "\" is no text field");
        }
    }

    /**
     * enter ID: the keyboard's action key on the text field, as an input method presses it: the
     * field's action (search, send, done...) performed through its input connection, or, where the
     * field asks for none, the enter key sent as key events.
     */
    private void enter(String key) {
        View v = find(key);
        if (v == null) {
            return;
        }
        EditorInfo info = new EditorInfo();
        if (!v.hasWindowFocus() && v.getRootView().getParent() != null) {
            // the keyboard types into the focused window: the field's, as a tap on it makes it
            ((ShadowViewRootImpl) Shadow.extract(v.getRootView().getParent())).callWindowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        v.requestFocus();
        InputConnection ic = v.onCheckIsTextEditor() ? v.onCreateInputConnection(info) : null;
        if (ic == null) {
            out.println("\"" + key + "\" is no text field");
            return;
        }
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
                || action == EditorInfo.IME_ACTION_NONE || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            ic.performEditorAction(action);
        }
    }

    /**
     * tap ID X Y, drag ID X1 Y1 X2 Y2: a finger on the view's window at that point of the view (in
     * its own pixels from its top left): down and up, or down, moves along the line a frame apart,
     * and up.
     */
    private void touch(String command, String rest) {
        int count = command.equals("tap") ? 2 : 4;
        String[] w = rest.split("\\s+");
        float[] p = new float[4];
        try {
            if (w.length <= count) {
                throw new NumberFormatException();
            }
            for (int i = 0; i < count; i++) {
                p[i] = Float.parseFloat(w[w.length - count + i]);
            }
        } catch (NumberFormatException e) {
            out.println(command.equals("tap") ? "tap needs ID X Y" : "drag needs ID X1 Y1 X2 Y2");
            return;
        }
        if (count == 2) { // a tap: the finger ends where it began
            p[2] = p[0];
            p[3] = p[1];
        }
        String key = rest.replaceFirst("(\\s+\\S+){" + count + "}$", "");
        View v = find(key);
        if (v == null) {
            return;
        }
        out.println("(" + key + " is " + v.getWidth() + "x" + v.getHeight() + " px)");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        int moves = count == 2 ? 0 : 10;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= moves + 1; i++) {
            float f = (float) i / (moves + 1);
            float x = at[0] + p[0] + (p[2] - p[0]) * f;
            float y = at[1] + p[1] + (p[3] - p[1]) * f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == moves + 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            clockAt += 16;
        }
    }

    /** The back key, to the topmost window (a dialog or popup takes it before the activity). */
    private void back() {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return;
        }
        View w = windows.get(windows.size() - 1);
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Draws the activity's window and, over it, its dialogs and popups into a PNG. */
    private void shot(String file) throws IOException {
        if (file.isEmpty() || top() == null) {
            out.println("shot needs a file name");
            return;
        }
        View decor = top().activity().getWindow().getDecorView();
        int w = app.getResources().getDisplayMetrics().widthPixels;
        int h = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            if (root.getWidth() == 0 || root.isLayoutRequested()) {
                root.measure(spec(lp.width, w), spec(lp.height, h));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            canvas.save();
            if (root != decor) {
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                Rect frame = new Rect();
                Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, root.getWidth(), root.getHeight(),
                        new Rect(0, 0, w, h), lp.x, lp.y, frame);
                canvas.translate(frame.left, frame.top);
            }
            root.draw(canvas);
            canvas.restore();
        }
        File f = new File(file);
        try (OutputStream os = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("saved " + f.getAbsolutePath());
    }

    private static int spec(int size, int max) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private void report(Throwable t) {
        out.println("error: " + t);
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.obnoria") && !e.getClassName().startsWith("com.obnoria.start")) {
                out.println("    at " + e);
            }
        }
        if (t.getCause() != null && t.getCause() != t) {
            report(t.getCause());
        }
    }
}
