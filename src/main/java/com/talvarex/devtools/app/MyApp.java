package com.talvarex.devtools.app;

import android.app.Application;

/**
 * The app's Application: the rest of the code reaches the context and its strings through it.
 */
public class MyApp extends Application {
    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /*
     * 读取应用的字符串资源
     */
    public static String getLocalizedString(int resId) {
        return instance.getString(resId);
    }
}
