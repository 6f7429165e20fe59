package com.obvalor.base_library.base;

import android.app.Application;

import com.obvalor.xingyu.im.IMClient;

/**
 * The application class named in the manifest; registers the room's IM message types at start.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate; null before the application object has been created.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered once per process, as the application starts.
        IMClient.registerMessageTypes();
    }
}
