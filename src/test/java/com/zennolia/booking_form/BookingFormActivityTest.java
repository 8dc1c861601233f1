/*
 * Robolectric tests for the booking form opened from an MRE's assigned list. They use the shared
 * Ui helpers to open the form, fill fields, read the OTP and look up stored server records. One
 * test submits a prefilled booking, first against a path that answers 404 and then for real.
 * Another walks through each check that blocks a submit, and the third cancels through the confirm
 * and reason dialogs. setUp logs in as mre1 and grants fine location before any test opens its
 * form.
 */
package com.zennolia.booking_form;

import static com.zennolia.Ui.click;
import static com.zennolia.Ui.dialog;
import static com.zennolia.Ui.idleFor;
import static com.zennolia.Ui.message;
import static com.zennolia.Ui.openForm;
import static com.zennolia.Ui.otp;
import static com.zennolia.Ui.row;
import static com.zennolia.Ui.select;
import static com.zennolia.Ui.stored;
import static com.zennolia.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zennolia.Backend;
import com.zennolia.R;
import com.zennolia.retrofit.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookingFormActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("mre1", "mre1pass");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static String text(BookingFormActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static String selected(BookingFormActivity form, int id) {
        return ((Spinner) form.findViewById(id)).getSelectedItem().toString();
    }

    /**
     * Clears the field's error, clicks submit and returns whatever error the submit left on that
     * field. String.valueOf turns a missing error into the text "null", so a field that
     * unexpectedly passes fails the assert with that text.
     */
    private static String error(BookingFormActivity form, int id) {
        EditText field = form.findViewById(id);
        field.setError(null);
        click(form, R.id.btnSubmit);
        return String.valueOf(field.getError());
    }

    @Test
    public void submitBooking() throws Exception {
        // Opens row 0 of the todayAssignCount list, and the checks that follow show the form is
        // filled from that booking.
        BookingFormActivity form = openForm("todayAssignCount", 0);
        assertEquals("Kiran", text(form, R.id.edtFirstName));
        assertEquals("Parmar", text(form, R.id.edtLastName));
        assertEquals("9900000001", text(form, R.id.edtMobileNo));
        assertEquals("14-03-1982", text(form, R.id.txtDOB));
        assertEquals("380009", text(form, R.id.edtPincode));
        assertTrue(((RadioButton) form.findViewById(R.id.radioMale)).isChecked());
        assertTrue(((RadioButton) form.findViewById(R.id.radio2)).isChecked());
        assertEquals("Navrangpura (Ahmedabad West)", selected(form, R.id.spnArea));
        assertEquals("Vijay Cross Road", selected(form, R.id.spnSubArea));
        assertEquals("36-45", selected(form, R.id.spnAgeGroup));
        // Newspaper choices are prefilled as well, so the row at position 1 is already ticked.
        assertTrue(((CheckBox) row(form, R.id.rvNewspaper, 1).findViewById(R.id.cbSelection)).isChecked()); // GS

        select(form, R.id.spnScheme, 1);
        type(form, R.id.edtFormNo, "1004");
        // Kept so it can be typed into edtOTP after the form number check.
        String otp = otp(form);
        // Focusing the OTP field runs the form number check, and its toast is read once the
        // Backend settles.
        form.findViewById(R.id.edtOTP).requestFocus();
        Backend.settle();
        assertEquals("Form number 1004 is valid", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edtOTP, otp);
        String server = System.getProperty(RestClient.BASE_URL_PROPERTY);
        // The first submit goes to a path the server answers with 404. The toast and isFinishing
        // checks show that a failed submit leaves the form open for a retry.
        System.setProperty(RestClient.BASE_URL_PROPERTY, server + "gone/"); // answers 404
        click(form, R.id.btnSubmit);
        assertEquals(form.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The property is restored before the retry, so the same submit then succeeds and finishes
        // the form.
        System.setProperty(RestClient.BASE_URL_PROPERTY, server);
        click(form, R.id.btnSubmit);
        assertEquals("Booking updated, form 1004", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // After booking, the record with ScaningID 1 is found under todayBooking with the form
        // number and the GS flag, and is gone from todayAssignCount.
        JsonObject booked = stored("mre1", "todayBooking", "ScaningID", "1");
        assertEquals("1004", booked.get("FormNumber").getAsString());
        assertEquals("1", booked.get("GS").getAsString());
        assertNull(stored("mre1", "todayAssignCount", "ScaningID", "1"));
    }

    @Test
    public void badBookingIsStopped() throws Exception {
        BookingFormActivity form = openForm("todayAssignCount", 0);
        select(form, R.id.spnScheme, 1);
        type(form, R.id.edtFormNo, "1001");
        String otp = otp(form);
        // Appending a digit makes the OTP wrong.
        type(form, R.id.edtOTP, otp + "1");
        // The wrong OTP blocks submit on the OTP field. The dialog about the used form number 1001
        // was raised earlier and is dismissed before going on.
        assertEquals("Enter valid OTP", error(form, R.id.edtOTP));
        assertEquals("Form number: Form number 1001 is already used", message()); // checked on focusing the OTP
        dialog().dismiss();
        type(form, R.id.edtOTP, otp);
        type(form, R.id.edtMobileNo, "9900000099");
        // A mobile number that differs from the booked one blocks submit.
        assertEquals("Mobile number has been changed", error(form, R.id.edtMobileNo));
        type(form, R.id.edtMobileNo, "9900000001");
        // Once the mobile number is restored, form number 1001 is the field that blocks submit.
        assertEquals("Enter valid form no", error(form, R.id.edtFormNo));
        type(form, R.id.edtFormNo, "1004");
        form.findViewById(R.id.edtOTP).requestFocus();
        Backend.settle();
        type(form, R.id.edtFormNo, "1001"); // changed after the check, so only the server sees it
        // The server rejects the used number at submit and reports it in a dialog, and the form
        // stays open.
        click(form, R.id.btnSubmit);
        assertEquals("Booking: Form number 1001 is already used", message());
        assertFalse(form.isFinishing());
        // After idleFor(80000), the OTP that matched before counts as expired.
        idleFor(80000);
        assertEquals("OTP has been expired", error(form, R.id.edtOTP));
    }

    @Test
    public void cancelBooking() throws Exception {
        BookingFormActivity form = openForm("todayAssignCount", 0);
        select(form, R.id.spnScheme, 1);
        click(form, R.id.btnCancel);
        assertEquals("Are you sure you want to cancel this booking?", message());
        // Confirming the alert opens the dialog for the cancel reason.
        click(((AlertDialog) dialog()).getButton(Dialog.BUTTON_POSITIVE));
        Dialog reasons = dialog();
        // Cancelling without a reason is refused with a toast.
        click(reasons.findViewById(R.id.btnCancelBooking));
        assertEquals("Select cancel reason", ShadowToast.getTextOfLatestToast());
        select(reasons.getWindow().getDecorView(), R.id.spnCancelReason, 1); // Not interested
        click(reasons.findViewById(R.id.btnCancelBooking));
        assertEquals("Booking cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // Cancelling removes the booking from todayAssignCount.
        assertNull(stored("mre1", "todayAssignCount", "ScaningID", "1"));
    }
}
