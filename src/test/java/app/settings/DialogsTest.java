/*
 * Robolectric UI tests on a plain Activity. They cover a QMUIDialog message dialog with two
 * actions, the TextDialog message, the FilterDialog radio group, and the path where a failed
 * permission query closes the loading dialog. find gives every test a strict lookup: exactly one
 * view must show the given text.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The QMUI-style dialogs as PermissionChecker builds them, and the app's own TextDialog and FilterDialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * findViewsWithText also returns views whose text merely contains the string, so removeIf
     * keeps exact matches only. Each match is cast to TextView, and anything other than one
     * survivor fails the assertion.
     */
    private static View find(Dialog dialog, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.toString().equals(((TextView) view).getText().toString()));
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    @Test
    public void messageDialogShowsTitleAndMessageAndEachActionGetsItsIndex() {
        // Slot 0 receives the dialog passed to the action and slot 1 the action's index.
        Object[] pressed = new Object[2];
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.warning_title)
                .setMessage(R.string.warning_message)
                .addAction(R.string.ok, SettingsDialogOkAction.instance)
                .addAction("record", (d, index) -> {
                    pressed[0] = d;
                    pressed[1] = index;
                })
                .create(R.style.DialogStyle);
        dialog.show();
        find(dialog, activity.getString(R.string.warning_title));
        find(dialog, activity.getString(R.string.warning_message));

        find(dialog, "record").performClick();
        assertSame(dialog, pressed[0]);
        // The "record" action was added second, so its index is 1.
        assertEquals(1, pressed[1]);
        // The "record" listener does not dismiss the dialog; only the OK action's click closes it.
        assertTrue(dialog.isShowing());
        find(dialog, activity.getString(R.string.ok)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textDialogShowsItsMessage() {
        TextDialog dialog = new TextDialog(activity).setMessage("权限检测中...");
        dialog.show();
        assertTrue(find(dialog, "权限检测中...").isShown());
    }

    @Test
    public void filterDialogRadioChoiceReadsBackAsAnyOrAllFields() {
        FilterDialog dialog = new FilterDialog(activity);
        dialog.show();
        // After resetFields, isOptionSelected is true and isOptionGroupReady false; checking
        // option_all_fields flips both.
        dialog.resetFields();
        assertTrue(dialog.isOptionSelected());
        assertFalse(dialog.isOptionGroupReady());
        ((RadioGroup) dialog.findViewById(R.id.options)).check(R.id.option_all_fields);
        assertFalse(dialog.isOptionSelected());
        assertTrue(dialog.isOptionGroupReady());
    }

    @Test
    public void failedLicenceQueryClosesTheLoadingDialogAndShowsThePermissionDialog() throws InterruptedException {
        TextDialog loading = new TextDialog(activity).setMessage("权限检测中...");
        loading.show();
        boolean[] completed = {false};
        // Joined as checkPermissions joins it
        PermissionQuery.create().runOn(TaskSchedulers.IO)
                .then(new DialogErrorListener(loading, activity))
                .then(new ResultListenerImpl(loading, () -> completed[0] = true, activity));
        // Polls for up to 100 × 50 ms, about five seconds, idling the main looper each time so
        // callbacks posted from the IO task run.
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        // The failed query must not call the completion callback.
        assertFalse(completed[0]);
        // The last dialog shown must carry the permission title.
        find(ShadowDialog.getLatestDialog(), activity.getString(R.string.permission_title));
    }

    @Test
    public void permissionCheckFailsClearlyWithoutTheEncodedClasses() {
        // In this test environment, checkPermissions throws IllegalStateException with a message
        // about a missing table.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> PermissionChecker.checkPermissions(activity, () -> { }));
        assertTrue(e.getMessage().contains("no table"));
    }
}
