/*
 * Robolectric tests for the zone scanning analysis, which shows scanning figures per MRE for one
 * day under the ziscan1 login. open() builds the activity and settles the Backend before the rvMRE
 * rows are read. The tests check today's figures, the figures after picking a date three days
 * back, the empty text for an account with no MREs, and the toast when the server is stopped.
 */
package com.zennolia.scanning_analysis_zi_scanning;

import static org.junit.Assert.assertEquals;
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
public class ScanningAnalysisZIScanActivityTest {

    private ScanningAnalysisZIScanActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("ziscan1", "ziscan1pass");
    }

    private void open() {
        activity = Robolectric.buildActivity(ScanningAnalysisZIScanActivity.class).setup().get();
        Backend.settle();
    }

    /**
     * Reads one TextView in a laid-out row of rvMRE.
     */
    private String text(int position, int id) {
        RecyclerView rv = activity.findViewById(R.id.rvMRE);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void todayThenPickedDateFiguresPerMRE() {
        open();
        Calendar day = Calendar.getInstance();
        assertEquals(String.format("%1$td-%1$tm-%1$tY", day), ((Button) activity.findViewById(R.id.btnDate)).getText().toString());
        assertEquals("Amit Joshi", text(0, R.id.txtName));
        assertEquals("Scanning : 2", text(0, R.id.txtScanning));
        // Room counts share one line with buckets 1, 2, 3, 4 and 4+, each followed by its count.
        // The double spaces between buckets are part of the text.
        assertEquals("Rooms  1 : 1  2 : 0  3 : 1  4 : 0  4+ : 0", text(0, R.id.txtRooms));

        activity.findViewById(R.id.btnDate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.datePicker);
        // The picker cannot go past the current time.
        assertTrue(picker.getMaxDate() <= System.currentTimeMillis());
        // The same Calendar, moved three days back, later supplies the expected button text.
        day.add(Calendar.DAY_OF_MONTH, -3);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Dismissing applies the picked day, and the Backend is settled before the new rows are
        // read.
        dialog.findViewById(R.id.btnDismissDate).performClick();
        Backend.settle();

        assertEquals(String.format("%1$td-%1$tm-%1$tY", day), ((Button) activity.findViewById(R.id.btnDate)).getText().toString());
        assertEquals("Scanning : 2", text(0, R.id.txtScanning));
        // The picked day also shows a performance figure, and the second row now holds another
        // MRE.
        assertEquals("Performance : 1", text(0, R.id.txtPerformance));
        assertEquals("Rooms  1 : 0  2 : 1  3 : 0  4 : 0  4+ : 1", text(0, R.id.txtRooms));
        assertEquals("Pooja Mehta", text(1, R.id.txtName));
        assertEquals("Scanning : 1", text(1, R.id.txtScanning));
    }

    @Test
    public void noMREShowsTheEmptyText() throws Exception {
        // zi1 has no MREs on this screen.
        Backend.login("zi1", "zi1pass");
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvMRE).getVisibility());
    }

    @Test
    public void failedRequestShowsToastAndEmptyText() throws Exception {
        // With the server stopped, the first load fails.
        Backend.stop();
        open();
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
    }
}
