/*
 * Shows one scanning, schedule or booking list from the dashboard response, picked by the "show"
 * extra the screen is opened with. onCreate sets up the toolbar and views and stores that key.
 * onResume runs on every return to the screen and, when the network is up, fetches the dashboard
 * for the user id held by SharedObjects through RestClient. The Retrofit callback checks the
 * status, reads the array named by the key from the result object, turns every row into a
 * BookingDataBean and hands the list to setBookingDataAdapter, which shows either the list or the
 * error text. Tapping a row opens BookingFormActivity, except for three of the booking keys, and a
 * single progress dialog field spans each request.
 */
package com.zennolia.scanning_data;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zennolia.R;
import com.zennolia.bean.BookingDataBean;
import com.zennolia.booking_form.BookingFormActivity;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all screen state in plain fields: the list built by the last parse that got past the
 * result check, the adapter built from it, the key that picks the list, and the one progress
 * dialog that showProgressDialog creates and dismissProgressDialog closes. None of these fields is
 * saved across recreation; a recreated screen rebuilds everything from its intent and a fresh
 * request.
 */
public class ScanningDataActivity extends AppCompatActivity {
    /**
     * Found in initView. After each setBookingDataAdapter call exactly one of this view and
     * txtError is visible: the list when rows were parsed, the error text when none were.
     */
    RecyclerView rvScanning;
    /**
     * This class never sets the text of this view, only its visibility, so whatever it says comes
     * from the layout.
     */
    TextView txtError;
    /**
     * Replaced by a new list on every status "1" response that carries a result object, then
     * handed to a new BookingDataAdapter. If parsing throws partway, this field already holds the
     * partial new list while the screen still shows the adapter built from the earlier one.
     */
    private ArrayList<BookingDataBean> arrBookingData = new ArrayList<>();
    /**
     * Replaced by a new dialog on every showProgressDialog call. dismissProgressDialog reads it
     * without a null check, so it needs showProgressDialog to have run first, which
     * getDashboardDataList guarantees by opening the dialog before it enqueues the request.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in initView with this activity as its context. getDashboardDataList reads the user
     * id from it, so initView has to run before the first onResume, as onCreate arranges.
     */
    SharedObjects sharedObjects;
    /**
     * Names the array of the result object to show. It starts empty and takes the "show" extra in
     * onCreate. Every branch of the callback compares it with equals, while the click listener
     * compares it with equalsIgnoreCase. If the extra is absent, getStringExtra gives null, the
     * first equals call in the callback throws, and the catch shows the generic error toast.
     */
    String intentData = "";
    /**
     * Rebuilt for every non-empty list. When a later response yields no rows, the previous adapter
     * stays attached to rvScanning but is hidden along with it.
     */
    BookingDataAdapter bookingDataAdapter;
    /**
     * Installed as the support action bar in onCreate; its navigation icon is wired to
     * onBackPressed.
     */
    Toolbar toolbar;

    /**
     * Prepares everything onResume depends on. The support action bar has to be set from the
     * toolbar before getSupportActionBar is used for the up arrow and title. intentData has to be
     * stored here because onResume starts the request whose callback reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below and in initView, which can only find views
        // of the layout once it is set.
        setContentView(R.layout.activity_scanning_data);
        // Keeps the soft keyboard hidden when this window takes focus, whichever view receives
        // focus first.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works on the toolbar only because setSupportActionBar on the line above installed it as
        // the action bar. Together with the next flag it puts the up arrow in the toolbar's
        // navigation slot.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The arrow goes through onBackPressed rather than calling finish itself, so the back key
        // and the arrow share one exit path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The title comes from the "title" extra of the launching intent. When that extra is
        // missing, getStringExtra returns null and null is what setTitle receives.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        // Runs before onResume, which is the first user of sharedObjects, and before any callback
        // touches rvScanning or txtError.
        initView();
        if (getIntent() != null) {
            // For example, a launch with show set to todayBooking makes the callback read the
            // todayBooking array, and later makes row taps do nothing.
            intentData = getIntent().getStringExtra("show");
        }
    }

    /**
     * Runs after onCreate and again each time the screen comes back to the foreground, for
     * instance when BookingFormActivity closes. The list is therefore fetched fresh on every
     * return, not once per creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The check happens before any dialog or request, so an offline resume costs nothing but
        // the alert.
        if (SharedObjects.isNetworkConnected(ScanningDataActivity.this)) {
            getDashboardDataList();
        } else {
            // Offline, only this alert appears: no dialog, no request, and whatever list was shown
            // before stays exactly as it was.
            SharedObjects.showAlertDialog(ScanningDataActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));

        }

    }

    /**
     * Sends one asynchronous request and returns at once; all screen changes happen later in the
     * callback. The response carries several arrays, and only the one named by intentData is used
     * for the list.
     */
    private void getDashboardDataList() {
        // Opened before enqueue so that both onResponse and onFailure find a dialog to close.
        showProgressDialog();
        // The user id is the only argument, so every list key receives the same response and the
        // choice of list is made entirely on the device.
        RestClient.get().getDashboardList(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            // Retrofit on Android delivers this callback on the main thread, which is why it can
            // change views and show toasts directly.
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Closed before anything can throw, so the spinner goes away on every outcome
                    // of this method: error codes, the early return, a status other than "1" and
                    // exceptions.
                    dismissProgressDialog();
                    // onResponse also runs for HTTP error codes. Those fail this check and end the
                    // call with the dialog closed, no message and no change to the screen.
                    if (response.isSuccessful()) {
                        // The Gson tree is turned back into text and parsed again with org.json. A
                        // null body makes toString throw, which the catch turns into the generic
                        // toast.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Only the status text "1" counts as success. Any other value leads to the
                        // server's message toast, and a missing status key throws into the catch.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            // A success without a result object returns quietly. The dialog is
                            // already closed, arrBookingData is not replaced, and the screen keeps
                            // whatever it showed before.
                            if (!jsonObject.has(AppConstants.ResponseStatus.Result) || jsonObject.getJSONObject(AppConstants.ResponseStatus.Result) == null) {
                                return;
                            }
                            // Holds one array per list key; each branch below reads at most one of
                            // them.
                            JSONObject data = jsonObject.getJSONObject(AppConstants.ResponseStatus.Result);
                            // Replacing the list instead of clearing it leaves the old list inside
                            // the current adapter untouched. The screen keeps the old rows until
                            // setBookingDataAdapter attaches a new adapter, and keeps them for
                            // good if parsing throws first.
                            arrBookingData = new ArrayList<>();

                            // The ten key checks are separate ifs, but their values all differ, so
                            // at most one branch runs for a response. A key that matches none
                            // leaves the list empty, and txtError is shown. Example: show set to
                            // yesterdayAssignList with two rows in that array runs i = 0 and i =
                            // 1, builds a list of size 2 and makes the RecyclerView visible.
                            if (intentData.equals("yesterdayAssignList")) {
                                // org.json's getJSONArray throws when the key is absent or not an
                                // array. The catch below then shows a message and
                                // setBookingDataAdapter is never reached.
                                JSONArray arrList = data.getJSONArray("yesterdayAssignList");
                                if (arrList != null) {
                                    // An empty array skips the loop and leaves the list empty, so
                                    // the error text is shown instead of the list.
                                    if (arrList.length() > 0) {
                                        // Rows are added in array order, so arrBookingData index i
                                        // holds the server's row i.
                                        for (int i = 0; i < arrList.length(); i++) {
                                            // getJSONObject throws when an element is not an
                                            // object. One bad element ends the whole parse, and
                                            // none of the new list reaches the screen.
                                            JSONObject row = arrList.getJSONObject(i);
                                            // Every branch fills the same setters from the same
                                            // field names and differs only in the array key read.
                                            // A change to the row format therefore has to be made
                                            // in all ten loops.
                                            BookingDataBean mainData = new BookingDataBean();

                                            // getString throws when a key is missing, so every
                                            // field read below must be present in every row. A
                                            // single absent field sends the whole response to the
                                            // catch.
                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            // Reached only after all fields of the row have been
                                            // read, so the list never holds a partly filled bean.
                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Matched and read under the same name. Rows from this list open the
                            // booking form when tapped.
                            if (intentData.equals("todayAssignCount")) {
                                // Despite the name, the value read here must be an array of row
                                // objects. A plain number under this key makes getJSONArray throw,
                                // and the catch shows the generic toast.
                                JSONArray arrList = data.getJSONArray("todayAssignCount");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Read under the same name as the intent value and parsed like the
                            // branch above. Tapping one of its rows opens the booking form.
                            if (intentData.equals("allAssignCount")) {
                                JSONArray arrList = data.getJSONArray("allAssignCount");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Same key for match and read. The schedule lists are not in the click
                            // listener's exclusions, so their rows open the form.
                            if (intentData.equals("todayScheduleCount")) {
                                JSONArray arrList = data.getJSONArray("todayScheduleCount");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // The value matched here and the array key read below are not the same
                            // string. Changing either one alone leaves this list empty or sends it
                            // to the catch.
                            if (intentData.equals("tomorrowScheduleCount")) {
                                // the server spells this key "tomrrow"
                                JSONArray arrList = data.getJSONArray("tomrrowScheduleCount");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Same key for match and read. Its rows open the booking form when
                            // tapped.
                            if (intentData.equals("allScheduleCount")) {
                                JSONArray arrList = data.getJSONArray("allScheduleCount");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Parsed exactly like the other lists. In setBookingDataAdapter this
                            // key is one of the three whose rows open nothing when tapped.
                            if (intentData.equals("todayBooking")) {
                                JSONArray arrList = data.getJSONArray("todayBooking");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Same key for match and read, and excluded from the form on tap like
                            // todayBooking.
                            if (intentData.equals("allBooking")) {
                                JSONArray arrList = data.getJSONArray("allBooking");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // The intent value ends in Count while the array read is
                            // monthlyBookingList, so the two names have to be kept apart when
                            // either side changes. Its rows, like the other excluded booking keys,
                            // open nothing when tapped.
                            if (intentData.equals("monthlyBookingCount")) {
                                JSONArray arrList = data.getJSONArray("monthlyBookingList");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Matched and read under the same name. It is not one of the three
                            // values the click listener excludes, so its rows open the booking
                            // form when tapped.
                            if (intentData.equals("yesterdayBookingList")) {
                                JSONArray arrList = data.getJSONArray("yesterdayBookingList");
                                if (arrList != null) {
                                    if (arrList.length() > 0) {
                                        for (int i = 0; i < arrList.length(); i++) {
                                            JSONObject row = arrList.getJSONObject(i);
                                            BookingDataBean mainData = new BookingDataBean();

                                            mainData.setScaningID(row.getString("ScaningID"));
                                            mainData.setScaningDate(row.getString("ScaningDate"));
                                            mainData.setFirstName(row.getString("FirstName"));
                                            mainData.setLastName(row.getString("LastName"));
                                            mainData.setNameofReader(row.getString("NameofReader"));
                                            mainData.setAddress1(row.getString("Address1"));
                                            mainData.setAddress2(row.getString("Address2"));
                                            mainData.setAddress3(row.getString("Address3"));
                                            mainData.setMobileNo(row.getString("MobileNo"));
                                            mainData.setAlternate_Number(row.getString("Alternate_Number"));
                                            mainData.setPincode(row.getString("Pincode"));
                                            mainData.setArea_Id(row.getString("Area_Id"));
                                            mainData.setSubArea_Id(row.getString("SubArea_Id"));
                                            mainData.setGender(row.getString("Gender"));
                                            mainData.setDOB(row.getString("DOB"));
                                            mainData.setAnniversaryDate(row.getString("AnniversaryDate"));
                                            mainData.setAgeGroup(row.getString("AgeGroup"));
                                            mainData.setNP(row.getString("NP"));
                                            mainData.setSD(row.getString("SD"));
                                            mainData.setGS(row.getString("GS"));
                                            mainData.setDB(row.getString("DB"));
                                            mainData.setAK(row.getString("AK"));
                                            mainData.setNGS(row.getString("NGS"));
                                            mainData.setKM(row.getString("KM"));
                                            mainData.setOT(row.getString("OT"));
                                            mainData.setTown_Id(row.getString("Town_Id"));
                                            mainData.setUnit_Id(row.getString("Unit_Id"));
                                            mainData.setNoOfRoom(row.getString("NoOfRoom"));
                                            mainData.setMREUser_ID(row.getString("MREUser_ID"));
                                            mainData.setZIUser_ID(row.getString("ZIUser_ID"));
                                            mainData.setHawker_Id(row.getString("Hawker_Id"));
                                            mainData.setCreateDate(row.getString("CreateDate"));
                                            mainData.setScaningStatus(row.getString("ScaningStatus"));
                                            mainData.setTotalRoom(row.getString("TotalRoom"));
                                            mainData.setBMREUser_ID(row.getString("BMREUser_ID"));
                                            mainData.setBallocateDate(row.getString("BallocateDate"));
                                            mainData.setBranchUser_ID(row.getString("BranchUser_ID"));
                                            mainData.setBookingvisitDate(row.getString("BookingvisitDate"));
                                            mainData.setVisitDate(row.getString("VisitDate"));
                                            mainData.setCancelReason(row.getString("CancelReason"));
                                            mainData.setScheme_Id(row.getString("Scheme_Id"));
                                            mainData.setFormNumber(row.getString("FormNumber"));
                                            mainData.setComeLaterDate(row.getString("ComeLaterDate"));
                                            mainData.setBranchCopyStatus(row.getString("BranchCopyStatus"));
                                            mainData.setBranchUpdateBy(row.getString("BranchUpdateBy"));
                                            mainData.setBranchUpdateDate(row.getString("BranchUpdateDate"));
                                            mainData.setBranchUpdateIP(row.getString("BranchUpdateIP"));
                                            mainData.setTellecallingBy(row.getString("TellecallingBy"));
                                            mainData.setTellecallingDate(row.getString("TellecallingDate"));
                                            mainData.setTellecallingIP(row.getString("TellecallingIP"));
                                            mainData.setBranch_Id(row.getString("Branch_Id"));

                                            arrBookingData.add(mainData);

                                        }
                                    }
                                }
                            }
                            // Called once after whichever branch ran, even with an empty list, so
                            // an unknown key and an empty array both end in the error view.
                            setBookingDataAdapter();

                        } else {
                            // The server's Message text is shown as it stands. A missing Message
                            // key throws here, and the user sees the generic text instead.
                            Toast.makeText(ScanningDataActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();

                        }

                    }
                } catch (Exception e) {
                    // Any parse error ends up here. The user sees a message, and the old list
                    // stays visible.
                    e.printStackTrace();
                    // The dialog is already closed at this point, because dismissProgressDialog
                    // runs at the top of the try before anything that can throw.
                    Toast.makeText(ScanningDataActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                }
            }

            // Retrofit calls this for network errors and for responses it could not convert, not
            // for HTTP error codes. The list on screen is left unchanged, and no retry happens
            // until the next onResume.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(ScanningDataActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads arrBookingData as the callback left it and switches the screen between the list and
     * txtError. A new adapter is built on every non-empty call, so the click listener is attached
     * again each time, to the new adapter.
     */
    private void setBookingDataAdapter() {
        if (arrBookingData.size() > 0) {
            // Later responses build a new list object, so the next request does not change the
            // data this adapter was given.
            bookingDataAdapter = new BookingDataAdapter(arrBookingData, this);
            rvScanning.setAdapter(bookingDataAdapter);
            rvScanning.setVisibility(View.VISIBLE);
            txtError.setVisibility(View.GONE);
            // The listener receives the tapped row's position and bean; only the bean is used.
            bookingDataAdapter.setOnItemClickListener(new BookingDataAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int pos, BookingDataBean bookingDataBean) {
                    // booking lists open no form
                    if (!intentData.equalsIgnoreCase("monthlyBookingCount") && !intentData.equalsIgnoreCase("todayBooking") && !intentData.equalsIgnoreCase("allBooking")) {
                        // The tapped bean travels to BookingFormActivity as an extra under
                        // AppConstants.INTENT. When the form closes, onResume here fetches the
                        // list again.
                        startActivity(new Intent(ScanningDataActivity.this, BookingFormActivity.class).putExtra(AppConstants.INTENT, bookingDataBean));
                    }


                }
            });
        } else {
            // Empty list: the old adapter, if any, stays attached but is hidden with the
            // RecyclerView.
            rvScanning.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Finds the two views and creates sharedObjects. onCreate calls it after setContentView, which
     * must come first for findViewById to return these views.
     */
    private void initView() {
        sharedObjects = new SharedObjects(ScanningDataActivity.this);
        rvScanning = findViewById(R.id.rvScanning);
        txtError = findViewById(R.id.txtError);
    }


    /**
     * Both the back key and the toolbar arrow end here, and the activity is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Builds a new spinner dialog on each call and stores it in the field, so
     * dismissProgressDialog closes only the most recent one. Because it is cancelable, the user
     * can close it with back while the request keeps running, and the callback still updates the
     * screen when it arrives.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(ScanningDataActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * Closes the dialog only while it is showing, so a call after the user has cancelled it does
     * nothing. The field is read without a null check, so showProgressDialog must have run before.
     */
    public void dismissProgressDialog() {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
