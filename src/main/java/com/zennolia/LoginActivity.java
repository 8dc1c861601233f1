/*
 * A tap on login checks the user ID, then the password, then the network, before login() posts the
 * trimmed values. The response's Status decides between storing the user and showing the server's
 * Message. On success, the Result is stored as JSON under USER_INFO with the login STATUS;
 * HomeActivity's logout resets that STATUS and removes USER_INFO. openHome then picks the home
 * screen from the user type and closes this screen.
 */
package com.zennolia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennolia.bean.LoginBean;
import com.zennolia.retrofit.RestClient;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen: sends the user ID and password, stores the user on success and opens the home
 * screen for the user type.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    SharedObjects sharedObjects;
    EditText edtUserId, edtPassword;
    Button btnLogin;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedObjects = new SharedObjects(this);

        edtUserId = findViewById(R.id.edtUserId);
        edtPassword = findViewById(R.id.edtPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            // The keyboard is hidden first, whatever the outcome of the checks below.
            SharedObjects.hideKeyboard(btnLogin, this);
            // The checks stop at the first failure: a blank or spaces-only user ID is flagged
            // before the password is looked at, and neither case reaches the network check.
            if (TextUtils.isEmpty(edtUserId.getText().toString().trim())) {
                edtUserId.setError(getString(R.string.enter_user_id));
                edtUserId.requestFocus();
            } else if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                edtPassword.setError(getString(R.string.enter_password));
                edtPassword.requestFocus();
            } else if (SharedObjects.isNetworkConnected(this)) {
                login();
            } else {
                SharedObjects.showAlertDialog(this, getString(R.string.err_internet_title), getString(R.string.err_internet));
            }
        }
    }

    private void login() {
        showProgressDialog();
        // Both values are trimmed, so leading or trailing spaces typed in the password are not
        // sent.
        JsonObject json = new JsonObject();
        json.addProperty("User_ID", edtUserId.getText().toString().trim());
        json.addProperty("Password", edtPassword.getText().toString().trim());
        RestClient.get().login(json).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Closed before parsing, so the spinner never stays up once an answer arrives.
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JSONObject object = new JSONObject(response.body().toString());
                        // Only Status "1" counts as success; any other value shows the server's
                        // Message and leaves the user on this screen.
                        if (object.getString(AppConstants.ResponseStatus.Status).equals("1")) {
                            LoginBean loginBean = new Gson().fromJson(response.body().toString(), LoginBean.class);
                            // Only the Result part is stored, re-serialized by Gson, and the login
                            // status is written after it.
                            sharedObjects.setPreference(AppConstants.USER_INFO, new Gson().toJson(loginBean.getResult()));
                            sharedObjects.setPreference(AppConstants.STATUS, AppConstants.STATUS_LOGIN);
                            openHome(loginBean.getResult().getUser_Type());
                        } else {
                            Toast.makeText(LoginActivity.this, object.getString(AppConstants.ResponseStatus.Message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // A parse error or missing key is only logged, leaving the user here with no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Routed as SplashActivity routes a stored login.
    private void openHome(String userType) {
        // Any user type other than the three checked opens MainMREBookingActivity.
        Intent intent;
        if (userType.equals(AppConstants.UserType.ZI_BOOKING)) {
            intent = new Intent(this, MainZIBookingActivity.class);
        } else if (userType.equals(AppConstants.UserType.ZI_SCANNING)) {
            intent = new Intent(this, MainZIScanningActivity.class);
        } else if (userType.equals(AppConstants.UserType.MRE_Scanner)) {
            intent = new Intent(this, MainMREScannerActivity.class);
        } else {
            intent = new Intent(this, MainMREBookingActivity.class);
        }
        // CLEAR_TOP closes anything above an already running copy of the chosen home activity in
        // the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Removes the login screen, so back from the home screen doesn't return here.
        finish();
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so the screen stays blocked until the request answers or fails.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The null check covers a dismiss before any dialog was shown.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
