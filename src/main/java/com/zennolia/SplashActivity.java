/*
 * Entry screen: shows the app version, schedules the auto-logout alarm, then after a short delay
 * reads the saved login status and user type and opens the matching screen. It finishes itself so
 * that back from the next screen does not return here.
 */
package com.zennolia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennolia.utils.AppConstants;
import com.zennolia.utils.AutoLogoutReceiver;
import com.zennolia.utils.SharedObjects;

import java.util.Calendar;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the routing `Runnable` runs.
     */
    private static final int SPLASH_TIME_OUT = 500;
    SharedObjects sharedObjects;
    String loginStatus;
    TextView txtVersionName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        txtVersionName = findViewById(R.id.txtVersionName);
        // The version string fills the placeholder in the version string resource.
        txtVersionName.setText(getString(R.string.version, SharedObjects.getVersion(this)));
        // Scheduled on every launch, before any routing takes place.
        setAlarm();

        new Handler().postDelayed(new Runnable() {

            /*
             * Shows the splash screen for a short delay, then opens the
             * screen matching the login status and user type
             */
            @Override
            public void run() {
                sharedObjects = new SharedObjects(SplashActivity.this);
                loginStatus = sharedObjects.getPreference(AppConstants.STATUS);
                Intent intent;
                // With no stored status, as on a first run, the app goes to login exactly as after
                // an explicit logout.
                if (TextUtils.isEmpty(loginStatus)) {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                } else {
                    if (loginStatus.equals(AppConstants.STATUS_LOGOUT)) {
                        intent = new Intent(SplashActivity.this, LoginActivity.class);
                    } else if(sharedObjects.getUserType().equals(AppConstants.UserType.ZI_BOOKING)) {
                        intent = new Intent(SplashActivity.this, MainZIBookingActivity.class);
                    }else if (sharedObjects.getUserType().equals(AppConstants.UserType.ZI_SCANNING)){
                        intent = new Intent(SplashActivity.this, MainZIScanningActivity.class);
                    }else if( sharedObjects.getUserType().equals(AppConstants.UserType.MRE_Scanner)) {
                        intent = new Intent(SplashActivity.this, MainMREScannerActivity.class);
                    }else{
                        intent = new Intent(SplashActivity.this, MainMREBookingActivity.class);
                    }
                }
                // `NEW_TASK` with `CLEAR_TOP` starts the chosen screen, removing any copy already
                // above it in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    // Schedules the auto-logout alarm for 22:59 today, unless that time has already passed
    public void setAlarm() {
        final Calendar firingCal = Calendar.getInstance();
        firingCal.set(Calendar.HOUR_OF_DAY, 22);
        firingCal.set(Calendar.MINUTE, 59);
        firingCal.set(Calendar.SECOND, 0);
        firingCal.set(Calendar.MILLISECOND, 0);

        // Use current time for calculations
        Calendar currentTime = Calendar.getInstance();

        // For example, a launch at 23:10 finds 22:59 today already past and sets no alarm, while a
        // launch at 09:00 schedules one for 22:59 the same day.
        if (firingCal.before(currentTime)) {
            Log.e("Time","elapsed");
        } else {
            Log.e("Time","Alarm set");
            // Call the receiver which will schedule the alarm
            new AutoLogoutReceiver().setAlarm(this, firingCal);
        }
    }

}
