/*
 * Drives the add-booking screen against the booking server in Robolectric, with one test per flow:
 * a full successful booking, a cancel that reschedules the visit, refused input, and filling the
 * address from a location fix. setUp starts the server, logs in as mre1, grants the permissions,
 * registers the Picasso and media providers, makes AsyncTasks run inline, and only then builds the
 * activity, so the spinners load their lists during setup(). The tests act through Ui, check the
 * banners, field errors, dialogs and toasts the screen shows, and then read the saved record back
 * from the server with Ui.stored.
 */
package com.zennolia.add_booking;

import static com.zennolia.Ui.banner;
import static com.zennolia.Ui.click;
import static com.zennolia.Ui.dialog;
import static com.zennolia.Ui.idleFor;
import static com.zennolia.Ui.message;
import static com.zennolia.Ui.otp;
import static com.zennolia.Ui.select;
import static com.zennolia.Ui.stored;
import static com.zennolia.Ui.tick;
import static com.zennolia.Ui.type;
import static com.zennolia.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.zennolia.Backend;
import com.zennolia.R;
import com.zennolia.Ui;
import com.zennolia.booking_form.BookingFormActivity;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The Config swaps every Geocoder for AnsweringGeocoder, so any screen that makes its own Geocoder
 * gets the answer a test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddBookingActivityTest.AnsweringGeocoder.class)
public class AddBookingActivityTest {

    /** The geocoder's answer: the forms make their own Geocoder, so the answer is shared. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Starts empty and stays set to whatever a test last assigned until it is reassigned.
         */
        public static List<Address> answer = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns the same list whatever the coordinates or maxResults.
            return answer;
        }
    }

    /**
     * The host's media provider. For an app that targets API 29 the platform has it scan the
     * camera's output file and hands the camera the Uri it answers: here the file's own Uri (a
     * device answers a content Uri for the same file).
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * Reads arg as a file path and answers with that file's Uri under EXTRA_STREAM, whatever
         * the method name.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        /**
         * This and the remaining operations answer null or zero; the camera flow here needs only
         * call.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Rebuilt by setUp before each test, so no test sees another's form state.
     */
    private AddBookingActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Logging in before the activity is built matters because setup() runs onCreate, and the
        // area list is already filled when addBooking first reads it.
        Backend.login("mre1", "mre1pass");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The authority is the app's package followed by Picasso's provider suffix, so Picasso can
        // find a context when the photo is loaded.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zennolia.com.squareup.picasso");
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the photo and address tasks run at once
        a = Robolectric.buildActivity(AddBookingActivity.class).setup().get();
        Backend.settle();
    }

    private void expectBanner(String text) {
        // The banner count is taken before the submit so the check can demand exactly one new
        // child of the decor view.
        int shown = ((ViewGroup) a.getWindow().getDecorView()).getChildCount();
        click(a, R.id.btnSubmit);
        // Fails both when submit adds no banner and when it adds more than one.
        assertEquals(shown + 1, ((ViewGroup) a.getWindow().getDecorView()).getChildCount());
        assertEquals(text, banner(a));
    }

    private void expectError(int id, String error) {
        EditText field = a.findViewById(id);
        // Clearing the error first stops a stale error from an earlier submit from passing the
        // check.
        field.setError(null);
        click(a, R.id.btnSubmit);
        // String.valueOf turns a missing error into "null", so the failure message stays readable.
        assertEquals(error, String.valueOf(field.getError()));
    }

    private void check(int radioGroup, int index) {
        // Clicks the index-th button of the group; in addBooking, gender index 1 is stored as
        // "Female" and rooms index 2 as "3".
        click(((RadioGroup) a.findViewById(radioGroup)).getChildAt(index));
    }

    /** Fills every field that both submit and cancel check. */
    private void fillForm() {
        // The area is picked before the sub area because the sub-area list is only filled once an
        // area is chosen.
        select(a, R.id.spnArea, 1);
        select(a, R.id.spnSubArea, 1);
        tick(a, R.id.rvNewspaper, 1);
        type(a, R.id.edtFirstName, "Ravi");
        type(a, R.id.edtLastName, "Shah");
        check(R.id.radioGroupGender, 0);
        select(a, R.id.spnAgeGroup, 2);
        type(a, R.id.edtMobileNo, "9876543210");
        type(a, R.id.edtHouseNo, "A-5");
        type(a, R.id.edtSociety, "Sun Park");
        type(a, R.id.edtFullAddress, "Vijay Cross Road");
        type(a, R.id.edtPincode, "380009");
        check(R.id.radioGroupRooms, 2);
        select(a, R.id.spnScheme, 1);
    }

    /** Answers the camera intent as the camera app would: an image at EXTRA_OUTPUT, RESULT_OK. */
    private void takePhoto() throws Exception {
        click(a, R.id.btnAddPic);
        // The app must have started an image-capture intent for a result; its EXTRA_OUTPUT Uri
        // names where the camera writes.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 1200x900 JPEG stands in for the camera's picture; the later 600x450 check is exactly
        // half of each side.
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ImageView photo = a.findViewById(R.id.imgUserPic);
        // Waits for the image to appear, up to Ui.waitFor's ten-second limit, since loading ends
        // on the main looper after a delay.
        waitFor(() -> photo.getDrawable() != null);
        String sizes = "";
        // Every file in the output folder is read and listed, so the scaled copy is found whatever
        // its name.
        for (File file : new File(output.getPath()).getParentFile().listFiles()) {
            BufferedImage image = ImageIO.read(file);
            sizes += image.getWidth() + "x" + image.getHeight() + " ";
        }
        assertTrue(sizes, sizes.contains("600x450")); // the image the app scaled and uploaded
    }

    @Test
    public void addBooking() throws Exception {
        Spinner area = a.findViewById(R.id.spnArea);
        assertEquals("Navrangpura (Ahmedabad West)", area.getItemAtPosition(1).toString());
        // Three scheme entries and six cancel reasons are loaded by the time setup() returns.
        assertEquals(3, ((Spinner) a.findViewById(R.id.spnScheme)).getCount());
        assertEquals(6, ((Spinner) a.findViewById(R.id.spnCancelReason)).getCount());

        expectBanner("Select area");
        select(a, R.id.spnArea, 1);
        assertEquals("Vijay Cross Road", ((Spinner) a.findViewById(R.id.spnSubArea)).getItemAtPosition(1).toString());
        expectBanner("Select sub area");
        select(a, R.id.spnSubArea, 1);
        click(a, R.id.cbHawker);
        // Ticking the hawker box fills the hawker spinner and mobile number from the chosen sub
        // area.
        assertEquals("Ramesh News Agency", ((Spinner) a.findViewById(R.id.spnHawker)).getSelectedItem().toString());
        assertEquals("9820000101", ((EditText) a.findViewById(R.id.edtHawkerMobileNo)).getText().toString());
        expectBanner("Select newspaper");
        tick(a, R.id.rvNewspaper, 7); // No Newspaper
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNoNewspaper).getVisibility());
        // Choosing No Newspaper adds two checks: first the duration, then a tick in the list of
        // papers that were stopped.
        expectBanner("Select no newspaper duration");
        select(a, R.id.spnNewspaperDuration, 1);
        expectBanner("Select newspaper");
        tick(a, R.id.rvNoNewspaper, 0); // stopped taking Sandesh
        expectError(R.id.edtFirstName, "Enter first name");
        type(a, R.id.edtFirstName, "Ravi");
        expectError(R.id.edtLastName, "Enter last name");
        type(a, R.id.edtLastName, "Shah");
        expectBanner("Select gender");
        check(R.id.radioGroupGender, 1);
        expectBanner("Select age");
        select(a, R.id.spnAgeGroup, 2);
        expectError(R.id.edtMobileNo, "Enter mobile number");
        type(a, R.id.edtMobileNo, "98765");
        expectError(R.id.edtMobileNo, "Enter valid mobile number");
        type(a, R.id.edtMobileNo, "5876543210");
        expectError(R.id.edtMobileNo, "Enter valid mobile number");
        type(a, R.id.edtMobileNo, "9876543210");
        expectError(R.id.edtHouseNo, "Enter house/flat no");
        type(a, R.id.edtHouseNo, "A-5");
        expectError(R.id.edtSociety, "Enter society name");
        type(a, R.id.edtSociety, "Sun Park");
        expectError(R.id.edtFullAddress, "Enter full address");
        type(a, R.id.edtFullAddress, "Vijay Cross Road");
        expectError(R.id.edtPincode, "Enter pincode");
        // Four digits are refused as a pincode; the six-digit 380009 is accepted.
        type(a, R.id.edtPincode, "3800");
        expectError(R.id.edtPincode, "Enter valid pincode");
        type(a, R.id.edtPincode, "380009");
        expectBanner("Select room");
        check(R.id.radioGroupRooms, 2);
        expectBanner("Select scheme");
        select(a, R.id.spnScheme, 1);
        expectError(R.id.edtFormNo, "Enter form no");
        type(a, R.id.edtFormNo, "1004");
        // "Enter OTP" moves the focus to the OTP field, which has the server check the form number.
        expectError(R.id.edtOTP, "Enter OTP");
        assertEquals("Form number 1004 is valid", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtOTP, "123456");
        // An OTP typed before one is requested is refused with "Request OTP".
        expectError(R.id.edtOTP, "Request OTP");

        String otp = otp(a);
        // After a second, the request button is hidden and the countdown is shown.
        idleFor(1000);
        assertEquals(View.GONE, a.findViewById(R.id.btnOTP).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.easyCountDown).getVisibility());
        type(a, R.id.edtOTP, otp);
        expectBanner("Capture image");

        takePhoto();
        click(a, R.id.btnSubmit);
        assertEquals("Booking added, form 1004", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        JsonObject booking = stored("mre1", "todayBooking", "FormNumber", "1004");
        assertEquals("Ravi Shah", booking.get("NameofReader").getAsString());
        assertEquals("Female", booking.get("Gender").getAsString());
        assertEquals("3", booking.get("TotalRoom").getAsString());
        assertEquals("101", booking.get("Hawker_Id").getAsString());
        assertEquals("1", booking.get("NP").getAsString());
        assertEquals("Less than 6 months", booking.get("CloseDuration").getAsString());
        assertEquals("1", booking.get("Closed_SD").getAsString());
        assertTrue(booking.get("image").getAsString().startsWith("IMG_"));
    }

    @Test
    public void cancelBookingForLater() throws Exception {
        fillForm();
        click(a, R.id.btnDOB);
        // Dismissing the date picker leaves 01-01-1980, which is stored as 1980-01-01T00:00:00.
        click(dialog().findViewById(R.id.btnDismissDate));
        assertEquals("01-01-1980", ((TextView) a.findViewById(R.id.txtDOB)).getText().toString());

        click(a, R.id.btnCancel);
        assertEquals("Are you sure you want to cancel this booking?", message());
        click(((AlertDialog) dialog()).getButton(Dialog.BUTTON_POSITIVE));
        // Confirming the cancel hides submit, and the latest dialog is now the reasons dialog.
        assertEquals(View.GONE, a.findViewById(R.id.btnSubmit).getVisibility());
        Dialog reasons = dialog();
        // Spinner position 4 is stored as CancelReason "4".
        select(reasons.getWindow().getDecorView(), R.id.spnCancelReason, 4); // Come later
        // Choosing "Come later" opens a date picker, which is now the latest dialog, so dialog()
        // returns it rather than the reasons dialog.
        click(dialog().findViewById(R.id.btnDismissDate)); // the come-later date, today
        String today = SharedObjects.getTodaysDate(AppConstants.DATE_FORMAT);
        assertEquals(today, ((TextView) reasons.findViewById(R.id.txtComeLaterDate)).getText().toString());
        assertEquals(View.VISIBLE, reasons.findViewById(R.id.llComeLater).getVisibility());
        click(reasons.findViewById(R.id.btnCancelBooking));
        // The shown date uses DATE_FORMAT, while the toast uses DATE_FORMAT_API.
        String todayApi = SharedObjects.getTodaysDate(AppConstants.DATE_FORMAT_API);
        assertEquals("Visit rescheduled to " + todayApi, ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        JsonObject later = stored("mre1", "todayScheduleCount", "NameofReader", "Ravi Shah");
        assertEquals("4", later.get("CancelReason").getAsString());
        assertEquals("1980-01-01T00:00:00", later.get("DOB").getAsString());
    }

    @Test
    public void badBookingIsStopped() throws Exception {
        fillForm();
        // Bopal empties both the sub-area and hawker spinners, undoing the sub area that fillForm
        // chose.
        select(a, R.id.spnArea, 3); // Bopal, which has no sub areas
        assertEquals(0, ((Spinner) a.findViewById(R.id.spnSubArea)).getCount());
        assertEquals(0, ((Spinner) a.findViewById(R.id.spnHawker)).getCount());
        expectBanner("Select sub area");
        select(a, R.id.spnArea, 1);
        select(a, R.id.spnSubArea, 1);
        type(a, R.id.edtFormNo, "1001");
        String otp = otp(a);
        // Moving focus away and back gives the OTP field a fresh focus, which runs the form-number
        // check; 1001 is already used, so an alert titled "Form number" appears.
        a.findViewById(R.id.edtFirstName).requestFocus();
        a.findViewById(R.id.edtOTP).requestFocus();
        Backend.settle();
        assertEquals("Form number: Form number 1001 is already used", message());
        dialog().dismiss();

        // Adding a digit makes the OTP wrong.
        type(a, R.id.edtOTP, otp + "1");
        expectError(R.id.edtOTP, "Enter valid OTP");
        type(a, R.id.edtOTP, otp);
        // The OTP is bound to the number it was sent to, so changing the mobile number is refused.
        type(a, R.id.edtMobileNo, "9876543211");
        expectError(R.id.edtMobileNo, "Mobile number has been changed");
        type(a, R.id.edtMobileNo, "9876543210");
        // Form number 1001 stays marked invalid from the earlier check, even with the mobile
        // number restored.
        expectError(R.id.edtFormNo, "Enter valid form no");
        type(a, R.id.edtFormNo, "1004");
        a.findViewById(R.id.edtOTP).requestFocus();
        Backend.settle();
        type(a, R.id.edtFormNo, "1001"); // changed after the check, so only the server sees it
        expectBanner("Capture image");

        // Sets the private image file directly and uploads it, so the server's refusal of an empty
        // image can be tested.
        Field upload = AddBookingActivity.class.getDeclaredField("fileImageSend");
        upload.setAccessible(true);
        upload.set(a, File.createTempFile("IMG_", ".jpg")); // an empty image, which the server refuses
        a.uploadFile();
        Backend.settle();
        // After the refused upload the form still asks for an image, so a failed upload leaves
        // none attached.
        expectBanner("Capture image");

        takePhoto();
        click(a, R.id.btnSubmit);
        assertEquals("Booking: Form number 1001 is already used", message());
        // A booking the server refuses leaves the screen open.
        assertFalse(a.isFinishing());

        // After 80 seconds the countdown has ended: the OTP button is back, and the OTP entered
        // earlier is refused as expired.
        idleFor(80000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnOTP).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.easyCountDown).getVisibility());
        expectError(R.id.edtOTP, "OTP has been expired");
        assertFalse(a.isFinishing());
    }

    @Test
    public void addressFromLocation() throws Exception {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "14, Swastik Society");
        address.setAddressLine(1, "Swastik Society");
        address.setSubLocality("Navrangpura");
        address.setLocality("Ahmedabad");
        address.setAdminArea("Gujarat");
        address.setPostalCode("380009");
        address.setFeatureName("14");
        AnsweringGeocoder.answer = Collections.singletonList(address);
        Location fix = new Location("fused");
        fix.setLatitude(23.03);
        fix.setLongitude(72.56);

        a.onLocationChanged(fix);
        BookingFormActivity form = Ui.openForm("todayAssignCount", 0);
        form.onLocationChanged(fix);
        for (Activity screen : new Activity[]{a, form}) {
            // Clearing the pincode first means the asserted value can only come from the tap.
            type(screen, R.id.edtPincode, "");
            click(screen, R.id.imgGetLocation);
            assertEquals("380009", ((EditText) screen.findViewById(R.id.edtPincode)).getText().toString());
            assertEquals("Swastik Society, Navrangpura, Ahmedabad, Gujarat",
                    ((EditText) screen.findViewById(R.id.edtFullAddress)).getText().toString());
        }
    }
}
