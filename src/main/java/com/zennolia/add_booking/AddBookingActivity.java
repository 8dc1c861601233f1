/*
 * Runs one screen that records a household newspaper booking. The form is filled from server
 * lookups, checked field by field, and sent as a SubmitBookingBean, either as a booking or as a
 * cancellation. Area, sub-area and hawker lists load as a chain, each spinner choice starting the
 * next Retrofit request, while newspapers, cancel reasons and schemes load once at start.
 * Submitting needs an OTP issued for the typed mobile number, a form number the server accepted,
 * and a photo that was captured, shrunk and uploaded first. Meanwhile a Play services location
 * client keeps the static mCurrentLocation fresh for reverse geocoding and for the coordinates
 * sent with every booking.
 */
package com.zennolia.add_booking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zennolia.R;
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
import com.squareup.picasso.Picasso;
import com.tapadoo.alerter.Alerter;

import ir.samanjafari.easycountdowntimer.CountDownInterface;
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBookingActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Last fix from the fused location provider, written only by onLocationChanged. Because it is
     * static it stays set across instances of this screen. getAddress, submitBooking and
     * cancelBooking read it and fall back to no address or to empty coordinates while it is still
     * null.
     */
    public static Location mCurrentLocation;
    private ProgressDialog progressDialog;
    /**
     * Requested update interval of 1000 * 4 = 4000 ms. The fastest interval below, 1000 * 2 = 2000
     * ms, caps how often fixes can reach onLocationChanged when other clients request faster
     * updates.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000 * 4;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000 * 2;
    private LocationRequest mLocationRequest;
    /**
     * Request code for the app-details settings screen opened by openSettings. When that screen
     * returns with RESULT_CANCELED, onActivityResult asks for location permission again.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request code under which the location-settings resolution dialog started in
     * showLocationSettingDialog reports back to onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Each spinner's selected position is used directly as an index into its backing list below.
     * Every adapter must therefore be built from the same list that submitBooking and
     * cancelBooking later index.
     */
    private Spinner spnHawker, spnScheme, spnArea, spnSubArea, spnAgeGroup, spnNewspaperDuration, spnCancelReason;
    ImageView imgBack, imgGetLocation, imgUserPic;
    private Button btnOTP, btnSubmit, btnCancel, btnCancelBooking, btnDOB, btnComeLaterDate, btnAnniversary;
    EditText edtFormNo, edtFirstName, edtLastName, edtMobileNo, edtHouseNo, edtSociety, edtFullAddress, edtPincode, edtHawkerMobileNo, edtAltNumber, edtOTP;
    LinearLayout llHawkerDetails, llOTP, llScheme, llComeLater, rlCancelReason, llNoNewspaper;
    RecyclerView rvNewspaper, rvNoNewspaper;
    RadioGroup radioGroupGender, radioGroupRooms;
    RadioButton radioGenderButton, radioRoomsButton;
    TextView txtDOB, txtComeLaterDate, txtAnniversary;
    LoginBean.Result loginInfo;
    BookingDataBean bookingDataBean;
    SharedObjects sharedObjects;
    EasyCountDownTextview easyCountDown;
    CheckBox cbHawker;

    /**
     * Server-backed lists. When not empty, the area, sub-area, scheme and cancel-reason lists
     * carry a placeholder row at index 0, so spinner position 0 means nothing is chosen. The
     * hawker and newspaper lists have no placeholder.
     */
    private ArrayList<SchemeBean.Result> arrScheme = new ArrayList<>();
    private ArrayList<NewspaperBean.Result> arrNewspaper = new ArrayList<>();
    private ArrayList<NewspaperBean.Result> arrNoNewspaper = new ArrayList<>();
    private ArrayList<CancelReasonBean.Result> arrCancelReason = new ArrayList<>();
    private ArrayList<AreaBean.Result> arrArea = new ArrayList<>();
    private ArrayList<SubAreaBean.Result> arrSubArea = new ArrayList<>();
    private ArrayList<HawkerBean.Result> arrHawker = new ArrayList<>();
    List<String> arrAgeGroup = new ArrayList<>();
    List<String> arrNewspaperDuration = new ArrayList<>();
    /**
     * Defaults used until a radio group listener fires. The listeners in initView overwrite
     * selectedGender and selectedRoom.
     */
    String selectedGender = "Male";
    /**
     * Guard for showLocationSettingDialog. It is cleared while a settings check is pending and set
     * again in each handled result, so a second call during a pending check does nothing.
     */
    boolean checkLocationSetting = true;
    /**
     * otp and mobile hold what the server returned for the last OTP request, and submit compares
     * the typed values against them. The countdown's onFinish sets otp to "invalid" so that an
     * expired code is refused.
     */
    String otp = "", mobile = "", selectedRoom = "1";
    NoNewspaperAdapter newspaperAdapter;
    NoNewspaperAdapter noNewspaperAdapter;
    /**
     * Outcome of the last validateFormNo reply. It keeps that value until the next check, and
     * submit refuses to proceed while it is false.
     */
    boolean isFormValid = false;
    /**
     * Id of the chosen scheme row. It is "0" for the placeholder and after a failed load, and it
     * is passed to validateFormNo.
     */
    String schemeId = "0";

    public int TIMEOUT = 10000;
    /**
     * Resized photo written by onCaptureImage and sent by uploadFile. It stays null until a
     * capture has been processed.
     */
    private File fileImageSend = null;
    /**
     * Request codes for the camera intent, for the image-permission request and for the settings
     * screen opened for image permissions.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2222;
    private static final int PERMISSION_REQUEST_CODE_IMAGE = 10001;
    private static final int SETTINGS_REQUEST_CODE_IMAGE = 10002;
    Uri imageUri;
    Button btnAddPic;
    /**
     * Name the server returned for the uploaded photo. It is empty until uploadFile succeeds, and
     * submit refuses to proceed while it is empty.
     */
    String fileToUploadName = "";
    /**
     * Storage and camera permissions that are checked and requested together before taking a
     * picture on M and later.
     */
    public static String[] appPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Order matters here: layout, view binding, location permission and client, the local
     * spinners, the local closed-newspaper list, then the four network loads. initView must run
     * first because every later step uses the views it binds.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_booking);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        // On M and later, fine location must be granted at run time before the client is built.
        // Below M it is granted at install, so the client is built and the settings check started
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissions()) {
                // buildGoogleApiClient also connects the client. The null check keeps a second
                // client from being created.
                if (mGoogleApiClient == null) {
                    buildGoogleApiClient();
                }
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

        arrAgeGroup = new ArrayList<>();
        // Arrays.asList gives a fixed-size list backed by the resource array. Its first entry sits
        // at spinner position 0, which both validations reject with "Select age".
        arrAgeGroup = Arrays.asList(getResources().getStringArray(R.array.age_group));
        setAgeAdapter();

        arrNewspaperDuration = new ArrayList<>();
        // Same pattern for durations. Position 0 is rejected while the closed-newspaper panel is
        // shown, and position 3 means no per-paper choice is needed.
        arrNewspaperDuration = Arrays.asList(getResources().getStringArray(R.array.newspaper_duration));
        setNewspaperDurationAdapter();

        // Local list of papers that can be marked as closed. It is built in code rather than
        // fetched, and every entry starts deselected. Its four paper codes "sd", "gs", "db" and
        // "ot" are the ones that set the Closed_ flags in submitBooking and cancelBooking.
        arrNoNewspaper = new ArrayList<>();

        NewspaperBean newspaperBean = new NewspaperBean();
        NewspaperBean.Result newspaperBeanResult = newspaperBean.new Result();
        newspaperBeanResult.setSelected(false);
        newspaperBeanResult.setPaperName("Sandesh");
        newspaperBeanResult.setPaperCode("sd");
        arrNoNewspaper.add(newspaperBeanResult);

        NewspaperBean newspaperBean1 = new NewspaperBean();
        NewspaperBean.Result newspaperBeanResult1 = newspaperBean1.new Result();
        newspaperBeanResult1.setSelected(false);
        newspaperBeanResult1.setPaperName("Gujarat Samachar");
        newspaperBeanResult1.setPaperCode("gs");
        arrNoNewspaper.add(newspaperBeanResult1);

        NewspaperBean newspaperBean2 = new NewspaperBean();
        NewspaperBean.Result newspaperBeanResult2 = newspaperBean2.new Result();
        newspaperBeanResult2.setSelected(false);
        newspaperBeanResult2.setPaperName("Divya Bhaskar");
        newspaperBeanResult2.setPaperCode("db");
        arrNoNewspaper.add(newspaperBeanResult2);

        NewspaperBean newspaperBean3 = new NewspaperBean();
        NewspaperBean.Result newspaperBeanResult3 = newspaperBean3.new Result();
        newspaperBeanResult3.setSelected(false);
        newspaperBeanResult3.setPaperName("Other");
        newspaperBeanResult3.setPaperCode("ot");
        arrNoNewspaper.add(newspaperBeanResult3);

        setNoNewspaperAdapter();

        // The four lookups run in parallel and may finish in any order. Area loading then drives
        // the sub-area and hawker requests through spinner selections.
        if (SharedObjects.isNetworkConnected(AddBookingActivity.this)) {
            getNewspapers();
            getCancelReason();
            getArea();
            getScheme();
        } else {
            SharedObjects.showAlertDialog(AddBookingActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }

    }

    /**
     * Binds the fixed closed-newspaper list. The duration spinner and the newspaper adapter
     * callback later clear its selections and call notifyDataSetChanged on this adapter, so it
     * must exist before either callback fires.
     */
    private void setNoNewspaperAdapter() {
        noNewspaperAdapter = new NoNewspaperAdapter(arrNoNewspaper, AddBookingActivity.this);
        rvNoNewspaper.setAdapter(noNewspaperAdapter);
    }

    /**
     * Reconnects the client that onStop disconnected. onConnected then resumes location updates.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Requests fused updates only when the client is connected and showLocationSettingDialog has
     * created mLocationRequest. Otherwise nothing happens, and a later onConnected or settings
     * result calls this again. Exceptions, such as one for a missing permission, are printed and
     * ignored.
     */
    protected void startLocationUpdates() {
        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && mLocationRequest != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // sharedObjects and loginInfo are set before anything else. getOTP and validateFormNo read
        // loginInfo.getUser_ID().
        sharedObjects = new SharedObjects(AddBookingActivity.this);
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
        radioGroupRooms = findViewById(R.id.radioGroupRooms);
        radioGroupGender = findViewById(R.id.radioGroupGender);
        txtDOB = findViewById(R.id.txtDOB);
        txtAnniversary = findViewById(R.id.txtAnniversary);
        txtComeLaterDate = findViewById(R.id.txtComeLaterDate);
        progressBarArea = findViewById(R.id.progressBarArea);
        progressBarSubArea = findViewById(R.id.progressBarSubArea);

        edtFormNo = findViewById(R.id.edtFormNo);
        edtFirstName = findViewById(R.id.edtFirstName);
        edtLastName = findViewById(R.id.edtLastName);
        edtAltNumber = findViewById(R.id.edtAltNumber);
        edtMobileNo = findViewById(R.id.edtMobileNo);
        edtHouseNo = findViewById(R.id.edtHouseNo);
        edtSociety = findViewById(R.id.edtSociety);
        edtFullAddress = findViewById(R.id.edtFullAddress);
        edtPincode = findViewById(R.id.edtPincode);
        edtHawkerMobileNo = findViewById(R.id.edtHawkerMobileNo);
        easyCountDown = findViewById(R.id.easyCountDown);

        // Maps the checked gender button to "Male" or "Female" by its label. Any label other than
        // "Male", ignoring case, gives "Female". An id of -1, meaning a cleared group, keeps the
        // previous value.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int genderId = radioGroupGender.getCheckedRadioButtonId();
                radioGenderButton = findViewById(genderId);
                if (genderId != -1) {
                    if (radioGenderButton.getText().toString().equalsIgnoreCase("Male")) {
                        selectedGender = "Male";
                    } else {
                        selectedGender = "Female";
                    }
                }
            }
        });

        // selectedRoom takes the checked button's label text as it is. The room count sent to the
        // server is therefore whatever text the layout gives those buttons.
        radioGroupRooms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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

        // The form number is checked with the server when the OTP field gains focus, that is, once
        // the user moves past the form number. schemeId is "0" rather than empty when no scheme is
        // chosen, so the call is made whenever a form number is typed.
        edtOTP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { // has focus
                    if (!TextUtils.isEmpty(schemeId) && !TextUtils.isEmpty(edtFormNo.getText().toString().trim())) {
                        validateFormNo(schemeId, edtFormNo.getText().toString().trim());
                    }
                }
            }
        });

        // Stops any running countdown so that it starts only from btnOTP.
        easyCountDown.stopTimer();
        easyCountDown.setOnTick(new CountDownInterface() {
            @Override
            public void onTick(long seconds) {
                Log.i("main activity", "onTick");
            }

            // On expiry otp becomes "invalid", which submit reports as "OTP has been expired", and
            // mobile is cleared. The OTP button comes back so that a new code can be requested.
            @Override
            public void onFinish() {
                Log.i("main activity", "onFinish");
                otp = "invalid";
                mobile = "";
                easyCountDown.setVisibility(View.GONE);
                btnOTP.setVisibility(View.VISIBLE);
            }
        });

        btnAddPic = findViewById(R.id.btnAddPic);
        imgUserPic = findViewById(R.id.imgUserPic);
        btnAddPic.setOnClickListener(this);
        imgUserPic.setOnClickListener(this);

        llNoNewspaper = findViewById(R.id.llNoNewspaper);
        spnNewspaperDuration = findViewById(R.id.spnNewspaperDuration);
        rvNoNewspaper = findViewById(R.id.rvNoNewspaper);

    }

    /**
     * Shown while the area and sub-area requests run, and hidden on any response or failure.
     */
    private ProgressBar progressBarArea, progressBarSubArea;

    /**
     * Loads areas for the logged-in user. On status "1" with rows, arrArea becomes a "Select Area"
     * placeholder with id "0" followed by the server rows. An empty result or another status gives
     * an empty list. A non-2xx response changes nothing, and parse errors are only printed.
     */
    private void getArea() {
        progressBarArea.setVisibility(View.VISIBLE);
        RestClient.get().getArea(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    progressBarArea.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // The body is parsed twice: first as a JSONObject to read the status, then
                        // by Gson into the bean, but only when the status is "1".
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            AreaBean bean = new GsonBuilder().create().fromJson(response.body().toString(), AreaBean.class);
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrArea = new ArrayList<>();
                                AreaBean areaBean = new AreaBean();
                                AreaBean.Result areaResult = areaBean.new Result();
                                areaResult.setArea_Id("0");
                                areaResult.setCombine_name("Select Area");
                                arrArea.add(areaResult);
                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    arrArea.add(bean.getResult().get(i));
                                }
                            } else {
                                arrArea = new ArrayList<>();
                            }

                        } else {
                            arrArea = new ArrayList<>();
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        setAreaAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A network failure empties the list and shows a toast. setAreaAdapter then leaves the
            // spinner as it was, because the list is empty.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBarArea.setVisibility(View.GONE);
                arrArea = new ArrayList<>();
                setAreaAdapter();
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds arrArea only when it has rows, so an empty list keeps the previous adapter. Choosing
     * any row past the placeholder starts getSubArea for that area's id.
     */
    private void setAreaAdapter() {

        if (arrArea.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.itemview_spinner, arrArea);
            spnArea.setAdapter(dataAdapter);
            spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                    // Position 0 is the placeholder. The spinner also reports its initial
                    // selection after binding, and that call lands here and is skipped.
                    if (position != 0) {
                        getSubArea(arrArea.get(position).getArea_Id());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Same flow as getArea, for the chosen area, with a "Select Sub Area" placeholder. The result
     * goes to setSubAreaAdapter, which also resets the hawker list when the sub-area list is
     * empty.
     */
    private void getSubArea(String areaId) {
        progressBarSubArea.setVisibility(View.VISIBLE);
        RestClient.get().getSubArea(areaId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    progressBarSubArea.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            SubAreaBean bean = new GsonBuilder().create().fromJson(response.body().toString(), SubAreaBean.class);
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrSubArea = new ArrayList<>();
                                SubAreaBean subAreaBean = new SubAreaBean();
                                SubAreaBean.Result subAreaResult = subAreaBean.new Result();
                                subAreaResult.setArea_Id("0");
                                subAreaResult.setSubArea_Name("Select Sub Area");
                                arrSubArea.add(subAreaResult);
                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    arrSubArea.add(bean.getResult().get(i));
                                }
                            } else {
                                arrSubArea = new ArrayList<>();
                            }

                        } else {
                            arrSubArea = new ArrayList<>();
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With rows, binds them and fetches hawkers whenever a real sub area is chosen. When empty,
     * the spinner gets an empty adapter and arrHawker is cleared and rebound, so no sub area or
     * hawker from a previous area stays selectable.
     */
    private void setSubAreaAdapter() {

        if (arrSubArea.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.itemview_spinner, arrSubArea);
            spnSubArea.setAdapter(dataAdapter);
            spnSubArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                    if (position != 0) {
                        getHawkerDetail(arrSubArea.get(position).getSubArea_Id());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            spnSubArea.setAdapter(new ArrayAdapter(this, R.layout.itemview_spinner, arrSubArea));
            arrHawker = new ArrayList<>();
            setHawkerDetail();
        }
    }

    /**
     * Loads hawkers for a sub area. The server list is used as it is, without a placeholder, so
     * the first hawker is preselected. No progress bar is shown for this request.
     */
    private void getHawkerDetail(String subAreaId) {
        RestClient.get().getHawkerDetail(subAreaId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            HawkerBean bean = new GsonBuilder().create().fromJson(response.body().toString(), HawkerBean.class);
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrHawker = new ArrayList<>();
                                arrHawker = bean.getResult();
                            } else {
                                arrHawker = new ArrayList<>();
                            }
                        } else {
                            arrHawker = new ArrayList<>();
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds arrHawker. With no placeholder, the initial selection at position 0 already fills
     * edtHawkerMobileNo. A number that is empty or "0" leaves the field untouched and keeps any
     * earlier text. With no hawkers, an empty adapter clears the spinner.
     */
    private void setHawkerDetail() {
        if (arrHawker.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.itemview_spinner, arrHawker);
            spnHawker.setAdapter(dataAdapter);
            spnHawker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {

                    if (!TextUtils.isEmpty(arrHawker.get(position).getHawker_Number()) && !arrHawker.get(position).getHawker_Number().equals("0")) {
                        edtHawkerMobileNo.setText(arrHawker.get(position).getHawker_Number());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            spnHawker.setAdapter(new ArrayAdapter(this, R.layout.itemview_spinner, arrHawker));
        }
    }

    /**
     * Loads the papers for the user's branch. Every row is marked enabled and deselected before
     * display, so selection always starts empty. A status other than "1", or a failure, gives an
     * empty list, and the adapter is still rebuilt.
     */
    private void getNewspapers() {
        RestClient.get().getNewspaper(sharedObjects.getBranchId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            NewspaperBean bean = new GsonBuilder().create().fromJson(response.body().toString(), NewspaperBean.class);
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrNewspaper = new ArrayList<>();
                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    NewspaperBean.Result newspaper = bean.getResult().get(i);
                                    newspaper.setEnabled(true);
                                    newspaper.setSelected(false);
                                    arrNewspaper.add(newspaper);
                                }
                            } else {
                                arrNewspaper = new ArrayList<>();
                            }
                        } else {
                            arrNewspaper = new ArrayList<>();
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The same adapter class serves both paper lists. On every no-newspaper callback the duration
     * spinner returns to position 0 and all closed-paper selections are cleared. The closed panel
     * is then shown for true or hidden for false, so a reopened panel always starts empty.
     */
    private void setNewspaperAdapter() {
        newspaperAdapter = new NoNewspaperAdapter(arrNewspaper, AddBookingActivity.this);
        rvNewspaper.setAdapter(newspaperAdapter);
        newspaperAdapter.setOnItemClickListener(new NoNewspaperAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, NewspaperBean.Result newspaper) {

            }

            @Override
            public void onNoNewspaperClickListener(boolean isNoNewspaper) {
                spnNewspaperDuration.setSelection(0);
                for (int i = 0; i < arrNoNewspaper.size(); i++) {
                    arrNoNewspaper.get(i).setSelected(false);
                }
                noNewspaperAdapter.notifyDataSetChanged();

                if (isNoNewspaper) {
                    llNoNewspaper.setVisibility(View.VISIBLE);
                } else {
                    llNoNewspaper.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads cancel reasons. The list is reset first, and a "Select cancel reason" placeholder with
     * value "0" leads it. This runs at start and again from the refresh icon in the cancel dialog;
     * by then setCancelReasonAdapter binds to the dialog's spinner, because showCancelReasonDialog
     * repoints that field.
     */
    private void getCancelReason() {
        RestClient.get().getCancelReason().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        arrCancelReason = new ArrayList<>();
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            CancelReasonBean bean = new GsonBuilder().create().fromJson(response.body().toString(), CancelReasonBean.class);
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                CancelReasonBean cancelReasonBean = new CancelReasonBean();
                                CancelReasonBean.Result result = cancelReasonBean.new Result();
                                result.setShortText("Select cancel reason");
                                result.setCategory("CancelReason");
                                result.setValue("0");
                                arrCancelReason.add(result);
                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    arrCancelReason.add(bean.getResult().get(i));
                                }
                            }
                        } else {
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds to whichever spinner spnCancelReason currently points to. Choosing the row whose value
     * is "4" opens the come-later date picker, which reveals llComeLater once a date is confirmed.
     * Any other real choice hides llComeLater, and position 0 leaves it as it is.
     */
    private void setCancelReasonAdapter() {
        if (arrCancelReason.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(AddBookingActivity.this, R.layout.itemview_spinner, arrCancelReason);
            spnCancelReason.setAdapter(dataAdapter);
            spnCancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                    if (position != 0 && arrCancelReason.size() > 0) {
                        if (arrCancelReason.get(position).getValue().equals("4")) {
                            //come later
                            showCancelDatePickerDialog();
                        } else {
                            llComeLater.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Loads schemes for the user. The placeholder row sets only a name, so its id is whatever
     * Result holds by default. The spinner listener maps position 0 to "0" instead of reading that
     * id.
     */
    private void getScheme() {
        RestClient.get().getScheme(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        arrScheme = new ArrayList<>();
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            SchemeBean bean = new GsonBuilder().create().fromJson(response.body().toString(), SchemeBean.class);
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                SchemeBean schemeBean = new SchemeBean();
                                SchemeBean.Result result = schemeBean.new Result();
                                result.setScheme_Name("Select scheme");
                                arrScheme.add(result);
                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    arrScheme.add(bean.getResult().get(i));
                                }
                            }
                        } else {
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Position 0 maps to "0". Any other position copies that row's id into schemeId, which
     * validateFormNo sends with the form number.
     */
    private void setSchemeAdapter() {
        if (arrScheme.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.itemview_spinner, arrScheme);
            spnScheme.setAdapter(dataAdapter);
            spnScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                    if (position != 0) {
                        schemeId = arrScheme.get(position).getScheme_Id();
                    } else {
                        schemeId = "0";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Without a fix nothing happens and the fields keep their text. Otherwise reverse geocoding
     * runs off the main thread, and setAddress fills the pincode and the full address from its
     * result.
     */
    public void getAddress() {
        if (mCurrentLocation == null) return;
        GeoAddress geoAddress = new GeoAddress(mCurrentLocation);
        new ReverseGeocoding(AddBookingActivity.this).execute(geoAddress);
    }

    /**
     * The listener does nothing. The chosen position is read directly during validation and when
     * the bean is built.
     */
    private void setAgeAdapter() {
        if (arrAgeGroup.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.itemview_spinner, arrAgeGroup);
            spnAgeGroup.setAdapter(dataAdapter);
            spnAgeGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Every duration change clears all closed-paper selections. Position 3 also hides the paper
     * list, so a booking sent with that option carries no Closed_ flags set to "1".
     */
    private void setNewspaperDurationAdapter() {
        if (arrNewspaperDuration.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.itemview_spinner, arrNewspaperDuration);
            spnNewspaperDuration.setAdapter(dataAdapter);
            spnNewspaperDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                    // the fourth duration option needs no newspaper selection
                    if (position == 3) {
                        rvNoNewspaper.setVisibility(View.GONE);
                    } else {
                        rvNoNewspaper.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < arrNoNewspaper.size(); i++) {
                        arrNoNewspaper.get(i).setSelected(false);
                    }
                    noNewspaperAdapter.notifyDataSetChanged();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Also reached after a successful upload. Location updates are stopped before finishing, so
     * the fused provider no longer calls this listener.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopLocationUpdates();
        finish();
    }

    /**
     * Creates a new dialog on every call and stores it in the shared field. dismissProgressDialog
     * closes only the most recent one, and calling it before any show would throw on the null
     * field.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(AddBookingActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        // The user can dismiss the dialog with back. The request still completes, and its callback
        // runs as usual.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * One handler for every click, dispatched by view id. The focused view is captured first so
     * that date pickers and checks start with no field focused and the keyboard hidden.
     */
    @Override
    public void onClick(View v) {
        View focusedView = this.getCurrentFocus();
        switch (v.getId()) {
            case R.id.btnAddPic:
                if (SharedObjects.isNetworkConnected(AddBookingActivity.this)) {
                    // On M and later all three image permissions must be granted before the camera
                    // opens. Otherwise the system request is made and onRequestPermissionsResult
                    // handles the outcome.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkPermissionsImage(appPermissions)) {
                            takePicture();
                        } else {
                            requestPermissionsImage(appPermissions);
                        }
                    } else {
                        takePicture();
                    }
                } else {
                    SharedObjects.showAlertDialog(AddBookingActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnDOB:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnDOB, AddBookingActivity.this);
                showDatePickerDialog("dob");
                break;

            case R.id.btnAnniversary:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnAnniversary, AddBookingActivity.this);
                showDatePickerDialog("anniversary");
                break;

            case R.id.imgGetLocation:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(imgGetLocation, AddBookingActivity.this);
                if (SharedObjects.isNetworkConnected(AddBookingActivity.this)) {
                    getAddress();
                } else {
                    SharedObjects.showAlertDialog(AddBookingActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }
                break;

            case R.id.btnCancel:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnCancel, AddBookingActivity.this);
                if (SharedObjects.isNetworkConnected(AddBookingActivity.this)) {

                    // Cancelling checks most of what submit checks, but not the form number, OTP
                    // or photo. Here the mobile number is optional and only has to reach 10
                    // characters when typed.
                    if (spnArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select area").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (spnSubArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select sub area").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    // newspaperAdapter stays null until getNewspapers answers. In that case the
                    // newspaper check is skipped.
                    if (newspaperAdapter != null && newspaperAdapter.selectedCount() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select newspaper").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (llNoNewspaper.getVisibility() == View.VISIBLE && spnNewspaperDuration.getSelectedItemPosition() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select no newspaper duration").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    // Position 3 needs no closed-paper choice, so the per-paper check applies only
                    // to the other durations.
                    if (llNoNewspaper.getVisibility() == View.VISIBLE && spnNewspaperDuration.getSelectedItemPosition() != 3) {
                        if (noNewspaperAdapter != null && noNewspaperAdapter.selectedCount() == 0) {
                            Alerter.create(AddBookingActivity.this).setText("Select newspaper").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
                        edtFirstName.setError("Enter first name");
                        requestFocus(edtFirstName);
                        break;
                    }

                    if (TextUtils.isEmpty(edtLastName.getText().toString().trim())) {
                        edtLastName.setError("Enter last name");
                        requestFocus(edtLastName);
                        break;
                    }

                    if (radioGroupGender.getCheckedRadioButtonId() == -1) {
                        Alerter.create(AddBookingActivity.this).setText("Select gender").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (spnAgeGroup.getSelectedItemPosition() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select age").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (!TextUtils.isEmpty(edtMobileNo.getText().toString()) && edtMobileNo.getText().toString().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    if (TextUtils.isEmpty(edtHouseNo.getText().toString().trim())) {
                        edtHouseNo.setError("Enter house/flat no");
                        requestFocus(edtHouseNo);
                        break;
                    }

                    if (TextUtils.isEmpty(edtSociety.getText().toString().trim())) {
                        edtSociety.setError("Enter society name");
                        requestFocus(edtSociety);
                        break;
                    }

                    if (TextUtils.isEmpty(edtFullAddress.getText().toString().trim())) {
                        edtFullAddress.setError("Enter full address");
                        requestFocus(edtFullAddress);
                        break;
                    }

                    if (TextUtils.isEmpty(edtPincode.getText().toString().trim())) {
                        edtPincode.setError("Enter pincode");
                        requestFocus(edtPincode);
                        break;
                    }

                    if (!TextUtils.isEmpty(edtPincode.getText().toString()) && edtPincode.getText().toString().length() < 6) {
                        edtPincode.setError("Enter valid pincode");
                        requestFocus(edtPincode);
                        break;
                    }

                    if (radioGroupRooms.getCheckedRadioButtonId() == -1) {
                        Alerter.create(AddBookingActivity.this).setText("Select room").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (arrScheme.size() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Scheme not found").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    // arrScheme is not empty here, so position 0 is its placeholder row.
                    if (arrScheme.size() > 0) {
                        if (spnScheme.getSelectedItemPosition() == 0) {
                            Alerter.create(AddBookingActivity.this).setText("Select scheme").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                            break;
                        }
                    }

                    // On "Yes" the form number, scheme, OTP and submit views are hidden, leaving
                    // only the cancel path, and the reason dialog opens. On "No" those views are
                    // shown again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddBookingActivity.this);
                    builder.setMessage("Are you sure you want to cancel this booking?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            edtFormNo.setVisibility(View.GONE);
                            llScheme.setVisibility(View.GONE);
                            llOTP.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.VISIBLE);

                            showCancelReasonDialog();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            btnCancel.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.VISIBLE);
                            edtFormNo.setVisibility(View.VISIBLE);
                            llScheme.setVisibility(View.VISIBLE);
                            llOTP.setVisibility(View.VISIBLE);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    SharedObjects.showAlertDialog(AddBookingActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }
                break;

            // Only toggles visibility. submitBooking and cancelBooking read the box again to
            // decide whether a hawker id is sent.
            case R.id.cbHawker:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                if (cbHawker.isChecked()) {
                    llHawkerDetails.setVisibility(View.VISIBLE);
                } else {
                    llHawkerDetails.setVisibility(View.GONE);
                }

                break;

            // Needs a trimmed mobile number of at least 10 characters. The stricter pattern check
            // comes only at submit.
            case R.id.btnOTP:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(imgGetLocation, AddBookingActivity.this);
                if (SharedObjects.isNetworkConnected(AddBookingActivity.this)) {
                    if (TextUtils.isEmpty(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter mobile number");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && edtMobileNo.getText().toString().trim().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    // Clearing otp and mobile first means a submit made while this request is
                    // pending is refused with "Request OTP".
                    otp = "";
                    mobile = "";
                    // Starts the countdown with the library's setTime values 0, 0, 1, 20. When it
                    // runs out, onFinish expires the code.
                    easyCountDown.setTime(0, 0, 1, 20);
                    easyCountDown.startTimer();
                    // The button swap waits 1000 ms. getOTP's error paths bring the button back
                    // and hide the countdown again.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            btnOTP.setVisibility(View.GONE);
                            easyCountDown.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                    getOTP();
                } else {
                    SharedObjects.showAlertDialog(AddBookingActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }
                break;

            // Checks run in screen order and stop at the first failure, marking the field with
            // setError or showing an Alerter banner. The last group ties the form to server state:
            // a received, unexpired OTP; the mobile number it was sent for; matching OTP text; an
            // accepted form number; and an uploaded photo.
            case R.id.btnSubmit:
                if (focusedView != null) {
                    focusedView.clearFocus();
                }
                SharedObjects.hideKeyboard(btnSubmit, AddBookingActivity.this);
                if (SharedObjects.isNetworkConnected(AddBookingActivity.this)) {

                    if (spnArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select area").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (spnSubArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select sub area").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (newspaperAdapter != null && newspaperAdapter.selectedCount() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select newspaper").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (llNoNewspaper.getVisibility() == View.VISIBLE && spnNewspaperDuration.getSelectedItemPosition() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select no newspaper duration").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (llNoNewspaper.getVisibility() == View.VISIBLE && spnNewspaperDuration.getSelectedItemPosition() != 3) {
                        if (noNewspaperAdapter != null && noNewspaperAdapter.selectedCount() == 0) {
                            Alerter.create(AddBookingActivity.this).setText("Select newspaper").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
                        edtFirstName.setError("Enter first name");
                        requestFocus(edtFirstName);
                        break;
                    }

                    if (TextUtils.isEmpty(edtLastName.getText().toString().trim())) {
                        edtLastName.setError("Enter last name");
                        requestFocus(edtLastName);
                        break;
                    }

                    if (radioGroupGender.getCheckedRadioButtonId() == -1) {
                        Alerter.create(AddBookingActivity.this).setText("Select gender").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (spnAgeGroup.getSelectedItemPosition() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Select age").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (TextUtils.isEmpty(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter mobile number");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && edtMobileNo.getText().toString().trim().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    // isValidMobile needs exactly ten digits starting with 6, 7, 8 or 9. For
                    // example "9876543210" passes, while "5876543210" fails here.
                    if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && !isValidMobile(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    if (TextUtils.isEmpty(edtHouseNo.getText().toString().trim())) {
                        edtHouseNo.setError("Enter house/flat no");
                        requestFocus(edtHouseNo);
                        break;
                    }

                    if (TextUtils.isEmpty(edtSociety.getText().toString().trim())) {
                        edtSociety.setError("Enter society name");
                        requestFocus(edtSociety);
                        break;
                    }

                    if (TextUtils.isEmpty(edtFullAddress.getText().toString().trim())) {
                        edtFullAddress.setError("Enter full address");
                        requestFocus(edtFullAddress);
                        break;
                    }

                    if (TextUtils.isEmpty(edtPincode.getText().toString().trim())) {
                        edtPincode.setError("Enter pincode");
                        requestFocus(edtPincode);
                        break;
                    }

                    if (!TextUtils.isEmpty(edtPincode.getText().toString().trim()) && edtPincode.getText().toString().trim().length() < 6) {
                        edtPincode.setError("Enter valid pincode");
                        requestFocus(edtPincode);
                        break;
                    }

                    if (radioGroupRooms.getCheckedRadioButtonId() == -1) {
                        Alerter.create(AddBookingActivity.this).setText("Select room").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (arrScheme.size() == 0) {
                        Alerter.create(AddBookingActivity.this).setText("Scheme not found").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    if (arrScheme.size() > 0) {
                        if (spnScheme.getSelectedItemPosition() == 0) {
                            Alerter.create(AddBookingActivity.this).setText("Select scheme").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(edtFormNo.getText().toString().trim())) {
                        edtFormNo.setError("Enter form no");
                        requestFocus(edtFormNo);
                        break;
                    }

                    if (TextUtils.isEmpty(edtOTP.getText().toString().trim())) {
                        edtOTP.setError("Enter OTP");
                        requestFocus(edtOTP);
                        break;
                    }

                    // otp is empty when no code has been received yet, or when the last request
                    // failed.
                    if (TextUtils.isEmpty(otp)) {
                        edtOTP.setError("Request OTP");
                        requestFocus(edtOTP);
                        break;
                    }

                    // "invalid" is the marker that onFinish writes when the countdown runs out.
                    if (!TextUtils.isEmpty(otp) && otp.equalsIgnoreCase("invalid")) {
                        edtOTP.setError("OTP has been expired");
                        requestFocus(edtOTP);
                        break;
                    }

                    // mobile is the number the server returned with the OTP, so editing the field
                    // after requesting a code fails here. For example, a code sent for
                    // "9876543210" with the field now reading "9876543211" gives "Mobile number
                    // has been changed".
                    if (!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) && !edtMobileNo.getText().toString().trim().equals(mobile)) {
                        edtMobileNo.setError("Mobile number has been changed");
                        requestFocus(edtMobileNo);
                        break;
                    }

                    // Exact string comparison after trimming. Letter case matters here, unlike the
                    // "invalid" check above.
                    if (!TextUtils.isEmpty(edtOTP.getText().toString().trim()) && !edtOTP.getText().toString().trim().equals(otp)) {
                        edtOTP.setError("Enter valid OTP");
                        requestFocus(edtOTP);
                        break;
                    }

                    // isFormValid is set only by validateFormNo, which runs when the OTP field
                    // gains focus. Editing the form number afterwards keeps the earlier result.
                    if (!isFormValid) {
                        edtFormNo.setError("Enter valid form no");
                        requestFocus(edtFormNo);
                        break;
                    }

                    // fileToUploadName is set only after uploadFile succeeds. It is cleared again
                    // whenever a new upload starts.
                    if (TextUtils.isEmpty(fileToUploadName)) {
                        Alerter.create(AddBookingActivity.this).setText("Capture image").setDuration(4000).setIcon(R.drawable.ic_warning).setBackgroundColorRes(R.color.redLight).show();
                        break;
                    }

                    submitBooking();

                } else {
                    SharedObjects.showAlertDialog(AddBookingActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }
                break;

        }
    }

    private void getOTP() {
        // Sends the mobile number, the user id and the form number as they stand at the moment of
        // the tap.
        RestClient.get().getOTP(edtMobileNo.getText().toString().trim(), loginInfo.getUser_ID(), edtFormNo.getText().toString().trim()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        // On status "1" the server's code and mobile number are stored for the
                        // submit checks, and the server message is shown. Any other status, or a
                        // failure, restores the OTP button, hides the countdown and clears both
                        // values. The countdown itself keeps running either way.
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            OTPBean bean = new GsonBuilder().create().fromJson(response.body().toString(), OTPBean.class);
                            otp = bean.getResult();
                            mobile = bean.getMobile();
                            SharedObjects.showAlertDialog(AddBookingActivity.this, "OTP", bean.getMessage());
                        } else {
                            btnOTP.setVisibility(View.VISIBLE);
                            easyCountDown.setVisibility(View.GONE);
                            otp = "";
                            mobile = "";
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Status "1" sets isFormValid and toasts the server message. Any other status clears the flag
     * and shows the message in a dialog. A network failure leaves the flag unchanged.
     */
    private void validateFormNo(String schemeId, String formNo) {
        RestClient.get().validateForm(loginInfo.getUser_ID(), schemeId, formNo).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            isFormValid = true;
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        } else {
                            isFormValid = false;
                            SharedObjects.showAlertDialog(AddBookingActivity.this, "Form number", obj.getString(AppConstants.ResponseStatus.Message));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the booking from form state, and is called only after every check in onClick passes,
     * so each spinner index points at a real row. It differs from cancelBooking in sending the
     * form number, scanning status "3", and an empty cancel reason and come-later date.
     */
    private void submitBooking() {
        SubmitBookingBean b = new SubmitBookingBean();
        b.setFirstName(edtFirstName.getText().toString().trim());
        b.setLastName(edtLastName.getText().toString().trim());
        b.setAddress1(edtHouseNo.getText().toString().trim());
        b.setAddress2(edtSociety.getText().toString().trim());
        b.setAddress3(edtFullAddress.getText().toString().trim());
        b.setMobileNo(edtMobileNo.getText().toString().trim());
        b.setAlternate_Number(edtAltNumber.getText().toString().trim());
        b.setPincode(edtPincode.getText().toString().trim());
        // Spinner positions index the lists directly because each adapter was built from the same
        // list. Validation has already ruled out the placeholder at position 0.
        if (arrSubArea.size() > 0) {
            b.setSubArea_Id(arrSubArea.get(spnSubArea.getSelectedItemPosition()).getSubArea_Id());
        } else {
            b.setSubArea_Id("0");
        }
        b.setGender(selectedGender);
        // A label still reading "DD-MM-YYYY" means no date was picked, and an empty string is
        // sent. Otherwise the picker's text is converted by SharedObjects.convertDateFormat from
        // AppConstants.DATE_FORMAT to DATE_FORMAT_API.
        if (!txtDOB.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            b.setDOB(SharedObjects.convertDateFormat(txtDOB.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            b.setDOB("");
        }
        if (!txtAnniversary.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            b.setAnniversaryDate(SharedObjects.convertDateFormat(txtAnniversary.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            b.setAnniversaryDate("");
        }
        // Sends the age group's text, not its position, taken from the same resource list the
        // spinner shows.
        b.setAgeGroup(arrAgeGroup.get(spnAgeGroup.getSelectedItemPosition()));

        // Each of the eight paper flags starts at "0" and becomes "1" if any newspaper row with
        // that code, compared ignoring case, is selected. For example, selected rows "GS" and "db"
        // give GS "1" and DB "1", with the other six left at "0". A row whose code is not one of
        // these eight sets nothing.
        b.setNP("0");
        b.setSD("0");
        b.setGS("0");
        b.setDB("0");
        b.setAK("0");
        b.setNGS("0");
        b.setKM("0");
        b.setOT("0");
        if (arrNewspaper.size() > 0) {
            for (int i = 0; i < arrNewspaper.size(); i++) {
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("np")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setNP("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setSD("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setGS("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("db")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setDB("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ak")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setAK("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ngs")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setNGS("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("km")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setKM("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setOT("1");
                    }
                }
            }
        }
        // A hawker id is sent only when the hawker box is ticked and a hawker list was loaded. In
        // every other case "0" is sent.
        if (cbHawker.isChecked()) {
            if (arrHawker.size() > 0) {
                b.setHawker_Id(arrHawker.get(spnHawker.getSelectedItemPosition()).getHawker_Id());
            } else {
                b.setHawker_Id("0");
            }
        } else {
            b.setHawker_Id("0");
        }
        b.setTotalRoom(selectedRoom);
        b.setCancelReason("");
        if (arrScheme.size() > 0) {
            b.setScheme_Id(arrScheme.get(spnScheme.getSelectedItemPosition()).getScheme_Id());
        } else {
            b.setScheme_Id("0");
        }
        b.setFormNumber(edtFormNo.getText().toString().trim());
        b.setComeLaterDate("");
        b.setBMREUser_ID(sharedObjects.getUserId());
        b.setScaningStatus("3");
        if (arrArea.size() > 0) {
            b.setArea_Id(arrArea.get(spnArea.getSelectedItemPosition()).getArea_Id());
        } else {
            b.setArea_Id("0");
        }

        // Coordinates go out as decimal text from the last fix, or as empty strings when no fix
        // has arrived yet.
        if (mCurrentLocation != null) {
            b.setLatitude("" + mCurrentLocation.getLatitude());
            b.setLongitude("" + mCurrentLocation.getLongitude());
        } else {
            b.setLongitude("");
            b.setLatitude("");
        }

        if(!TextUtils.isEmpty(fileToUploadName)){
            b.setImage(fileToUploadName);
        } else {
            b.setImage("");
        }

        // The closed fields default to an empty duration and "0" flags, and are filled only while
        // the closed panel is visible. CloseDuration is the spinner's displayed text. For position
        // 3 the flags stay "0".
        b.setCloseDuration("");
        b.setClosed_DB("0");
        b.setClosed_GS("0");
        b.setClosed_SD("0");
        b.setClosed_OT("0");
        if (llNoNewspaper.getVisibility() == View.VISIBLE) {
            b.setCloseDuration(spnNewspaperDuration.getSelectedItem().toString());
            if (spnNewspaperDuration.getSelectedItemPosition() != 3) {
                for (int i = 0; i < arrNoNewspaper.size(); i++) {
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_SD("1");
                        }
                    }
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_GS("1");
                        }
                    }
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("db")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_DB("1");
                        }
                    }
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_OT("1");
                        }
                    }
                }
            }
        }

        uploadBooking(b);
    }

    /**
     * Shares the customer, address, newspaper, hawker and closed-paper fields with submitBooking.
     * It differs in taking the cancel reason value from the dialog spinner, an empty form number,
     * the come-later date when one was picked, and scanning status "2". It is called only from the
     * reason dialog once a reason other than the placeholder is chosen.
     */
    private void cancelBooking() {
        SubmitBookingBean b = new SubmitBookingBean();
        b.setFirstName(edtFirstName.getText().toString().trim());
        b.setLastName(edtLastName.getText().toString().trim());
        b.setAddress1(edtHouseNo.getText().toString().trim());
        b.setAddress2(edtSociety.getText().toString().trim());
        b.setAddress3(edtFullAddress.getText().toString().trim());
        b.setMobileNo(edtMobileNo.getText().toString().trim());
        b.setAlternate_Number(edtAltNumber.getText().toString().trim());
        b.setPincode(edtPincode.getText().toString().trim());
        if (arrSubArea.size() > 0) {
            b.setSubArea_Id(arrSubArea.get(spnSubArea.getSelectedItemPosition()).getSubArea_Id());
        } else {
            b.setSubArea_Id("0");
        }
        b.setGender(selectedGender);
        if (!txtDOB.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            b.setDOB(SharedObjects.convertDateFormat(txtDOB.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            b.setDOB("");
        }
        if (!txtAnniversary.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            b.setAnniversaryDate(SharedObjects.convertDateFormat(txtAnniversary.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            b.setAnniversaryDate("");
        }
        b.setAgeGroup(arrAgeGroup.get(spnAgeGroup.getSelectedItemPosition()));

        b.setNP("0");
        b.setSD("0");
        b.setGS("0");
        b.setDB("0");
        b.setAK("0");
        b.setNGS("0");
        b.setKM("0");
        b.setOT("0");
        if (arrNewspaper.size() > 0) {
            for (int i = 0; i < arrNewspaper.size(); i++) {
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("np")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setNP("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setSD("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setGS("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("db")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setDB("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ak")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setAK("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ngs")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setNGS("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("km")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setKM("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        b.setOT("1");
                    }
                }
            }
        }
        if (cbHawker.isChecked()) {
            if (arrHawker.size() > 0) {
                b.setHawker_Id(arrHawker.get(spnHawker.getSelectedItemPosition()).getHawker_Id());
            } else {
                b.setHawker_Id("0");
            }
        } else {
            b.setHawker_Id("0");
        }
        b.setTotalRoom(selectedRoom);
        // spnCancelReason points to the dialog's spinner at this point, because
        // showCancelReasonDialog repointed it.
        if (arrCancelReason.size() > 0) {
            b.setCancelReason(arrCancelReason.get(spnCancelReason.getSelectedItemPosition()).getValue());
        } else {
            b.setCancelReason("");
        }
        b.setFormNumber("");
        if (arrScheme.size() > 0) {
            b.setScheme_Id(arrScheme.get(spnScheme.getSelectedItemPosition()).getScheme_Id());
        } else {
            b.setScheme_Id("0");
        }
        // txtComeLaterDate was repointed to the dialog's label. It holds a date only if the reason
        // with value "4" was chosen and a date was confirmed.
        if (!txtComeLaterDate.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            b.setComeLaterDate(SharedObjects.convertDateFormat(txtComeLaterDate.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            b.setComeLaterDate("");
        }
        b.setBMREUser_ID(sharedObjects.getUserId());
        b.setScaningStatus("2");
        if (arrArea.size() > 0) {
            b.setArea_Id(arrArea.get(spnArea.getSelectedItemPosition()).getArea_Id());
        } else {
            b.setArea_Id("0");
        }

        if (mCurrentLocation != null) {
            b.setLatitude("" + mCurrentLocation.getLatitude());
            b.setLongitude("" + mCurrentLocation.getLongitude());
        } else {
            b.setLatitude("");
            b.setLongitude("");
        }

        if(!TextUtils.isEmpty(fileToUploadName)){
            b.setImage(fileToUploadName);
        } else {
            b.setImage("");
        }

        b.setCloseDuration("");
        b.setClosed_DB("0");
        b.setClosed_GS("0");
        b.setClosed_SD("0");
        b.setClosed_OT("0");
        if (llNoNewspaper.getVisibility() == View.VISIBLE) {
            b.setCloseDuration(spnNewspaperDuration.getSelectedItem().toString());
            if (spnNewspaperDuration.getSelectedItemPosition() != 3) {
                for (int i = 0; i < arrNoNewspaper.size(); i++) {
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_SD("1");
                        }
                    }
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_GS("1");
                        }
                    }
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("db")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_DB("1");
                        }
                    }
                    if (arrNoNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot")) {
                        if (arrNoNewspaper.get(i).isSelected()) {
                            b.setClosed_OT("1");
                        }
                    }
                }
            }
        }
        uploadBooking(b);
    }

    /**
     * Posts the bean behind a progress dialog. Status "1" leaves the screen through onBackPressed
     * and then toasts the server message, which stays visible after finishing. Another status
     * shows the server message in a dialog and keeps the screen open for corrections. Non-2xx
     * replies, parse errors and failures all toast a generic error.
     */
    private void uploadBooking(SubmitBookingBean bean) {
        showProgressDialog();
        RestClient.get().addBooking(bean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            onBackPressed();
                            Toast.makeText(AddBookingActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_LONG).show();
                        } else {
                            SharedObjects.showAlertDialog(AddBookingActivity.this, "Booking", obj.getString(AppConstants.ResponseStatus.Message));
                        }
                    } else {
                        Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the reason dialog and repoints the activity's spnCancelReason, llComeLater,
     * txtComeLaterDate and btnCancelBooking fields to its views. From then on
     * setCancelReasonAdapter, the come-later picker and cancelBooking all work on the dialog.
     * Every opening creates a fresh dialog and repoints the fields again.
     */
    private void showCancelReasonDialog() {
        final Dialog dialogDate = new Dialog(AddBookingActivity.this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_cancel_reason);
        dialogDate.setCancelable(true);

        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag and dims the screen behind the dialog by 0.8. The dialog spans the
        // full width and wraps its content height.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);
        dialogDate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        rlCancelReason = dialogDate.findViewById(R.id.rlCancelReason);
        spnCancelReason = dialogDate.findViewById(R.id.spnCancelReason);

        llComeLater = dialogDate.findViewById(R.id.llComeLater);
        txtComeLaterDate = dialogDate.findViewById(R.id.txtComeLaterDate);

        btnCancelBooking = dialogDate.findViewById(R.id.btnCancelBooking);
        ImageView imgFetchCancelReason = dialogDate.findViewById(R.id.imgFetchCancelReason);
        // Binds the reason list already loaded at start to the dialog's spinner. If that load had
        // failed, the refresh icon below fetches the list again.
        setCancelReasonAdapter();

        imgFetchCancelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCancelReason();
            }
        });

        btnCancelBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason other than the placeholder must be chosen. An empty list, meaning the
                // reasons never loaded, gets the same prompt.
                if (arrCancelReason.size() > 0) {
                    if (spnCancelReason.getSelectedItemPosition() != 0) {
                        dialogDate.dismiss();
                        cancelBooking();
                        Log.e("Cancel", "called");
                    } else {
                        Toast.makeText(AddBookingActivity.this, "Select cancel reason", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddBookingActivity.this, "Select cancel reason", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialogDate.show();
    }

    /**
     * One picker serves both date of birth and anniversary, chosen by type. "dob" opens at the
     * first day of 1980, and any other type at the first day of 1990; month index 0 is January.
     * The maximum date is now, so future dates cannot be picked.
     */
    private void showDatePickerDialog(final String type) {
        final Dialog dialogDate = new Dialog(AddBookingActivity.this);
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
        dialogDate.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialogDate.findViewById(R.id.datePicker);
        // Clicks the picker's first touchable child before the date is set. This throws if the
        // picker exposes no touchable children.
        datePicker.getTouchables().get(0).performClick();
        if (type.equals("dob")) {
            datePicker.updateDate(1980, 0, 1);
        } else {
            datePicker.updateDate(1990, 0, 1);
        }
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        Button btnDismissDate = dialogDate.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getMonth is zero-based, hence the + 1. For example, day 5 with month index 2
                // gives pad(5) + "-" + pad(3) + "-" + year. submitBooking later converts this text
                // from AppConstants.DATE_FORMAT.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();
                String sDate = SharedObjects.pad(day) + "-" + SharedObjects.pad(month) + "-" + year;
                if (type.equals("dob")) {
                    txtDOB.setText(sDate);
                } else {
                    txtAnniversary.setText(sDate);
                }
                dialogDate.dismiss();
            }
        });
        dialogDate.show();
    }

    /**
     * Same dialog layout, but the minimum date is now, so only today or a later day can be chosen.
     * Confirming writes the date to the dialog's label and shows llComeLater. Dismissing without
     * confirming keeps the previous text.
     */
    private void showCancelDatePickerDialog() {
        final Dialog dialogDate = new Dialog(AddBookingActivity.this);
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
        dialogDate.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialogDate.findViewById(R.id.datePicker);
        datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());

        Button btnDismissDate = dialogDate.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();
                String sDate = SharedObjects.pad(day) + "-" + SharedObjects.pad(month) + "-" + year;
                txtComeLaterDate.setText(sDate);
                llComeLater.setVisibility(View.VISIBLE);
                dialogDate.dismiss();
            }
        });
        dialogDate.show();
    }

    /**
     * Background task that turns the location inside a GeoAddress into a new GeoAddress holding
     * address parts. It is an inner class, so it uses the activity directly for the Geocoder and,
     * through onPostExecute, for setAddress.
     */
    @SuppressLint("LongLogTag")
    public class ReverseGeocoding extends AsyncTask<GeoAddress, Void, GeoAddress> {
        @SuppressLint("StaticFieldLeak")
        Context mContext;

        public ReverseGeocoding(Context context) {
            super();
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Result of the lookup. It stays null when the location is null, when the geocoder throws,
         * or when no address comes back.
         */
        GeoAddress geoAddress;

        @Override
        protected GeoAddress doInBackground(GeoAddress... params) {

            try {
                Geocoder geocoder = new Geocoder(AddBookingActivity.this, Locale.getDefault());
                Location location = params[0].getLocation();

                if (location != null) {
                    List<Address> addresses = null;

                    // Geocoder.getFromLocation can block on network I/O, which is why it runs in
                    // doInBackground. An IOException leaves addresses null, and the method then
                    // returns the still-null result.
                    try {
                        // Getting at most one address for the location
                        addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("Exception", e.getLocalizedMessage());
                    }
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        geoAddress = new GeoAddress();
                        geoAddress.setAddress(address.getAddressLine(1));
                        geoAddress.setCity(address.getLocality());
                        geoAddress.setState(address.getAdminArea());
                        geoAddress.setPincode(address.getPostalCode());
                        geoAddress.setSublocality(address.getSubLocality());

                        // These values are read only for logging.
                        String address0 = addresses.get(0).getAddressLine(0);
                        String address1 = addresses.get(0).getAddressLine(1);

                        String city = addresses.get(0).getLocality();
                        String state = addresses.get(0).getAdminArea();
                        String country = addresses.get(0).getCountryName();
                        String postalCode = addresses.get(0).getPostalCode();
                        String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL
                        String constituentArea = addresses.get(0).getSubAdminArea();
                        String subLocality = addresses.get(0).getSubLocality();

                        Log.e("address0: ", address0 + " - " + address1);
                        Log.e("city: ", city);
                        Log.e("state : ", state);
                        Log.e("area : ", address.getAdminArea());
                        Log.e("Pincode : ", address.getPostalCode());
                        Log.e("knownName : ", knownName + " - " + constituentArea + " - " + subLocality);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return geoAddress;
        }

        /**
         * Runs on the main thread. With a null result, setAddress throws on its first getter, and
         * the catch leaves the form fields unchanged.
         */
        @Override
        protected void onPostExecute(GeoAddress geoAddress) {
            super.onPostExecute(geoAddress);
            try {
                setAddress(geoAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The pincode is replaced only when the geocoder gave one. The full address joins address,
     * sublocality, city and state with ", ", skipping empty parts. For example "Line B", "Ward 4",
     * "City C" and "State D" give "Line B, Ward 4, City C, State D". Without a state the text ends
     * in "City C, ". The full address is always overwritten, with "" if every part is empty.
     */
    private void setAddress(GeoAddress geoAddress) {

        if (!TextUtils.isEmpty(geoAddress.getPincode())) {
            edtPincode.setText(geoAddress.getPincode());
        }

        String strAddress = "";
        if (!TextUtils.isEmpty(geoAddress.getAddress())) {
            strAddress = strAddress + geoAddress.getAddress() + ", ";
        }
        if (!TextUtils.isEmpty(geoAddress.getSublocality())) {
            strAddress = strAddress + geoAddress.getSublocality() + ", ";
        }
        if (!TextUtils.isEmpty(geoAddress.getCity())) {
            strAddress = strAddress + geoAddress.getCity() + ", ";
        }
        if (!TextUtils.isEmpty(geoAddress.getState())) {
            strAddress = strAddress + geoAddress.getState();
        }
        edtFullAddress.setText(strAddress);
    }

    /**
     * When the view takes focus, the soft input mode switches to always visible. This replaces the
     * always-hidden mode set in onCreate for the rest of the screen's life.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The pattern requires the whole string to be exactly ten digits, the first being 6 to 9. For
     * example "9123456789" matches, while "91234567890" (eleven digits) and "0123456789" do not.
     */
    private boolean isValidMobile(String mobile) {
        String MOBILE_PATTERN = "^[6789]\\d{9}$";
        Pattern pattern = Pattern.compile(MOBILE_PATTERN);
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    /**
     * Uses Dexter to ask for fine location. Once it is granted, the client is built if missing and
     * the settings check starts. If the permission is permanently denied, the settings dialog
     * appears. When a rationale is due, the request simply continues to the system prompt without
     * extra explanation.
     */
    private void requestPermission() {
        Dexter.withActivity(this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Log.e("Permissions", "All permissions are granted!");
                            if (mGoogleApiClient == null) {
                                buildGoogleApiClient();
                            }
                            showLocationSettingDialog();
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
            }
        }).onSameThread().check();
    }

    //Permission required
    private boolean checkPermissions() {
        // Returns true only when fine location is granted. The list never holds more than that one
        // permission.
        int permissionState = ActivityCompat.checkSelfPermission(AddBookingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * "Go to settings" opens the app details page under PERMISSION_REQUEST_CODE. The cancel button
     * leaves this screen through onBackPressed.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_title));
        builder.setMessage(getString(R.string.permission_msg));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.cancel();
            onBackPressed();
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's system details page. Its return reaches onActivityResult under
        // PERMISSION_REQUEST_CODE, which asks for permission again on RESULT_CANCELED.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    /**
     * Routes four request codes: returning from settings for location permission, the
     * location-settings resolution, the camera capture, and returning from settings for image
     * permissions.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:    // navigating user to app settings
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermission();
                    }
                }
                break;
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        Log.e("Location", "User agreed to make required location settings changes.");
                        // The device settings now satisfy mLocationRequest, so updates can start
                        // if the client is connected.
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        Log.e("Location", "User chose not to make required location settings changes.");
                        // Declining the settings change runs the check again. checkLocationSetting
                        // was reset when the resolution started, so the new check is not skipped.
                        showLocationSettingDialog();
                        break;
                }
                break;
            // RESULT_OK means the camera wrote its photo to imageUri. Processing and upload follow
            // in onCaptureImage.
            case REQUEST_CODE_TAKE_PICTURE: // 2222
                if (resultCode == RESULT_OK) {
                    onCaptureImage();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.e("TAKE_PICTURE", "RESULT_CANCELED");
                    // Only fileImageSend is cleared here. fileToUploadName from an earlier upload
                    // stays, so an earlier photo still counts for submit.
                    fileImageSend = null;
                }
                break;

            case SETTINGS_REQUEST_CODE_IMAGE:
                Log.e("Settings", "onActivityResult!");
                // Image permissions are asked for again on return only when the result is
                // RESULT_OK.
                if (resultCode == RESULT_OK) {
                    if (!checkPermissionsImage(appPermissions)) {
                        requestPermissionsImage(appPermissions);
                    }
                }
                break;
        }
    }

    /**
     * Disconnecting ends the fused updates tied to this client. onStart connects again and
     * onConnected resumes them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Builds the high-accuracy request at 4000 ms, fastest 2000 ms, and stores it in
     * mLocationRequest, which startLocationUpdates needs. It then asks Play services whether the
     * device's location settings satisfy that request.
     */
    public void showLocationSettingDialog() {
        try {
            // Only one check runs at a time: the flag is cleared here and set back in each handled
            // status code.
            if (checkLocationSetting) {
                checkLocationSetting = false;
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
                        final Status status = result.getStatus();
                        final LocationSettingsStates state = result.getLocationSettingsStates();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                // All location settings are satisfied. The client can
                                // initialize location requests here.
                                checkLocationSetting = true;
                                // If the client is not connected yet, startLocationUpdates does
                                // nothing here, and onConnected starts the updates later.
                                startLocationUpdates();
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied, but the user
                                // can fix them through the shown dialog.
                                try {
                                    checkLocationSetting = true;
                                    // The user's answer to the resolution dialog comes back to
                                    // onActivityResult under REQUEST_CHECK_SETTINGS.
                                    status.startResolutionForResult(AddBookingActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                    // Ignore the error.
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                // Location settings are not satisfied. However, we have no way to fix the
                                // settings so we won't show the dialog.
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

    // Location Update
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks and failures and adds the location API.
        // Connecting at once means onConnected can start updates before onStart's own connect
        // call.
        mGoogleApiClient = new GoogleApiClient.Builder(AddBookingActivity.this)
                .addConnectionCallbacks(AddBookingActivity.this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Removing updates needs a connected client. When it is not connected, nothing is removed
     * here.
     */
    protected void stopLocationUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    /**
     * Only logs the code. No fixes arrive afterwards, and mCurrentLocation keeps whatever value it
     * had.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.i("Connection", " failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    /**
     * Updates start as soon as the client connects, provided showLocationSettingDialog has already
     * created mLocationRequest.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        startLocationUpdates();
    }

    /**
     * Reconnects at once. The next onConnected restarts the updates.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each new fix replaces the static value, roughly every 2 to 4 seconds while updates run.
        mCurrentLocation = location;
        mCurrentLocation.getLatitude();
        mCurrentLocation.getLongitude();
    }

    // for upload file

    public boolean checkPermissionsImage(String[] permissions) {
        // initialize list
        List<String> listPermissionsNeeded = new ArrayList<>();
        // loop through array and check/add unchecked permissions
        for (String p : permissions) {
            // Returns true only when every permission in the array is granted. A single missing
            // permission makes the list non-empty.
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        // if list is empty (all permissions granted), return true
        return listPermissionsNeeded.isEmpty();
    }

    private void requestPermissionsImage(String[] permissions) {
        // The system's answer arrives in onRequestPermissionsResult under
        // PERMISSION_REQUEST_CODE_IMAGE.
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the image request code is handled here. When all permissions are granted it just
        // logs, and the camera is not opened until the user taps again. Otherwise one denied
        // permission is taken from a HashMap, so which one is not tied to request order.
        if (requestCode == PERMISSION_REQUEST_CODE_IMAGE) {
            // Create HashMap to store denied permissions
            HashMap<String, Integer> permissionResults = new HashMap<>();
            // Initialize denied permission count
            int deniedCount = 0;
            // Loop through permissions
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // Add permission name & grant result to HashMap if it's denied
                    permissionResults.put(permissions[i], grantResults[i]);
                    // Increment denied count
                    deniedCount++;
                }
            }
            // Check if all permissions are granted
            if (deniedCount == 0) {
                Log.e("Permissions", "All permissions are granted!");
            } else {
                // Only the first denied permission is handled
                Iterator<Map.Entry<String, Integer>> iterator = permissionResults.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    // Get permission name
                    String permName = entry.getKey();
                    // Get grant result value for permission name
                    int permResult = entry.getValue();
                    // Check whether the user can still be asked for the denied permission
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permName)) {
                        // User just selected 'Deny', so show AlertDialog asking user to allow the permission
                        AlertDialog.Builder dialog = new AlertDialog.Builder(AddBookingActivity.this);
                        dialog.setMessage(getString(R.string.permission_msg))
                                .setCancelable(false)
                                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).setPositiveButton(getString(R.string.yes_grant_permission), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                if (!checkPermissionsImage(appPermissions)) {
                                    requestPermissionsImage(appPermissions);
                                }
                            }
                        });
                        AlertDialog alert = dialog.create();
                        alert.show();
                    } else {

                        AlertDialog.Builder dialog = new AlertDialog.Builder(AddBookingActivity.this);
                        dialog.setMessage(getString(R.string.permission_msg_never_checked))
                                .setCancelable(false)
                                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                openSettingsImage();
                            }
                        });
                        AlertDialog alert = dialog.create();
                        alert.show();
                    }
                }
            }
        }
    }

    /**
     * The return from settings reaches onActivityResult under SETTINGS_REQUEST_CODE_IMAGE.
     */
    private void openSettingsImage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, SETTINGS_REQUEST_CODE_IMAGE);
    }

    /**
     * Creates a new timestamped file Uri in the app folder on external storage and asks the camera
     * app to write the photo there. The Uri is kept in imageUri so that onCaptureImage can read
     * the same path.
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = getOutputMediaFileUri(1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * The folder AppConstants.IMAGE_DIRECTORY_NAME under the external storage root is created when
     * missing. File names are "IMG_" plus the local time as yyyyMMdd_HHmmss plus ".jpg", so two
     * files made in the same second share a name. Only type 1 produces a file; any other type
     * returns null.
     */
    @SuppressLint("SimpleDateFormat")
    private File getOutputMediaFile(int type) {
        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), AppConstants.IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
            Log.e("Dir", "not exist");
        } else {
            Log.e("Dir", "exist");
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Processes the captured photo on a background thread behind a progress dialog the user cannot
     * cancel. It decodes, rotates and scales the photo and writes it to a new file, then on the
     * main thread shows a preview and starts the upload.
     */
    private void onCaptureImage() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            ProgressDialog progressDialog;
            Bitmap bitmapNew, bitmap, rotatedBitmap;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(AddBookingActivity.this);
                progressDialog.setMax(100);
                progressDialog.setMessage(getString(R.string.processing_image));
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Cleared first, so a failure anywhere below leaves it null and onPostExecute
                // reports "Image not available".
                fileImageSend = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 decodes at half width and half height, a quarter of the
                    // pixels. For example, a 4000 x 3000 photo decodes as 2000 x 1500.
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);
                    try {
                        ExifInterface exif = new ExifInterface(imageUri.getPath());
                        // Turns the photo upright using the EXIF orientation tag and
                        // AppConstants.rotateImage with 90, 180 or 270 degrees. Other values keep
                        // the bitmap as decoded. If reading EXIF throws, rotatedBitmap stays null,
                        // and getWidth below throws a NullPointerException that the outer catch
                        // handles.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                rotatedBitmap = AppConstants.rotateImage(bitmap, 90);
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_180:
                                rotatedBitmap = AppConstants.rotateImage(bitmap, 180);
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_270:
                                rotatedBitmap = AppConstants.rotateImage(bitmap, 270);
                                break;

                            case ExifInterface.ORIENTATION_NORMAL:
                            default:
                                rotatedBitmap = bitmap;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Fits the image into a 600 x 600 box while keeping its shape: the longer side
                    // becomes 600, and the shorter side is scaled with integer division. For
                    // example, 2000 x 1500 gives 600 * 1500 / 2000 = 450, so 600 x 450; 1500 x
                    // 2000 gives 450 x 600; a square gives 600 x 600. Smaller images are scaled up
                    // to the box.
                    int width = rotatedBitmap.getWidth();
                    int height = rotatedBitmap.getHeight();
                    int newWidth = 600;
                    int newHeight = 600;
                    if (width > height) {
                        newHeight = (newHeight * height) / width;
                    } else if (width < height) {
                        newWidth = (newWidth * width) / height;
                    }
                    bitmapNew = Bitmap.createScaledBitmap(rotatedBitmap, newWidth, newHeight, true);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // A new file, separate from the camera's full-size original, receives the
                    // resized JPEG at quality 100.
                    fileImageSend = getOutputMediaFile(1);

                    FileOutputStream out = null;
                    try {
                        // If writing fails, the IOException is only printed and fileImageSend
                        // still points at the file, so preview and upload go ahead with it.
                        out = new FileOutputStream(fileImageSend);
                        bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // This is the task's own local dialog, separate from the activity's progressDialog
                // field that uploadFile uses.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (fileImageSend != null) {
                    // Picasso loads the preview from the file, and the upload starts at once,
                    // replacing any earlier fileToUploadName.
                    Picasso.get().load(fileImageSend).into(imgUserPic);

                    uploadFile();

                } else {
                    SharedObjects.showAlertDialog(AddBookingActivity.this, "", "Image not available");
                }
            }
        };
        task.execute();
    }

    public void uploadFile() {
        // Clearing the name first blocks submit with "Capture image" until this upload succeeds.
        fileToUploadName = "";
        showProgressDialog();
        Log.e("upload :", "called");
        MultipartBody.Part body = MultipartBody.Part.createFormData("FILE", fileImageSend.getName(), RequestBody.create(MediaType.parse("image/*"), fileImageSend));
        RestClient.post().uploadFile(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        Log.e("File upload:", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // On status "1" with a message, that message is the stored file name,
                        // which submitBooking and cancelBooking later send as the booking image.
                        // Any other reply leaves the name empty without telling the user.
                        if(jsonObject.has(AppConstants.ResponseStatus.Message) && jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")){
                            fileToUploadName = jsonObject.getString(AppConstants.ResponseStatus.Message);
                            Log.e("fileToUploadName", fileToUploadName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(AddBookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }
        });
    }

    private void setRoomAdapter() {

    }

}
