/*
 * Runs a form for recording a reader's details and posting them to the server. On creation it
 * loads the branch's newspapers and the user's areas; choosing an area loads its sub areas, and
 * choosing a sub area loads its hawkers, each through RestClient callbacks that refill a list and
 * rebuild a spinner adapter. In parallel, the location permission check leads to building a
 * GoogleApiClient, checking location settings and starting fused location updates, which keep the
 * static mCurrentLocation current for reverse geocoding and for the submitted coordinates. On
 * submit, fields are validated in a fixed order, copied into an MREAddScanningBean and uploaded,
 * and a status of "1" closes the screen.
 */
package com.zennolia.mre_add_scanning;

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
import com.zennolia.bean.AreaBean;
import com.zennolia.bean.GeoAddress;
import com.zennolia.bean.HawkerBean;
import com.zennolia.bean.MREAddScanningBean;
import com.zennolia.bean.NewspaperBean;
import com.zennolia.bean.SubAreaBean;
import com.zennolia.add_booking.NoNewspaperAdapter;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;
import com.tapadoo.alerter.Alerter;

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

public class MREAddScanningActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    //Location update:
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 4000;
    /**
     * Works out to 4000 / 2 = 2000 ms, so updates are asked for every 4 seconds but accepted as
     * often as every 2 seconds when other sources supply them.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Request code for the resolution dialog started by startResolutionForResult; onActivityResult
     * uses it to tell that result apart from the app settings screen, which returns with
     * PERMISSION_REQUEST_CODE.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2;
    /**
     * Request code for the app details settings screen opened from the permission dialog;
     * onActivityResult asks for the permission again when that screen returns.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    ImageView imgBack, imgGetLocation;
    private Button btnDOB, btnAnniversary, btnSubmit;
    private Spinner spnAgeGroup, spnArea, spnSubArea, spnHawker;
    private ProgressBar progressBarArea, progressBarSubArea;

    LinearLayout llScheme, llHawkerDetails, llComeLater, rlCancelReason;
    CheckBox cbHawker;
    TextView txtDOB, txtAnniversary, txtComeLaterDate;
    EditText edtMobileNo, edtHouseNo, edtSociety, edtFullAddress, edtReaderName, edtAltNumber,
            edtPincode, edtHawkerMobileNo;


    SharedObjects sharedObjects;
    /**
     * Filled by getNewspapers and handed to NoNewspaperAdapter; submitScanning later reads each
     * item's paper code and isSelected flag straight from this list.
     */
    private ArrayList<NewspaperBean.Result> arrNewspaper = new ArrayList<>();
    NoNewspaperAdapter newspaperAdapter;
    RecyclerView rvNewspaper;
    RadioGroup radioGroupRooms, radioGroupGender;
    RadioButton radioRoomsButton, radioGenderButton;

    /**
     * When the server returns areas, index 0 is a "Select Area" placeholder with id "0", so
     * spinner positions index this list directly.
     */
    private ArrayList<AreaBean.Result> arrArea = new ArrayList<>();
    private ArrayList<SubAreaBean.Result> arrSubArea = new ArrayList<>();
    /**
     * Unlike the area lists, this holds only server rows with no placeholder, so position 0 is a
     * real hawker.
     */
    private ArrayList<HawkerBean.Result> arrHawker = new ArrayList<>();

    /**
     * Loaded from the age_group string array; submit validation treats position 0 as no choice
     * made.
     */
    List<String> arrAgeGroup = new ArrayList<>();

    /**
     * Kept in step with the gender radio group by its listener and sent as is in the bean.
     */
    String selectedGender = "Male";
    /**
     * Stops a second location settings check from starting while one is pending;
     * showLocationSettingDialog clears it, and the result callback sets it back for the three
     * status codes it handles.
     */
    boolean checkLocationSetting = true;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Latest fix from onLocationChanged, read by getAddress and submitScanning; as a static field
     * it is shared by every instance and keeps its value after this screen closes.
     */
    public static Location mCurrentLocation;
    private ProgressDialog progressDialog;

    /**
     * Label text of the checked rooms button, sent as the total room value; starts at "1".
     */
    String selectedRoom = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mre_add_scanning);
        // Keeps the keyboard hidden when the form opens; requestFocus switches the mode to always
        // visible when validation moves focus to a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initView();

        // From API 23 location is a runtime permission; on older releases it is granted at
        // install, so the client is built and the settings check run straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissions()) {
                // buildGoogleApiClient also connects, and the null check keeps a second client
                // from being built.
                if (mGoogleApiClient == null) {
                    buildGoogleApiClient();
                }
                // The settings check passes mGoogleApiClient to the settings API, so the client
                // has to be built first.
                showLocationSettingDialog();
            } else {
                // Once the permission is granted, requestPermission's listener builds the client
                // and runs the settings check itself.
                requestPermission();
            }
        } else {
            if (mGoogleApiClient == null) {
                buildGoogleApiClient();
            }
            showLocationSettingDialog();
        }

        arrAgeGroup = new ArrayList<>();
        // Arrays.asList gives a fixed-size list backed by the resource array, replacing the list
        // made on the line before.
        arrAgeGroup = Arrays.asList(getResources().getStringArray(R.array.age_group));
        setAgeAdapter();

        // Both requests run in parallel and only when the device is online; offline, the spinners
        // stay empty, and this screen does not fetch them again later.
        if (SharedObjects.isNetworkConnected(this)) {
            getNewspapers();
            getArea();
        } else {
            SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Call GoogleApiClient connection when starting the Activity
        if (mGoogleApiClient != null) {
            // Runs on every start, so the connection dropped in onStop is restored and onConnected
            // restarts location updates.
            mGoogleApiClient.connect();
        }
    }

    /**
     * Starts updates only when the client exists and is connected and mLocationRequest has been
     * created by showLocationSettingDialog. It is called from onConnected, from a successful
     * settings check and from an accepted settings dialog, so whichever of these arrives once both
     * conditions hold starts the updates.
     */
    protected void startLocationUpdates() {
        try {
            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()) {
                    if (mLocationRequest != null) {
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, leaving mCurrentLocation at its last value.
            e.printStackTrace();
        }
    }

    private void initView() {

        // Supplies the user id and branch id used by the area, newspaper and submit requests.
        sharedObjects = new SharedObjects(this);

        imgGetLocation = findViewById(R.id.imgGetLocation);
        imgBack = findViewById(R.id.imgBack);

        btnDOB = findViewById(R.id.btnDOB);
        btnAnniversary = findViewById(R.id.btnAnniversary);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnDOB.setOnClickListener(this);
        btnAnniversary.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // Every button and image here goes to the single onClick switch, which tells them apart by
        // view id.
        imgGetLocation.setOnClickListener(this);

        llHawkerDetails = findViewById(R.id.llHawkerDetails);
        llScheme = findViewById(R.id.llScheme);
        llComeLater = findViewById(R.id.llComeLater);
        rlCancelReason = findViewById(R.id.rlCancelReason);

        spnAgeGroup = findViewById(R.id.spnAgeGroup);
        spnArea = findViewById(R.id.spnArea);
        spnSubArea = findViewById(R.id.spnSubArea);
        spnHawker = findViewById(R.id.spnHawker);

        rvNewspaper = findViewById(R.id.rvNewspaper);

        radioGroupRooms = findViewById(R.id.radioGroupRooms);
        radioGroupGender = findViewById(R.id.radioGroupGender);

        txtDOB = findViewById(R.id.txtDOB);
        txtAnniversary = findViewById(R.id.txtAnniversary);
        txtComeLaterDate = findViewById(R.id.txtComeLaterDate);

        progressBarArea = findViewById(R.id.progressBarArea);
        progressBarSubArea = findViewById(R.id.progressBarSubArea);

        edtReaderName = findViewById(R.id.edtReaderName);
        edtAltNumber = findViewById(R.id.edtAltNumber);
        edtMobileNo = findViewById(R.id.edtMobileNo);
        edtHouseNo = findViewById(R.id.edtHouseNo);
        edtSociety = findViewById(R.id.edtSociety);
        edtFullAddress = findViewById(R.id.edtFullAddress);
        edtPincode = findViewById(R.id.edtPincode);
        edtHawkerMobileNo = findViewById(R.id.edtHawkerMobileNo);

        // Any checked button whose label is not "Male", ignoring case, sets the gender to
        // "Female".
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = radioGroupGender.getCheckedRadioButtonId();
                radioGenderButton = findViewById(selectedId);

                // -1 means no button is checked, in which case findViewById returns null and the
                // label cannot be read.
                if(selectedId != -1) {
                    if(radioGenderButton.getText().toString().equalsIgnoreCase("Male")) {
                        selectedGender = "Male";
                    } else {
                        selectedGender = "Female";
                    }
                }
            }
        });

        // The checked button's label text is stored as the room count, for example a button
        // labelled "3" sends "3".
        radioGroupRooms.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = radioGroupRooms.getCheckedRadioButtonId();
                radioRoomsButton = findViewById(selectedId);

                if(selectedId != -1) {
                    selectedRoom = radioRoomsButton.getText().toString();
                }
            }
        });

        cbHawker = findViewById(R.id.cbHawker);

        // The checkbox goes through onClick so the hawker details panel can be shown or hidden as
        // it is ticked.
        cbHawker.setOnClickListener(this);
    }

    /*
     * Method use for set value in spinner
     * */
    private void getArea() {
        progressBarArea.setVisibility(View.VISIBLE);
        // Asks for the areas of the logged-in user; the callback refills arrArea and rebuilds the
        // spinner through setAreaAdapter.
        RestClient.get().getArea(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The progress bar is hidden before parsing, so it goes away even if parsing
                    // then throws.
                    progressBarArea.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // The body is read twice: once as a JSONObject for the status and message,
                        // then by Gson into AreaBean for the rows.
                        JSONObject obj = new JSONObject(response.body().toString());
                        String status = obj.getString(AppConstants.ResponseStatus.Status);

                        // Any status other than the string "1" shows the server's message and
                        // leaves the list empty.
                        if (status.equals("1")) {
                            AreaBean bean = new Gson().fromJson(response.body().toString(), AreaBean.class);

                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrArea = new ArrayList<>();
                                AreaBean areaBean = new AreaBean();
                                // Result is an inner class that needs an enclosing instance, which
                                // the throwaway AreaBean provides.
                                AreaBean.Result areaResult = areaBean.new Result();
                                // Example: three areas from the server give a list of four, and
                                // spinner position 2 is the server's second area, while position 0
                                // is skipped by the listener and rejected on submit.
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
                            Toast.makeText(MREAddScanningActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        // Reached only for successful HTTP responses; other codes leave the
                        // spinner as it was.
                        setAreaAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBarArea.setVisibility(View.GONE);
                // setAreaAdapter does nothing for an empty list, so the spinner keeps whatever
                // adapter it already had.
                arrArea = new ArrayList<>();
                setAreaAdapter();
                Toast.makeText(MREAddScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * Method use for set Area value in spinner
     * */
    private void setAreaAdapter() {
        // ArrayAdapter shows each item by its toString, so the labels come from AreaBean.Result.
        if (arrArea.size() > 0) {
            ArrayAdapter<AreaBean.Result> dataAdapter = new ArrayAdapter<AreaBean.Result>(this, R.layout.itemview_spinner, arrArea);
            spnArea.setAdapter(dataAdapter);

            spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Spinner reports its initial selection after an adapter is set, so skipping
                    // position 0 stops a sub area fetch for the placeholder.
                    if(i != 0) {
                        getSubArea(arrArea.get(i).getArea_Id());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /*
     * Method use for set value in spinner
     * */
    private void getSubArea(String areaID) {
        progressBarSubArea.setVisibility(View.VISIBLE);
        // Sub areas are fetched for the chosen area id; each new area choice starts a separate
        // request.
        RestClient.get().getSubArea(areaID).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    progressBarSubArea.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        String status = obj.getString(AppConstants.ResponseStatus.Status);

                        // Same status rule as for areas: only "1" fills the list, anything else
                        // shows the server message.
                        if (status.equals("1")) {
                            SubAreaBean bean = new Gson().fromJson(response.body().toString(), SubAreaBean.class);

                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrSubArea = new ArrayList<>();
                                SubAreaBean areaBean = new SubAreaBean();
                                SubAreaBean.Result areaResult = areaBean.new Result();
                                areaResult.setArea_Id("0");
                                // Position 0 becomes a "Select Sub Area" row, so spinner positions
                                // line up with the list as for areas.
                                areaResult.setSubArea_Name("Select Sub Area");
                                arrSubArea.add(areaResult);
                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    arrSubArea.add(bean.getResult().get(i));
                                }
                            } else {
                                arrSubArea = new ArrayList<>();
                            }
                        } else {
                            arrSubArea = new ArrayList<>();
                            Toast.makeText(MREAddScanningActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        // setSubAreaAdapter also clears the hawker spinner when this list ends up
                        // empty.
                        setSubAreaAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBarSubArea.setVisibility(View.GONE);
                // Emptying the list here makes setSubAreaAdapter clear both the sub area and
                // hawker spinners.
                arrSubArea = new ArrayList<>();
                setSubAreaAdapter();
                Toast.makeText(MREAddScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * Method use for set SubArea value in spinner
     * */
    private void setSubAreaAdapter() {
        // An empty result clears the spinner, and the hawkers of the earlier area's sub area.
        if (arrSubArea.size() > 0) {
            // A fresh adapter replaces the previous area's sub areas, so the selection goes back
            // to the placeholder.
            ArrayAdapter<SubAreaBean.Result> dataAdapter = new ArrayAdapter<SubAreaBean.Result>(this, R.layout.itemview_spinner, arrSubArea);
            spnSubArea.setAdapter(dataAdapter);

            spnSubArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the placeholder, so hawkers are fetched only for a real sub
                    // area.
                    if(i != 0) {
                        getHawkerDetail(arrSubArea.get(i).getSubArea_Id());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            spnSubArea.setAdapter(new ArrayAdapter<SubAreaBean.Result>(this, R.layout.itemview_spinner, arrSubArea));
            arrHawker = new ArrayList<>();
            setHawkerDetail();
        }
    }

    /*
     * Method use for set value in spinner
     *
     * */
    private void getHawkerDetail(String subAreaID) {
        // No progress bar is shown for this request; the hawker spinner updates when the response
        // arrives.
        RestClient.get().getHawkerDetail(subAreaID).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        String status = obj.getString(AppConstants.ResponseStatus.Status);

                        if (status.equals("1")) {
                            HawkerBean bean = new Gson().fromJson(response.body().toString(), HawkerBean.class);

                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrHawker = new ArrayList<>();
                                // The bean's list is used as is, with no placeholder, so the first
                                // hawker is preselected and its id is sent when the hawker
                                // checkbox is ticked.
                                arrHawker = bean.getResult();
                            } else {
                                arrHawker = new ArrayList<>();
                            }
                        } else {
                            arrHawker = new ArrayList<>();
                            Toast.makeText(MREAddScanningActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        // Rebuilt for every outcome of a successful HTTP response, including an
                        // empty list, which clears the spinner.
                        setHawkerDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On failure the hawker spinner is cleared and a generic error toast is shown.
                arrHawker = new ArrayList<>();
                setHawkerDetail();
                Toast.makeText(MREAddScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * Method use for set Hawker value in spinner
     * */
    private void setHawkerDetail() {
        // As with the sub areas, an empty result clears the spinner.
        if (arrHawker.size() > 0) {
            ArrayAdapter<HawkerBean.Result> dataAdapter = new ArrayAdapter<HawkerBean.Result>(this, R.layout.itemview_spinner, arrHawker);
            spnHawker.setAdapter(dataAdapter);

            spnHawker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The hawker mobile field is filled only for a non-empty number other than
                    // "0"; otherwise it keeps its earlier text.
                    if(!TextUtils.isEmpty(arrHawker.get(i).getHawker_Number())){
                        if(!arrHawker.get(i).getHawker_Number().equals("0")) {
                            edtHawkerMobileNo.setText(arrHawker.get(i).getHawker_Number());
                        }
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
     * Loads the newspapers for the user's branch. Every item starts enabled and unselected, so
     * NoNewspaperAdapter opens with nothing ticked.
     */
    private void getNewspapers() {
        // Newspapers are fetched by branch id rather than user id.
        RestClient.get().getNewspaper(sharedObjects.getBranchId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        String status = obj.getString(AppConstants.ResponseStatus.Status);

                        if (status.equals("1")) {
                            NewspaperBean bean = new Gson().fromJson(response.body().toString(), NewspaperBean.class);

                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                arrNewspaper = new ArrayList<>();

                                for (int i = 0; i < bean.getResult().size(); i++) {
                                    NewspaperBean.Result resultBean = bean.getResult().get(i);
                                    resultBean.setEnabled(true);
                                    resultBean.setSelected(false);
                                    arrNewspaper.add(resultBean);
                                }
                            } else {
                                arrNewspaper = new ArrayList<>();
                            }
                        } else {
                            arrNewspaper = new ArrayList<>();
                            Toast.makeText(MREAddScanningActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is rebuilt even for an empty list, so the newspaper list
                        // never shows stale items after a response.
                        setNewspaperAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failed request leaves an empty adapter, so no papers can be ticked until the
                // screen is opened again.
                arrNewspaper = new ArrayList<>();
                setNewspaperAdapter();
                Toast.makeText(MREAddScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Method set Newspaper adapter
     */
    private void setNewspaperAdapter() {
        // A new adapter each call; submit validation asks it for selectedCount, while
        // submitScanning reads the flags from arrNewspaper.
        newspaperAdapter = new NoNewspaperAdapter(arrNewspaper, this);
        rvNewspaper.setAdapter(newspaperAdapter);
    }

    /**
     * Method to convert longitude and latitude to complete address
     */
    public void getAddress() {
        // Until the first fix arrives, mCurrentLocation is null and tapping the location icon does
        // nothing.
        if (mCurrentLocation != null) {
            GeoAddress geo = new GeoAddress(mCurrentLocation);
            // The Geocoder lookup runs off the main thread, and the result is applied to the form
            // in onPostExecute.
            new ReverseGeocoding(this).execute(geo);
        }
    }

    /**
     * Reverse Geocoding is a process of converting latitude-longitude coordinates to human-readable address.
     */
    public class ReverseGeocoding extends AsyncTask<GeoAddress, Void, GeoAddress> {
        Context mContext;
        /**
         * Stays null unless a matching address was found, and is returned as the task's result.
         */
        GeoAddress geoAddress;

        public ReverseGeocoding(Context context) {
            super();
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // Returns the address found for the given location, or null
        @Override
        protected GeoAddress doInBackground(GeoAddress... params) {
            try {
                // Results come in the device's default locale, so names may be in the local
                // language.
                Geocoder geocoder = new Geocoder(MREAddScanningActivity.this, Locale.getDefault());
                Location loc = params[0].getLocation();

                if (loc != null) {
                    // Get address from obtained latitude and longitude
                    List<Address> addresses = null;
                    try {
                        // Asks for at most one result, so only the closest match is used.
                        addresses = geocoder.getFromLocation(loc.getLatitude(),
                                loc.getLongitude(), 1);
                    } catch (IOException e) {
                        // An IOException leaves addresses null, so the task returns null.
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

                        // These values, taken from the same first result, are used only for
                        // logging.
                        String state = addresses.get(0).getAdminArea();
                        String address0 = addresses.get(0).getAddressLine(0);
                        String city = addresses.get(0).getLocality();
                        String country = addresses.get(0).getCountryName();
                        String postalCode = addresses.get(0).getPostalCode();
                        String featureName = addresses.get(0).getFeatureName();
                        String subAdminArea = addresses.get(0).getSubAdminArea();
                        String subLocality = addresses.get(0).getSubLocality();

                        Log.e("address0: ", address0 + " - " + addresses.get(0).getAddressLine(1));
                        Log.e("city: ", city);
                        Log.e("state : ", state);
                        Log.e("area : ", address.getAdminArea());
                        Log.e("Pincode : ", address.getPostalCode());

                        Log.e("knownName : ", featureName + " - " + subAdminArea + " - " + subLocality);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return geoAddress;
        }

        @Override
        protected void onPostExecute(GeoAddress address) {
            // Runs on the main thread, so setAddress may touch the views here.
            super.onPostExecute(address);
            try {
                // A null result makes setAddress throw on its first read; the catch leaves the
                // form unchanged.
                setAddress(address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*
     * Method use for set value in spinner
     * */
    private void setAgeAdapter() {
        // The listener does nothing; submitScanning reads the selected position when the form is
        // sent.
        if (arrAgeGroup.size() > 0) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.itemview_spinner, arrAgeGroup);
            spnAgeGroup.setAdapter(dataAdapter);

            spnAgeGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /*
     * Other overriding method
     * */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops fused location updates before the activity finishes.
        stopLocationUpdates();
        finish();
    }

    public void showProgressDialog() {
        // Builds a new dialog on each call and stores it for dismissProgressDialog, which needs
        // this method to have run first.
        progressDialog = new ProgressDialog(this);
        // set Progress Dialog Max Value
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Being cancelable, the dialog can be closed with back while the upload carries on.
        progressDialog.setCancelable(true);
        // Progress Dialog Style Spinner
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // show the progress dialog
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*
     * Override method for manage click event
     * */
    @Override
    public void onClick(View view) {

        // Branches on the clicked view's id; each listener set in initView ends up here.
        switch (view.getId()) {
            case R.id.btnAnniversary:
                SharedObjects.hideKeyboard(btnAnniversary, this);
                // The type string picks both the text view to fill and the date the picker opens
                // on.
                showDatePickerDialog("anniversary");
                break;
            case R.id.btnDOB:
                SharedObjects.hideKeyboard(btnDOB, this);
                showDatePickerDialog("dob");
                break;
            // Checks run in a fixed order and the first failure shows its message and stops, so
            // submitScanning runs only when every check passes.
            case R.id.btnSubmit:
                Log.e("Room", selectedRoom);
                SharedObjects.hideKeyboard(btnSubmit,this);
                if(SharedObjects.isNetworkConnected(this)) {
                    // A position of 0 or less covers the placeholder and -1, which Spinner returns
                    // when its adapter is empty.
                    if (spnArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(this)
                                .setText("Select area")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                    }
                    else if (spnSubArea.getSelectedItemPosition() <= 0) {
                        Alerter.create(this)
                                .setText("Select sub area")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                    }
                    else if (newspaperAdapter != null && newspaperAdapter.selectedCount() == 0) {
                        Alerter.create(this)
                                .setText("Select newspaper")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                    }
                    else if(TextUtils.isEmpty(edtReaderName.getText().toString().trim())) {
                        edtReaderName.setError("Enter reader name");
                        requestFocus(edtReaderName);
                    }
                    else if (radioGroupGender.getCheckedRadioButtonId() == -1) {
                        Alerter.create(this)
                                .setText("Select gender")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                    }
                    else if (spnAgeGroup.getSelectedItemPosition() == 0) {
                        Alerter.create(this)
                                .setText("Select age")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                    }
                    else if (TextUtils.isEmpty(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter mobile number");
                        requestFocus(edtMobileNo);
                    }
                    else if(!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) &&
                            edtMobileNo.getText().toString().trim().length() < 10) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                    }
                    else if(!TextUtils.isEmpty(edtMobileNo.getText().toString().trim()) &&
                            !isValidMobile(edtMobileNo.getText().toString().trim())) {
                        edtMobileNo.setError("Enter valid mobile number");
                        requestFocus(edtMobileNo);
                    }
                    else if(TextUtils.isEmpty(edtHouseNo.getText().toString().trim())) {
                        edtHouseNo.setError("Enter house/flat no");
                        requestFocus(edtHouseNo);
                    }
                    else if(TextUtils.isEmpty(edtSociety.getText().toString().trim())) {
                        edtSociety.setError("Enter society name");
                        requestFocus(edtSociety);
                    }
                    else if(TextUtils.isEmpty(edtFullAddress.getText().toString().trim())) {
                        edtFullAddress.setError("Enter full address");
                        requestFocus(edtFullAddress);
                    }
                    else if(TextUtils.isEmpty(edtPincode.getText().toString().trim())) {
                        edtPincode.setError("Enter pincode");
                        requestFocus(edtPincode);
                    }
                    else if(!TextUtils.isEmpty(edtPincode.getText().toString().trim()) &&
                            edtPincode.getText().toString().trim().length() < 6) {
                        edtPincode.setError("Enter valid pincode");
                        requestFocus(edtPincode);
                    }
                    else if (radioGroupRooms.getCheckedRadioButtonId() == -1) {
                        Alerter.create(this)
                                .setText("Select room")
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_warning)
                                .setBackgroundColorRes(R.color.redLight)
                                .show();
                    }
                    else {
                        submitScanning();
                    }
                } else {
                    SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }

                break;
            case R.id.cbHawker:
                // Only toggles the panel; submitScanning reads the checkbox state again to decide
                // whether to send a hawker id.
                if (cbHawker.isChecked()) {
                    llHawkerDetails.setVisibility(View.VISIBLE);
                } else {
                    llHawkerDetails.setVisibility(View.GONE);
                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgGetLocation:
                SharedObjects.hideKeyboard(imgGetLocation,this);
                // Geocoding needs the network, so the lookup is skipped with an alert when
                // offline.
                if(SharedObjects.isNetworkConnected(this)) {
                    getAddress();
                } else {
                    SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
                }
                break;
        }
    }

    /**
     * Copies the validated form into an MREAddScanningBean and hands it to uploadScanning;
     * validation in onClick must have passed first.
     */
    private void submitScanning() {
        MREAddScanningBean bean = new MREAddScanningBean();
        bean.setNameofReader(edtReaderName.getText().toString().trim());
        bean.setAddress1(edtHouseNo.getText().toString().trim());
        bean.setAddress2(edtSociety.getText().toString().trim());
        bean.setAddress3(edtFullAddress.getText().toString().trim());
        bean.setMobileNo(edtMobileNo.getText().toString().trim());
        bean.setAlternate_Number(edtAltNumber.getText().toString().trim());
        bean.setPincode(edtPincode.getText().toString().trim());

        if (arrSubArea.size() > 0) {
            // The spinner position indexes the list directly because position 0 is the placeholder
            // row.
            bean.setSubArea_Id(arrSubArea.get(spnSubArea.getSelectedItemPosition()).getSubArea_Id());
        } else {
            bean.setSubArea_Id("0");
        }

        bean.setGender(selectedGender);

        // An untouched label still reads DD-MM-YYYY (compared ignoring case), and then an empty
        // string is sent instead of a converted date.
        if(!txtDOB.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            bean.setDOB(SharedObjects.convertDateFormat(txtDOB.getText().toString(),
                    AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            bean.setDOB("");
        }

        if(!txtAnniversary.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
            bean.setAnniversaryDate(SharedObjects.convertDateFormat(txtAnniversary.getText().toString(),
                    AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        } else {
            bean.setAnniversaryDate("");
        }

        // Sends the label text at the selected position, not its index.
        bean.setAgeGroup(arrAgeGroup.get(spnAgeGroup.getSelectedItemPosition()));

        // All eight paper flags start at "0", and the loop below sets "1" for each selected paper
        // whose code matches, ignoring case.
        bean.setNP("0");
        bean.setSD("0");
        bean.setGS("0");
        bean.setDB("0");
        bean.setAK("0");
        bean.setNGS("0");
        bean.setKM("0");
        bean.setOT("0");

        // Example: selected items with codes "NP" and "km" set NP and KM to "1", the other six
        // stay "0", and a selected paper with any other code sets nothing.
        if(arrNewspaper.size() > 0) {
            for (int i = 0; i < arrNewspaper.size(); i++) {
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("np")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setNP("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("sd")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setSD("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("gs")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setGS("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("db")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setDB("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ak")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setAK("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ngs")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setNGS("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("km")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setKM("1");
                    }
                }
                if (arrNewspaper.get(i).getPaperCode().equalsIgnoreCase("ot")) {
                    if (arrNewspaper.get(i).isSelected()) {
                        bean.setOT("1");
                    }
                }
            }
        }

        // A hawker id is sent only when the checkbox is ticked and hawkers were loaded; otherwise
        // "0".
        if (cbHawker.isChecked()) {
            if (arrHawker.size() > 0) {
                bean.setHawker_Id(arrHawker.get(spnHawker.getSelectedItemPosition()).getHawker_Id());
            } else {
                bean.setHawker_Id("0");
            }
        } else {
            bean.setHawker_Id("0");
        }

        bean.setTotalRoom(selectedRoom);
        bean.setMREUser_ID(sharedObjects.getUserId());
        // Every submission is sent with scanning status "0".
        bean.setScaningStatus("0");
        if(arrArea.size() > 0) {
            // Indexes arrArea by the spinner position, which lines up because of the placeholder
            // row.
            bean.setArea_Id(arrArea.get(spnArea.getSelectedItemPosition()).getArea_Id());
        } else {
            bean.setArea_Id("0");
        }

        // With no fix yet, both coordinates are sent as empty strings; otherwise each is the
        // double's string form.
        if (mCurrentLocation != null) {
            bean.setLatitude(mCurrentLocation.getLatitude() + "");
            bean.setLongitude(mCurrentLocation.getLongitude() + "");
        } else {
            bean.setLongitude("");
            bean.setLatitude("");
        }

        uploadScanning(bean);
    }

    private void uploadScanning(MREAddScanningBean bean) {
        // The dialog is shown before the call and dismissed in both callbacks.
        showProgressDialog();
        RestClient.get().addScanning(bean).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject obj = new JSONObject(response.body().toString());
                        String status = obj.getString(AppConstants.ResponseStatus.Status);

                        // Only status "1" closes the screen; the server's message is shown in a
                        // toast either way.
                        if (status.equals("1")) {
                            onBackPressed();
                        }
                        Toast.makeText(MREAddScanningActivity.this, obj.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network or parse failures in Retrofit land here and show a generic error instead
                // of the server's message.
                dismissProgressDialog();
                Toast.makeText(MREAddScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * Method use for set DOB or anniversary date
     * */
    private void showDatePickerDialog(final String type) {

        // A plain Dialog built around the dialog_datepicker layout, with its own select button
        // instead of standard dialog buttons.
        final Dialog dialogDate = new Dialog(this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_datepicker);
        dialogDate.setCancelable(true);
        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Turns off blur behind the window and dims the screen behind to 0.8.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);

        dialogDate.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialogDate.findViewById(R.id.datePicker);

        datePicker.getTouchables().get(0).performClick();

        if (type.equals("dob")) {
            // Months are zero-based, so 0 is January: DOB opens on 1 January 1980 and anniversary
            // on 1 January 1990.
            datePicker.updateDate(1980, 0, 1);
        } else {
            datePicker.updateDate(1990, 0, 1);
        }

        // Caps the picker at the current moment, so future dates cannot be chosen.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        Button btnSelect = dialogDate.findViewById(R.id.btnDismissDate);

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int day = datePicker.getDayOfMonth();
                // Converts the picker's zero-based month to 1 to 12; picking 5 March gives 2 + 1 =
                // 3.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();

                // Builds day-month-year with hyphens; submitScanning converts this text from
                // AppConstants.DATE_FORMAT before sending it.
                String date = SharedObjects.pad(day) + "-" + (SharedObjects.pad(month)) + "-" + year;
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

    /*
    * Method use for set fetched address in edittext
    */
    private void setAddress(GeoAddress address) {
        // Joins address, sublocality, city and state with ", ", skipping empty parts; example:
        // only sublocality "North", city "Pune" and state "Maharashtra" gives "North, Pune,
        // Maharashtra".
        String addressStr = "";
        // The pincode field is overwritten only when the geocoder returned a code, so a typed
        // pincode otherwise stays.
        if (!TextUtils.isEmpty(address.getPincode())) {
            edtPincode.setText(address.getPincode());
        }
        if (!TextUtils.isEmpty(address.getAddress())) {
            addressStr = address.getAddress() + ", ";
        }
        if (!TextUtils.isEmpty(address.getSublocality())) {
            addressStr += address.getSublocality() + ", ";
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            addressStr += address.getCity() + ", ";
        }
        if (!TextUtils.isEmpty(address.getState())) {
            addressStr += address.getState();
        }

        // The full address field is always replaced, even with an empty string when no part was
        // found.
        edtFullAddress.setText(addressStr);
    }


    private void requestFocus(View view) {
        // Shows the keyboard only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); // show keyboard
        }
    }

    /**
     * Method for mobile no validation
     */
    private boolean isValidMobile(String phone) {
        // Exactly ten digits, the first of them 6, 7, 8 or 9; the pattern is compiled again on
        // each call.
        String MOBILENO_PATTERN = "^[6789]\\d{9}$";
        Pattern p = Pattern.compile(MOBILENO_PATTERN);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    //User defined methods

    /**
     * Method for runtime permission granted for location access
     */
    private void requestPermission() {
        // Asks for fine location through Dexter. On a grant the client is built and the settings
        // check run; on a permanent denial the settings dialog is shown.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            Log.e("Permissions", "All permissions are granted!");

                            // The guard keeps a client built in onCreate from being replaced.
                            if (mGoogleApiClient == null) {
                                buildGoogleApiClient();
                            }
                            showLocationSettingDialog();

                        }
                        // Checked separately from the grant, so a report can lead to both branches
                        // only in the way Dexter reports it.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Moves straight on to the system prompt without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
            }
        }).onSameThread()
                .check();
    }

    /*
     * Method for check location permission is granted or not
     * */
    private boolean checkPermissions() {
        // Returns true only when ACCESS_FINE_LOCATION is granted; the list holds at most that one
        // permission.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        // Offers the app settings screen, or closes this screen through onBackPressed when the
        // user cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_title));
        builder.setMessage(getString(R.string.permission_msg));

        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The return from the settings screen is handled in onActivityResult under
                // PERMISSION_REQUEST_CODE.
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

    /**
     * Navigating user to app settings
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points the settings screen at this app's own package.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // onActivityResult treats PERMISSION_REQUEST_CODE as a return from the settings screen.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: // from settings screen
                // RESULT_CANCELED is what the app settings screen normally returns, so permission
                // is asked for again on every return from there.
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only asked on API 23 and up, matching the runtime permission check in
                        // onCreate.
                        requestPermission();
                    }
                }
                break;

            // Request code supplied to startResolutionForResult()
            case REQUEST_CHECK_SETTINGS: // for location settings
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.e("Location", "User agreed to make required location settings changes.");
                        // The user turned location on, so updates can start now that the settings
                        // allow them.
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e("Location", "User chose not to make required location settings changes.");
                        // Starts a new settings check, which can ask again because the
                        // RESOLUTION_REQUIRED branch set checkLocationSetting back to true; the
                        // prompt returns until the user accepts.
                        showLocationSettingDialog();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Disconnecting also ends location updates; onStart connects again when the screen
        // returns.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /*
     * Method to show location setting dialog if gps setting is off
     * */
    public void showLocationSettingDialog() {
        try {
            if (checkLocationSetting) {
                // Cleared before the asynchronous check so repeated calls do nothing until the
                // callback sets it back.
                checkLocationSetting = false;
                // The request built here is the one startLocationUpdates uses, so updates cannot
                // begin before the first check has run.
                mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

                builder.setAlwaysShow(true);

                // Needs mGoogleApiClient to be built already; each caller builds it just before
                // calling this method.
                PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        final com.google.android.gms.common.api.Status status = result.getStatus();
                        final LocationSettingsStates state = result.getLocationSettingsStates();
                        switch (status.getStatusCode()) {
                            // Settings already allow the request, so updates start at once if the
                            // client is connected, or later from onConnected.
                            case LocationSettingsStatusCodes.SUCCESS:
                                // All location settings are satisfied. The client can initialize location
                                // requests here.
                                checkLocationSetting = true;
                                startLocationUpdates();
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied. But could be fixed by showing the user
                                // a dialog.
                                try {
                                    // Show the dialog by calling startResolutionForResult(),
                                    // and check the result in onActivityResult().
                                    // Ask to turn on GPS automatically
                                    checkLocationSetting = true;
                                    // Opens the system dialog; its answer comes back to
                                    // onActivityResult with REQUEST_CHECK_SETTINGS.
                                    status.startResolutionForResult(MREAddScanningActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // No dialog can fix the settings here, so the flag is reset and no
                            // updates are started from this branch.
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

    /*
     * Create a GoogleApiClient instance
     * */
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection and failure callbacks and adds only the location
        // API.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Connecting right away means onConnected, and with it startLocationUpdates, can run
        // before onStart's connect call.
        mGoogleApiClient.connect();
    }

    // Stop location updates without disconnecting the GoogleApiClient object.
    protected void stopLocationUpdates() {
        // Only a connected client can remove the update request.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the error code; this class makes no further connection attempt here.
        Log.i("Connection", " failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Asks to reconnect at once; a successful reconnect runs onConnected and restarts updates.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each new fix replaces the shared location, which getAddress and submitScanning read
        // later.
        mCurrentLocation = location;
        Log.e("Current : ", " Latitude is " + mCurrentLocation.getLatitude() + " Longitude is " + mCurrentLocation.getLongitude());
    }

    private void setRoomAdapter() {
    }
}
