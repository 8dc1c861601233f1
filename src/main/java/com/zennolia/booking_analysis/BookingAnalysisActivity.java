/*
 * Shows the users returned for the signed-in user on a chosen date, sorted by name. Tapping a user
 * fetches that user's figures for the same date and shows them in a dialog. The date lives only as
 * the text of btnDate in display format. Both requests read that text and convert it to the API
 * format, so the button text is the shared state. The list reloads whenever the activity resumes,
 * which also resets the date to today, and again after a date is picked. A single progressDialog
 * field is shared by both requests.
 */
package com.zennolia.booking_analysis;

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
import com.zennolia.bean.BookingAnalysisBean;
import com.zennolia.bean.BookingAnalysisDetailBean;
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

public class BookingAnalysisActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The list starts empty, so setMREAdapter shows the error text if no request has populated it.
     * Each load replaces it wholesale rather than appending.
     */
    private ArrayList<BookingAnalysisBean.Result> arrMRE = new ArrayList<>();

    Button btnDate;

    Toolbar toolbar;
    RecyclerView rvMRE;
    TextView txtError;

    BookingAnalysisMREAdapter bookingAnalysisMREAdapter;

    SharedObjects sharedObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_analysis);

        // The soft keyboard is kept hidden because this screen has no text input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        initView();

        // onResume sets the same value again right afterwards, so this line only covers the gap
        // before the first resume.
        btnDate.setText(SharedObjects.getTodaysDate(AppConstants.DATE_FORMAT));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume resets the date to today. A date picked earlier is replaced whenever the
        // user returns to this screen.
        btnDate.setText(SharedObjects.getTodaysDate(AppConstants.DATE_FORMAT));

        // Without a connection, no request is made and an alert is shown. The list keeps whatever
        // it showed before.
        if (SharedObjects.isNetworkConnected(BookingAnalysisActivity.this)) {
            getMRE();
        } else {
            SharedObjects.showAlertDialog(BookingAnalysisActivity.this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
    }

    private void getMRE() {
        showProgressDialog();

        // sharedObjects is created in initView, so onCreate must run initView before onResume
        // reaches this call. The date text is converted from AppConstants.DATE_FORMAT to
        // AppConstants.DATE_FORMAT_API before it is sent.
        Call<JsonElement> getMre = RestClient.get().getMreListByDateAndZi(sharedObjects.getUserId(),
                SharedObjects.convertDateFormat(btnDate.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        getMre.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The spinner is dismissed first, so it goes away even if parsing below
                    // throws.
                    dismissProgressDialog();

                    // On a non-successful HTTP response, arrMRE is left as it was, and
                    // setMREAdapter redraws the previous list.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // Only a status of exactly "1" is treated as success. Any other value, or
                        // a missing result, leads to an empty list and the error text.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            BookingAnalysisBean bookingAnalysisBean = new Gson().fromJson(response.body().toString(), BookingAnalysisBean.class);

                            if (bookingAnalysisBean.getResult() != null) {
                                arrMRE = bookingAnalysisBean.getResult();
                            } else {
                                arrMRE = new ArrayList<>();
                            }
                        } else {
                            arrMRE = new ArrayList<>();
                        }
                    }

                    // This runs for both successful and non-successful responses, but not when an
                    // exception is thrown above.
                    setMREAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BookingAnalysisActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();

                // A network failure clears the list, so the error text replaces stale rows.
                arrMRE = new ArrayList<>();
                setMREAdapter();
                Toast.makeText(BookingAnalysisActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setMREAdapter() {
        if (arrMRE.size() > 0) {
            // Rows are sorted by user name ignoring case, so "anil" and "Anil" compare equal.
            // compareToIgnoreCase needs every user name to be non-null.
            Collections.sort(arrMRE, new Comparator<BookingAnalysisBean.Result>() {
                @Override
                public int compare(BookingAnalysisBean.Result o1, BookingAnalysisBean.Result o2) {
                    return o1.getUserName().compareToIgnoreCase(o2.getUserName());
                }
            });

            // A new adapter is built on every load. The click listener is attached right after,
            // before any tap can reach it on the main thread.
            bookingAnalysisMREAdapter = new BookingAnalysisMREAdapter(arrMRE, BookingAnalysisActivity.this);
            rvMRE.setAdapter(bookingAnalysisMREAdapter);
            rvMRE.setVisibility(View.VISIBLE);
            txtError.setVisibility(View.GONE);

            bookingAnalysisMREAdapter.setOnItemClickListener(new BookingAnalysisMREAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, BookingAnalysisBean.Result result) {
                    // The detail request reads the date from btnDate at tap time, which is the
                    // same date the list was loaded for.
                    getMREDetail(result.getUserId());
                }
            });
        } else {
            rvMRE.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
        }
    }

    private void getMREDetail(String strUserId) {
        showProgressDialog();

        // This uses the tapped row's user id, not the signed-in user's id, with the date converted
        // the same way as in getMRE.
        Call<JsonElement> getMreStatistics = RestClient.get().getMreStaticalDataByDateAndId(strUserId, SharedObjects.convertDateFormat(btnDate.getText().toString(), AppConstants.DATE_FORMAT, AppConstants.DATE_FORMAT_API));
        getMreStatistics.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgressDialog();

                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // A status of "1" opens the statistics dialog. Any other status shows the
                        // server's Message text as a toast instead.
                        if (jsonObject.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            BookingAnalysisDetailBean bookingAnalysisDetailBean = new Gson().fromJson(response.body().toString(), BookingAnalysisDetailBean.class);

                            showDetailDialog(bookingAnalysisDetailBean.getResult());
                        } else {
                            Toast.makeText(BookingAnalysisActivity.this, jsonObject.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(BookingAnalysisActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        sharedObjects = new SharedObjects(BookingAnalysisActivity.this);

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

    /**
     * Each call creates a new dialog and overwrites the field. dismissProgressDialog only reaches
     * the most recent one. Cancelable means the user can close it with back while the request is
     * still running.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(BookingAnalysisActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // This requires that showProgressDialog ran first; otherwise progressDialog is null. The
        // isShowing check skips dialogs the user has already cancelled.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only btnDate registers this activity as its click listener, so that is the only case
        // handled.
        switch (view.getId()) {
            case R.id.btnDate:
                showDatePickerDialog();
                break;
        }
    }

    private void showDetailDialog(BookingAnalysisDetailBean.Result result) {
        final Dialog dialogDate = new Dialog(BookingAnalysisActivity.this);
        dialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDate.setContentView(R.layout.dialog_statistics);
        dialogDate.setCancelable(true);

        Window window = dialogDate.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // The blur flag is cleared and the background behind the dialog is dimmed to 80 percent.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        wlp.dimAmount = 0.8f;
        window.setAttributes(wlp);
        dialogDate.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView txtPending = dialogDate.findViewById(R.id.txtPending);
        TextView txtHomeVisit = dialogDate.findViewById(R.id.txtHomeVisit);
        TextView txtBooking = dialogDate.findViewById(R.id.txtBooking);
        TextView txtAssign = dialogDate.findViewById(R.id.txtAssign);

        // The four totals are shown exactly as the server returned them, with no formatting.
        txtAssign.setText(result.getTotalAssign());
        txtHomeVisit.setText(result.getTotalHomeVisit());
        txtBooking.setText(result.getTotalBooking());
        txtPending.setText(result.getPendingCall());

        Button btnOk = dialogDate.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDate.dismiss();
            }
        });

        dialogDate.show();
    }

    private void showDatePickerDialog() {
        final Dialog dialogDate = new Dialog(BookingAnalysisActivity.this);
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
        // The maximum date is set to the current moment, so future dates cannot be picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        Button btnDismiss = dialogDate.findViewById(R.id.btnDismissDate);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int day = datePicker.getDayOfMonth();
                // DatePicker months are zero-based, so March is returned as 2 and becomes 3 here.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();

                // The text is built in day-month-year order with dashes. getMRE and getMREDetail
                // later parse it with AppConstants.DATE_FORMAT, so it has to be in that pattern.
                String strDate = SharedObjects.pad(day) + "-" + SharedObjects.pad(month) + "-" + year;
                btnDate.setText(strDate);

                dialogDate.dismiss();

                // The list reloads straight away for the new date. Unlike onResume, there is no
                // connectivity check here.
                getMRE();
            }
        });

        dialogDate.show();
    }
}
