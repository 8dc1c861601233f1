package com.zennolia.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Keys, formats and values shared by every screen.
 */
public class AppConstants {

    // Preference keys and the login states stored under STATUS
    public static final String STATUS = "status";
    public static final String STATUS_LOGIN = "login";
    public static final String STATUS_LOGOUT = "logout";
    public static final String USER_INFO = "user_info";

    // Extra that carries a record to the next screen
    public static final String INTENT = "intent_data";

    public static final String IMAGE_DIRECTORY_NAME = "Zennolia";

    // Dates as the date pickers write them, as the app sends them and as the server returns them
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    public static final String DATE_FORMAT_API = "yyyy-MM-dd";
    /**
     * SimpleDateFormat.parse(String) reads a leading match only. Anything after the seconds, such
     * as a fraction, is ignored.
     */
    public static final String DATE_API = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Keys of every server response.
     */
    public static class ResponseStatus {
        /**
         * JSONObject lookups are case-sensitive, so these must match the server's keys exactly.
         */
        public static final String Status = "Status";
        public static final String Message = "Message";
        public static final String Result = "Result";
    }

    /**
     * User_Type values of the stored login; any other value is an MRE booking user.
     */
    public static class UserType {
        public static final String ZI_BOOKING = "ZI";
        public static final String ZI_SCANNING = "ZI Scanner";
        public static final String MRE_Scanner = "MRE Scanner";
    }

    /**
     * Returns a bitmap rotated clockwise by angle degrees, with filtering. At 90 or 270, width and
     * height swap, so 400x300 becomes 300x400. At 0 the result may be the source object itself.
     */
    public static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
