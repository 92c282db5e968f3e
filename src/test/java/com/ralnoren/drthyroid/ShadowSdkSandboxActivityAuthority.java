/*
 * Replaces the SDK sandbox activity check with one that answers false for any context and intent,
 * so no intent started during these tests is treated as a sandbox activity.
 */
package com.ralnoren.drthyroid;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no system context for SDK 35's sandbox check, which LocalActivityManager calls
 * when MainActivity starts its tab activities: no intent of this app is a sandbox activity.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        // Neither argument is read.
        return false;
    }
}
