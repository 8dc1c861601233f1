/*
 * Robolectric tests that log in as each user type, open the home screen, and check that tapping
 * its buttons and count fields starts the expected screen with the expected show extra. setUp
 * starts a fresh server through Backend. Each test gets the home intent from LoginTest.login,
 * opens it with LoginTest.open, then clicks views and reads the next started activity. The last
 * test sets a newer store version and checks that a non-cancelable update dialog appears.
 */
package com.zennolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.zennolia.add_booking.AddBookingActivity;
import com.zennolia.booking_analysis.BookingAnalysisActivity;
import com.zennolia.mre_add_scanning.MREAddScanningActivity;
import com.zennolia.mre_scanning_data.MREScanningDataActivity;
import com.zennolia.scanning_analysis_zi_scanning.ScanningAnalysisZIScanActivity;
import com.zennolia.scanning_data.ScanningDataActivity;
import com.zennolia.scanning_data_zi_scanning.ScanningDataZiScanningActivity;
import com.zennolia.view_mre_zi_scanning.ViewMREZIScanningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Returns the intent the tap started, or null if nothing started; reading it also consumes it,
     * so each click is checked against only its own intent.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares class names because a started intent carries only the component name.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mreBookingCountsOpenTheirListsAndAddBookingOpensTheForm() throws Exception {
        Activity home = LoginTest.open(LoginTest.login("mre1", "mre1pass"));
        // Every count field on the booking home is tapped in turn.
        int[] counts = {R.id.txtYesterdayAssign, R.id.txtTodayAssign, R.id.txtAllAssign, R.id.txtTodaySchedule,
                R.id.txtTomorrowSchedule, R.id.txtAllSchedule, R.id.txtTodayBooking, R.id.txtAllBooking,
                R.id.txtMonthlyBooking, R.id.txtYesterdayBooking};
        // Index-aligned with counts: shows[i] is the extra expected when counts[i] is tapped.
        String[] shows = {"yesterdayAssignList", "todayAssignCount", "allAssignCount", "todayScheduleCount",
                "tomorrowScheduleCount", "allScheduleCount", "todayBooking", "allBooking", "monthlyBookingCount",
                "yesterdayBookingList"};
        for (int i = 0; i < counts.length; i++) {
            TextView count = home.findViewById(counts[i]);
            Intent intent = click(home, counts[i]);
            // A field showing "0" must start nothing, with the show name as the failure message;
            // any other value must open ScanningDataActivity with its show key.
            if (count.getText().toString().equals("0")) {
                assertNull(shows[i], intent);
            } else {
                assertOpens(ScanningDataActivity.class, intent);
                assertEquals(shows[i], intent.getStringExtra("show"));
            }
        }
        assertOpens(AddBookingActivity.class, click(home, R.id.btnAddBooking));
    }

    @Test
    public void otherHomeScreensOpenTheirScreens() throws Exception {
        Activity home = LoginTest.open(LoginTest.login("scan1", "scan1pass"));
        assertOpens(MREAddScanningActivity.class, click(home, R.id.btnAddScanning));
        assertOpens(MREScanningDataActivity.class, click(home, R.id.btnScanningList));

        // Each login replaces the stored user, so each later open lands on that user type's home.
        home = LoginTest.open(LoginTest.login("zi1", "zi1pass"));
        assertOpens(BookingAnalysisActivity.class, click(home, R.id.btnBookingAnalysis));

        home = LoginTest.open(LoginTest.login("ziscan1", "ziscan1pass"));
        assertOpens(ViewMREZIScanningActivity.class, click(home, R.id.btnManageMRE));
        assertOpens(ScanningAnalysisZIScanActivity.class, click(home, R.id.btnScanningAnalysis));
        // On the ZI scanning home, the today count opens the ZI scanning list with
        // todayScanningList as the array to show.
        Intent today = click(home, R.id.txtScanningToday);
        assertOpens(ScanningDataZiScanningActivity.class, today);
        assertEquals("todayScanningList", today.getStringExtra("show"));
    }

    @Test
    public void aNewerVersionInTheStoreShowsTheUpdateDialog() throws Exception {
        Intent home = LoginTest.login("ziscan1", "ziscan1pass");
        // Makes the store report 9.0, which the test treats as newer than the installed app; the
        // finally block clears it so later tests see no update even if open throws.
        AppUpdaterUtils.setLatestVersion("9.0");
        try {
            LoginTest.open(home);
        } finally {
            AppUpdaterUtils.setLatestVersion(null);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        // The dialog must not be cancelable, so back cannot dismiss the update prompt.
        assertEquals(false, shadowOf(dialog).isCancelable());
        TextView message = dialog.findViewById(android.R.id.message);
        // Checks only the start of the message, which has to name the version from the store.
        assertEquals(true, message.getText().toString().startsWith("Update 9.0 is available"));
    }
}
