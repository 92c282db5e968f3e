// Plain stand-in for the push service's PushManager (the push SDK is not served by a registry and the
// push service itself is not rebuilt): it only records that the app initialised it.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Here initialize only keeps the context, whereas the real push SDK's PushManager starts its
     * push service on this call.
     */
    public void initialize(Context context) {
        this.context = context;
    }
}
