package com.obnoria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Checkable;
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

import java.io.BufferedReader;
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
import java.util.List;

/**
 * The app as a person uses it here: Robolectric creates the application from the manifest, then the
 * launcher activity is built from its launch intent; commands come from standard input, one a line
 * (show, click ID-or-text, type ID text, back, shot FILE.png, wait SECONDS), and the screen is
 * printed after each. Activities that the app starts are built and resumed in turn, finished ones are destroyed
 * (with their result handed to the one below), and the main looper runs with its clock following
 * the real time while the app's network calls to the server stand-in finish.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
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

    private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    private Device device;
    private Activity last;
    private int toasts;
    /** The real time up to which the main looper's clock has been run. */
    private long clockAt = System.currentTimeMillis();
    private Bitmap frame;

    @Test
    public void run() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            out.println("The manifest names no launcher activity.");
            return;
        }
        services();
        device = new Device(app, out);
        open(launch, -1);
        step();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            try {
                runClock();
                command(line);
            } catch (Throwable t) {
                report(t);
            }
            step();
        }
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
                out.println("commands: show | click ID-or-text | type ID text | back | shot FILE.png | wait SECONDS | photos FILE... | locate LAT LNG");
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
                report(t);
            }
            boolean changed = follow() | sweep();
            Entry top = top();
            if (top != null && !top.resumed) {
                try {
                    top.controller.restart().resume().topActivityResumed(true);
                } catch (Throwable t) {
                    report(t);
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
            report(t);
            stack.remove(e);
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
                    shadowOf(stack.get(i - 1).activity()).callOnActivityResult(e.requestCode, s.getResultCode(), s.getResultIntent());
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

    // ---- windows and views ----

    /** The shown windows of the top activity (its own, its dialogs and popups), bottom first. */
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
            out.println("(the app has closed)");
            return;
        }
        out.println("== " + top.activity().getClass().getName());
        View decor = top.activity().getWindow().getDecorView();
        for (View root : windows()) {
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

    /** The shown view, topmost window first, by id name, then by whole text, then by part of its text. */
    private View find(String key) {
        List<View> windows = windows();
        for (int pass = 0; pass < 3; pass++) {
            for (int i = windows.size() - 1; i >= 0; i--) {
                View v = find(windows.get(i), key, pass);
                if (v != null) {
                    return v;
                }
            }
        }
        out.println("no view \"" + key + "\" on the screen");
        return null;
    }

    private View find(View v, String key, int pass) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        CharSequence desc = v.getContentDescription();
        boolean match = pass == 0 ? key.equals(id) || ("android:" + key).equals(id)
                : pass == 1 ? same(text, key) || same(hint, key) || same(desc, key)
                : text != null && text.toString().contains(key);
        if (match) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (aside((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) {
                    continue;
                }
                View found = find(((ViewGroup) v).getChildAt(i), key, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean same(CharSequence s, String key) {
        return s != null && s.toString().trim().equals(key);
    }

    /** performClick on the view or its clickable ancestor; an item click in a list; a link in a text. */
    private void click(String key) {
        View v = find(key);
        if (v == null) {
            return;
        }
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
        v.performClick();
    }

    private void type(String key, String text) {
        View v = find(key);
        if (v instanceof TextView) {
            v.requestFocus();
            ((TextView) v).setText(text);
        } else if (v != null) {
            out.println("\"" + key + "\" is no text field");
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
