/*
 * Loads a list of Result records for the signed-in user's id and shows them in a RecyclerView,
 * refetching each time the screen resumes. The network callback replaces arrMRE with the parsed
 * result or an empty list, then setMREAdapter sorts it by user name and shows either the list or
 * the error text. initView must run in onCreate before onResume, because getMRE reads
 * sharedObjects. A progress dialog covers each request from enqueue until a callback arrives.
 */
package com.zennolia.view_mre_zi_scanning;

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
import com.zennolia.bean.ViewMREZIScanningBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMREZIScanningActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    RecyclerView rvMRE;
    SharedObjects sharedObjects;
    TextView txtError;
    ViewMREZIScanningAdapter viewMREAdapter;
    /**
     * Replaced on each response rather than appended to; the adapter holds this same list object,
     * so its removeItem and addLast change it too.
     */
    private ArrayList<ViewMREZIScanningBean.Result> arrMRE = new ArrayList<>();
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_mre);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ViewMREZIScanningActivity.this.onBackPressed();
            }
        });
        initView();
    }

    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen refetches the
        // list; offline it shows an alert and leaves the current rows as they are.
        if (SharedObjects.isNetworkConnected(this)) {
            getMRE();
        } else {
            SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
    }

    private void getMRE() {
        showProgressDialog();
        // The request runs asynchronously and Retrofit delivers these callbacks on the main
        // thread, which is why they can touch views directly.
        RestClient.get().getMreForZIScanning(this.sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    ViewMREZIScanningActivity.this.dismissProgressDialog();
                    // A non-2xx response skips parsing and leaves arrMRE unchanged, so
                    // setMREAdapter below redraws the previous list.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // The body is read twice: once as a JSONObject just to check that the
                        // status is the string "1", then by Gson into the bean.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            ViewMREZIScanningBean viewMREBean = new Gson().fromJson(response.body().toString(), ViewMREZIScanningBean.class);
                            if (viewMREBean.getResult() != null) {
                                ViewMREZIScanningActivity.this.arrMRE = viewMREBean.getResult();
                            } else {
                                ViewMREZIScanningActivity.this.arrMRE = new ArrayList<>();
                            }
                        } else {
                            ViewMREZIScanningActivity.this.arrMRE = new ArrayList<>();
                            // Any other status empties the list and shows the server's own message
                            // text.
                            Toast.makeText(ViewMREZIScanningActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                    setMREAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ViewMREZIScanningActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                // A network failure empties the list so the error text replaces any rows from an
                // earlier load.
                ViewMREZIScanningActivity.this.arrMRE = new ArrayList<>();
                setMREAdapter();
                Toast.makeText(ViewMREZIScanningActivity.this, ViewMREZIScanningActivity.this.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setMREAdapter() {
        if (this.arrMRE.size() > 0) {
            // Case-insensitive order by user name, e.g. "bob" sorts before "Carl"; the sort needs
            // every user name to be non-null.
            Collections.sort(this.arrMRE, new Comparator<ViewMREZIScanningBean.Result>() {
                public int compare(ViewMREZIScanningBean.Result result, ViewMREZIScanningBean.Result result2) {
                    return result.getUser_Name().compareToIgnoreCase(result2.getUser_Name());
                }
            });
            // A new adapter is built on every call instead of updating the old one.
            this.viewMREAdapter = new ViewMREZIScanningAdapter(this.arrMRE, this);
            this.rvMRE.setAdapter(this.viewMREAdapter);
            this.rvMRE.setVisibility(View.VISIBLE);
            this.txtError.setVisibility(View.GONE);
            // The listener body is empty, so tapping a row does nothing.
            this.viewMREAdapter.setOnItemClickListener(new ViewMREZIScanningAdapter.OnItemClickListener() {
                public void onItemClickListener(int position, ViewMREZIScanningBean.Result item) {
                }
            });
            return;
        }
        // Empty list: hide the RecyclerView and show txtError in its place.
        this.rvMRE.setVisibility(View.GONE);
        this.txtError.setVisibility(View.VISIBLE);
    }

    private void initView() {
        this.sharedObjects = new SharedObjects(this);
        this.rvMRE = findViewById(R.id.rvMRE);
        this.txtError = findViewById(R.id.txtError);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void showProgressDialog() {
        // Each call creates a new dialog; setCancelable(true) lets the user close it while the
        // request keeps running.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMax(100);
        this.progressDialog.setMessage(getString(R.string.please_wait));
        this.progressDialog.setCancelable(true);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Requires showProgressDialog to have run, since progressDialog is only assigned there;
        // the isShowing check skips a dialog the user already cancelled.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
