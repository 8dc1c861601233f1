/*
 * Robolectric tests for the booking analysis screen, logged in as the zi1 account, checking the
 * per-MRE figure rows in rvMRE, the date button and the empty text. Each test calls open(), which
 * builds the activity and runs Backend.settle() before any view is read. The tests cover today's
 * figures, the figures for a picked earlier date, the statistics dialog behind a row, an account
 * with no MREs, and a stopped server.
 */
package com.zennolia.booking_analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.Backend;
import com.zennolia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BookingAnalysisActivityTest {

    /**
     * Set only by open(). setUp does not build the activity, so a test can log in as another
     * account or stop the server before the first load.
     */
    private BookingAnalysisActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("zi1", "zi1pass");
    }

    /**
     * setup() creates, starts and resumes the activity. The Backend is settled afterwards so the
     * rows show the server's answer before any assertion reads them.
     */
    private void open() {
        activity = Robolectric.buildActivity(BookingAnalysisActivity.class).setup().get();
        Backend.settle();
    }

    /**
     * Reads one TextView in the row at the given adapter position.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only rows
     * on screen can be read this way.
     */
    private String text(int position, int id) {
        RecyclerView rv = activity.findViewById(R.id.rvMRE);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysFiguresPerMRESortedByName() {
        open();
        Calendar today = Calendar.getInstance();
        // The button starts at today, with two-digit day and month before a four-digit year,
        // joined by hyphens.
        assertEquals(String.format("%1$td-%1$tm-%1$tY", today), ((Button) activity.findViewById(R.id.btnDate)).getText().toString());
        // Rows are expected in name order, so position 1 holds the name that sorts second.
        assertEquals("Rahul Patel", text(0, R.id.txtName));
        assertEquals("Assign : 2", text(0, R.id.txtAssign));
        assertEquals("Home Visit : 1", text(0, R.id.txtHomeVisit));
        assertEquals("Booking : 1", text(0, R.id.txtBooking));
        assertEquals("Pending : 5", text(0, R.id.txtPending));
        assertEquals("Order Form : 1", text(0, R.id.txtOrderForm));
        assertEquals("Gift : 1", text(0, R.id.txtGift));
        assertEquals("Sneha Shah", text(1, R.id.txtName));
        // While rows are present, the error text stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txtError).getVisibility());
    }

    @Test
    public void pickedDateReloadsTheFigures() {
        open();
        activity.findViewById(R.id.btnDate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.datePicker);
        // The picker's max date is not in the future, so no later day can be picked.
        assertTrue(picker.getMaxDate() <= System.currentTimeMillis());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Dismissing the dialog applies the picked date. The Backend is settled before the new
        // figures are read.
        dialog.findViewById(R.id.btnDismissDate).performClick();
        Backend.settle();

        assertEquals(String.format("%1$td-%1$tm-%1$tY", yesterday), ((Button) activity.findViewById(R.id.btnDate)).getText().toString());
        assertEquals("Rahul Patel", text(0, R.id.txtName));
        assertEquals("Home Visit : 3", text(0, R.id.txtHomeVisit));
        assertEquals("Pending : 2", text(0, R.id.txtPending));
        assertEquals("Gift : 0", text(0, R.id.txtGift));
    }

    @Test
    public void rowOpensTheMREStatistics() {
        open();
        RecyclerView rv = activity.findViewById(R.id.rvMRE);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping row 0 opens a dialog whose bare numbers match that row's labelled figures in the
        // first test.
        assertTrue(dialog.isShowing());
        assertEquals("2", ((TextView) dialog.findViewById(R.id.txtAssign)).getText().toString());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.txtHomeVisit)).getText().toString());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.txtBooking)).getText().toString());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.txtPending)).getText().toString());
        // btnOk closes the dialog.
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noMREShowsTheEmptyText() throws Exception {
        // Logging in again before open() changes the account used for the load, and this account
        // has no MREs on this screen.
        Backend.login("ziscan1", "ziscan1pass");
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvMRE).getVisibility());
    }

    @Test
    public void failedRequestShowsToastAndEmptyText() throws Exception {
        // With the server stopped before open(), the load fails, which must show the
        // something_went_wrong toast and leave the empty text visible.
        Backend.stop();
        open();
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
    }
}
