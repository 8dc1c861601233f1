/*
 * Ten count labels are driven by three parallel arrays indexed the same way: the view id, the list
 * key sent to ScanningDataActivity, and that list's title. setCounts fills the labels from
 * DashboardBean in that same order. onClick finds the index of the tapped label to pick the key
 * and title. Clicks on anything else go to HomeActivity for logout.
 */
package com.zennolia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zennolia.add_booking.AddBookingActivity;
import com.zennolia.bean.DashboardBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.scanning_data.ScanningDataActivity;

import retrofit2.Call;

/**
 * Home screen for the MRE booking user: assigned, scheduled and booked counts, each opening its
 * list, and a link to add a booking.
 */
public class MainMREBookingActivity extends HomeActivity {
    /**
     * Index i here, in SHOW, in TITLE and in the values array built by setCounts all refer to the
     * same count, so a new count must go into all four at the same position.
     */
    private static final int[] COUNT_IDS = {R.id.txtYesterdayAssign, R.id.txtTodayAssign, R.id.txtAllAssign,
            R.id.txtTodaySchedule, R.id.txtTomorrowSchedule, R.id.txtAllSchedule, R.id.txtTodayBooking,
            R.id.txtAllBooking, R.id.txtMonthlyBooking, R.id.txtYesterdayBooking};
    // For each count, the "show" key that ScanningDataActivity tests for, and the list's title.
    private static final String[] SHOW = {"yesterdayAssignList", "todayAssignCount", "allAssignCount",
            "todayScheduleCount", "tomorrowScheduleCount", "allScheduleCount", "todayBooking", "allBooking",
            "monthlyBookingCount", "yesterdayBookingList"};
    private static final String[] TITLE = {"Yesterday Assigned", "Today Assigned", "All Assigned",
            "Today Scheduled", "Tomorrow Scheduled", "All Scheduled", "Today Booking", "All Booking",
            "Monthly Booking", "Yesterday Booking"};
    /**
     * Filled in onCreate, before the first onResume load writes to these labels.
     */
    private final TextView[] counts = new TextView[COUNT_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeContentView(R.layout.activity_main_mre_booking);
        findViewById(R.id.btnAddBooking).setOnClickListener(this);
        for (int i = 0; i < COUNT_IDS.length; i++) {
            counts[i] = findViewById(COUNT_IDS[i]);
            counts[i].setOnClickListener(this);
        }
    }

    @Override
    Call<JsonElement> getDashboardData(String userId) {
        return RestClient.get().getDashboardData(userId);
    }

    @Override
    boolean setCounts(String response) {
        DashboardBean.Result result = new Gson().fromJson(response, DashboardBean.class).getResult();
        if (result == null) {
            return false;
        }
        // For example, index 4 puts getTomrrowScheduleCount into txtTomorrowSchedule, and tapping
        // that label opens the list keyed tomorrowScheduleCount, titled Tomorrow Scheduled.
        String[] values = {result.getYesterdayAssignCount(), result.getTodayAssignCount(), result.getAllAssignCount(),
                result.getTodayScheduleCount(), result.getTomrrowScheduleCount(), result.getAllScheduleCount(),
                result.getTodayBooking(), result.getAllBooking(), result.getMonthlyBookingCount(),
                result.getYesterdayBookingCount()};
        for (int i = 0; i < counts.length; i++) {
            counts[i].setText(values[i]);
        }
        return true;
    }

    @Override
    TextView[] counts() {
        return counts;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAddBooking) {
            startActivity(new Intent(this, AddBookingActivity.class));
            return;
        }
        // Compares view references rather than ids, so only the ten labels found in onCreate
        // match.
        for (int i = 0; i < counts.length; i++) {
            if (v == counts[i]) {
                // A count of "0" has no list to open.
                if (!counts[i].getText().toString().equals("0")) {
                    startActivity(new Intent(this, ScanningDataActivity.class)
                            .putExtra("show", SHOW[i]).putExtra("title", TITLE[i]));
                }
                return;
            }
        }
        super.onClick(v);
    }
}
