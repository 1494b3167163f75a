package com.obnoria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/**
 * What the root package's tests do as a person does: open a screen, tap, find rows and popups,
 * take a photo with the camera, and the records they start from.
 */
abstract class RootScreens extends StandInBase {

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        return Robolectric.buildActivity(screen, intent(screen, extras)).setup().get();
    }

    static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** A tap: the view is pressed while it is clicked, then the answers come. */
    static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        settle();
    }

    /** Lets delayed posts (the forms' uploads wait about 2 s) run, then the answers come. */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The list's rows, laid out on a tall screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row showing this text (in any of its text views), or null. */
    static View row(RecyclerView list, String shown) {
        for (View row : rows(list)) {
            if (shows(row, shown)) {
                return row;
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view with this id in the topmost window that has one (popups and dialogs included). */
    @SuppressWarnings("unchecked")
    static View shown(int id) throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = (List<View>) views.get(global);
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /**
     * The camera of the chooser popup that the add tile opened: the photo is taken into the file
     * the page asked for, and the page gets it back (and uploads it about 2 s later).
     */
    static void takePhoto(Activity host) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.camera";
        camera.activityInfo.name = "com.camera.Shot";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        tap(shown(R.id.tv_camera));
        ShadowActivity.IntentForResult shot = shadowOf(host).getNextStartedActivityForResult();
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = new FileOutputStream(out.getPath().substring("/root".length()))) {
            os.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        wait(2100);
    }

    /** A listing of the seeded agent's company (KINDS.md house), valid unless status says else. */
    static Map<String, Object> house(String title, Object... more) {
        Map<String, Object> h = Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "title", title, "buildingName", title.substring(0, 4), "houseType", "3室2厅1卫", "buildingArea", "100",
                "totalPrice", "200", "unitPrice", "20000", "decoration", "精装", "publishType", "100801", "status", "0",
                "houseLocation", "1,2,3,301", "contact", "王业主", "contactNumber", "13911110000",
                "landlordRelationship", "房主", "createTime", System.currentTimeMillis(), "pictures", "");
        for (int i = 0; i + 1 < more.length; i += 2) {
            h.put((String) more[i], more[i + 1]);
        }
        return store().put("house", h);
    }
}
