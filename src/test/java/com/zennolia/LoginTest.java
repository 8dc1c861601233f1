/*
 * Robolectric tests of start-up, login, logout and the auto-logout alarm, each run against a fresh
 * server started in setUp. startApp runs the splash as the launcher would and reports which screen
 * it opens. login fills and submits the login form and waits for the reply, and open builds
 * whatever activity an intent names and waits for its requests. HomeScreensTest reuses login and
 * open, so their return values matter: login gives null when no screen was started.
 */
package com.zennolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zennolia.utils.AppConstants;
import com.zennolia.utils.AutoLogoutReceiver;
import com.zennolia.utils.SharedObjects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /** Starts the app as the launcher does and returns the screen the splash opens. */
    static Intent startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zennolia");
        // Confirms the manifest's launcher entry is the splash, so these tests go through the real
        // start-up path.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper's clock by 500 ms and runs whatever falls due before reading
        // which screen the splash started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(splash).getNextStartedActivity();
    }

    static Intent login(String userId, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtUserId)).setText(userId);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        // Waits for the login request and its callback; without this, the next started activity
        // would still be null.
        Backend.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names, so one helper can open whichever home screen the login
        // picked.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waits for the screen's start-up requests, so the count fields are filled before a test
        // reads them.
        Backend.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void freshStartShowsLogin() {
        assertEquals(LoginActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void eachUserTypeLogsInToItsHomeWithTheServersCounts() throws Exception {
        // The expected counts, such as 2 assigned today for mre1, come from the server's seed
        // data.
        Activity home = open(login("mre1", "mre1pass"));
        assertEquals(MainMREBookingActivity.class, home.getClass());
        assertEquals("2", text(home, R.id.txtTodayAssign));
        assertEquals("1", text(home, R.id.txtTomorrowSchedule));

        home = open(login("scan1", "scan1pass"));
        assertEquals(MainMREScannerActivity.class, home.getClass());
        assertEquals("2", text(home, R.id.txtScanningToday));

        home = open(login("zi1", "zi1pass"));
        assertEquals(MainZIBookingActivity.class, home.getClass());
        assertEquals("2", text(home, R.id.txtTotalMRE));

        home = open(login("ziscan1", "ziscan1pass"));
        assertEquals(MainZIScanningActivity.class, home.getClass());
        assertEquals("2", text(home, R.id.txtTotalMRE));
        assertEquals("ziscan1", text(home, R.id.txtUserID));

        // The stored login takes a later start straight to the home screen.
        assertEquals(MainZIScanningActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty only the user id error is checked; the password check is reached
        // once an id is entered.
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals(activity.getString(R.string.enter_user_id), ((EditText) activity.findViewById(R.id.edtUserId)).getError().toString());

        ((EditText) activity.findViewById(R.id.edtUserId)).setText("mre1");
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals(activity.getString(R.string.enter_password), ((EditText) activity.findViewById(R.id.edtPassword)).getError().toString());

        // A wrong password starts no screen, shows the server's message, and leaves STATUS unset,
        // which reads as an empty string.
        assertNull(login("mre1", "wrong"));
        assertEquals("Invalid User ID or Password", ShadowToast.getTextOfLatestToast());
        assertEquals("", new SharedObjects(activity).getPreference(AppConstants.STATUS));
    }

    @Test
    public void aFailedRequestShowsSomethingWentWrong() {
        // With the server stopped, the login request fails and reaches the failure callback with
        // its generic toast.
        Backend.stop();
        assertNull(login("mre1", "mre1pass"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutReturnsToLoginAndALaterStartShowsLogin() throws Exception {
        Activity home = open(login("scan1", "scan1pass"));
        // Logout must start LoginActivity and also clear the stored login, because a fresh start
        // afterwards must show login too.
        home.findViewById(R.id.imgLogout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void theAlarmLogsOut() throws Exception {
        open(login("mre1", "mre1pass"));
        Context context = RuntimeEnvironment.getApplication();
        Calendar soon = Calendar.getInstance();
        // The trigger time must match to the millisecond, which shows setAlarm passes the
        // calendar's time unchanged.
        soon.add(Calendar.MINUTE, 1);
        new AutoLogoutReceiver().setAlarm(context, soon);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(soon.getTimeInMillis(), alarm.getTriggerAtMs());
        // Sending the PendingIntent delivers the broadcast as if the alarm had fired, and idling
        // the looper runs onReceive.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // With USER_INFO removed, getUserInfo returns null and the splash goes back to login.
        assertNull(new SharedObjects(context).getUserInfo());
        assertEquals(LoginActivity.class.getName(), startApp().getComponent().getClassName());
    }
}
