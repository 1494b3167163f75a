package com.obnoria.ui.activities.rental;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/** What the rental tests do as a person does: open a screen, tap, find rows and popups, take a photo. */
public abstract class RentalScreens extends StandInBase {

    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        T a = Robolectric.buildActivity(screen, intent(screen, extras)).setup().get();
        settle();
        return a;
    }

    public static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** A tap: the view is pressed while it is clicked, then the answers come. */
    public static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        settle();
    }

    /** Lets delayed posts run, then the answers come. */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** A finger held on the grid's first tile, then moved down 880 px and lifted, each frame drawn. */
    public static void dragFirstTileDown(RecyclerView grid) {
        int[] at = new int[2];
        grid.getChildAt(0).getLocationInWindow(at);
        View window = grid.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888));
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + 20, at[1] + 20 + 80 * i, 0));
            if (i == 0) {
                wait(600);
            }
            grid.draw(frame);
        }
        settle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The list's rows, laid out on a tall screen. */
    public static List<View> rows(RecyclerView list) {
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
    public static View row(RecyclerView list, String shown) {
        for (View row : rows(list)) {
            if (shows(row, shown)) {
                return row;
            }
        }
        return null;
    }

    public static boolean shows(View v, String text) {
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
    public static View shown(int id) throws ReflectiveOperationException {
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

    /** The camera and media permissions the forms ask for, granted as a person tapping 允许 does. */
    public static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The camera of the chooser popup: the photo is taken into the file asked for and handed back. */
    public static void takePhoto(Activity host) throws Exception {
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
        }
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        wait(2100);
    }

    /**
     * A rental of the seeded agent's company with the fields the publish form files (KINDS.md
     * rental), reviewed ("6") unless more says else.
     */
    public static Map<String, Object> rental(String estate, Object... more) {
        Map<String, Object> h = Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "status", "6", "is_delete", "0", "collectedBy", new ArrayList<>(), "createTime", System.currentTimeMillis(),
                "updateTime", System.currentTimeMillis(), "buildingName", estate, "address", "1栋101",
                "subname", estate + "精装两房拎包入住近地铁交通方便采光好", "totalPrice", "3000", "floorPrice", "3000",
                "payType", "月付", "buildingArea", "80", "huxing", "2室1厅1卫", "integrity", "2室1厅1卫", "louceng", "5楼",
                "zonglouceng", "18楼", "zhuangxiu", "精装修", "presentSituation", "精装修", "isLift", "有电梯", "toward", "南",
                "fz", "空调", "jiaju", "床", "remake", "房东好说话", "custom_name", "钱房东", "custom_mobile", "13900001111",
                "sex", "先生", "pictures", "http://p/r1.jpg", "pictureResourceId", "http://p/r1.jpg",
                "list_image", "http://p/l1.jpg", "location", "", "communityDesc", "", "lastChange", "");
        for (int i = 0; i + 1 < more.length; i += 2) {
            h.put((String) more[i], more[i + 1]);
        }
        return store().put("rental", h);
    }
}
