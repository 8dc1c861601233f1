package com.zennolia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennolia.bean.LoginBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import bookingserver.BookingServer;

/**
 * Test support: a fresh booking server stand-in per test, a stored login, and waiting for the
 * app's requests to come back.
 */
public final class Backend {
    /**
     * Static so start() can stop the server that the previous test left running.
     */
    private static BookingServer server;

    private Backend() {
    }

    /** Starts a fresh server from the seed and points the app at it. */
    public static void start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = BookingServer.start(0);
        // Read after start, so the app follows whatever address this server got.
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    /** Stops the server, so that the app's requests to it fail. */
    public static void stop() {
        // Call only after start(). Otherwise server is null.
        server.stop();
        server = null;
    }

    /** Logs in through the server and stores the user as the login screen does. */
    public static LoginBean.Result login(String userId, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("User_ID", userId);
        body.addProperty("Password", password);
        JsonElement answer = RestClient.get().login(body).execute().body();
        LoginBean bean = new Gson().fromJson(answer, LoginBean.class);
        SharedObjects sharedObjects = new SharedObjects(RuntimeEnvironment.getApplication());
        // The same keys the app reads: USER_INFO holds the JSON that getUserInfo parses, and
        // STATUS holds the login state.
        sharedObjects.setPreference(AppConstants.USER_INFO, new Gson().toJson(bean.getResult()));
        sharedObjects.setPreference(AppConstants.STATUS, AppConstants.STATUS_LOGIN);
        return bean.getResult();
    }

    /**
     * Runs the main looper until no request is in flight and no callback is waiting. OkHttp names
     * the thread that runs a call "OkHttp <url>" while the call runs.
     */
    public static void settle() {
        // Capped at 10 seconds, so a request that never ends makes this return instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Three quiet passes in a row, about 30 ms, are required. A callback can start another
        // request, and a single check could land in the gap between the two.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = inFlight() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean inFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only http URLs match this prefix. A call to an https URL isn't counted.
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }
}
