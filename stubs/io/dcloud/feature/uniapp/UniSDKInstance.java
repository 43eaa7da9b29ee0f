package io.dcloud.feature.uniapp;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the uni-app runtime's instance of a page, the host of a module: it gives the page's
 * Context and hands global events to the page's JavaScript, here a log line.
 */
public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        Log.i("UniSDKInstance", "event " + eventName + " " + params);
    }
}
