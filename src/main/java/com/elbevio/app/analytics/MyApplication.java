/*
 * Keeps a static reference to the running Application, assigned in onCreate, so code without a
 * Context can reach it; getInstance returns null before that.
 */
package com.elbevio.app.analytics;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
}
