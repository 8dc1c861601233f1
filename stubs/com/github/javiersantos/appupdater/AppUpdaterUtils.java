/*
 * Stand-in for the AppUpdater library (com.github.javiersantos.appupdater), which no registry here
 * serves, and for the app-store check behind it. No store is reachable, so start() reports
 * onFailed, unless a test has set the store's latest version with setLatestVersion; then it
 * compares that with the installed versionName and reports onSuccess.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {
    private static String latestVersion;

    private final Context context;
    private UpdateListener listener;

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /**
     * For tests only: the version the store stand-in offers; null means no store is reachable.
     */
    public static void setLatestVersion(String version) {
        latestVersion = version;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final String latest = latestVersion;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (latest == null) {
                    listener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE);
                    return;
                }
                String installed;
                try {
                    installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    listener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE);
                    return;
                }
                listener.onSuccess(new Update(latest), isNewer(latest, installed));
            }
        });
    }

    private static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
