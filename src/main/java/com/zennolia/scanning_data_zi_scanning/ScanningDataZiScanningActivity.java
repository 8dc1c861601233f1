/*
 * Fetches the current user's scanning data each time the screen resumes and lists the rows of one
 * array from the reply's Result object, or shows an error text when that array is empty. onCreate
 * sets up the toolbar and views and reads the show extra. onResume checks the network and calls
 * getScanningDataList, whose callback parses the reply, replaces arrScanningData and hands it to
 * setScanningDataAdapter. A progress dialog opens before each request and is dismissed in both the
 * success and the failure callback.
 */
package com.zennolia.scanning_data_zi_scanning;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zennolia.R;
import com.zennolia.bean.ScanningDataZiScanningBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the scannings of the ZI's MREs. The "show" extra names the array of the response to list
 * (todayScanningList or yesterdayScanningList), and the "title" extra sets the toolbar text.
 */
public class ScanningDataZiScanningActivity extends AppCompatActivity {
    RecyclerView rvScanning;
    TextView txtError;
    /**
     * Replaced, not appended to, on each successful reply, so a resume shows only the latest rows.
     */
    private ArrayList<ScanningDataZiScanningBean> arrScanningData = new ArrayList<>();
    private ProgressDialog progressDialog;
    SharedObjects sharedObjects;
    /**
     * Overwritten in onCreate with the show extra; used as the key of the array read from Result.
     */
    String intentData = "";
    ScanningDataZiScanningAdapter scanningDataAdapter;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_data_zi_scanning);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        // Must run before onResume, because the request reads sharedObjects and the callback
        // writes to rvScanning and txtError.
        initView();
        if (getIntent() != null) {
            intentData = getIntent().getStringExtra("show");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return to this screen, so the list is refreshed
        // each time; offline, only an alert appears and the old rows stay.
        if (SharedObjects.isNetworkConnected(ScanningDataZiScanningActivity.this)) {
            getScanningDataList();
        } else {
            SharedObjects.showAlertDialog(ScanningDataZiScanningActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
    }

    private void getScanningDataList() {
        showProgressDialog();
        // The id comes from the stored login; with no login getUserId gives an empty string, which
        // is sent as is.
        RestClient.get().getScanningData(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Dismissed before any parsing, so the spinner closes even if the code below
                    // throws.
                    dismissProgressDialog();
                    // A non-2xx HTTP status leaves the screen unchanged and shows no message.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Status "1" means success; any other value shows the server's Message
                        // text as a toast instead of touching the list.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            JSONObject data = jsonObject.getJSONObject(AppConstants.ResponseStatus.Result);
                            // The rows of the array that the "show" extra names.
                            arrScanningData = new Gson().fromJson(data.getJSONArray(intentData).toString(),
                                    new TypeToken<ArrayList<ScanningDataZiScanningBean>>() {
                                    }.getType());
                            // Reached only after arrScanningData has been reassigned, so the
                            // adapter gets the new rows.
                            setScanningDataAdapter();
                        } else {
                            Toast.makeText(ScanningDataZiScanningActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // A missing key, a wrong type or a body that is not JSON is only logged, and
                    // the previous list stays on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(ScanningDataZiScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setScanningDataAdapter() {
        // An empty array hides the list and shows txtError, so the user sees a message instead of
        // a blank area.
        if (arrScanningData.size() > 0) {
            // A new adapter wraps each reply's list rather than updating the old one.
            scanningDataAdapter = new ScanningDataZiScanningAdapter(arrScanningData);
            rvScanning.setAdapter(scanningDataAdapter);
            rvScanning.setVisibility(View.VISIBLE);
            txtError.setVisibility(View.GONE);
        } else {
            rvScanning.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        sharedObjects = new SharedObjects(ScanningDataZiScanningActivity.this);
        rvScanning = findViewById(R.id.rvScanning);
        txtError = findViewById(R.id.txtError);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Builds a new dialog on each call; being cancelable, a back press hides it while the request
     * still runs and its callback still fires.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(ScanningDataZiScanningActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    /**
     * Expects showProgressDialog to have run first, since progressDialog is null until then.
     */
    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
