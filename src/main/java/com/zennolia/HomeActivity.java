/*
 * Subclasses call setHomeContentView from onCreate, which fills the toolbar and creates
 * sharedObjects; after that, each onResume with a network asks the subclass for its dashboard call
 * and hands a Status "1" body back to the subclass's setCounts. The shared state is sharedObjects,
 * the progress dialog and the back-press flag, which a delayed task and onResume both clear.
 * Subclasses pass clicks they don't handle to this onClick, so the logout icon keeps working.
 */
package com.zennolia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.zennolia.bean.LoginBean;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the MRE booking, MRE scanner and ZI booking home screens share, as MainZIScanningActivity
 * does it: the toolbar with the user's name and id, logout, the dashboard counts reloaded on every
 * resume ("0" when the request fails), and a second back within two seconds to exit.
 */
public abstract class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in setHomeContentView and read by loadDashboard for the user id, so
     * setHomeContentView must run before the first onResume.
     */
    SharedObjects sharedObjects;
    boolean doubleBackToExitPressedOnce = false;
    private ProgressDialog progressDialog;

    /** The dashboard request for the user. */
    abstract Call<JsonElement> getDashboardData(String userId);

    /** Shows the counts of a Status "1" answer; false when it holds no Result. */
    abstract boolean setCounts(String response);

    /** The count labels. */
    abstract TextView[] counts();

    /**
     * Must be called from the subclass's onCreate, and layoutId must contain the toolbar,
     * txtUsername, txtUserID and imgLogout ids. The name and id are written only when the stored
     * user has them; otherwise the layout's own text stays.
     */
    protected void setHomeContentView(int layoutId) {
        setContentView(layoutId);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        findViewById(R.id.imgLogout).setOnClickListener(this);

        sharedObjects = new SharedObjects(this);
        LoginBean.Result loginInfo = sharedObjects.getUserInfo();
        if (loginInfo != null) {
            if (!TextUtils.isEmpty(loginInfo.getUser_Name())) {
                ((TextView) findViewById(R.id.txtUsername)).setText("Hi, " + loginInfo.getUser_Name());
            }
            if (!TextUtils.isEmpty(loginInfo.getUser_ID())) {
                ((TextView) findViewById(R.id.txtUserID)).setText(loginInfo.getUser_ID());
            }
        }
    }

    private void loadDashboard() {
        showProgressDialog();
        // The body is parsed twice: once here with JSONObject for Status and Message, then by the
        // subclass's Gson bean in setCounts.
        getDashboardData(sharedObjects.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Closed before any parsing, so the spinner goes away even when the body can't
                    // be read.
                    dismissProgressDialog();
                    // A non-2xx response falls through and leaves the labels showing what they
                    // showed before.
                    if (response.isSuccessful()) {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            if (!setCounts(response.body().toString())) {
                                setCountsToZero();
                            }
                        } else {
                            setCountsToZero();
                            Toast.makeText(HomeActivity.this, object.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // A parse error, or a missing Status or Message key, is only logged, and the
                    // labels keep their previous values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                setCountsToZero();
                dismissProgressDialog();
                Toast.makeText(HomeActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setCountsToZero() {
        for (TextView count : counts()) {
            count.setText("0");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no connection, no request is made and the labels are not reset.
        if (SharedObjects.isNetworkConnected(this)) {
            loadDashboard();
        } else {
            SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
        }
        // After returning to this screen, exiting again takes two fresh back presses.
        doubleBackToExitPressedOnce = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgLogout) {
            removeAllPreferenceOnLogout();
        }
    }

    /**
     * Marks the stored status as logged out and drops the stored user. NEW_TASK with CLEAR_TASK
     * removes every activity in the task, so back can't return to a home screen. NO_ANIMATION and
     * overridePendingTransition(0, 0) suppress the switch animation.
     */
    public void removeAllPreferenceOnLogout() {
        sharedObjects.setPreference(AppConstants.STATUS, AppConstants.STATUS_LOGOUT);
        sharedObjects.removeSinglePreference(AppConstants.USER_INFO);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.exit), Toast.LENGTH_SHORT).show();
        // For example, presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms only show the
        // toast twice, because this task cleared the flag at 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
