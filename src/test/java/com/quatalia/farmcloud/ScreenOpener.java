package com.quatalia.farmcloud;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Opens the screens the manifest lists, as Android would: each with the intent its starter gives
 * (an empty one unless the calling test supplies the extras that the screen's callers pass), through
 * create, start and resume. A screen opens when that runs through and its layout is on screen, and,
 * laid out on a phone's screen (1080x1920), every shown list and every shown view it set a click
 * listener on has a size.
 */
final class ScreenOpener {

    private ScreenOpener() {
    }

    /** The manifest's activities whose class names start with one of the prefixes. */
    static List<String> screens(String... prefixes) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            for (String prefix : prefixes) {
                if (info.name.startsWith(prefix)) {
                    names.add(info.name);
                    break;
                }
            }
        }
        return names;
    }

    /**
     * Opens each screen with {@code starts.get(name)} applied to its intent (if there is one) and
     * returns the ones that did not open, each with what stopped it.
     */
    static List<String> failures(List<String> names, Map<String, Function<Intent, Intent>> starts) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            ActivityController<? extends Activity> controller = null;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                Intent intent = new Intent(app, type);
                Function<Intent, Intent> start = starts.get(name);
                controller = Robolectric.buildActivity(type, start == null ? intent : start.apply(intent)).setup();
                ViewGroup content = controller.get().findViewById(android.R.id.content);
                if (content == null || content.getChildCount() == 0) failed.add(name + ": no layout");
                else unseen(controller.get().getWindow().getDecorView(), name, failed);
            } catch (Throwable t) {
                Throwable root = t;
                while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                StackTraceElement at = root.getStackTrace().length > 0 ? root.getStackTrace()[0] : null;
                failed.add(name + ": " + root + " at " + at);
            }
            try {
                if (controller != null) controller.pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen that can't close cleanly still opened
            }
        }
        return failed;
    }

    /**
     * Lays the screen out at 1080x1920 and adds each shown RecyclerView, or shown view with a click
     * listener, that gets no width or height (a list that wraps no items may have no height).
     */
    private static void unseen(View root, String name, List<String> failed) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
            if (!v.isShown() || !(v instanceof RecyclerView || v.hasOnClickListeners())) continue;
            boolean emptyList = v instanceof RecyclerView && v.getLayoutParams() != null
                    && v.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT
                    && (((RecyclerView) v).getAdapter() == null || ((RecyclerView) v).getAdapter().getItemCount() == 0);
            if (v.getWidth() == 0 || (v.getHeight() == 0 && !emptyList)) {
                String id = "";
                try {
                    id = v.getResources().getResourceEntryName(v.getId());
                } catch (RuntimeException noName) {
                    // a view without an id, or with one the code made
                }
                failed.add(name + ": " + v.getClass().getSimpleName() + " " + id + " is " + v.getWidth() + "x" + v.getHeight());
            }
        }
    }
}
