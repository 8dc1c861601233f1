/*
 * Robolectric test for a scanner's own list of scannings. setUp only starts the Backend, so the
 * test logs in before each open(): first as scan1, whose list shows eight rows newest first, then
 * as mre1, whose list is empty.
 */
package com.zennolia.mre_scanning_data;

import static org.junit.Assert.assertEquals;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MREScanningDataActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Builds the activity and settles the Backend so the list has loaded before it is returned.
     */
    private MREScanningDataActivity open() {
        MREScanningDataActivity activity = Robolectric.buildActivity(MREScanningDataActivity.class).setup().get();
        Backend.settle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheScannerScanningsOrEmptyText() throws Exception {
        Backend.login("scan1", "scan1pass");
        MREScanningDataActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rvScanning);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txtError).getVisibility());
        // scan1 has eight scannings in the seed.
        assertEquals(8, rv.getAdapter().getItemCount());
        // Newest first: today's 11:20 scanning.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        Date today = new Date();
        // The day goes in txtDate1 as two digits and the month with the year in txtDate2, both in
        // the default locale. They are compared with today because the newest row is from today.
        assertEquals(new SimpleDateFormat("dd", Locale.getDefault()).format(today), text(row, R.id.txtDate1));
        assertEquals(new SimpleDateFormat("MM-yyyy", Locale.getDefault()).format(today), text(row, R.id.txtDate2));
        assertEquals("Hetal Raval", text(row, R.id.txtName));
        assertEquals("G-2, Shyam Residency, Kankaria, Maninagar-380022", text(row, R.id.txtAddress));
        assertEquals("9900000014", text(row, R.id.txtMobile));

        // mre1 books subscriptions and has scanned no household.
        Backend.login("mre1", "mre1pass");
        // A second instance opened after the login change loads the list for the new account.
        activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.rvScanning).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
    }
}
