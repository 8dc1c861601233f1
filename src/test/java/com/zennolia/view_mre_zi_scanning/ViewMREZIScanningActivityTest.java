package com.zennolia.view_mre_zi_scanning;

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
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ViewMREZIScanningActivityTest {

    private ViewMREZIScanningActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("ziscan1", "ziscan1pass");
    }

    private void open() {
        activity = Robolectric.buildActivity(ViewMREZIScanningActivity.class).setup().get();
        Backend.settle();
    }

    private String text(int position, int id) {
        RecyclerView rv = activity.findViewById(R.id.rvMRE);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheZIsMREsWithLoginAndStatus() {
        open();
        assertEquals("Manage MRE", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Amit Joshi", text(0, R.id.txtName));
        assertEquals("A", text(0, R.id.txtSingleLetter));
        assertEquals("User ID : scan1", text(0, R.id.txtUserID));
        assertEquals("Password : scan1pass", text(0, R.id.txtPassword));
        assertEquals(activity.getString(R.string.active), text(0, R.id.txtStatus));
        assertEquals("Pooja Mehta", text(1, R.id.txtName));
        assertEquals("User ID : scan2", text(1, R.id.txtUserID));
        assertEquals(View.GONE, activity.findViewById(R.id.txtError).getVisibility());
    }

    @Test
    public void failedRequestShowsToastAndEmptyText() throws Exception {
        Backend.stop();
        open();
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
    }
}
