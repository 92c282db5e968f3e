/*
 * Keeps the one application object reachable through getInstance() and sets up process-wide
 * services in onCreate: StrictMode, the activity list, the notification service and the global
 * ImageLoader, in that order. Activities register with addActivity and leave with removeActivity,
 * and finishAllActivities walks that shared list. The list is created in onCreate, so those calls
 * must come after it has run.
 */
package com.ralnoren.drthyroid.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralnoren.drthyroid.util.AppLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppApplication extends Application {

    private static AppApplication instance;
    private List activities;
    private NotificationManager notificationManager;
    private final String tag = "AppApplication";

    public static AppApplication getInstance() {
        return instance;
    }

    @SuppressLint("NewApi")
    public void setStrictMode() {
        // Only API levels above 10 get the policies. Thread violations (disk reads, disk writes or
        // network on this thread) are only logged, while the VM policy's penaltyDeath ends the
        // process on a leaked SQLite or closable object.
        if (Build.VERSION.SDK_INT > 10) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads().detectDiskWrites().detectNetwork()
                    .penaltyLog().build();
            StrictMode.setThreadPolicy(policy);

            StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
                    .penaltyLog().penaltyDeath().build();
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void initImageLoader(Context context) {

        AppLog.log(tag, "initImageLoader");

        int threader = 3;
        // Weak references let the garbage collector drop cached bitmaps, only one size per image
        // is kept in memory, and disc cache files are named by the MD5 hash of the image URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).threadPriority(threader).threadPoolSize(threader)
                .memoryCache(new WeakMemoryCache()).denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);
    }

    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    // 将会退出的activity清空
    public void finishAllActivities() {
        // Finished activities stay in the list until removeActivity is called for them, and null
        // entries are skipped.
        for (Iterator iterator = activities.iterator(); iterator
                .hasNext(); ) {
            Activity activity = (Activity) iterator.next();
            if (activity != null)
                activity.finish();
        }
    }

    @Override
    public void onCreate() {
        // Assigned first so getInstance() already returns this object during the rest of setup.
        instance = this;
        setStrictMode();
        activities = new ArrayList();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        initImageLoader(this);

    }

}
