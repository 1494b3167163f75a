package com.obnoria.ui.activity_new.cus.sale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.StandInBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import standin.Store;

/**
 * The customer part's tests: customers put at the stand-in as the add screens file them, screens
 * opened as the app opens them, and the texts a screen shows.
 */
public abstract class CustomerTestBase extends StandInBase {
    private static final AtomicLong TIME = new AtomicLong();

    /** A sale customer of the seeded agent (effective, 精准), newer than every one put before. */
    protected static Map<String, Object> customer(String name, String phone, Object... more) {
        Map<String, Object> c = Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "createId", AGENT_UUID,
                "customName", name, "customPhone", phone, "sex", "103301", "level", "精准", "customType", "0",
                "status", "1", "isDelete", "0", "createTime", TIME.updateAndGet(t -> Math.max(t + 1, System.currentTimeMillis())));
        c.putAll(Store.record(more));
        return store().put("customer", c);
    }

    /** Another agent of the seeded company (a subordinate of the seeded manager). */
    protected static Map<String, Object> colleague(String name, String phone) {
        return store().put("user", Store.record("phone_no", phone, "real_name", name, "is_admin", "0", "is_max", "0",
                "header_img_url", "", "company", COMPANY_ID, "citycode", CITYCODE, "status", "normal"));
    }

    /** The activity started with these extras (key, value pairs), set up and answered. */
    protected static <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            if (extras[i + 1] instanceof java.io.Serializable && !(extras[i + 1] instanceof String)) {
                intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], String.valueOf(extras[i + 1]));
            }
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Each row of the list (bound afresh, shown or not) as its texts joined by spaces. */
    @SuppressWarnings("unchecked")
    protected static List<String> rows(View list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = ((RecyclerView) list).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && list.getVisibility() == View.VISIBLE && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder((RecyclerView) list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(String.join(" ", texts(h.itemView)));
        }
        return out;
    }

    /** Whether a row of the list shows this text. */
    protected static boolean listed(View list, String text) {
        return rows(list).stream().anyMatch(row -> row.contains(text));
    }

    /** The roots of the windows shown (activities, dialogs, popups), the newest last. */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(global)) {
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) {
                    shown.add(v);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the newest shown view with this text (or its clickable parent, e.g. a list row), once
     * the screens have been drawn (a frame's time has passed).
     */
    protected static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a shown window shows this text. */
    protected static boolean shows(String text) {
        for (View root : windows()) {
            if (find(root, text) != null) {
                return true;
            }
        }
        return false;
    }
}
