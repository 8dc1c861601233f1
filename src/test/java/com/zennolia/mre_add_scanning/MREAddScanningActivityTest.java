/*
 * Robolectric tests for the screen where a scanner records a household: area, sub area, hawker,
 * newspapers, reader details, then submit. setUp logs in as scan1, grants fine location and builds
 * the activity once, so every helper works on that one instance. select and click settle the
 * Backend after each action, because choosing an area or sub area changes the lists below it. The
 * tests cover a full submit that then appears in MREScanningDataActivity's list, the banners and
 * field errors that stop a bad form, and the location button filling the address through the
 * AnsweringGeocoder shadow set in the class config.
 */
package com.zennolia.mre_add_scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.Backend;
import com.zennolia.R;
import com.zennolia.add_booking.AddBookingActivityTest.AnsweringGeocoder;
import com.zennolia.mre_scanning_data.MREScanningDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnsweringGeocoder.class)
public class MREAddScanningActivityTest {

    private MREAddScanningActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("scan1", "scan1pass");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(MREAddScanningActivity.class).setup().get();
        Backend.settle();
    }

    /**
     * Generic, so callers get the view type they assign to without a cast.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Settles after the selection, since choosing an area or sub area reloads the spinners that
     * depend on it.
     */
    private void select(int spinnerId, int position) {
        ((Spinner) view(spinnerId)).setSelection(position);
        Backend.settle();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Returns the checkbox of the newspaper row at the given position, which must be laid out.
     */
    private CheckBox paper(int position) {
        RecyclerView rv = view(R.id.rvNewspaper);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbSelection);
    }

    private void click(View v) {
        v.performClick();
        Backend.settle();
    }

    /** The text of the Alerter banner, the last view added to the decor view. */
    private String banner() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup banner = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        // Takes the banner's last child as its message TextView. A banner laid out another way
        // would make this cast fail.
        return ((TextView) banner.getChildAt(banner.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void completeFormIsStoredAndListed() {
        Spinner area = view(R.id.spnArea);
        // Every test leaves position 0 alone, and submitting with nothing chosen reports "Select
        // area", so real areas start at position 1.
        assertEquals(4, area.getCount());
        assertEquals("Navrangpura (Ahmedabad West)", area.getItemAtPosition(1).toString());
        select(R.id.spnArea, 1);
        Spinner subArea = view(R.id.spnSubArea);
        assertEquals(3, subArea.getCount());
        select(R.id.spnSubArea, 1);
        // Hawker details stay hidden until the hawker box is ticked.
        assertEquals(View.GONE, view(R.id.llHawkerDetails).getVisibility());
        click(view(R.id.cbHawker));
        assertEquals(View.VISIBLE, view(R.id.llHawkerDetails).getVisibility());
        Spinner hawker = view(R.id.spnHawker);
        assertEquals("Jay Ambe Paper Stall", hawker.getItemAtPosition(1).toString());
        select(R.id.spnHawker, 1);
        // Choosing a hawker fills in that hawker's mobile number.
        assertEquals("9820000102", ((EditText) view(R.id.edtHawkerMobileNo)).getText().toString());

        // There are eight newspaper rows, and the last one, No Newspaper, rules out the others.
        assertEquals(8, ((RecyclerView) view(R.id.rvNewspaper)).getAdapter().getItemCount());
        click(paper(0));
        assertEquals("No Newspaper", paper(7).getText().toString());
        // Ticking No Newspaper clears and disables the paper ticked before it.
        click(paper(7));
        assertFalse(paper(0).isChecked());
        assertFalse(paper(0).isEnabled());

        type(R.id.edtReaderName, "Rita Shah");
        click(view(R.id.radioFemale));
        select(R.id.spnAgeGroup, 2);
        click(view(R.id.btnDOB));
        Dialog date = ShadowDialog.getLatestDialog();
        // Dismissing the date dialog without changing it keeps the picker's starting date,
        // 01-01-1980.
        click(date.findViewById(R.id.btnDismissDate));
        assertEquals("01-01-1980", ((TextView) view(R.id.txtDOB)).getText().toString());
        type(R.id.edtMobileNo, "9876543210");
        type(R.id.edtHouseNo, "A-5");
        type(R.id.edtSociety, "Shanti Kunj");
        type(R.id.edtFullAddress, "Vijay Cross Road, Navrangpura");
        type(R.id.edtPincode, "380009");
        click(view(R.id.radio3));
        // With every field filled, submit finishes the activity with a toast.
        click(view(R.id.btnSubmit));

        assertTrue(activity.isFinishing());
        assertEquals("Scanning added", ShadowToast.getTextOfLatestToast());

        // Opens the scanner's own list in a new activity to check that the new scanning is listed.
        MREScanningDataActivity list = Robolectric.buildActivity(MREScanningDataActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = list.findViewById(R.id.rvScanning);
        View row = null;
        // The loop stops at the matching row. If no laid-out row matches,
        // findViewHolderForAdapterPosition returns null and the loop throws.
        for (int i = 0; row == null; i++) { // newest first: the seed's scannings of today may be later in the day
            View at = rv.findViewHolderForAdapterPosition(i).itemView;
            row = "Rita Shah".equals(((TextView) at.findViewById(R.id.txtName)).getText().toString()) ? at : null;
        }
        // The address joins house number, society and full address with commas, then adds the
        // pincode after a hyphen.
        assertEquals("A-5, Shanti Kunj, Vijay Cross Road, Navrangpura-380009",
                ((TextView) row.findViewById(R.id.txtAddress)).getText().toString());
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.txtMobile)).getText().toString());
    }

    @Test
    public void badFormIsStopped() {
        // An empty form fails first on area, and the message appears in the banner, not as a field
        // error.
        click(view(R.id.btnSubmit));
        assertEquals("Select area", banner());
        select(R.id.spnArea, 1);
        select(R.id.spnSubArea, 1);
        select(R.id.spnArea, 3); // Bopal, which has no sub areas
        assertEquals(0, ((Spinner) view(R.id.spnSubArea)).getCount());
        // With no sub area to pick, submit fails on sub area.
        click(view(R.id.btnSubmit));
        assertEquals("Select sub area", banner());
        select(R.id.spnArea, 2);
        select(R.id.spnSubArea, 1); // Kankaria, which has a hawker
        select(R.id.spnSubArea, 2); // Jawahar Chowk, which has none
        // Changing the sub area reloads the hawker list, which is empty for this one.
        assertEquals(0, ((Spinner) view(R.id.spnHawker)).getCount());
        select(R.id.spnSubArea, 1);
        // With area, sub area and a newspaper chosen, the next submit stops at the reader name.
        click(paper(1));
        click(view(R.id.btnSubmit));
        assertEquals("Enter reader name", ((EditText) view(R.id.edtReaderName)).getError().toString());
        type(R.id.edtReaderName, "Rita Shah");
        click(view(R.id.radioMale));
        select(R.id.spnAgeGroup, 1);
        // Five digits are rejected as a mobile number.
        type(R.id.edtMobileNo, "98765");
        click(view(R.id.btnSubmit));
        assertEquals("Enter valid mobile number", ((EditText) view(R.id.edtMobileNo)).getError().toString());
        type(R.id.edtMobileNo, "5876543210");
        ((EditText) view(R.id.edtMobileNo)).setError(null);
        click(view(R.id.btnSubmit));
        assertEquals("Enter valid mobile number", ((EditText) view(R.id.edtMobileNo)).getError().toString());
        // None of the failed submits finished the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void locationButtonFillsAddress() {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "14, Swastik Society, Navrangpura, Ahmedabad");
        address.setAddressLine(1, "Swastik Society");
        address.setSubLocality("Navrangpura");
        address.setLocality("Ahmedabad");
        address.setAdminArea("Gujarat");
        address.setPostalCode("380009");
        // The geocoder shadow answers with this single address.
        AnsweringGeocoder.answer = Collections.singletonList(address);
        Location fix = new Location("fused");
        fix.setLatitude(23.03);
        fix.setLongitude(72.56);
        // The fused provider hands fixes to the activity, the LocationListener it registers.
        activity.onLocationChanged(fix);
        // ReverseGeocoding then runs on the calling thread; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // The location button turns the fix delivered above into the geocoder's answer and fills
        // the address fields from it.
        click(view(R.id.imgGetLocation));

        assertEquals("Swastik Society, Navrangpura, Ahmedabad, Gujarat",
                ((EditText) view(R.id.edtFullAddress)).getText().toString());
        assertEquals("380009", ((EditText) view(R.id.edtPincode)).getText().toString());
    }
}
