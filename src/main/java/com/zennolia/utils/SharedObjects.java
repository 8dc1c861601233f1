/*
 * Wraps one private SharedPreferences file of string values, including the login stored as JSON,
 * and adds static helpers for network checks, alerts, dates, padding and the keyboard. The user
 * id, branch id and user type getters each parse the stored JSON again through getUserInfo and
 * return an empty string when nobody is logged in. Writes use apply, so they are visible in memory
 * at once and reach disk in the background.
 */
package com.zennolia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.zennolia.R;
import com.zennolia.bean.LoginBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's preference store, the stored login, and small helpers that the screens share.
 */
public class SharedObjects {
    /**
     * Every instance opens this same file, so a value written through one is seen by all the
     * others.
     */
    private static final String PREFERENCE_NAME = "zennolia";
    private final SharedPreferences preferences;

    public SharedObjects(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public String getPreference(String key) {
        // A missing key reads as an empty string, never null.
        return preferences.getString(key, "");
    }

    public void setPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void removeSinglePreference(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * The logged-in user, kept as JSON under USER_INFO; null when nobody is logged in.
     */
    public LoginBean.Result getUserInfo() {
        String json = getPreference(AppConstants.USER_INFO);
        // An empty or missing value means no login, so callers receive null and must check for it.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LoginBean.Result.class);
    }

    public String getUserId() {
        LoginBean.Result user = getUserInfo();
        // With no stored login this gives an empty string, which callers such as the scanning
        // screen send as the id.
        return user == null ? "" : user.getUser_ID();
    }

    public String getBranchId() {
        LoginBean.Result user = getUserInfo();
        return user == null ? "" : user.getBranchID();
    }

    public String getUserType() {
        LoginBean.Result user = getUserInfo();
        return user == null ? "" : user.getUser_Type();
    }

    public static String getVersion(Context context) {
        try {
            // Falls back to an empty string if the app's own package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), null)
                .show();
    }

    /**
     * Rewrites a date from one pattern to another; a date that doesn't parse gives "".
     */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            // Uses the device locale for both patterns; a null date makes parse throw
            // NullPointerException, which is caught and treated like unparsable text.
            Date parsed = new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date);
            // For example, a DATE_FORMAT_API value converted to DATE_FORMAT keeps the same day and
            // only reorders the fields around the dashes.
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    public static String getTodaysDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static String pad(int value) {
        // Pads to two digits; for example, 7 gives "07" and 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
