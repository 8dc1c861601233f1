/*
 * Three scanning labels are filled from a DashboardZIScanningBean result fetched with
 * getDashboardMREScannerData. The two buttons open the add-scanning and scanning-list screens, and
 * every other click goes to HomeActivity for logout.
 */
package com.zennolia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zennolia.bean.DashboardZIScanningBean;
import com.zennolia.mre_add_scanning.MREAddScanningActivity;
import com.zennolia.mre_scanning_data.MREScanningDataActivity;
import com.zennolia.retrofit.RestClient;

import retrofit2.Call;

/**
 * Home screen for the MRE scanner: today's, yesterday's and all scanning counts, and links to add
 * a scanning and to the scanning list.
 */
public class MainMREScannerActivity extends HomeActivity {
    /**
     * Looked up in onCreate; counts() and setCounts both need them set before the first onResume.
     */
    private TextView txtScanningToday, txtScanningYesterday, txtScanningAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeContentView(R.layout.activity_main_mre_scanner);
        findViewById(R.id.btnAddScanning).setOnClickListener(this);
        findViewById(R.id.btnScanningList).setOnClickListener(this);
        txtScanningToday = findViewById(R.id.txtScanningToday);
        txtScanningYesterday = findViewById(R.id.txtScanningYesterday);
        txtScanningAll = findViewById(R.id.txtScanningAll);
    }

    @Override
    Call<JsonElement> getDashboardData(String userId) {
        return RestClient.get().getDashboardMREScannerData(userId);
    }

    @Override
    boolean setCounts(String response) {
        // The answer is read with DashboardZIScanningBean. A missing Result returns false, and
        // HomeActivity then zeroes the three labels.
        DashboardZIScanningBean.Result result = new Gson().fromJson(response, DashboardZIScanningBean.class).getResult();
        if (result == null) {
            return false;
        }
        txtScanningToday.setText(result.getTodayScanningCount());
        txtScanningYesterday.setText(result.getYesterdayScanningCount());
        txtScanningAll.setText(result.getAllScanningCount());
        return true;
    }

    @Override
    TextView[] counts() {
        // Builds a new array on each call, holding the same three labels. The order doesn't
        // matter, since HomeActivity only sets each one to "0".
        return new TextView[]{txtScanningToday, txtScanningYesterday, txtScanningAll};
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
            // Includes the logout icon, which HomeActivity handles.
            default:
                super.onClick(v);
        }
    }
}
