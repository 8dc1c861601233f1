/*
 * Declares the app's Retrofit HTTP endpoints, each path being relative to BASEURL. Every method
 * returns Call<JsonElement>, so callers parse the raw JSON themselves, as the scanning screen does
 * with its status flag and result list. The GET methods send their arguments as query parameters,
 * the POST methods send a bean or a JsonObject as the request body, and uploadFile sends a
 * multipart form. No request is made until the returned Call is enqueued or executed.
 */
package com.zennolia.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennolia.bean.MREAddScanningBean;
import com.zennolia.bean.SubmitBookingBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    // region BaseURL
    String BASEURL = "http://203.0.113.10:8011/api/";
    //endregion

    // region Login API
    @POST("User/UserLogin")
    Call<JsonElement> login(
            @Body JsonObject json
    );
    //endregion

    // region Dashboard APIs
    @GET("Dashboard/GetDashboardAllCountByUser")
    Call<JsonElement> getDashboardData(
            @Query("id") String userId
    );

    /**
     * Same id query as the count endpoint above, but this one returns the list data.
     */
    @GET("Dashboard/GetDashboardAllListByUser")
    Call<JsonElement> getDashboardList(
            @Query("id") String userId
    );
    // endregion

    // region Dashboard MREScanner
    @GET("Dashboard/GetMreScannerDashboardAllCountById")
    Call<JsonElement> getDashboardMREScannerData(
            @Query("id") String userId
    );

    /**
     * The scanning screen calls this with the signed-in user's id and expects a reply holding a
     * status field and a result array.
     */
    @GET("Scanning/GetAllScanningListById")
    Call<JsonElement> getDashboardMREScannerList(
            @Query("id") String userId
    );
    //endregion

    //region ZI dashboard
    @GET("Dashboard/ZiGetDashboardAllCountByUser")
    Call<JsonElement> getDashboardZIData(
            @Query("id") String userId
    );
    //endregion

    //region ZI Scanner dashboard
    @GET("Dashboard/ZiScannerDashboard")
    Call<JsonElement> getDashboardZIScanner(
            @Query("id") String userId
    );
    //endregion

    //region Add Booking
    @GET("Booking/SendOtp")
    Call<JsonElement> getOTP(@Query("mobile") String mobileNo);

    /**
     * This overload of getOTP uses a different path and adds the user id and form number; Retrofit
     * tells the two apart by their own method signatures.
     */
    @GET("Booking/NewSendOtp")
    Call<JsonElement> getOTP(@Query("mobile") String mobileNo, @Query("userId") String userId, @Query("FormNumber") String formNumber);

    @GET("Booking/FormNumberValidate")
    Call<JsonElement> validateForm(
            @Query("userId") String userId,
            @Query("SchemeId") String schemeId,
            @Query("FormNumber") String formNumber
    );

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("GeneralData/GetAllCancelList")
    Call<JsonElement> getCancelReason();

    /**
     * It sends the same body type as submitBooking, and only the path differs, so the path decides
     * whether a booking is added or updated.
     */
    @POST("Booking/AddBookingForm")
    Call<JsonElement> addBooking(@Body SubmitBookingBean model);

    @GET("Stock/GetSchemeWithStockCountByUser")
    Call<JsonElement> getStockCount(@Query("id") String userId);

    @GET("GeneralData/GetAllSchemeListByUser")
    Call<JsonElement> getScheme(@Query("id") String userId);

    @GET("GeneralData/GetAllNewPaperListByBranchId")
    Call<JsonElement> getNewspaper(@Query("id") String userId);

    @GET("User/UserAreaWithCenterListByUserId")
    Call<JsonElement> getArea(@Query("id") String userId);

    @GET("GeneralData/GetAllSubAreaListByAreaId")
    Call<JsonElement> getSubArea(@Query("id") String id);

    @GET("GeneralData/GetAllHawkerListBySubAreaId")
    Call<JsonElement> getHawkerDetail(@Query("id") String id);

    /**
     * Query names are sent exactly as written, so "schemeId" here and "SchemeId" in validateForm
     * are separate spellings.
     */
    @GET("Stock/OrderFormListByUserAndScheme")
    Call<JsonElement> getOrderForms(@Query("id") String userId, @Query("schemeId") String schemeId);

    @POST("Booking/UpdateBooking")
    Call<JsonElement> submitBooking(@Body SubmitBookingBean model);

    @Multipart
    @POST("Booking/PostUserImage")
    Call<JsonElement> uploadFile(@Part MultipartBody.Part file);

    //endregion

    //region Add Scanning
    @GET("ZiScanner/ScanningMreByZi")
    Call<JsonElement> getMreForZIScanning(@Query("id") String userId);

    /**
     * getDate goes into the URL as the raw string, so the caller must format it the way the server
     * expects.
     */
    @GET("ZiScanner/GetScanningMreListByDateAndZi")
    Call<JsonElement> getScanningAnalysisForZIScanning(@Query("id") String mreId, @Query("getDate") String getDate);

    /**
     * The MREAddScanningBean is serialised as the request body, with no query parameters.
     */
    @POST("Scanning/AddScanning")
    Call<JsonElement> addScanning(@Body MREAddScanningBean model);
    //endregion

    //region GetScannerData
    @GET("ZiScanner/GetScanningListByScanningZi")
    Call<JsonElement> getScanningData(@Query("id") String ziId);
    //endregion

    //region MRE dashboard
    @GET("User/GetAllMreListForZi")
    Call<JsonElement> getMreByZI(@Query("id") String ziId);

    /**
     * Like the other date queries, both values are sent as strings in the URL, and the caller sets
     * the date format.
     */
    @GET("MreUser/GetMreStaticalDataByDateAndId")
    Call<JsonElement> getMreStaticalDataByDateAndId(@Query("id") String userId, @Query("getDate") String date);
    //endregion

    //region ZI Past Detail
    @GET("ZiUser/GetMreListByDateAndZi")
    Call<JsonElement> getMreListByDateAndZi(@Query("id") String userId, @Query("getDate") String date);
    //endregion

}
