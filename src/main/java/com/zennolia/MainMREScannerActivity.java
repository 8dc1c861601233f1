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
import com.zennolia.bean.DashboardZIScanningBean;
import com.zennolia.bean.LoginBean;
import com.zennolia.mre_add_scanning.MREAddScanningActivity;
import com.zennolia.mre_scanning_data.MREScanningDataActivity;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen for the MRE scanner: today's, yesterday's and all scanning counts, and links to add
 * a scanning and to the scanning list.
 */
public class MainMREScannerActivity extends AppCompatActivity implements View.OnClickListener {
    SharedObjects sharedObjects;
    LoginBean.Result loginInfo;
    Button btnAddScanning, btnScanningList;
    ImageView imgLogout;
    TextView txtUserID, txtUsername;
    private TextView txtScanningToday, txtScanningYesterday, txtScanningAll;
    boolean doubleBackToExitPressedOnce = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mre_scanner);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        sharedObjects = new SharedObjects(this);
        loginInfo = sharedObjects.getUserInfo();

        btnAddScanning = findViewById(R.id.btnAddScanning);
        btnScanningList = findViewById(R.id.btnScanningList);
        imgLogout = findViewById(R.id.imgLogout);
        btnAddScanning.setOnClickListener(this);
        btnScanningList.setOnClickListener(this);
        imgLogout.setOnClickListener(this);

        txtUserID = findViewById(R.id.txtUserID);
        txtUsername = findViewById(R.id.txtUsername);
        txtScanningToday = findViewById(R.id.txtScanningToday);
        txtScanningYesterday = findViewById(R.id.txtScanningYesterday);
        txtScanningAll = findViewById(R.id.txtScanningAll);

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
        RestClient.get().getDashboardMREScannerData(sharedObjects.getUserId_2()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            DashboardZIScanningBean dashboardBean = new Gson().fromJson(response.body().toString(), DashboardZIScanningBean.class);
                            if (dashboardBean.getResult() != null) {
                                txtScanningToday.setText(dashboardBean.getResult().getTodayScanningCount());
                                txtScanningYesterday.setText(dashboardBean.getResult().getYesterdayScanningCount());
                                txtScanningAll.setText(dashboardBean.getResult().getAllScanningCount());
                            } else {
                                setCountsToZero();
                            }
                        } else {
                            setCountsToZero();
                            Toast.makeText(MainMREScannerActivity.this, object.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(MainMREScannerActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setCountsToZero() {
        txtScanningToday.setText("0");
        txtScanningYesterday.setText("0");
        txtScanningAll.setText("0");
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
            case R.id.btnAddScanning:
                startActivity(new Intent(this, MREAddScanningActivity.class));
                break;
            case R.id.btnScanningList:
                startActivity(new Intent(this, MREScanningDataActivity.class));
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
