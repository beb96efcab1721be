/*
 * Control starts in start, which picks the activity, drives it through create, start, resume and
 * visible, and idles the main looper. It then hands the decor view of the window, and of each
 * dialog still showing, to show. show draws that tree into a bitmap and writes the bitmap out,
 * then printTexts walks the same tree. Native graphics mode is set so that drawing produces real
 * pixels.
 */
package com.talvarex.devtools.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part, not a test: starts the activity named by -Dscreen (default: the manifest's
 * launcher), saves a PNG of its window and of each dialog it shows under target/screens/, and
 * prints the texts they show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // An empty property means no activity was named, so the launcher activity is looked up
        // instead.
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                System.out.println("No launcher activity is declared yet.");
                return;
            }
            // When several launcher activities match, the first one is taken.
            screen = found.get(0).activityInfo.name;
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).create().start().resume().visible().get();
        // Runs the work the activity posted to the main looper before anything is captured.
        ShadowLooper.idleMainLooper();
        String name = type.getSimpleName();
        System.out.println("== " + name);
        show(activity.getWindow().getDecorView(), name);
        int i = 0;
        // Robolectric records every dialog shown in this run. Dismissed ones are skipped, so the
        // counter numbers only the dialogs captured.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog " + (++i));
                show(dialog.getWindow().getDecorView(), name + "-dialog" + i);
            }
        }
    }

    private static void show(View root, String file) throws Exception {
        // At least 1×1, since createBitmap rejects a zero width or height, which a view that was
        // never laid out reports.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, with its parent directories
        // created when missing.
        File out = new File("target/screens/" + file + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + out.getPath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden or gone
        // content prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons and edit texts are printed too, since they extend
        // TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
