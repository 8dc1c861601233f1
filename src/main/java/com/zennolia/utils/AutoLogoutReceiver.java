/*
 * Schedules a one-shot wake-up alarm through AlarmManager and, when it fires, sets the stored
 * login state to logged out and removes the stored user. setAlarm builds a broadcast aimed at this
 * receiver, and onReceive acts on the app's shared preferences.
 */
package com.zennolia.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Logs the user out when the alarm that setAlarm schedules fires, so the next start shows login.
 */
public class AutoLogoutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedObjects sharedObjects = new SharedObjects(context);
        sharedObjects.setPreference(AppConstants.STATUS, AppConstants.STATUS_LOGOUT);
        // Both writes matter: getUserInfo returns null only once USER_INFO is gone.
        sharedObjects.removeSinglePreference(AppConstants.USER_INFO);
    }

    public void setAlarm(Context context, Calendar firingCal) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT matches the same PendingIntent on every call, so
        // a later setAlarm replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, AutoLogoutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(), pendingIntent);
    }
}
