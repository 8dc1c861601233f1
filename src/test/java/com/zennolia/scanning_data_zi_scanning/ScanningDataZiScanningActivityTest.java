/*
 * Robolectric tests for the zone list of single scannings, opened with a show key and a title in
 * the intent. open() builds a new activity for each key, settles the Backend, checks the action
 * bar title and returns rvScanning. The activity field always holds the one opened last. The tests
 * read today's and yesterday's rows with their MRE names, then check the empty text for zi1 and
 * the failure toast when the server is stopped.
 */
package com.zennolia.scanning_data_zi_scanning;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.Backend;
import com.zennolia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ScanningDataZiScanningActivityTest {

    private ScanningDataZiScanningActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("ziscan1", "ziscan1pass");
    }

    /** Opens the list as MainZIScanningActivity does. */
    private RecyclerView open(String show, String title) {
        // The show extra selects which list loads, and title is the expected action bar title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanningDataZiScanningActivity.class)
                .putExtra("show", show).putExtra("title", title);
        activity = Robolectric.buildActivity(ScanningDataZiScanningActivity.class, intent).setup().get();
        Backend.settle();
        // The title is a CharSequence, so it is turned into a String before comparing.
        assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        return activity.findViewById(R.id.rvScanning);
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void todayAndYesterdayScanningLists() {
        RecyclerView rv = open("todayScanningList", "Today Scanning");
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Paresh Gohil", text(rv, 0, R.id.txtName));
        // Each row names its MRE after an "MRE : " prefix.
        assertEquals("MRE : Amit Joshi", text(rv, 0, R.id.txtMreName));
        assertEquals("9900000013", text(rv, 0, R.id.txtMobile));
        // The address here has no pincode suffix.
        assertEquals("14, Swastik Society, Vijay Cross Road, Navrangpura", text(rv, 0, R.id.txtAddress));
        assertEquals("Hetal Raval", text(rv, 1, R.id.txtName));

        // Reopening replaces activity, so the txtError check below reads the yesterday list.
        rv = open("yesterdayScanningList", "Yesterday Scanning");
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Kiran Parmar", text(rv, 0, R.id.txtName));
        assertEquals("Jignesh Soni", text(rv, 1, R.id.txtName));
        assertEquals("MRE : Pooja Mehta", text(rv, 1, R.id.txtMreName));
        assertEquals(View.GONE, activity.findViewById(R.id.txtError).getVisibility());
    }

    @Test
    public void noScanningsShowTheEmptyText() throws Exception {
        // zi1 has no scannings in this list.
        Backend.login("zi1", "zi1pass");
        RecyclerView rv = open("todayScanningList", "Today Scanning");
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
    }

    @Test
    public void failedRequestShowsToast() throws Exception {
        // Only the toast is checked when the load fails.
        Backend.stop();
        open("todayScanningList", "Today Scanning");
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
