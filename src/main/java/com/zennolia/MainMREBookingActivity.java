package com.zennolia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zennolia.add_booking.AddBookingActivity;
import com.zennolia.bean.DashboardBean;
import com.zennolia.bean.LoginBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.scanning_data.ScanningDataActivity;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen for the MRE booking user: assigned, scheduled and booked counts, each opening its
 * list, and a link to add a booking.
 */
public class MainMREBookingActivity extends AppCompatActivity implements View.OnClickListener {
    SharedObjects sharedObjects;
    LoginBean.Result loginInfo;
    Button btnAddBooking;
    ImageView imgLogout;
    TextView txtUserID, txtUsername;
    private TextView txtYesterdayAssign, txtTodayAssign, txtAllAssign, txtTodaySchedule, txtTomorrowSchedule,
            txtAllSchedule, txtTodayBooking, txtAllBooking, txtMonthlyBooking, txtYesterdayBooking;
    boolean doubleBackToExitPressedOnce = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mre_booking);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        sharedObjects = new SharedObjects(this);
        loginInfo = sharedObjects.getUserInfo();

        btnAddBooking = findViewById(R.id.btnAddBooking);
        imgLogout = findViewById(R.id.imgLogout);
        btnAddBooking.setOnClickListener(this);
        imgLogout.setOnClickListener(this);

        txtUserID = findViewById(R.id.txtUserID);
        txtUsername = findViewById(R.id.txtUsername);
        txtYesterdayAssign = findViewById(R.id.txtYesterdayAssign);
        txtTodayAssign = findViewById(R.id.txtTodayAssign);
        txtAllAssign = findViewById(R.id.txtAllAssign);
        txtTodaySchedule = findViewById(R.id.txtTodaySchedule);
        txtTomorrowSchedule = findViewById(R.id.txtTomorrowSchedule);
        txtAllSchedule = findViewById(R.id.txtAllSchedule);
        txtTodayBooking = findViewById(R.id.txtTodayBooking);
        txtAllBooking = findViewById(R.id.txtAllBooking);
        txtMonthlyBooking = findViewById(R.id.txtMonthlyBooking);
        txtYesterdayBooking = findViewById(R.id.txtYesterdayBooking);
        for (TextView count : counts()) {
            count.setOnClickListener(this);
        }

        if (loginInfo != null) {
            if (!TextUtils.isEmpty(loginInfo.getUser_Name())) {
                txtUsername.setText("Hi, " + loginInfo.getUser_Name());
            }
            if (!TextUtils.isEmpty(loginInfo.getUser_ID())) {
                txtUserID.setText(loginInfo.getUser_ID());
            }
        }
    }

    private void getDashboardData() {
        showProgressDialog();
        RestClient.get().getDashboardData(sharedObjects.getUserId_2()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            DashboardBean dashboardBean = new Gson().fromJson(response.body().toString(), DashboardBean.class);
                            if (dashboardBean.getResult() != null) {
                                txtYesterdayAssign.setText(dashboardBean.getResult().getYesterdayAssignCount());
                                txtTodayAssign.setText(dashboardBean.getResult().getTodayAssignCount());
                                txtAllAssign.setText(dashboardBean.getResult().getAllAssignCount());
                                txtTodaySchedule.setText(dashboardBean.getResult().getTodayScheduleCount());
                                txtTomorrowSchedule.setText(dashboardBean.getResult().getTomrrowScheduleCount());
                                txtAllSchedule.setText(dashboardBean.getResult().getAllScheduleCount());
                                txtTodayBooking.setText(dashboardBean.getResult().getTodayBooking());
                                txtAllBooking.setText(dashboardBean.getResult().getAllBooking());
                                txtMonthlyBooking.setText(dashboardBean.getResult().getMonthlyBookingCount());
                                txtYesterdayBooking.setText(dashboardBean.getResult().getYesterdayBookingCount());
                            } else {
                                setCountsToZero();
                            }
                        } else {
                            setCountsToZero();
                            Toast.makeText(MainMREBookingActivity.this, object.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                setCountsToZero();
                dismissProgressDialog();
                Toast.makeText(MainMREBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private TextView[] counts() {
        return new TextView[]{txtYesterdayAssign, txtTodayAssign, txtAllAssign, txtTodaySchedule, txtTomorrowSchedule,
                txtAllSchedule, txtTodayBooking, txtAllBooking, txtMonthlyBooking, txtYesterdayBooking};
    }

    private void setCountsToZero() {
        for (TextView count : counts()) {
            count.setText("0");
        }
    }

    /**
     * Opens the list behind a count, under the "show" key that ScanningDataActivity tests for,
     * unless the count is "0".
     */
    private void openList(TextView count, String show, String title) {
        if (!count.getText().toString().equals("0")) {
            startActivity(new Intent(this, ScanningDataActivity.class).putExtra("show", show).putExtra("title", title));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SharedObjects.isNetworkConnected(this)) {
            getDashboardData();
        } else {
            SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
        doubleBackToExitPressedOnce = false;
    }

    public void removeAllPreferenceOnLogout() {
        sharedObjects.setPreference(AppConstants.STATUS, AppConstants.STATUS_LOGOUT);
        sharedObjects.removeSinglePreference(AppConstants.USER_INFO);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddBooking:
                startActivity(new Intent(this, AddBookingActivity.class));
                break;
            case R.id.txtYesterdayAssign:
                openList(txtYesterdayAssign, "yesterdayAssignList", "Yesterday Assigned");
                break;
            case R.id.txtTodayAssign:
                openList(txtTodayAssign, "todayAssignCount", "Today Assigned");
                break;
            case R.id.txtAllAssign:
                openList(txtAllAssign, "allAssignCount", "All Assigned");
                break;
            case R.id.txtTodaySchedule:
                openList(txtTodaySchedule, "todayScheduleCount", "Today Scheduled");
                break;
            case R.id.txtTomorrowSchedule:
                openList(txtTomorrowSchedule, "tomorrowScheduleCount", "Tomorrow Scheduled");
                break;
            case R.id.txtAllSchedule:
                openList(txtAllSchedule, "allScheduleCount", "All Scheduled");
                break;
            case R.id.txtTodayBooking:
                openList(txtTodayBooking, "todayBooking", "Today Booking");
                break;
            case R.id.txtAllBooking:
                openList(txtAllBooking, "allBooking", "All Booking");
                break;
            case R.id.txtMonthlyBooking:
                openList(txtMonthlyBooking, "monthlyBookingCount", "Monthly Booking");
                break;
            case R.id.txtYesterdayBooking:
                openList(txtYesterdayBooking, "yesterdayBookingList", "Yesterday Booking");
                break;
            case R.id.imgLogout:
                removeAllPreferenceOnLogout();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.exit), Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
