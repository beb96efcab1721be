package app.settings;

import android.widget.Toast;

import com.talvarex.devtools.app.MyApp;

/**
 * Shows the app's short messages to the user.
 */
public class ToastHelper {

    /*
     * 弹出提示
     */
    public static void show(String message) {
        Toast.makeText(MyApp.instance, message, Toast.LENGTH_SHORT).show();
    }
}
