/*
 * Robolectric test for an MRE's booking lists, each opened through Ui.openList with a list key and
 * a title. tap() clicks a row and returns the BookingDataBean passed to BookingFormActivity, or
 * null when the tap starts nothing, so the test can tell lists whose rows open the form from the
 * all-booking list. It covers today's assigned, today's scheduled and all-booking lists for mre1,
 * and the empty text for mre2.
 */
package com.zennolia.scanning_data;

import static com.zennolia.Ui.click;
import static com.zennolia.Ui.openList;
import static com.zennolia.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.Backend;
import com.zennolia.R;
import com.zennolia.bean.BookingDataBean;
import com.zennolia.booking_form.BookingFormActivity;
import com.zennolia.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ScanningDataActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("mre1", "mre1pass");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static BookingDataBean tap(ScanningDataActivity list, int position) {
        click(row(list, R.id.rvScanning, position));
        // getNextStartedActivity removes the intent it returns, so each tap is checked only once.
        Intent next = shadowOf(list).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // Any activity that is started must be the booking form, carrying the booking under
        // AppConstants.INTENT.
        assertEquals(BookingFormActivity.class.getName(), next.getComponent().getClassName());
        return (BookingDataBean) next.getSerializableExtra(AppConstants.INTENT);
    }

    @Test
    public void bookingLists() throws Exception {
        ScanningDataActivity assigned = openList("todayAssignCount", "Today assigned");
        assertEquals("Today assigned", assigned.getSupportActionBar().getTitle());
        assertEquals(2, ((RecyclerView) assigned.findViewById(R.id.rvScanning)).getAdapter().getItemCount());
        View first = row(assigned, R.id.rvScanning, 0);
        // The first assigned booking was scanned yesterday, so its date is checked against that
        // day.
        LocalDate scanned = LocalDate.now().minusDays(1);
        assertEquals("Kiran Parmar", text(first, R.id.txtName));
        assertEquals("B-12, Shanti Apartments, Near Vijay Cross Road, Navrangpura-380009", text(first, R.id.txtAddress));
        assertEquals("9900000001", text(first, R.id.txtMobile));
        // The day is zero-padded, so the ninth shows as 09. The month is zero-padded as well, so
        // March shows as 03, followed by a hyphen and the unpadded year.
        assertEquals(String.format("%02d", scanned.getDayOfMonth()), text(first, R.id.txtDate1));
        assertEquals(String.format("%02d-%d", scanned.getMonthValue(), scanned.getYear()), text(first, R.id.txtDate2));
        assertEquals("1", tap(assigned, 0).getScaningID());

        // The first scheduled booking has ScaningID 5.
        assertEquals("5", tap(openList("todayScheduleCount", "Today scheduled"), 0).getScaningID());

        ScanningDataActivity booked = openList("allBooking", "All booking");
        assertEquals(3, ((RecyclerView) booked.findViewById(R.id.rvScanning)).getAdapter().getItemCount());
        // Tapping a row of the all-booking list starts no activity.
        assertNull(tap(booked, 0));

        // mre2 has no bookings scheduled for today.
        Backend.login("mre2", "mre2pass");
        ScanningDataActivity empty = openList("todayScheduleCount", "Today scheduled");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtError).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvScanning).getVisibility());
    }
}
