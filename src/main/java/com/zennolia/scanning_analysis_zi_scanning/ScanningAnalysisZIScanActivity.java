/*
 * The date button holds the selected date as text in DATE_FORMAT, set to today on creation. Each
 * onResume, and each date applied in the picker dialog, calls getMRE. getMRE converts that text to
 * DATE_FORMAT_API and requests the scanning analysis for the stored user. The answer replaces
 * arrMRE, which setMREAdapter sorts and shows, or replaces with txtError when it is empty. A
 * failed request also shows the empty state, along with a toast.
 */
package com.zennolia.scanning_analysis_zi_scanning;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zennolia.R;
import com.zennolia.bean.ScanningAnalysisZiScanningBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the ZI's scanner MREs with their scanning figures for one selected date, sorted by name,
 * with an empty-state message when none come back.
 */
public class ScanningAnalysisZIScanActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced by each response rather than cleared; setMREAdapter sorts it in place.
     */
    private ArrayList<ScanningAnalysisZiScanningBean.Result> arrMRE = new ArrayList<>();

    /**
     * Its text is the only record of the selected date, and getMRE reads it back, so it must stay
     * in DATE_FORMAT.
     */
    Button btnDate;

    Toolbar toolbar;
    RecyclerView rvMRE;
    TextView txtError;

    ScanningAnalysisZIScanAdapter scanningAnalysisAdapter;

    SharedObjects sharedObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_analysis_zi_scan);

        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow goes through the same back handling as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        initView();

        // Set only on creation. onResume and the picker reuse whatever the button shows, so a
        // chosen date survives leaving this screen and coming back.
        btnDate.setText(SharedObjects.getTodaysDate(AppConstants.DATE_FORMAT));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume. Without a network, the alert shows and the list keeps its last
        // content.
        if (SharedObjects.isNetworkConnected(ScanningAnalysisZIScanActivity.this)) {
            getMRE();
        } else {
            SharedObjects.showAlertDialog(ScanningAnalysisZIScanActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
    }

    private void getMRE() {
        showProgressDialog();

        Call<JsonElement> getMre = RestClient.get().getScanningAnalysisForZIScanning(sharedObjects.getUserId(),
                SharedObjects.convertDateFormat(btnDate.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        getMre.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();

                    // A non-2xx response keeps arrMRE as it was, and the setMREAdapter call below
                    // shows that previous list again.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // A Status other than "1", or a Status "1" answer with no Result, both end
                        // as an empty list with the error text shown.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            ScanningAnalysisZiScanningBean bean = new Gson().fromJson(response.body().toString(), ScanningAnalysisZiScanningBean.class);

                            if (bean.getResult() != null) {
                                arrMRE = bean.getResult();
                            } else {
                                arrMRE = new ArrayList<>();
                            }
                        } else {
                            arrMRE = new ArrayList<>();
                        }
                    }

                    setMREAdapter();
                } catch (Exception e) {
                    // A parse error or missing Status key is only logged, and the list is not
                    // refreshed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();

                // The previous date's rows are dropped, leaving the empty state under the toast.
                arrMRE = new ArrayList<>();
                setMREAdapter();
                Toast.makeText(ScanningAnalysisZIScanActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setMREAdapter() {
        if (arrMRE.size() > 0) {
            // Sorts by name ignoring case; for example, "alpha" comes before "Beta", which comes
            // before "gamma".
            Collections.sort(arrMRE, new Comparator<ScanningAnalysisZiScanningBean.Result>() {
                @Override
                public int compare(ScanningAnalysisZiScanningBean.Result o1, ScanningAnalysisZiScanningBean.Result o2) {
                    return o1.getUser_Name().compareToIgnoreCase(o2.getUser_Name());
                }
            });

            // Each load builds a new adapter rather than changing the data of the old one.
            scanningAnalysisAdapter = new ScanningAnalysisZIScanAdapter(arrMRE);
            rvMRE.setAdapter(scanningAnalysisAdapter);
            rvMRE.setVisibility(View.VISIBLE);
            txtError.setVisibility(View.GONE);
        } else {
            rvMRE.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before onCreate sets the date text and before any getMRE call, since both use
     * btnDate and getMRE also uses sharedObjects.
     */
    private void initView() {
        sharedObjects = new SharedObjects(ScanningAnalysisZIScanActivity.this);

        rvMRE = findViewById(R.id.rvMRE);
        txtError = findViewById(R.id.txtError);

        btnDate = findViewById(R.id.btnDate);
        btnDate.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(ScanningAnalysisZIScanActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Cancelable, so back can close the spinner while the request is still running; the answer
        // still updates the list when it arrives.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the date button is registered with this listener.
        switch (view.getId()) {
            case R.id.btnDate:
                showDatePickerDialog();
                break;
        }
    }

    private void showDatePickerDialog() {
        final Dialog dialogDate = new Dialog(ScanningAnalysisZIScanActivity.this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_datepicker);
        dialogDate.setCancelable(true);

        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears background blur; the 0.8 dim then darkens the screen behind the centred dialog.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);
        dialogDate.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialogDate.findViewById(R.id.datePicker);
        // No future dates.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        Button btnDismiss = dialogDate.findViewById(R.id.btnDismissDate);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months count from 0, hence the +1. Day and month go through
                // SharedObjects.pad and are joined day-month-year with hyphens; this text must
                // parse with DATE_FORMAT when getMRE converts it.
                String strDate = SharedObjects.pad(datePicker.getDayOfMonth()) + "-" + SharedObjects.pad(datePicker.getMonth() + 1) + "-" + datePicker.getYear();
                btnDate.setText(strDate);

                dialogDate.dismiss();

                // Only this button applies the date and reloads; closing the dialog any other way
                // keeps the old date and list.
                getMRE();
            }
        });

        dialogDate.show();
    }
}
