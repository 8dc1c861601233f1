/*
 * Robolectric tests for SharedObjects. A login stored as JSON under USER_INFO is read back through
 * a new instance and then removed, and convertDateFormat is checked between the app's date
 * formats.
 */
package com.zennolia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zennolia.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedObjectsTest {

    @Test
    public void storedLoginIsReadBack() {
        SharedObjects sharedObjects = new SharedObjects(RuntimeEnvironment.getApplication());
        // A new application has no stored login, so getUserInfo returns null.
        assertNull(sharedObjects.getUserInfo());

        // Result is an inner class, so it is created through a LoginBean instance.
        LoginBean.Result user = new LoginBean().new Result();
        user.setUser_ID("mre1");
        user.setBranchID("7");
        user.setUser_Type(AppConstants.UserType.MRE_Scanner);
        sharedObjects.setPreference(AppConstants.USER_INFO, new Gson().toJson(user));

        // A second instance reads the values, which shows they come from the stored preference and
        // not from the first object.
        SharedObjects readAgain = new SharedObjects(RuntimeEnvironment.getApplication());
        assertEquals("mre1", readAgain.getUserId());
        assertEquals("7", readAgain.getBranchId());
        assertEquals(AppConstants.UserType.MRE_Scanner, readAgain.getUserType());

        readAgain.removeSinglePreference(AppConstants.USER_INFO);
        // Removing the preference through one instance clears the login for the other as well.
        assertNull(sharedObjects.getUserInfo());
    }

    @Test
    public void datesAreConvertedBetweenFormats() {
        // Day-month-year becomes year-month-day in the API format.
        assertEquals("1980-03-05", SharedObjects.convertDateFormat("05-03-1980", AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        // An API timestamp with a time part comes back as a date only.
        assertEquals("12-12-2026", SharedObjects.convertDateFormat("2026-12-12T10:30:00", AppConstants.DATE_API, AppConstants.DATE_FORMAT));
        // Input that does not parse gives an empty string instead of throwing.
        assertEquals("", SharedObjects.convertDateFormat("not a date", AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
    }
}
