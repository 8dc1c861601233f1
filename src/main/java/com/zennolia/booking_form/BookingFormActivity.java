/*
 * Runs one booking form. It pre-fills the form from a BookingDataBean passed in the launching
 * intent. It loads lookup lists from the server into spinners and a newspaper list, then either
 * submits or cancels the booking by sending one SubmitBookingBean through uploadBooking. The
 * spinners fill in a chain: picking an area fetches its sub-areas, and picking a sub-area fetches
 * its hawkers. Submitting needs a one-time code from getOTP, which is held in fields until a
 * countdown expires it. At the same time, a GoogleApiClient writes fused location fixes into a
 * static field that reverse geocoding and the outgoing payload both read.
 */
package com.zennolia.booking_form;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zennolia.R;
import com.zennolia.add_booking.NoNewspaperAdapter;
import com.zennolia.bean.AreaBean;
import com.zennolia.bean.BookingDataBean;
import com.zennolia.bean.CancelReasonBean;
import com.zennolia.bean.GeoAddress;
import com.zennolia.bean.HawkerBean;
import com.zennolia.bean.LoginBean;
import com.zennolia.bean.NewspaperBean;
import com.zennolia.bean.OTPBean;
import com.zennolia.bean.SchemeBean;
import com.zennolia.bean.SubAreaBean;
import com.zennolia.bean.SubmitBookingBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;
import com.tapadoo.alerter.Alerter;

import ir.samanjafari.easycountdowntimer.CountDownInterface;
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for the form's buttons and its own callback target for
 * the location client's connection events and location fixes. That is why buildGoogleApiClient and
 * startLocationUpdates pass this.
 */
public class BookingFormActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Request code used when openSettings launches the app-details screen. onActivityResult
     * matches on it to ask for the permission again after the user returns.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private ProgressBar progressBarArea, progressBarSubArea;
    private Spinner spnArea, spnSubArea, spnHawker, spnCancelReason, spnScheme;
    LinearLayout rlCancelReason, llComeLater;
    TextView txtDOB, txtAnniversary, txtComeLaterDate;
    private Button btnOTP, btnDOB, btnComeLaterDate, btnAnniversary, btnSubmit, btnCancel, btnCancelBooking;
    /**
     * The scheme, cancel-reason, area and sub-area lists hold a "Select ..." placeholder at index
     * 0 once loaded. Spinner position k then maps straight to list index k, and the real server
     * items start at index 1. The hawker and newspaper lists have no placeholder.
     */
    private ArrayList<SchemeBean.Result> arrScheme = new ArrayList<>();
    private ArrayList<NewspaperBean.Result> arrNewspaper = new ArrayList<>();
    private ArrayList<CancelReasonBean.Result> arrCancelReason = new ArrayList<>();
    private ArrayList<AreaBean.Result> arrArea = new ArrayList<>();
    private ArrayList<SubAreaBean.Result> arrSubArea = new ArrayList<>();
    private ArrayList<HawkerBean.Result> arrHawker = new ArrayList<>();
    LinearLayout llHawkerDetails, llOTP, llScheme;
    EasyCountDownTextview easyCountDown;
    SharedObjects sharedObjects;
    LoginBean.Result loginInfo;
    /**
     * Replaced in onCreate by Arrays.asList over a string-array resource. That gives a fixed-size
     * list backed by the array, so it can be indexed but not grown or shrunk.
     */
    List<String> arrAgeGroup = new ArrayList<>();
    /**
     * Defaults to "Male". It is overwritten by setData and by the gender radio listener, and
     * submitBooking and cancelBooking send it as-is.
     */
    String selectedGender = "Male";
    RadioButton radioGenderButton, radioRoomsButton;
    RadioGroup radioGroupGender, radioGroupRooms;
    RecyclerView rvNewspaper;
    NoNewspaperAdapter newspaperAdapter;
    /**
     * Created anew in showProgressDialog. dismissProgressDialog reads it without a null check, so
     * it must run only after at least one showProgressDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Deserialized from the launching intent in onCreate. setData, the adapter setters and both
     * payload builders dereference it for prefill values and for IDs that are passed through
     * unchanged.
     */
    BookingDataBean bookingDataBean;
    EditText edtFirstName, edtLastName, edtHouseNo, edtSociety, edtFullAddress, edtMobileNo, edtAltNumber, edtPincode, edtReaderName, edtFormNo, edtHawkerMobileNo, edtOTP;
    ImageView imgGetLocation, imgBack;
    CheckBox cbHawker;

    /*  Get User Location  */
    private static final int REQUEST_CHECK_SETTINGS = 2;
    /**
     * Static, so the latest fix is shared across instances of this activity and stays in memory
     * after one finishes. onLocationChanged writes it; getAddress, submitBooking and cancelBooking
     * read it.
     */
    public static Location mCurrentLocation;
    private LocationRequest mLocationRequest;
    /**
     * Desired interval between fused location updates, in milliseconds: 4000 ms means a fix
     * roughly every four seconds.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 4000;
    /**
     * Fastest interval the request accepts, derived as half the normal one: 4000 / 2 = 2000 ms.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Built lazily by buildGoogleApiClient. The null checks in onCreate and in the permission
     * callback keep a second client from being created.
     */
    private GoogleApiClient mGoogleApiClient;
    private Spinner spnAgeGroup;

    /**
     * Order matters here. initView binds views before setData writes into them, and setData runs
     * before setAgeAdapter because the age restore reads bookingDataBean. The four network
     * requests start last, and their callbacks then restore selections from the same bean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_form);
        // Keeps the soft keyboard closed when the screen opens. requestFocus later switches the
        // mode to always visible when a validation error focuses a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();

        // From Android 6.0 on, fine location is a runtime permission. The client and the settings
        // check are set up right away only if it is already granted; otherwise requestPermission
        // does the same work from its granted callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissions()) {
                if (mGoogleApiClient == null) {
                    buildGoogleApiClient();
                }
                // The settings check passes mGoogleApiClient, so the client must be built before
                // this call, which is why buildGoogleApiClient comes first on both branches.
                showLocationSettingDialog();
            } else {
                requestPermission();
            }
        } else {
            if (mGoogleApiClient == null) {
                buildGoogleApiClient();
            }
            showLocationSettingDialog();
        }

        // The booking bean comes from the AppConstants.INTENT extra. setData dereferences it with
        // no null check, so the caller has to put that extra in the intent.
        if (getIntent() != null) {
            bookingDataBean = (BookingDataBean) getIntent().getSerializableExtra(AppConstants.INTENT);
            Log.e("booking Data", new Gson().toJson(bookingDataBean));
            setData();
        }

        // The empty list made on the first line is discarded at once; the resource array supplies
        // the real age groups.
        arrAgeGroup = new ArrayList<>();
        arrAgeGroup = Arrays.asList(getResources().getStringArray(R.array.age_group));
        setAgeAdapter();
        // The four fetches run concurrently and their callbacks may arrive in any order. Each
        // callback writes only its own list and spinner, so the order does not change the result.
        if (SharedObjects.isNetworkConnected(this)) {
            getNewspapers();
            getCancelReason();
            getArea();
            getScheme();
        } else {
            SharedObjects.showAlertDialog(
                    BookingFormActivity.this, getString(R.string.err_internet_title),
                    getString(R.string.err_internet));
        }
    }

    @Override
    protected void onStart() {
        // Reconnects the client that onStop disconnected, so location updates resume when the
        // screen becomes visible again. If permission was never granted, the client is still null
        // and nothing happens.
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Starts updates only when the client exists, is connected and mLocationRequest has been
     * built. It is called from onConnected, from the SUCCESS branch of the settings check and from
     * the settings dialog's RESULT_OK, so whichever of connection and settings finishes last
     * actually starts the updates. Any exception is printed and swallowed.
     */
    protected void startLocationUpdates() {
        // Request location updates
        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && mLocationRequest != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                        mLocationRequest, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stored booking into the form. A field is filled only when its value is non-empty
     * and is not the literal text "null" in any case; otherwise the layout's default text stays.
     * Dates are converted from the API format to the display format that submitBooking later
     * parses back.
     */
    private void setData() {
        if (!TextUtils.isEmpty(bookingDataBean.getFirstName()) && !bookingDataBean.getFirstName().equalsIgnoreCase("null")) {
            edtFirstName.setText(bookingDataBean.getFirstName());
        }
        if (!TextUtils.isEmpty(bookingDataBean.getLastName()) && !bookingDataBean.getLastName().equalsIgnoreCase("null")) {
            edtLastName.setText(bookingDataBean.getLastName());
        }
        if (!TextUtils.isEmpty(bookingDataBean.getMobileNo()) && !bookingDataBean.getMobileNo().equalsIgnoreCase("null")) {
            edtMobileNo.setText(bookingDataBean.getMobileNo());
        }
        if (!TextUtils.isEmpty(bookingDataBean.getAlternate_Number()) && !bookingDataBean.getAlternate_Number().equalsIgnoreCase("null")) {
            edtAltNumber.setText(bookingDataBean.getAlternate_Number());
        }
        if (!TextUtils.isEmpty(bookingDataBean.getDOB()) && !bookingDataBean.getDOB().equalsIgnoreCase("null")) {
            txtDOB.setText(SharedObjects.convertDateFormat(bookingDataBean.getDOB(), AppConstants.DATE_API, AppConstants.DATE_FORMAT));
        }
        if (!TextUtils.isEmpty(bookingDataBean.getAnniversaryDate()) && !bookingDataBean.getAnniversaryDate().equalsIgnoreCase("null")) {
            txtAnniversary.setText(SharedObjects.convertDateFormat(bookingDataBean.getAnniversaryDate(), AppConstants.DATE_API, AppConstants.DATE_FORMAT));
        }
        if (!TextUtils.isEmpty(bookingDataBean.getAddress1()) && !bookingDataBean.getAddress1().equalsIgnoreCase("null")) {
            edtHouseNo.setText(bookingDataBean.getAddress1());
        }
        if (!TextUtils.isEmpty(bookingDataBean.getAddress2()) && !bookingDataBean.getAddress2().equalsIgnoreCase("null")) {
            edtSociety.setText(bookingDataBean.getAddress2());
        }
        if (!TextUtils.isEmpty(bookingDataBean.getAddress3()) && !bookingDataBean.getAddress3().equalsIgnoreCase("null")) {
            edtFullAddress.setText(bookingDataBean.getAddress3());
        }
        Log.e("Add : ", bookingDataBean.getAddress2() + " " + bookingDataBean.getAddress3());
        if (!TextUtils.isEmpty(bookingDataBean.getPincode()) && !bookingDataBean.getPincode().equalsIgnoreCase("null")) {
            edtPincode.setText(bookingDataBean.getPincode());
        }

        // A stored value of "male" in any case selects Male. Any other non-empty value, for
        // example "F", selects Female.
        if (!TextUtils.isEmpty(bookingDataBean.getGender()) && !bookingDataBean.getGender().equalsIgnoreCase("null")) {
            if (bookingDataBean.getGender().equalsIgnoreCase("male")) {
                selectedGender = "Male";
                radioGroupGender.check(R.id.radioMale);
            } else {
                selectedGender = "Female";
                radioGroupGender.check(R.id.radioFemale);
            }
        }

        // Values "1" to "4" map to their radio buttons, and anything else, for example "5", falls
        // through to the "4+" button. radioGroupRooms.check fires the listener from initView,
        // which then replaces selectedRoom with the button's displayed text.
        if (!TextUtils.isEmpty(bookingDataBean.getTotalRoom()) && !bookingDataBean.getTotalRoom().equalsIgnoreCase("null")) {
            if (bookingDataBean.getTotalRoom().equalsIgnoreCase("1")) {
                selectedRoom = "1";
                radioGroupRooms.check(R.id.radio1);
            } else if (bookingDataBean.getTotalRoom().equalsIgnoreCase("2")) {
                selectedRoom = "2";
                radioGroupRooms.check(R.id.radio2);
            } else if (bookingDataBean.getTotalRoom().equalsIgnoreCase("3")) {
                selectedRoom = "3";
                radioGroupRooms.check(R.id.radio3);
            } else if (bookingDataBean.getTotalRoom().equalsIgnoreCase("4")) {
                selectedRoom = "4";
                radioGroupRooms.check(R.id.radio4);
            } else {
                selectedRoom = "4+";
                radioGroupRooms.check(R.id.radioAbove4);
            }
        }
    }

    /**
     * Binds every view and wires the listeners. It must run before setData and before any network
     * callback, since those write into these views. loginInfo is read here and later dereferenced
     * for the user ID in validateFormNo and getOTP.
     */
    private void initView() {
        sharedObjects = new SharedObjects(this);
        loginInfo = sharedObjects.getUserInfo();
        imgGetLocation = findViewById(R.id.imgGetLocation);
        imgBack = findViewById(R.id.imgBack);
        btnCancelBooking = findViewById(R.id.btnCancelBooking);
        btnCancel = findViewById(R.id.btnCancel);
        btnDOB = findViewById(R.id.btnDOB);
        btnComeLaterDate = findViewById(R.id.btnComeLaterDate);
        btnAnniversary = findViewById(R.id.btnAnniversary);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnDOB.setOnClickListener(this);
        btnAnniversary.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        btnComeLaterDate.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnCancelBooking.setOnClickListener(this);
        imgGetLocation.setOnClickListener(this);

        llHawkerDetails = findViewById(R.id.llHawkerDetails);
        llOTP = findViewById(R.id.llOTP);
        llScheme = findViewById(R.id.llScheme);
        llComeLater = findViewById(R.id.llComeLater);
        rlCancelReason = findViewById(R.id.rlCancelReason);

        spnAgeGroup = findViewById(R.id.spnAgeGroup);
        spnArea = findViewById(R.id.spnArea);
        spnSubArea = findViewById(R.id.spnSubArea);
        spnHawker = findViewById(R.id.spnHawker);
        spnCancelReason = findViewById(R.id.spnCancelReason);
        spnScheme = findViewById(R.id.spnScheme);
        rvNewspaper = findViewById(R.id.rvNewspaper);
        radioGroupGender = findViewById(R.id.radioGroupGender);
        radioGroupRooms = findViewById(R.id.radioGroupRooms);
        txtDOB = findViewById(R.id.txtDOB);
        txtAnniversary = findViewById(R.id.txtAnniversary);
        txtComeLaterDate = findViewById(R.id.txtComeLaterDate);

        progressBarArea = findViewById(R.id.progressBarArea);
        progressBarSubArea = findViewById(R.id.progressBarSubArea);

        edtFormNo = findViewById(R.id.edtFormNo);
        edtReaderName = findViewById(R.id.edtReaderName);
        edtFirstName = findViewById(R.id.edtFirstName);
        edtLastName = findViewById(R.id.edtLastName);
        edtAltNumber = findViewById(R.id.edtAltNumber);
        edtMobileNo = findViewById(R.id.edtMobileNo);
        edtHouseNo = findViewById(R.id.edtHouseNo);
        edtSociety = findViewById(R.id.edtSociety);
        edtFullAddress = findViewById(R.id.edtFullAddress);
        edtPincode = findViewById(R.id.edtPincode);
        edtHawkerMobileNo = findViewById(R.id.edtHawkerMobileNo);
        // Looks up the checked button again instead of using checkedId. An id of -1 means the
        // group was cleared and leaves selectedGender as it was. A button whose text is not "Male"
        // in any case counts as Female.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find the radio button by returned id
                int radioId = radioGroupGender.getCheckedRadioButtonId();
                radioGenderButton = findViewById(radioId);
                if (radioId != -1) {
                    if (radioGenderButton.getText().toString().equalsIgnoreCase("Male")) {
                        selectedGender = "Male";
                    } else {
                        selectedGender = "Female";
                    }
                }
                Log.e("Gender ", "" + selectedGender);
            }
        });

        // The room value is the checked button's visible text, so whatever label the layout shows
        // is what gets sent as TotalRoom.
        radioGroupRooms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find the radio button by returned id
                int radioId = radioGroupRooms.getCheckedRadioButtonId();
                radioRoomsButton = findViewById(radioId);
                if (radioId != -1) {
                    selectedRoom = radioRoomsButton.getText().toString();
                }
            }
        });

        edtOTP = findViewById(R.id.edtOTP);
        btnOTP = findViewById(R.id.btnOTP);
        btnOTP.setOnClickListener(this);
        cbHawker = findViewById(R.id.cbHawker);
        cbHawker.setOnClickListener(this);

        // The form number is validated when the OTP field gains focus, which is normally after the
        // user has typed it. schemeId starts as "0", which is not empty, so this condition passes
        // even before a real scheme is picked, and "0" is then sent as the scheme.
        edtOTP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!TextUtils.isEmpty(schemeId) && !TextUtils.isEmpty(edtFormNo.getText().toString().trim())) {
                        validateFormNo(schemeId, edtFormNo.getText().toString().trim());
                    }
                }
            }
        });

        if (!TextUtils.isEmpty(loginInfo.getBookingFlag())) {
            if (loginInfo.getBookingFlag().equals("0")) {

            }
        }

        // Stopped here so it does not run until the OTP button starts it. When it finishes, otp
        // becomes "invalid" and mobile is cleared, which makes the submit checks report the code
        // as expired, and the OTP button comes back.
        easyCountDown = findViewById(R.id.easyCountDown);
        easyCountDown.stopTimer();
        easyCountDown.setOnTick(new CountDownInterface() {
            @Override
            public void onTick(long l) {
                Log.i("main activity", "onTick");
            }

            @Override
            public void onFinish() {
                Log.i("main activity", "onFinish");
                otp = "invalid";
                mobile = "";
                easyCountDown.setVisibility(View.GONE);
                btnOTP.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Set only by validateFormNo's response. The submit path refuses to send while this is false,
     * so a form number has to pass server validation at least once first.
     */
    boolean isFormValid = false;
    /**
     * Holds the chosen scheme's ID, with "0" meaning none. It is written by the scheme spinner
     * listener and the prefill loop in setSchemeAdapter, and reset to "0" when the scheme request
     * fails.
     */
    String schemeId = "0";

    /**
     * A status of "1" marks the form valid and shows the server message as a toast. Any other
     * status marks it invalid and shows the message in a dialog. A non-2xx response or a transport
     * failure leaves isFormValid unchanged.
     */
    private void validateFormNo(String schemeId, String formno) {
        RestClient.get().validateForm(loginInfo.getUser_ID(), schemeId, formno).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            isFormValid = true;
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        } else {
                            isFormValid = false;
                            SharedObjects.showAlertDialog(
                                    BookingFormActivity.this, "Form number",
                                    jsonObject.getString(AppConstants.ResponseStatus.Message));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The progress bar is hidden as soon as any response arrives. On status "1" with items, the
     * list is rebuilt as a placeholder plus the server items, so server item 0 lands at spinner
     * position 1. A non-2xx response skips the adapter update, so the previous list stays on
     * screen.
     */
    private void getArea() {
        progressBarArea.setVisibility(View.VISIBLE);
        RestClient.get().getArea(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    progressBarArea.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            AreaBean areaBean = new Gson().fromJson(
                                    response.body().toString(), AreaBean.class);
                            if (areaBean.getResult() != null && areaBean.getResult().size() > 0) {
                                arrArea = new ArrayList<>();
                                //setSpinner Item
                                AreaBean a = new AreaBean();
                                // Result is an inner class, so an outer AreaBean instance is
                                // needed to create the placeholder. Its Area_Id "0" lets the
                                // prefill loop skip it unless the booking's area is also "0".
                                AreaBean.Result res = a.new Result();
                                res.setArea_Id("0");
                                res.setCombine_name("Select Area");
                                arrArea.add(res);
                                for (int i = 0; i < areaBean.getResult().size(); i++) {
                                    arrArea.add(areaBean.getResult().get(i));
                                }
                            } else {
                                arrArea = new ArrayList<>();
                            }
                        } else {
                            arrArea = new ArrayList<>();
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setAreaAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBarArea.setVisibility(View.GONE);
                arrArea = new ArrayList<>();
                setAreaAdapter();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An empty list leaves the spinner's previous adapter untouched. The listener ignores position
     * 0 and otherwise fetches sub-areas for the picked area, which in turn drives the hawker
     * fetch.
     */
    private void setAreaAdapter() {
        if (arrArea.size() > 0) {
            ArrayAdapter<AreaBean.Result> dataAdapter = new ArrayAdapter<AreaBean.Result>(this,
                    R.layout.itemview_spinner, arrArea);
            spnArea.setAdapter(dataAdapter);
            spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        getSubArea(arrArea.get(i).getArea_Id());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Restores the booking's area by ID; if several match, the last one wins. setSelection
            // fires the listener, so restoring area "12" found at position 3 calls
            // getSubArea("12") and continues the prefill chain.
            for (int i = 0; i < arrArea.size(); i++) {
                if (bookingDataBean.getArea_Id().equalsIgnoreCase(arrArea.get(i).getArea_Id())) {
                    spnArea.setSelection(i);
                }
            }
        }
    }

    /**
     * Mirrors getArea for sub-areas of one area. The placeholder gets only an Area_Id and a name,
     * and the submit checks keep the spinner off position 0 so it is not sent.
     */
    private void getSubArea(String areaId) {
        progressBarSubArea.setVisibility(View.VISIBLE);
        RestClient.get().getSubArea(areaId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    progressBarSubArea.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            SubAreaBean subAreaBean = new Gson().fromJson(
                                    response.body().toString(), SubAreaBean.class);
                            if (subAreaBean.getResult() != null && subAreaBean.getResult().size() > 0) {
                                arrSubArea = new ArrayList<>();
                                //setSpinner Item
                                SubAreaBean a = new SubAreaBean();
                                SubAreaBean.Result res = a.new Result();
                                res.setArea_Id("0");
                                res.setSubArea_Name("Select Sub Area");
                                arrSubArea.add(res);
                                for (int i = 0; i < subAreaBean.getResult().size(); i++) {
                                    arrSubArea.add(subAreaBean.getResult().get(i));
                                }
                            } else {
                                arrSubArea = new ArrayList<>();
                            }
                        } else {
                            arrSubArea = new ArrayList<>();
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setSubAreaAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBarSubArea.setVisibility(View.GONE);
                arrSubArea = new ArrayList<>();
                setSubAreaAdapter();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With items, the sub-area listener fetches hawkers for any real pick. The booking's sub-area
     * is restored one second later on the main thread; that setSelection fires the listener and
     * starts the hawker fetch.
     */
    private void setSubAreaAdapter() {
        if (arrSubArea.size() > 0) {
            ArrayAdapter<SubAreaBean.Result> dataAdapter = new ArrayAdapter<SubAreaBean.Result>(this,
                    R.layout.itemview_spinner, arrSubArea);
            spnSubArea.setAdapter(dataAdapter);
            spnSubArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        getHawkerDetail(arrSubArea.get(i).getSubArea_Id());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < arrSubArea.size(); i++) {
                        if (bookingDataBean.getSubArea_Id().equalsIgnoreCase(arrSubArea.get(i).getSubArea_Id())) {
                            spnSubArea.setSelection(i);
                        }
                    }
                }
            }, 1000);
        } else {
            // With no sub-areas, the spinner gets an empty adapter and the hawker list is emptied
            // too, so hawkers from a previously picked area do not stay selectable.
            spnSubArea.setAdapter(new ArrayAdapter<SubAreaBean.Result>(this, R.layout.itemview_spinner, arrSubArea));
            arrHawker = new ArrayList<>();
            setHawkerDetail();
        }
    }

    /**
     * Unlike the other lists, the hawker list is the server result as-is, with no placeholder, so
     * spinner position 0 is a real hawker. Empty results, a non-"1" status and failures all end
     * with an empty list and an emptied spinner.
     */
    private void getHawkerDetail(String subAreaId) {
        RestClient.get().getHawkerDetail(subAreaId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            HawkerBean hawkerBean = new Gson().fromJson(
                                    response.body().toString(), HawkerBean.class);
                            if (hawkerBean.getResult() != null && hawkerBean.getResult().size() > 0) {
                                arrHawker = new ArrayList<>();
                                arrHawker = hawkerBean.getResult();
                            } else {
                                arrHawker = new ArrayList<>();
                            }
                        } else {
                            arrHawker = new ArrayList<>();
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setHawkerDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                arrHawker = new ArrayList<>();
                setHawkerDetail();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Choosing a hawker copies that hawker's number into the hawker mobile field, unless the
     * number is empty or "0". In those cases the field keeps its previous text.
     */
    private void setHawkerDetail() {
        if (arrHawker.size() > 0) {
            ArrayAdapter<HawkerBean.Result> dataAdapter = new ArrayAdapter<HawkerBean.Result>(this,
                    R.layout.itemview_spinner, arrHawker);
            spnHawker.setAdapter(dataAdapter);
            spnHawker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (!TextUtils.isEmpty(arrHawker.get(i).getHawker_Number()) &&
                            !arrHawker.get(i).getHawker_Number().equals("0")) {
                        edtHawkerMobileNo.setText(arrHawker.get(i).getHawker_Number());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            spnHawker.setAdapter(new ArrayAdapter<HawkerBean.Result>(this, R.layout.itemview_spinner, arrHawker));
        }
    }

    /**
     * Turns the branch's newspaper list into entries for the adapter. Each entry is marked
     * disabled, and it is selected when the booking's flag for that paper code equals "1". Codes
     * outside the eight handled ones are dropped. For example, with NP "1" and DB "0", the np
     * entry is selected and the db entry is not.
     */
    private void getNewspapers() {
        RestClient.get().getNewspaper(sharedObjects.getBranchId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            NewspaperBean newspaperBean = new Gson().fromJson(
                                    response.body().toString(), NewspaperBean.class);
                            if (newspaperBean.getResult() != null && newspaperBean.getResult().size() > 0) {
                                arrNewspaper = new ArrayList<>();
                                for (int i = 0; i < newspaperBean.getResult().size(); i++) {
                                    NewspaperBean.Result res = newspaperBean.getResult().get(i);
                                    if (res.getPaperCode().equalsIgnoreCase("np")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("db")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getDB()) && bookingDataBean.getDB().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("sd")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getSD()) && bookingDataBean.getSD().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("gs")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getGS()) && bookingDataBean.getGS().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("ak")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getAK()) && bookingDataBean.getAK().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("ngs")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getNGS()) && bookingDataBean.getNGS().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("km")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getKM()) && bookingDataBean.getKM().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    } else if (res.getPaperCode().equalsIgnoreCase("ot")) {
                                        if (!TextUtils.isEmpty(bookingDataBean.getOT()) && bookingDataBean.getOT().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(true);
                                            arrNewspaper.add(res);
                                        } else if (!TextUtils.isEmpty(bookingDataBean.getNP()) && bookingDataBean.getNP().equals("1")) {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        } else {
                                            res.setEnabled(false);
                                            res.setSelected(false);
                                            arrNewspaper.add(res);
                                        }
                                    }
                                }
                            } else {
                                arrNewspaper = new ArrayList<>();
                            }
                        } else {
                            arrNewspaper = new ArrayList<>();
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setNewspaperAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                arrNewspaper = new ArrayList<>();
                setNewspaperAdapter();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh adapter over the current list on each response. Until the first newspaper
     * response arrives, newspaperAdapter is null and both submit and cancel skip the "Select
     * newspaper" check.
     */
    private void setNewspaperAdapter() {
        newspaperAdapter = new NoNewspaperAdapter(arrNewspaper, BookingFormActivity.this);
        rvNewspaper.setAdapter(newspaperAdapter);
    }

    private void setRoomAdapter() {
    }

    /**
     * The list is cleared before the status is read. A non-"1" status therefore leaves it empty,
     * and setCancelReasonAdapter then leaves the spinner's previous adapter in place. The refresh
     * icon in the cancel dialog calls this again.
     */
    private void getCancelReason() {
        RestClient.get().getCancelReason().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        arrCancelReason = new ArrayList<>();
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            CancelReasonBean cancelReasonBean = new Gson().fromJson(
                                    response.body().toString(), CancelReasonBean.class);
                            if (cancelReasonBean.getResult() != null && cancelReasonBean.getResult().size() > 0) {
                                //setSpinner Item
                                CancelReasonBean a = new CancelReasonBean();
                                // The placeholder's value is "0"; real reasons carry their own
                                // values, which cancelBooking sends as CancelReason.
                                CancelReasonBean.Result res = a.new Result();
                                res.setShortText("Select cancel reason");
                                res.setCategory("CancelReason");
                                res.setValue("0");
                                arrCancelReason.add(res);
                                for (int i = 0; i < cancelReasonBean.getResult().size(); i++) {
                                    arrCancelReason.add(cancelReasonBean.getResult().get(i));
                                }
                            }
                        } else {
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setCancelReasonAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                arrCancelReason = new ArrayList<>();
                setCancelReasonAdapter();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds to whatever spnCancelReason currently refers to. After showCancelReasonDialog points
     * that field at the dialog's spinner, a refresh fills the dialog rather than the activity
     * layout.
     */
    private void setCancelReasonAdapter() {
        if (arrCancelReason.size() > 0) {
            ArrayAdapter<CancelReasonBean.Result> dataAdapter = new ArrayAdapter<CancelReasonBean.Result>(this,
                    R.layout.itemview_spinner, arrCancelReason);
            spnCancelReason.setAdapter(dataAdapter);
            spnCancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        if (arrCancelReason.size() > 0) {
                            // A reason whose value is "4" opens the come-later date picker, which
                            // reveals the come-later row. Any other real reason hides that row, so
                            // a date picked earlier is no longer shown.
                            if (arrCancelReason.get(i).getValue().equals("4")) {
                                showCancelDatePickerDialog();
                            } else {
                                llComeLater.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Same shape as getCancelReason. The placeholder has only a name and no scheme ID, and a
     * non-"1" status leaves the list empty, which the submit and cancel checks report as "Scheme
     * not found".
     */
    private void getScheme() {
        RestClient.get().getScheme(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        arrScheme = new ArrayList<>();
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            SchemeBean schemeBean = new Gson().fromJson(
                                    response.body().toString(), SchemeBean.class);
                            if (schemeBean.getResult() != null && schemeBean.getResult().size() > 0) {
                                //setSpinner Item
                                SchemeBean a = new SchemeBean();
                                SchemeBean.Result res = a.new Result();
                                res.setScheme_Name("Select scheme");
                                arrScheme.add(res);
                                for (int i = 0; i < schemeBean.getResult().size(); i++) {
                                    arrScheme.add(schemeBean.getResult().get(i));
                                }
                            }
                        } else {
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setSchemeAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                schemeId = "0";
                arrScheme = new ArrayList<>();
                setSchemeAdapter();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The listener keeps schemeId in step with the spinner, with position 0 mapping back to "0".
     * The restore loop below runs even for an empty list, where it simply does nothing.
     */
    private void setSchemeAdapter() {
        if (arrScheme.size() > 0) {
            ArrayAdapter<SchemeBean.Result> dataAdapter = new ArrayAdapter<SchemeBean.Result>(this,
                    R.layout.itemview_spinner, arrScheme);
            spnScheme.setAdapter(dataAdapter);
            spnScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        schemeId = arrScheme.get(i).getScheme_Id();
                    } else {
                        schemeId = "0";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

        // Restores the booking's scheme and sets schemeId directly rather than waiting for the
        // listener. The placeholder's ID is unset, and equalsIgnoreCase returns false against
        // null, so it never matches. For example, booking scheme "7" at position 2 selects 2 and
        // sets schemeId to "7".
        for (int i = 0; i < arrScheme.size(); i++) {
            if (bookingDataBean != null) {
                if (!TextUtils.isEmpty(bookingDataBean.getScheme_Id())) {
                    if (bookingDataBean.getScheme_Id().equalsIgnoreCase(arrScheme.get(i).getScheme_Id())) {
                        spnScheme.setSelection(i);
                        schemeId = arrScheme.get(i).getScheme_Id();
                    }
                }
            }
        }
    }

    /**
     * With no fix yet it silently does nothing. Otherwise the current location is wrapped and
     * handed to a background task that fills the address fields on completion.
     */
    public void getAddress() {

        if (mCurrentLocation != null) {
            GeoAddress addr = new GeoAddress(mCurrentLocation);
            ReverseGeocoding reverseGeocoding = new ReverseGeocoding(BookingFormActivity.this);
            reverseGeocoding.execute(addr);
        }

    }

    /**
     * Resolves the location passed to execute into a GeoAddress off the main thread and hands it
     * to setAddress on the main thread. The geoAddress field stays null when the location is
     * missing, the geocoder throws IOException or no address comes back.
     */
    public class ReverseGeocoding extends AsyncTask<GeoAddress, Void, GeoAddress> {
        Context mContext;
        GeoAddress geoAddress;

        public ReverseGeocoding(Context context) {
            super();
            mContext = context;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // Finding address using reverse geocoding
        @Override
        protected GeoAddress doInBackground(GeoAddress... params) {
            // Asks for at most one address near the coordinates. Any other exception is printed
            // and whatever geoAddress holds at that point is returned.
            try {
                Geocoder geocoder = new Geocoder(BookingFormActivity.this, Locale.getDefault());

                GeoAddress addr = params[0];

                Location loc = addr.getLocation();
                if (loc == null) {
                    return geoAddress;
                }

                double latitude = loc.getLatitude();
                double longitude = loc.getLongitude();
                List<Address> addresses = null;

                Address address = null;

                try {

                    addresses = geocoder.getFromLocation(latitude, longitude, 1);

                } catch (IOException e) {
                    e.printStackTrace();

                    String errorString = e.getLocalizedMessage();
                    Log.e("Exception", errorString);
                    return geoAddress;
                }

                if (addresses != null && addresses.size() > 0) {
                    address = addresses.get(0);

                    geoAddress = new GeoAddress();
                    geoAddress.setAddress(address.getAddressLine(1));
                    geoAddress.setCity(address.getLocality());
                    geoAddress.setState(address.getAdminArea());
                    geoAddress.setPincode(address.getPostalCode());
                    geoAddress.setSublocality(address.getSubLocality());


                    String state = addresses.get(0).getAdminArea();
                    String address0 = addresses.get(0).getAddressLine(0);
                    String address1 = addresses.get(0).getAddressLine(1);
                    String city = addresses.get(0).getLocality();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    String knownName = addresses.get(0).getFeatureName();
                    String area = addresses.get(0).getSubAdminArea();
                    String sublocal = addresses.get(0).getSubLocality();


                    Log.e("address0: ", address0 + " - " + address1);
                    Log.e("city: ", city);
                    Log.e("state : ", state);
                    Log.e("area : ", address.getAdminArea());
                    Log.e("Pincode : ", address.getPostalCode());
                    Log.e("knownName : ", knownName + " - " + area + " - " + sublocal);


                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return geoAddress;
        }

        @Override
        protected void onPostExecute(final GeoAddress geoAddress) {
            super.onPostExecute(geoAddress);
            try {
                // A null result makes setAddress throw on its first getter; the catch prints it
                // and leaves the form unchanged.
                setAddress(geoAddress);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    //Set Age Adapter
    private void setAgeAdapter() {
        // The age spinner shows the resource list. The empty listener means the choice is read
        // only at submit time, by position. The loop then restores the booking's age group by
        // case-insensitive text match, and submit and cancel both reject position 0.
        if (arrAgeGroup.size() > 0) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    R.layout.itemview_spinner, arrAgeGroup);
            spnAgeGroup.setAdapter(dataAdapter);
            spnAgeGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            for (int i = 0; i < arrAgeGroup.size(); i++) {
                if (bookingDataBean.getAgeGroup().equalsIgnoreCase(arrAgeGroup.get(i))) {
                    spnAgeGroup.setSelection(i);
                }
            }

        }
    }

    /**
     * super.onBackPressed already finishes the activity. Location updates are stopped here as well
     * so the fused provider stops delivering fixes to a closing screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopLocationUpdates();
        finish();
    }

    /**
     * The dialog is cancelable, so the user can dismiss it while the upload runs. The response
     * callback still runs afterwards and may close the screen.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100); // Progress Dialog Max Value
        progressDialog.setMessage(getString(R.string.please_wait)); // Setting Message
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // Progress Dialog Style Spinner
        progressDialog.show(); // Display Progress Dialog
    }

    /**
     * Dismisses only if still showing, so a dialog the user already cancelled causes no second
     * dismiss.
     */
    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Defaults to "1" and is replaced by setData and the rooms radio listener. It is sent as
     * TotalRoom.
     */
    String selectedRoom = "1";

    /**
     * Single dispatcher for every button registered in initView. Most cases clear focus and hide
     * the keyboard first, so a focused field loses its cursor before a dialog or request starts.
     */
    @Override
    public void onClick(View view) {
        View focusedView = getCurrentFocus();
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnDOB:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnDOB, BookingFormActivity.this);
                showDatePickerDialog("dob");
                break;
            case R.id.btnAnniversary:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnAnniversary, BookingFormActivity.this);
                showDatePickerDialog("anniversary");
                break;
            // Only checks that the mobile field is present and at least 10 characters, not the
            // digit pattern that submit applies. Stored otp and mobile are cleared, the countdown
            // is started, and one second later the button is swapped for the countdown.
            case R.id.btnOTP:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(imgGetLocation, BookingFormActivity.this);
                if (SharedObjects.isNetworkConnected(this)) {
                    if (TextUtils.isEmpty(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter mobile number");
                        requestFocus(edtMobileNo);
                        return;
                    }
                    if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && edtMobileNo.getText().toString().trim().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        return;
                    }
                    otp = "";
                    mobile = "";
                    easyCountDown.setTime(0, 0, 1, 20);
                    easyCountDown.startTimer();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btnOTP.setVisibility(View.GONE);
                            easyCountDown.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                    getOTP();
                } else {
                    SharedObjects.showAlertDialog(
                            BookingFormActivity.this, getString(R.string.err_internet_title),
                            getString(R.string.err_internet));
                }
                break;
            // Checks run in a fixed order and the first failure stops with a message and focus on
            // that field. Fields are checked top to bottom, then scheme, form number and OTP. Only
            // when all pass does submitBooking run.
            case R.id.btnSubmit:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnSubmit, BookingFormActivity.this);
                if (SharedObjects.isNetworkConnected(this)) {
                    if (spnArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select area")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (spnSubArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select sub area")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (newspaperAdapter != null && newspaperAdapter.selectedCount() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select newspaper")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
                        edtFirstName.setError("Enter first name");
                        requestFocus(edtFirstName);
                        return;
                    } else if (TextUtils.isEmpty(edtLastName.getText().toString().trim())) {
                        edtLastName.setError("Enter last name");
                        requestFocus(edtLastName);
                        return;
                    } else if (radioGroupGender.getCheckedRadioButtonId() == -1) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select gender")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (spnAgeGroup.getSelectedItemPosition() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select age")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (TextUtils.isEmpty(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter mobile number");
                        requestFocus(edtMobileNo);
                        return;
                    } else if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && edtMobileNo.getText().toString().trim().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        return;
                    } else if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && !isValidMobile(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        return;
                    } else if (TextUtils.isEmpty(edtHouseNo.getText().toString().trim())) {
                        edtHouseNo.setError("Enter house/flat no");
                        requestFocus(edtHouseNo);
                        return;
                    } else if (TextUtils.isEmpty(edtSociety.getText().toString().trim())) {
                        edtSociety.setError("Enter society name");
                        requestFocus(edtSociety);
                        return;
                    } else if (TextUtils.isEmpty(edtFullAddress.getText().toString().trim())) {
                        edtFullAddress.setError("Enter full address");
                        requestFocus(edtFullAddress);
                        return;
                    } else if (TextUtils.isEmpty(edtPincode.getText().toString().trim())) {
                        edtPincode.setError("Enter pincode");
                        requestFocus(edtPincode);
                        return;
                    } else if (!TextUtils.isEmpty(edtPincode.getText().toString()) && edtPincode.getText().toString().trim().length() < 6) {
                        edtPincode.setError("Enter valid pincode");
                        requestFocus(edtPincode);
                        return;
                    } else if (radioGroupRooms.getCheckedRadioButtonId() == -1) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select room")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (arrScheme.size() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Scheme not found")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if ((arrScheme.size() > 0) && spnScheme.getSelectedItemPosition() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select scheme")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (TextUtils.isEmpty(edtFormNo.getText().toString().trim())) {
                        edtFormNo.setError("Enter form no");
                        requestFocus(edtFormNo);
                        return;
                    } else if (TextUtils.isEmpty(edtOTP.getText().toString().trim())) {
                        edtOTP.setError("Enter OTP");
                        requestFocus(edtOTP);
                        return;
                    } else if (TextUtils.isEmpty(otp)) {
                        edtOTP.setError("Request OTP");
                        requestFocus(edtOTP);
                        return;
                    } else if ((!TextUtils.isEmpty(otp) && otp.equalsIgnoreCase("invalid"))) {
                        edtOTP.setError("OTP has been expired");
                        requestFocus(edtOTP);
                        return;
                    } else if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && !edtMobileNo.getText().toString().trim().equals(mobile)) {
                        edtMobileNo.setError("Mobile number has been changed");
                        requestFocus(edtMobileNo);
                        return;
                    } else if (!TextUtils.isEmpty(edtOTP.getText().toString().trim()) && !edtOTP.getText().toString().trim().equals(otp)) {
                        edtOTP.setError("Enter valid OTP");
                        requestFocus(edtOTP);
                        return;
                    } else if (!isFormValid) {
                        edtFormNo.setError("Enter valid form no");
                        requestFocus(edtFormNo);
                        return;
                    }
                    submitBooking();
                } else {
                    SharedObjects.showAlertDialog(
                            BookingFormActivity.this, getString(R.string.err_internet_title),
                            getString(R.string.err_internet));
                }
                break;
            // Cancelling repeats the first part of the submit checks but needs no mobile number,
            // form number or OTP. The mobile length is checked only when a number is entered, and
            // the pincode length here is measured without trimming.
            case R.id.btnCancel:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnCancel, BookingFormActivity.this);
                if (SharedObjects.isNetworkConnected(this)) {
                    if (spnArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select area")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (spnSubArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select sub area")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (newspaperAdapter != null && newspaperAdapter.selectedCount() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select newspaper")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
                        edtFirstName.setError("Enter first name");
                        requestFocus(edtFirstName);
                        return;
                    } else if (TextUtils.isEmpty(edtLastName.getText().toString().trim())) {
                        edtLastName.setError("Enter last name");
                        requestFocus(edtLastName);
                        return;
                    } else if (radioGroupGender.getCheckedRadioButtonId() == -1) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select gender")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (spnAgeGroup.getSelectedItemPosition() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select age")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (!TextUtils.isEmpty(edtMobileNo.getText().toString()) && edtMobileNo.getText().toString().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        return;
                    } else if (TextUtils.isEmpty(edtHouseNo.getText().toString().trim())) {
                        edtHouseNo.setError("Enter house/flat no");
                        requestFocus(edtHouseNo);
                        return;
                    } else if (TextUtils.isEmpty(edtSociety.getText().toString().trim())) {
                        edtSociety.setError("Enter society name");
                        requestFocus(edtSociety);
                        return;
                    } else if (TextUtils.isEmpty(edtFullAddress.getText().toString().trim())) {
                        edtFullAddress.setError("Enter full address");
                        requestFocus(edtFullAddress);
                        return;
                    } else if (TextUtils.isEmpty(edtPincode.getText().toString().trim())) {
                        edtPincode.setError("Enter pincode");
                        requestFocus(edtPincode);
                        return;
                    } else if (!TextUtils.isEmpty(edtPincode.getText().toString()) && edtPincode.getText().toString().length() < 6) {
                        edtPincode.setError("Enter valid pincode");
                        requestFocus(edtPincode);
                        return;
                    } else if (radioGroupRooms.getCheckedRadioButtonId() == -1) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select room")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if (arrScheme.size() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Scheme not found")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    } else if ((arrScheme.size() > 0) && spnScheme.getSelectedItemPosition() == 0) {
                        Alerter.create(BookingFormActivity.this)
                                .setText("Select scheme")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(BookingFormActivity.this);
                    builder.setMessage("Are you sure you want to cancel this booking?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                // Yes hides the scheme, form-number and OTP sections and the
                                // submit button, then opens the reason dialog. The form stays in
                                // that state if the dialog is dismissed.
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                    edtFormNo.setVisibility(View.GONE);
                                    llScheme.setVisibility(View.GONE);
                                    llOTP.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                    btnCancel.setVisibility(View.VISIBLE);
                                    showCancelReasonDialog();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // No restores the sections hidden by a previous Yes, so the user
                                // can go back to submitting.
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                    btnCancel.setVisibility(View.VISIBLE);
                                    btnSubmit.setVisibility(View.VISIBLE);
                                    edtFormNo.setVisibility(View.VISIBLE);
                                    llScheme.setVisibility(View.VISIBLE);
                                    llOTP.setVisibility(View.VISIBLE);
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    SharedObjects.showAlertDialog(
                            BookingFormActivity.this, getString(R.string.err_internet_title),
                            getString(R.string.err_internet));
                }
                break;
            case R.id.cbHawker:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                // The checkbox only controls whether hawker details are shown. submitBooking and
                // cancelBooking read the checkbox state to decide whether to send the selected
                // hawker's ID or "0".
                if (cbHawker.isChecked()) {
                    llHawkerDetails.setVisibility(View.VISIBLE);
                } else {
                    llHawkerDetails.setVisibility(View.GONE);
                }
                break;
            case R.id.imgGetLocation:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(imgGetLocation, BookingFormActivity.this);
                if (SharedObjects.isNetworkConnected(this)) {
                    getAddress();
                } else {
                    SharedObjects.showAlertDialog(
                            BookingFormActivity.this, getString(R.string.err_internet_title),
                            getString(R.string.err_internet));
                }
                break;
        }
    }

    /**
     * otp is empty before any request, the code from the server after a successful one, and
     * "invalid" once the countdown finishes. mobile is the number returned with the code, which
     * submit compares with the field.
     */
    String otp = "", mobile = "";


    /**
     * Sends the mobile number, user ID and form number. On status "1" the returned code and mobile
     * are stored and the server message is shown. Any other status, and any transport failure,
     * restores the OTP button, hides the countdown and clears both values.
     */
    private void getOTP() {
        RestClient.get().getOTP(edtMobileNo.getText().toString().trim(), loginInfo.getUser_ID(), edtFormNo.getText().toString().trim()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            OTPBean otpBean = new Gson().fromJson(
                                    response.body().toString(), OTPBean.class);
                            otp = otpBean.getResult();
                            mobile = otpBean.getMobile();
                            SharedObjects.showAlertDialog(
                                    BookingFormActivity.this, "OTP",
                                    otpBean.getMessage());
                        } else {
                            btnOTP.setVisibility(View.VISIBLE);
                            easyCountDown.setVisibility(View.GONE);
                            otp = "";
                            mobile = "";
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                btnOTP.setVisibility(View.VISIBLE);
                easyCountDown.setVisibility(View.GONE);
                otp = "";
                mobile = "";
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every spinner lookup indexes a list by the spinner's position. That position is valid
     * because the submit checks kept area, sub-area, age and scheme off their placeholder and the
     * lists are non-empty at that point. A date text still at "DD-MM-YYYY" counts as unset and is
     * sent as an empty string.
     */
    private void submitBooking() {
        SubmitBookingBean subBean = new SubmitBookingBean();
        subBean.setScaningID(bookingDataBean.getScaningID());
        subBean.setFirstName(edtFirstName.getText().toString().trim());
        subBean.setLastName(edtLastName.getText().toString().trim());
        subBean.setAddress1(edtHouseNo.getText().toString().trim());
        subBean.setAddress2(edtSociety.getText().toString().trim());
        subBean.setAddress3(edtFullAddress.getText().toString().trim());
        subBean.setMobileNo(edtMobileNo.getText().toString().trim());
        subBean.setAlternate_Number(edtAltNumber.getText().toString().trim());
        subBean.setPincode(edtPincode.getText().toString().trim());
        if (arrSubArea.size() > 0) {
            subBean.setSubArea_Id(arrSubArea.get(spnSubArea.getSelectedItemPosition()).getSubArea_Id());
        } else {
            subBean.setSubArea_Id("0");
        }
        subBean.setGender(selectedGender);
        if (!txtDOB.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            subBean.setDOB(SharedObjects.convertDateFormat(txtDOB.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            subBean.setDOB("");
        }
        if (!txtAnniversary.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            subBean.setAnniversaryDate(SharedObjects.convertDateFormat(txtAnniversary.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            subBean.setAnniversaryDate("");
        }
        subBean.setAgeGroup(arrAgeGroup.get(spnAgeGroup.getSelectedItemPosition()));
        // All eight paper flags default to "0", and the loop sets a flag to "1" when an entry with
        // that code is selected. For example, selected np and db entries give NP "1", DB "1" and
        // every other flag "0".
        subBean.setNP("0");
        subBean.setSD("0");
        subBean.setGS("0");
        subBean.setDB("0");
        subBean.setAK("0");
        subBean.setNGS("0");
        subBean.setKM("0");
        subBean.setOT("0");
        if (arrNewspaper.size() > 0) {
            for (int i = 0; i < arrNewspaper.size(); i++) {
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("np") && arrNewspaper.get(i).isSelected()) {
                    subBean.setNP("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd") && arrNewspaper.get(i).isSelected()) {
                    subBean.setSD("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs") && arrNewspaper.get(i).isSelected()) {
                    subBean.setGS("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("db") && arrNewspaper.get(i).isSelected()) {
                    subBean.setDB("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ak") && arrNewspaper.get(i).isSelected()) {
                    subBean.setAK("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ngs") && arrNewspaper.get(i).isSelected()) {
                    subBean.setNGS("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("km") && arrNewspaper.get(i).isSelected()) {
                    subBean.setKM("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot") && arrNewspaper.get(i).isSelected()) {
                    subBean.setOT("1");
                }
            }
        }
        subBean.setTown_Id(bookingDataBean.getTown_Id());
        subBean.setUnit_Id(bookingDataBean.getUnit_Id());
        // A hawker ID is sent only when the hawker checkbox is ticked and a hawker list exists;
        // both other cases send "0".
        if (cbHawker.isChecked()) {
            if (arrHawker.size() > 0) {
                subBean.setHawker_Id(arrHawker.get(spnHawker.getSelectedItemPosition()).getHawker_Id());
            } else {
                subBean.setHawker_Id("0");
            }
        } else {
            subBean.setHawker_Id("0");
        }

        subBean.setTotalRoom(selectedRoom);
        subBean.setCancelReason("");
        if (arrScheme.size() > 0) {
            subBean.setScheme_Id(arrScheme.get(spnScheme.getSelectedItemPosition()).getScheme_Id());
        } else {
            subBean.setScheme_Id("0");
        }
        subBean.setFormNumber(edtFormNo.getText().toString().trim());
        subBean.setComeLaterDate("");
        subBean.setBMREUser_ID(sharedObjects.getUserId());
        // Submit sends scanning status "3" with an empty cancel reason and an empty come-later
        // date, while cancelBooking sends "2" with both filled.
        subBean.setScaningStatus("3");
        if (arrArea.size() > 0) {
            subBean.setArea_Id(arrArea.get(spnArea.getSelectedItemPosition()).getArea_Id());
        } else {
            subBean.setArea_Id("0");
        }
        // Coordinates are turned into text by concatenation, for example 18.5204 becomes
        // "18.5204". Both fields are empty strings when no fix has arrived.
        if (mCurrentLocation != null) {
            subBean.setLatitude("" + mCurrentLocation.getLatitude());
            subBean.setLongitude("" + mCurrentLocation.getLongitude());
        } else {
            subBean.setLongitude("");
            subBean.setLatitude("");
        }
        subBean.setBranch_Id(bookingDataBean.getBranch_Id());

        uploadBooking(subBean);
    }

    /**
     * Builds the same payload as submitBooking from the same fields. It sends the chosen cancel
     * reason's value, an empty form number, the come-later date when one was picked, and scanning
     * status "2".
     */
    private void cancelBooking() {
        SubmitBookingBean subBean = new SubmitBookingBean();
        subBean.setScaningID(bookingDataBean.getScaningID());
        subBean.setFirstName(edtFirstName.getText().toString().trim());
        subBean.setLastName(edtLastName.getText().toString().trim());
        subBean.setAddress1(edtHouseNo.getText().toString().trim());
        subBean.setAddress2(edtSociety.getText().toString().trim());
        subBean.setAddress3(edtFullAddress.getText().toString().trim());
        subBean.setMobileNo(edtMobileNo.getText().toString().trim());
        subBean.setAlternate_Number(edtAltNumber.getText().toString().trim());
        subBean.setPincode(edtPincode.getText().toString().trim());
        if (arrSubArea.size() > 0) {
            subBean.setSubArea_Id(arrSubArea.get(spnSubArea.getSelectedItemPosition()).getSubArea_Id());
        } else {
            subBean.setSubArea_Id("0");
        }
        subBean.setGender(selectedGender);
        if (!txtDOB.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            subBean.setDOB(SharedObjects.convertDateFormat(txtDOB.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            subBean.setDOB("");
        }
        if (!txtAnniversary.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            subBean.setAnniversaryDate(SharedObjects.convertDateFormat(txtAnniversary.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            subBean.setAnniversaryDate("");
        }
        subBean.setAgeGroup(arrAgeGroup.get(spnAgeGroup.getSelectedItemPosition()));
        subBean.setNP("0");
        subBean.setSD("0");
        subBean.setGS("0");
        subBean.setDB("0");
        subBean.setAK("0");
        subBean.setNGS("0");
        subBean.setKM("0");
        subBean.setOT("0");
        if (arrNewspaper.size() > 0) {
            for (int i = 0; i < arrNewspaper.size(); i++) {
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("np") && arrNewspaper.get(i).isSelected()) {
                    subBean.setNP("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd") && arrNewspaper.get(i).isSelected()) {
                    subBean.setSD("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs") && arrNewspaper.get(i).isSelected()) {
                    subBean.setGS("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("db") && arrNewspaper.get(i).isSelected()) {
                    subBean.setDB("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ak") && arrNewspaper.get(i).isSelected()) {
                    subBean.setAK("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ngs") && arrNewspaper.get(i).isSelected()) {
                    subBean.setNGS("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("km") && arrNewspaper.get(i).isSelected()) {
                    subBean.setKM("1");
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot") && arrNewspaper.get(i).isSelected()) {
                    subBean.setOT("1");
                }
            }
        }
        subBean.setTown_Id(bookingDataBean.getTown_Id());
        subBean.setUnit_Id(bookingDataBean.getUnit_Id());
        if (cbHawker.isChecked()) {
            if (arrHawker.size() > 0) {
                subBean.setHawker_Id(arrHawker.get(spnHawker.getSelectedItemPosition()).getHawker_Id());
            } else {
                subBean.setHawker_Id("0");
            }
        } else {
            subBean.setHawker_Id("0");
        }

        subBean.setTotalRoom(selectedRoom);
        if (arrCancelReason.size() > 0) {
            // Reads the spinner's position against the list. btnCancelBooking has already required
            // a non-placeholder choice, so a real reason value is sent.
            subBean.setCancelReason(arrCancelReason.get(spnCancelReason.getSelectedItemPosition()).getValue());
        } else {
            subBean.setCancelReason("");
        }
        subBean.setFormNumber("");
        if (arrScheme.size() > 0) {
            subBean.setScheme_Id(arrScheme.get(spnScheme.getSelectedItemPosition()).getScheme_Id());
        } else {
            subBean.setScheme_Id("0");
        }
        if (!txtComeLaterDate.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            subBean.setComeLaterDate(SharedObjects.convertDateFormat(txtComeLaterDate.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            subBean.setComeLaterDate("");
        }
        subBean.setBMREUser_ID(sharedObjects.getUserId());
        subBean.setScaningStatus("2");
        if (arrArea.size() > 0) {
            subBean.setArea_Id(arrArea.get(spnArea.getSelectedItemPosition()).getArea_Id());
        } else {
            subBean.setArea_Id("0");
        }
        if (mCurrentLocation != null) {
            subBean.setLatitude("" + mCurrentLocation.getLatitude());
            subBean.setLongitude("" + mCurrentLocation.getLongitude());
        } else {
            subBean.setLongitude("");
            subBean.setLatitude("");
        }
        subBean.setBranch_Id(bookingDataBean.getBranch_Id());
        uploadBooking(subBean);
    }

    /**
     * Shows the progress dialog and sends the payload. A status of "1" closes the screen and shows
     * the server message as a toast. Any other status shows the message in a dialog and keeps the
     * form open. HTTP errors, parse errors and transport failures show a generic toast.
     */
    private void uploadBooking(SubmitBookingBean subBean) {
        showProgressDialog();
        RestClient.get().submitBooking(subBean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            onBackPressed();
                            Toast.makeText(BookingFormActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_LONG).show();
                        } else {
                            SharedObjects.showAlertDialog(
                                    BookingFormActivity.this, "Booking",
                                    jsonObject.getString(AppConstants.ResponseStatus.Message));
                        }
                    } else {
                        Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(BookingFormActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the cancel dialog and repoints the activity's cancel-reason fields at its views.
     * setCancelReasonAdapter, the refresh icon and the come-later picker then all act on this
     * dialog's widgets.
     */
    private void showCancelReasonDialog() {
        final Dialog dialogDate = new Dialog(this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_cancel_reason);
        dialogDate.setCancelable(true);
        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag and dims the screen behind the dialog to 80 percent, centring the
        // dialog at full width.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);
        dialogDate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rlCancelReason = dialogDate.findViewById(R.id.rlCancelReason);
        spnCancelReason = dialogDate.findViewById(R.id.spnCancelReason);
        llComeLater = dialogDate.findViewById(R.id.llComeLater);
        txtComeLaterDate = dialogDate.findViewById(R.id.txtComeLaterDate);
        btnCancelBooking = dialogDate.findViewById(R.id.btnCancelBooking);
        ImageView imgFetchCancelReason = dialogDate.findViewById(R.id.imgFetchCancelReason);

        setCancelReasonAdapter();

        imgFetchCancelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCancelReason();
            }
        });

        // The dialog closes and the cancellation is sent only when reasons are loaded and one past
        // the placeholder is chosen. Otherwise a toast asks for a reason and the dialog stays
        // open.
        btnCancelBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrCancelReason.size() > 0) {
                    if (spnCancelReason.getSelectedItemPosition() == 0) {
                        Toast.makeText(BookingFormActivity.this, "Select cancel reason", Toast.LENGTH_SHORT).show();
                    } else {
                        dialogDate.dismiss();
                        cancelBooking();
                        Log.e("Cancel", "called Booking form");
                    }
                } else {
                    Toast.makeText(BookingFormActivity.this, "Select cancel reason", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogDate.show();
    }

    /**
     * One date dialog serves both fields, with type "dob" routing the result to txtDOB and any
     * other value to txtAnniversary.
     */
    private void showDatePickerDialog(final String type) {
        final Dialog dialogDate = new Dialog(this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_datepicker);
        dialogDate.setCancelable(true);
        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);
        dialogDate.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialogDate.findViewById(R.id.datePicker);
        (datePicker.getTouchables().get(0)).performClick();
        // DatePicker months start at 0, so (1980, 0, 1) opens on 1 January 1980 for birth dates
        // and (1990, 0, 1) on 1 January 1990 for anniversaries. Dates after today are not
        // selectable.
        if (type.equals("dob")) {
            datePicker.updateDate(1980, 0, 1);
        } else {
            datePicker.updateDate(1990, 0, 1);
        }
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        Button btnDismissDate = dialogDate.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 1 to the zero-based month, so March (2) is written as 3. The text is
                // day-month-year with hyphens, which submitBooking later parses with
                // AppConstants.DATE_FORMAT.
                int iDay = datePicker.getDayOfMonth();
                int iMonth = datePicker.getMonth() + 1;
                int iYear = datePicker.getYear();
                String date = (SharedObjects.pad(iDay) + "-" + SharedObjects.pad(iMonth) + "-" + iYear);
                if (type.equals("dob")) {
                    txtDOB.setText(date);
                } else {
                    txtAnniversary.setText(date);
                }
                dialogDate.dismiss();
            }
        });

        dialogDate.show();
    }

    /**
     * Opens on today and blocks earlier dates. Confirming writes the date to the come-later row in
     * the cancel dialog and reveals that row.
     */
    private void showCancelDatePickerDialog() {
        final Dialog dialogDate = new Dialog(this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_datepicker);
        dialogDate.setCancelable(true);
        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);
        dialogDate.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialogDate.findViewById(R.id.datePicker);
        datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        Button btnDismissDate = dialogDate.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int iDay = datePicker.getDayOfMonth();
                int iMonth = datePicker.getMonth() + 1;
                int iYear = datePicker.getYear();
                String date = (SharedObjects.pad(iDay) + "-" + SharedObjects.pad(iMonth) + "-" + iYear);
                txtComeLaterDate.setText(date);
                llComeLater.setVisibility(View.VISIBLE);
                dialogDate.dismiss();
            }
        });

        dialogDate.show();
    }

    /**
     * The pincode is overwritten only when the geocoder returned one. The full address joins the
     * non-empty parts as street, sub-locality, city and state, separated by ", ". If state is
     * missing the text ends with ", ", for example "Main Rd, Pune, ".
     */
    private void setAddress(GeoAddress geoAddress) {

        if (!TextUtils.isEmpty(geoAddress.getPincode())) {
            edtPincode.setText(geoAddress.getPincode());
        }
        String homeAddress = "";
        if (!TextUtils.isEmpty(geoAddress.getAddress())) {
            homeAddress = geoAddress.getAddress() + ", ";
        }

        if (!TextUtils.isEmpty(geoAddress.getSublocality())) {
            homeAddress = homeAddress + geoAddress.getSublocality() + ", ";
        }

        if (!TextUtils.isEmpty(geoAddress.getCity())) {
            homeAddress = homeAddress + geoAddress.getCity() + ", ";
        }

        if (!TextUtils.isEmpty(geoAddress.getState())) {
            homeAddress = homeAddress + geoAddress.getState();
        }
        edtFullAddress.setText(homeAddress);

    }

    /**
     * The keyboard is forced visible only when the view actually takes focus, so the user can
     * correct the flagged field at once.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Accepts exactly ten digits whose first digit is 6, 7, 8 or 9. For example, "9876543210"
     * matches, while "0987654321" and "98765" do not.
     */
    private boolean isValidMobile(String mobileNo) {
        Pattern pattern;
        Matcher matcher;

        String MOBILE_PATTERN = "^[6789]\\d{9}$";

        pattern = Pattern.compile(MOBILE_PATTERN);
        matcher = pattern.matcher(mobileNo);
        return matcher.matches();
    }

    /*  Request the fine location permission  */

    private void requestPermission() {

        // When the permission is granted, this does the same client-and-settings setup as
        // onCreate. A permanent denial opens the settings dialog, since the system will no longer
        // show its own prompt. The rationale callback simply continues the request, and a request
        // error shows a toast.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Log.e("Permissions", "All permissions are granted!");
                            if (mGoogleApiClient == null) {
                                buildGoogleApiClient();
                            }
                            showLocationSettingDialog();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();
    }

    private boolean checkPermissions() {
        // Returns true exactly when fine location is granted. The list can only ever hold that one
        // permission.
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (result != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Showing Alert Dialog with Settings option
     */
    private void showSettingsDialog() {
        // "Go to settings" opens this app's details screen. Cancel closes the form through
        // onBackPressed, since it cannot work without the permission.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_title));
        builder.setMessage(getString(R.string.permission_msg));
        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                onBackPressed();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // The package URI points the settings screen at this app. Its result comes back to
        // onActivityResult under PERMISSION_REQUEST_CODE.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    /**
     * Returning from the app settings screen with RESULT_CANCELED asks for the permission again on
     * Android 6.0 and later. The location settings dialog's OK starts updates, while its cancel
     * shows the settings check again, repeating until the user agrees.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (resultCode == RESULT_CANCELED) {
                        requestPermission();
                    }

                }
                break;
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // User agreed to make required location settings changes.
                        Log.e("Location", "User agreed to make required location settings changes.");
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        Log.e("Location", "User chose not to make required location settings changes.");
                        showLocationSettingDialog();
                        break;
                }
                break;

        }
    }


    @Override
    protected void onStop() {
        // Disconnecting drops the client's location updates while the screen is hidden; onStart
        // connects again.
        super.onStop();
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
    }

    /**
     * Guards the settings check so a second call does nothing while one is pending. Each handled
     * status code sets it back to true. If an exception escapes before the callback, or an
     * unhandled status arrives, it stays false and later calls skip the check.
     */
    boolean checkLocationSetting = true;

    public void showLocationSettingDialog() {
        try {
            if (checkLocationSetting) {
                checkLocationSetting = false;
                // The request asks for high-accuracy fixes every 4000 ms, accepting them as often
                // as every 2000 ms. setAlwaysShow makes the resolution dialog appear without a
                // "never" option.
                mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                builder.setAlwaysShow(true);
                PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        final com.google.android.gms.common.api.Status status = result.getStatus();
                        final LocationSettingsStates locationSettingsStates = result.getLocationSettingsStates();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                // All location settings are satisfied. The client can initialize location requests here.
                                checkLocationSetting = true;
                                startLocationUpdates();
                                break;
                            // The settings can be fixed by the user. The system dialog is
                            // launched, and its answer arrives in onActivityResult under
                            // REQUEST_CHECK_SETTINGS.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                                try {
                                    checkLocationSetting = true;
                                    // Show the dialog by calling startResolutionForResult(),  and check the result in onActivityResult().
                                    status.startResolutionForResult(BookingFormActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                // Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.
                                checkLocationSetting = true;
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this activity for connection callbacks and connects at once. onConnected then
     * calls startLocationUpdates, which may still wait for the settings check.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();
    }

    /**
     * Removes the updates only when connected; if the client is null or disconnected, nothing is
     * done.
     */
    protected void stopLocationUpdates() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        }
    }

    /**
     * A failed connection is only logged. No retry happens, so mCurrentLocation keeps its last
     * value, or stays null.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("Connection", " failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects after a suspension; the later onConnected restarts the location updates.
        mGoogleApiClient.connect();
    }

    /**
     * The parameter shadows the static field, so the field is written through the class name. Each
     * fix overwrites the previous one.
     */
    @Override
    public void onLocationChanged(Location mCurrentLocation) {
        BookingFormActivity.mCurrentLocation = mCurrentLocation;
        Log.e("Current : ", " Latitude is " + BookingFormActivity.mCurrentLocation.getLatitude() + " Longitude is " + BookingFormActivity.mCurrentLocation.getLongitude());
    }
}
