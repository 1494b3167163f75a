package com.obnoria.start;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The start's bare activity for a Fragment that no activity of the app hosts (the start's `open` of a
 * Fragment class; AppStart makes it known to the package manager): it shows the fragment alone over
 * its whole window, as the app's own activities add their tabs, made as the app makes it (its static
 * newInstance(Bundle) or newInstance(), else its constructor), with the intent's other extras as its
 * arguments.
 */
public class FragmentHost extends AppCompatActivity {

    /** The extra naming the fragment's class. */
    static final String FRAGMENT = "com.obnoria.start.fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the fragment manager brings the fragment back itself
        }
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        String name = args.getString(FRAGMENT);
        args.remove(FRAGMENT);
        Fragment page;
        try {
            page = make(Class.forName(name).asSubclass(Fragment.class), args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + name, e);
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private static Fragment make(Class<? extends Fragment> type, Bundle args) throws ReflectiveOperationException {
        Fragment page = null;
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals("newInstance") && Modifier.isStatic(m.getModifiers())
                    && type.isAssignableFrom(m.getReturnType())) {
                Class<?>[] params = m.getParameterTypes();
                if (params.length == 1 && params[0] == Bundle.class) {
                    m.setAccessible(true);
                    return (Fragment) m.invoke(null, args);
                }
                if (params.length == 0) {
                    m.setAccessible(true);
                    page = (Fragment) m.invoke(null);
                }
            }
        }
        if (page == null) {
            page = type.getDeclaredConstructor().newInstance();
        }
        if (!args.isEmpty()) {
            if (page.getArguments() == null) {
                page.setArguments(args);
            } else {
                page.getArguments().putAll(args);
            }
        }
        return page;
    }
}
