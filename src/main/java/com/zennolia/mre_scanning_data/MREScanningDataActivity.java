/*
 * Shows the scanning records belonging to the signed-in user, reloading them from the server each
 * time the screen comes to the foreground. onCreate wires the toolbar and looks up the views, then
 * onResume checks connectivity and calls getDashboardDataList. That method shows a spinner,
 * enqueues the request, parses the reply into arrScanningData and passes control to
 * setScanningDataAdapter. setScanningDataAdapter shows either the list or the error text. The
 * progressDialog field is shared by the show and dismiss helpers, so a dialog must be shown before
 * it is dismissed.
 */
package com.zennolia.mre_scanning_data;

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
import com.zennolia.R;
import com.zennolia.bean.MREScanningDataBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;
import com.zennolia.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MREScanningDataActivity extends AppCompatActivity {

    //toolbar
    Toolbar toolbar;
    RecyclerView rvScanning;
    TextView txtError;

    SharedObjects sharedObjects;
    MREScanningDataAdapter mreScanningDataAdapter;

    private ProgressDialog progressDialog;
    /**
     * The whole list is replaced on each response and never appended to; it starts empty so the
     * size check never sees null.
     */
    private ArrayList<MREScanningDataBean.Result> arrScanningData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mre_scanning_data);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //region toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's back arrow goes through onBackPressed, so it closes the screen the same
        // way the system back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //endregion

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fetch runs in onResume, so the list reloads on every return to this screen; when
        // offline, an alert is shown and the list on screen stays unchanged.
        if (SharedObjects.isNetworkConnected(this)) {
            getDashboardDataList();
        } else {
            SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
    }

    //region apicall
    private void getDashboardDataList() {

        showProgressDialog();

        // sharedObjects is created in initView during onCreate, which always runs before onResume,
        // so it is set here.
        Call<JsonElement> call = RestClient.get().getDashboardMREScannerList(sharedObjects.getUserId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {

                    // The spinner is closed before any parsing, so it still goes away if parsing
                    // throws.
                    dismissProgressDialog();

                    // For a non-2xx reply nothing is updated and no message is shown, so the
                    // earlier list stays visible.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // The body is read twice: once as a JSONObject to check the status flag,
                        // then by Gson into the bean. Any status other than "1" becomes an empty
                        // list, which brings up the error text.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            MREScanningDataBean model = new Gson().fromJson(response.body().toString(), MREScanningDataBean.class);

                            if (model.getResult() != null) {
                                arrScanningData = model.getResult();
                            } else {
                                arrScanningData = new ArrayList<>();
                            }
                        } else {
                            arrScanningData = new ArrayList<>();
                        }

                        setScanningDataAdapter();

                    }
                } catch (Exception e) {
                    // A null body, a missing status key or a Gson failure ends here with a toast,
                    // and the list that was on screen stays.
                    e.printStackTrace();
                    Toast.makeText(MREScanningDataActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Reached on a network error or a failed conversion; arrScanningData is left as it
                // was.
                dismissProgressDialog();

                Toast.makeText(MREScanningDataActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //endregion

    private void setScanningDataAdapter() {
        // For example, three results build an adapter and show the list, while zero results hide
        // the list and show txtError.
        if (arrScanningData.size() > 0) {
            // A new adapter is built on every refresh, and it holds the same list object, not a
            // copy.
            mreScanningDataAdapter = new MREScanningDataAdapter(arrScanningData, this);
            rvScanning.setAdapter(mreScanningDataAdapter);

            //region recycleview divider
            if (rvScanning.getItemDecorationCount() == 0) {
                rvScanning.addItemDecoration(new SimpleDividerItemDecoration(MREScanningDataActivity.this));
            }
            //endregion

            rvScanning.setVisibility(View.VISIBLE);
            txtError.setVisibility(View.GONE);

            mreScanningDataAdapter.setOnItemClickListener(new MREScanningDataAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int mainPosition, MREScanningDataBean.Result model) {

                }
            });

        } else {
            rvScanning.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        sharedObjects = new SharedObjects(this);
        rvScanning = findViewById(R.id.rvScanning);
        txtError = findViewById(R.id.txtError);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //region progress dialog
    public void showProgressDialog() {
        // Each call creates a new dialog and overwrites the field, so dismissProgressDialog only
        // affects the latest one. Because it is cancelable, the user can close it with back while
        // the request keeps running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
    //endregion
}
