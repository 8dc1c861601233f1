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
import com.zennolia.bean.DashboardZIBean;
import com.zennolia.bean.LoginBean;
import com.zennolia.booking_analysis.BookingAnalysisActivity;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen for the ZI booking user: booking, home visit and pending call counts over the ZI's
 * MREs, and a link to the booking analysis.
 */
public class MainZIBookingActivity extends AppCompatActivity implements View.OnClickListener {
    SharedObjects sharedObjects;
    LoginBean.Result loginInfo;
    Button btnBookingAnalysis;
    ImageView imgLogout;
    TextView txtUserID, txtUsername;
    private TextView txtTotalMRE, txtPendingCall, txtTodayBooking, txtYesterdayBooking, txtAllBooking,
            txtTodayHomeVisit, txtYesterdayHomeVisit, txtAllHomeVisit;
    boolean doubleBackToExitPressedOnce = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_zi_booking);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        sharedObjects = new SharedObjects(this);
        loginInfo = sharedObjects.getUserInfo();

        btnBookingAnalysis = findViewById(R.id.btnBookingAnalysis);
        imgLogout = findViewById(R.id.imgLogout);
        btnBookingAnalysis.setOnClickListener(this);
        imgLogout.setOnClickListener(this);

        txtUserID = findViewById(R.id.txtUserID);
        txtUsername = findViewById(R.id.txtUsername);
        txtTotalMRE = findViewById(R.id.txtTotalMRE);
        txtPendingCall = findViewById(R.id.txtPendingCall);
        txtTodayBooking = findViewById(R.id.txtTodayBooking);
        txtYesterdayBooking = findViewById(R.id.txtYesterdayBooking);
        txtAllBooking = findViewById(R.id.txtAllBooking);
        txtTodayHomeVisit = findViewById(R.id.txtTodayHomeVisit);
        txtYesterdayHomeVisit = findViewById(R.id.txtYesterdayHomeVisit);
        txtAllHomeVisit = findViewById(R.id.txtAllHomeVisit);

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
        RestClient.get().getDashboardZIData(sharedObjects.getUserId_2()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            DashboardZIBean dashboardBean = new Gson().fromJson(response.body().toString(), DashboardZIBean.class);
                            if (dashboardBean.getResult() != null) {
                                txtTotalMRE.setText(dashboardBean.getResult().getMreCount());
                                txtPendingCall.setText(dashboardBean.getResult().getPendingCallCount());
                                txtTodayBooking.setText(dashboardBean.getResult().getTodayBookingCount());
                                txtYesterdayBooking.setText(dashboardBean.getResult().getYesterdayBookingCount());
                                txtAllBooking.setText(dashboardBean.getResult().getAllBookingCount());
                                txtTodayHomeVisit.setText(dashboardBean.getResult().getTodayHomeVisitedCount());
                                txtYesterdayHomeVisit.setText(dashboardBean.getResult().getYesterdayHomeVisitedCount());
                                txtAllHomeVisit.setText(dashboardBean.getResult().getAllhomeVisitedCount());
                            } else {
                                setCountsToZero();
                            }
                        } else {
                            setCountsToZero();
                            Toast.makeText(MainZIBookingActivity.this, object.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(MainZIBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setCountsToZero() {
        TextView[] counts = {txtTotalMRE, txtPendingCall, txtTodayBooking, txtYesterdayBooking, txtAllBooking,
                txtTodayHomeVisit, txtYesterdayHomeVisit, txtAllHomeVisit};
        for (TextView count : counts) {
            count.setText("0");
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
            case R.id.btnBookingAnalysis:
                startActivity(new Intent(this, BookingAnalysisActivity.class));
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
