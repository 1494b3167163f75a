package com.obnoria.ui.activity_new.add;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.obnoria.StandInBase;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** What the add-house tests do as a person does it: tap views in the shown windows, type, pick files. */
public abstract class AddFlowBase extends StandInBase {

    /** The shown windows (activities, dialogs, popups), the topmost first. */
    protected static List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE) {
                shown.add(0, root);
            }
        }
        return shown;
    }

    /** The shown view of this id, in the topmost window that has one. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(int id) {
        for (View root : windows()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return (T) v;
            }
        }
        throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** The shown text view with this text, in the topmost window that has one. */
    protected static TextView text(String text) {
        for (View root : windows()) {
            TextView found = text(root, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no text " + text);
    }

    private static TextView text(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or its nearest clickable parent, and waits for what follows. */
    protected static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    protected static void click(int id) {
        click(view(id));
    }

    protected static void click(String text) {
        click(text(text));
    }

    protected static void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        settle();
    }

    /** A picture file on the device, as the photo picker hands back its path. */
    protected static String picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    /** Answers the activity's last request for a result as the started screen would. */
    protected static void answer(Activity activity, Intent data) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data);
        settle();
    }
}
