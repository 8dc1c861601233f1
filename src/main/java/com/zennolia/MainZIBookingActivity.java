/*
 * Eight labels are looked up in onCreate and filled from a DashboardZIBean result fetched with
 * getDashboardZIData: the MRE total, pending calls, and today, yesterday and all figures for
 * bookings and home visits. The booking analysis button opens BookingAnalysisActivity; other
 * clicks reach HomeActivity's logout handling.
 */
package com.zennolia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zennolia.bean.DashboardZIBean;
import com.zennolia.booking_analysis.BookingAnalysisActivity;
import com.zennolia.retrofit.RestClient;

import retrofit2.Call;

/**
 * Home screen for the ZI booking user: booking, home visit and pending call counts over the ZI's
 * MREs, and a link to the booking analysis.
 */
public class MainZIBookingActivity extends HomeActivity {
    /**
     * All eight must be found in onCreate before onResume, since setCounts and counts() both touch
     * each one.
     */
    private TextView txtTotalMRE, txtPendingCall, txtTodayBooking, txtYesterdayBooking, txtAllBooking,
            txtTodayHomeVisit, txtYesterdayHomeVisit, txtAllHomeVisit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeContentView(R.layout.activity_main_zi_booking);
        findViewById(R.id.btnBookingAnalysis).setOnClickListener(this);
        txtTotalMRE = findViewById(R.id.txtTotalMRE);
        txtPendingCall = findViewById(R.id.txtPendingCall);
        txtTodayBooking = findViewById(R.id.txtTodayBooking);
        txtYesterdayBooking = findViewById(R.id.txtYesterdayBooking);
        txtAllBooking = findViewById(R.id.txtAllBooking);
        txtTodayHomeVisit = findViewById(R.id.txtTodayHomeVisit);
        txtYesterdayHomeVisit = findViewById(R.id.txtYesterdayHomeVisit);
        txtAllHomeVisit = findViewById(R.id.txtAllHomeVisit);
    }

    @Override
    Call<JsonElement> getDashboardData(String userId) {
        return RestClient.get().getDashboardZIData(userId);
    }

    @Override
    boolean setCounts(String response) {
        // Gson maps the whole body onto DashboardZIBean. A Status "1" body with no Result returns
        // false, so the labels are zeroed.
        DashboardZIBean.Result result = new Gson().fromJson(response, DashboardZIBean.class).getResult();
        if (result == null) {
            return false;
        }
        // Each label takes one getter, so a new count needs a field, a lookup in onCreate, a line
        // here and an entry in counts().
        txtTotalMRE.setText(result.getMreCount());
        txtPendingCall.setText(result.getPendingCallCount());
        txtTodayBooking.setText(result.getTodayBookingCount());
        txtYesterdayBooking.setText(result.getYesterdayBookingCount());
        txtAllBooking.setText(result.getAllBookingCount());
        txtTodayHomeVisit.setText(result.getTodayHomeVisitedCount());
        txtYesterdayHomeVisit.setText(result.getYesterdayHomeVisitedCount());
        txtAllHomeVisit.setText(result.getAllhomeVisitedCount());
        return true;
    }

    @Override
    TextView[] counts() {
        // The order doesn't matter here, since HomeActivity only writes "0" to each.
        return new TextView[]{txtTotalMRE, txtPendingCall, txtTodayBooking, txtYesterdayBooking, txtAllBooking,
                txtTodayHomeVisit, txtYesterdayHomeVisit, txtAllHomeVisit};
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBookingAnalysis) {
            startActivity(new Intent(this, BookingAnalysisActivity.class));
        } else {
            // Everything else, the logout icon included, is left to HomeActivity.
            super.onClick(v);
        }
    }
}
