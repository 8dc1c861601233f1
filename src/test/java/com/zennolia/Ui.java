package com.zennolia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennolia.booking_form.BookingFormActivity;
import com.zennolia.retrofit.RestClient;
import com.zennolia.scanning_data.ScanningDataActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test support: drives the booking screens as a person would and reads what they show. */
public final class Ui {
    private Ui() {
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        // Each action ends with a settle, so posted work and server answers have arrived before
        // the test reads the screen.
        view.performClick();
        Backend.settle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void select(View root, int id, int position) {
        ((Spinner) root.findViewById(id)).setSelection(position);
        Backend.settle();
    }

    public static void select(Activity a, int id, int position) {
        select(a.getWindow().getDecorView(), id, position);
    }

    public static View row(Activity a, int recyclerId, int position) {
        // The row must already be laid out; otherwise no view holder exists and this throws.
        return ((RecyclerView) a.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Ticks the checkbox of a newspaper row. */
    public static void tick(Activity a, int recyclerId, int position) {
        click(row(a, recyclerId, position).findViewById(R.id.cbSelection));
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Backend.settle();
    }

    /**
     * Runs the main looper, with the clock going on, until the condition holds: work on other
     * threads posts back to it, some of it after a delay (Picasso's dispatcher batches its results).
     */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is ten seconds of wall-clock time, while each round moves the looper clock on
        // by 50 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idleFor(50);
        }
        // The condition is checked once more so that a timeout fails the test instead of falling
        // through.
        assertTrue(condition.getAsBoolean());
        Backend.settle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The title and message of the latest alert dialog, as "title: message" when it has a title. */
    public static String message() {
        TextView title = dialog().findViewById(R.id.alertTitle);
        String text = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        // With an empty or missing title only the message is returned, e.g. "Form number: Form
        // number 1001 is already used" when both are present.
        return title == null || title.getText().length() == 0 ? text : title.getText() + ": " + text;
    }

    /** The text of the newest Alerter banner on the activity, or null when none is shown. */
    public static String banner(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // A banner is added as the decor view's last child. Any other last child means no banner
        // is shown.
        View last = decor.getChildAt(decor.getChildCount() - 1);
        if (last instanceof LinearLayout && ((LinearLayout) last).getChildAt(1) instanceof TextView) {
            return ((TextView) ((LinearLayout) last).getChildAt(1)).getText().toString();
        }
        return null;
    }

    /** Asks for an OTP with the form's button and reads it from the message the app shows. */
    public static String otp(Activity a) {
        click(a, R.id.btnOTP);
        // The message must contain "OTP <digits> sent", or the assertion fails.
        Matcher m = Pattern.compile("OTP (\\d+) sent").matcher(message());
        assertTrue(m.find());
        dialog().dismiss();
        return m.group(1);
    }

    /** Opens a booking list of the logged-in user as the dashboard does. */
    public static ScanningDataActivity openList(String show, String title) {
        Intent intent = new Intent().putExtra("show", show).putExtra("title", title);
        // An explicit component makes the intent resolve to the list screen, as the dashboard's
        // own intent does.
        ScanningDataActivity list = Robolectric.buildActivity(ScanningDataActivity.class,
                intent.setClassName("com.zennolia", ScanningDataActivity.class.getName())).setup().get();
        Backend.settle();
        return list;
    }

    /** Taps a row of a booking list and opens the booking form it starts. */
    public static BookingFormActivity openForm(String show, int position) {
        ScanningDataActivity list = openList(show, show);
        click(row(list, R.id.rvScanning, position));
        // The tap only records the started intent, so the form is built from that intent here.
        Intent form = shadowOf(list).getNextStartedActivity();
        BookingFormActivity activity = Robolectric.buildActivity(BookingFormActivity.class, form).setup().get();
        Backend.settle();
        idleFor(1000); // the form picks the record's sub area a second after the sub areas load
        return activity;
    }

    /** A record of the user's dashboard list, as the server now has it; null when not listed. */
    public static JsonObject stored(String user, String list, String key, String value) throws IOException {
        // This is a blocking call. The named list must exist under "Result", and every record must
        // have the key, or this throws.
        JsonElement answer = RestClient.get().getDashboardList(user).execute().body();
        for (JsonElement e : answer.getAsJsonObject().getAsJsonObject("Result").getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
