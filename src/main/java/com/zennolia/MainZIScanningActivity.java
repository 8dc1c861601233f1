/*
 * Dashboard for the scanning user. It greets the user from the stored login info and reloads five
 * scanning counts from the server on every resume while a network is available. It sets every
 * count to "0" on most failure paths. The two buttons open the analysis and MRE screens, and the
 * today and yesterday counts open a list screen when they are not "0". `onStart` runs an app
 * update check that can raise a blocking update dialog, logout clears the stored session and
 * restarts at login, and back must be pressed twice within two seconds to leave.
 */
package com.zennolia;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zennolia.bean.DashboardZIScanningBean;
import com.zennolia.bean.LoginBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.scanning_analysis_zi_scanning.ScanningAnalysisZIScanActivity;
import com.zennolia.scanning_data_zi_scanning.ScanningDataZiScanningActivity;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;
import com.zennolia.view_mre_zi_scanning.ViewMREZIScanningActivity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements `OnClickListener` so that one `onClick` serves both buttons and the logout icon; the
 * two count labels get their own anonymous listeners in `onCreate`.
 */
public class MainZIScanningActivity extends AppCompatActivity implements View.OnClickListener {
    SharedObjects sharedObjects;
    LoginBean.Result loginInfo;
    Button btnManageMRE, btnScanningAnalysis;
    ImageView imgLogout;

    TextView txtUserID, txtUsername;
    private TextView txtTotalMRE, txtTotalScanning, txtScanningAll, txtScanningToday, txtScanningYesterday;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted `Runnable`, or by any
     * `onResume`; while it is true, the next back press exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Replaced by each `showProgressDialog` call, so `dismissProgressDialog` only ever acts on the
     * newest dialog and needs one to have been created first.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_zi_scanning);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        sharedObjects = new SharedObjects(this);
        // The result may be null (checked below); in that case the greeting and ID labels keep
        // whatever text the layout gives them.
        loginInfo = sharedObjects.getUserInfo();

        btnManageMRE = findViewById(R.id.btnManageMRE);
        btnScanningAnalysis = findViewById(R.id.btnScanningAnalysis);
        btnScanningAnalysis.setOnClickListener(this);
        btnManageMRE.setOnClickListener(this);

        imgLogout = findViewById(R.id.imgLogout);
        imgLogout.setOnClickListener(this);

        txtUserID = findViewById(R.id.txtUserID);
        txtUsername = findViewById(R.id.txtUsername);

        txtTotalMRE = findViewById(R.id.txtTotalMRE);
        txtTotalScanning = findViewById(R.id.txtTotalScanning);
        txtScanningAll = findViewById(R.id.txtScanningAll);
        txtScanningToday = findViewById(R.id.txtScanningToday);
        txtScanningYesterday = findViewById(R.id.txtScanningYesterday);

        if (loginInfo != null) {
            // Each label is written only when its value is non-empty, so an empty name never
            // produces a bare "Hi, ".
            if (!TextUtils.isEmpty(loginInfo.getUser_Name())) {
                txtUsername.setText("Hi, " + loginInfo.getUser_Name());
            }
            if (!TextUtils.isEmpty(loginInfo.getUser_ID())) {
                txtUserID.setText(loginInfo.getUser_ID());
            }
        }

        txtScanningToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label holds the count string from the dashboard response, and every failure
                // path also writes "0", so "0" means there is nothing to list and the tap is
                // ignored; any other text opens the list, with "show" selecting which list and
                // "title" giving its heading.
                if (!txtScanningToday.getText().toString().equals("0")) {
                    startActivity(new Intent(MainZIScanningActivity.this, ScanningDataZiScanningActivity.class)
                            .putExtra("show", "todayScanningList").putExtra("title", "Today Scanning"));
                }
            }
        });
        txtScanningYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtScanningYesterday.getText().toString().equals("0")) {
                    startActivity(new Intent(MainZIScanningActivity.this, ScanningDataZiScanningActivity.class)
                            .putExtra("show", "yesterdayScanningList").putExtra("title", "Yesterday Scanning"));
                }
            }
        });

    }

    private void getDashboardData() {
        showProgressDialog();

        // Requests the dashboard for the stored user ID; on Android, Retrofit runs these callbacks
        // on the main thread, so they can set the labels directly.
        Call<JsonElement> loadZIScanningDashboard = RestClient.get().getDashboardZIScanner(sharedObjects.getUserId());
        loadZIScanningDashboard.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    // A non-successful HTTP response only closes the dialog and leaves the labels
                    // at their previous values, unlike the other failure paths.
                    if (response.isSuccessful()) {
                        // The body is read twice: once as a `JSONObject` to check the status, then
                        // by Gson into the bean; a missing status key throws into the catch below.
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString(AppConstants.ResponseStatus.Status).equals("1")) {

                            DashboardZIScanningBean dashboardBean = new Gson().fromJson(response.body().toString(), DashboardZIScanningBean.class);
                            // With status "1" but no result object, all five counts show "0".
                            if (dashboardBean.getResult() != null) {
                                txtTotalMRE.setText(dashboardBean.getResult().getTotalMreCount());
                                txtTotalScanning.setText(dashboardBean.getResult().getTotalScanningCount());
                                txtScanningToday.setText(dashboardBean.getResult().getTodayScanningCount());
                                txtScanningYesterday.setText(dashboardBean.getResult().getYesterdayScanningCount());
                                txtScanningAll.setText(dashboardBean.getResult().getAllScanningCount());
                            } else {
                                txtTotalMRE.setText("0");
                                txtTotalScanning.setText("0");
                                txtScanningToday.setText("0");
                                txtScanningYesterday.setText("0");
                                txtScanningAll.setText("0");
                            }
                        } else {

                            txtTotalMRE.setText("0");
                            txtTotalScanning.setText("0");
                            txtScanningToday.setText("0");
                            txtScanningYesterday.setText("0");
                            txtScanningAll.setText("0");

                            // The server message is shown only for a non-"1" status; a missing
                            // message key throws into the catch, which shows a general message,
                            // after the labels are already zeroed.
                            Toast.makeText(MainZIScanningActivity.this, object.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    // Catches JSON parse errors and the `NullPointerException` from a null body;
                    // the labels keep their values and only the general message appears.
                    e.printStackTrace();
                    Toast.makeText(MainZIScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network or conversion failure sets all five counts to "0", which also makes
                // the today and yesterday taps do nothing.
                txtTotalMRE.setText("0");
                txtTotalScanning.setText("0");
                txtScanningToday.setText("0");
                txtScanningYesterday.setText("0");
                txtScanningAll.setText("0");

                dismissProgressDialog();
                Toast.makeText(MainZIScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // `onStart` runs before `onResume`, so each return to this screen while connected starts
        // both this update check and a dashboard request; the listener logs the version details
        // whether or not an update exists.
        if (SharedObjects.isNetworkConnected(this)) {
            AppUpdaterUtils appUpdaterUtils = new AppUpdaterUtils(this).withListener(new AppUpdaterUtils.UpdateListener() {
                @Override
                public void onSuccess(Update update, Boolean isUpdateAvailable) {
                    if (isUpdateAvailable){
                        launchUpdateDialog(update.getLatestVersion());
                    }
                    Log.e("Latest Version", update.getLatestVersion());
                    Log.e("Latest Version Code", "" + update.getLatestVersionCode());
                    Log.e("Release notes", update.getReleaseNotes());
                    Log.e("URL", "" + update.getUrlToDownload());
                    Log.e("Is update available?", Boolean.toString(isUpdateAvailable));
                }

                @Override
                public void onFailed(AppUpdaterError error) {
                    Log.d("AppUpdater Error", "Something went wrong");
                }

            });
            appUpdaterUtils.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (SharedObjects.isNetworkConnected(this)) {
                // Runs on every resume, so coming back from a child screen refreshes the counts
                // and shows a fresh progress dialog.
                getDashboardData();

            } else {
                // When offline, only the alert appears and the labels keep their earlier values.
                SharedObjects.showAlertDialog(MainZIScanningActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared here so that a first back press made just before leaving the screen does not
        // count on return.
        doubleBackToExitPressedOnce = false;
    }

    public void removeAllPreferenceOnLogout() {
        // `SplashActivity` reads this status and routes to login. The stored user info is also
        // removed, and `CLEAR_TASK` with `NEW_TASK` drops every activity in the task, so back
        // cannot return to the dashboard.
        sharedObjects.setPreference(AppConstants.STATUS, AppConstants.STATUS_LOGOUT);
        sharedObjects.removeSinglePreference(AppConstants.USER_INFO);
        Intent intent = new Intent(MainZIScanningActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Zero transition resources, together with `NO_ANIMATION`, make the switch to login happen
        // without animation.
        overridePendingTransition(0, 0);
        finish();
    }

    public void openAssignAll(View view) {

    }

    @Override
    public void onClick(View v) {
        // Views whose IDs are not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnScanningAnalysis:
                startActivity(new Intent(MainZIScanningActivity.this, ScanningAnalysisZIScanActivity.class));
                break;
            case R.id.btnManageMRE:
                startActivity(new Intent(MainZIScanningActivity.this, ViewMREZIScanningActivity.class));
                break;
            case R.id.imgLogout:
                removeAllPreferenceOnLogout();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // For example, a press at 0 s shows the exit toast and sets the flag, a press at 1.5 s
        // then leaves, but a press at 2.5 s only shows the toast again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.exit), Toast.LENGTH_SHORT).show();
        // A `Handler` built without arguments uses the current thread's looper, here the main
        // thread, so the reset runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Cancelable, so back closes the dialog without stopping the request; the callback's later
        // dismiss then does nothing, because the dialog is no longer showing.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The `isShowing` check avoids dismissing a dialog the user has already cancelled.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void launchUpdateDialog(String latestVersion) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(Html.fromHtml("<font color='#47225d'>New update available!</font>"));
            builder.setMessage("Update " + latestVersion + " is available to download. Downloading the latest update you will get the latest features, improvements and bug fixes of "+getString(R.string.app_name));
            // Not cancelable and with only a positive button, so the dialog closes only through
            // "Update Now", which opens this package's store page via `ACTION_VIEW`; on return,
            // `onStart` checks again and can show it again.
            builder.setCancelable(false);
            builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The button exists only after `show()`, so its colour must be set after the dialog is
            // shown.
            Button okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            okButton.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged, and the dashboard
            // stays usable.
            e.printStackTrace();
        }
    }

}
