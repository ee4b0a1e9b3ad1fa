/*
 * Declares the Retrofit endpoints the app calls on its backend: client profile, configs,
 * nutrition, tasks, vitals, billing, appointments, address, auth gateway, sensors and health
 * scores. Every method returns an unexecuted Call, so callers choose whether to run it blocking or
 * enqueued. Paths with a leading slash replace any path on the base URL, while those without one
 * are resolved relative to it. Query parameters marked encoded are inserted verbatim, so callers
 * must encode reserved characters themselves.
 */
package com.zallatra.rest.android.api

import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.dx.models.prospect.Prospect
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.domain.mealcollection.model.MealCollectionDetail
import com.zallatra.domain.payment.model.BillingInfo
import com.zallatra.domain.scores.model.ProgressScores
import com.zallatra.domain.tasks.model.ActionModel
import com.zallatra.domain.tasks.model.ClientAppointmentLiteDTO
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.rest.android.model.AppRemoteConfig
import com.zallatra.rest.android.model.ClientData
import com.zallatra.rest.android.model.GarminDataModel
import com.zallatra.rest.android.model.IpInfo
import com.zallatra.rest.android.model.OpsTodoItemDTO
import com.zallatra.rest.android.model.RealTimeSteps
import com.zallatra.rest.android.model.Region
import com.zallatra.rest.android.model.SuspensionResponse
import com.zallatra.rest.android.model.TodoVideo
import com.zallatra.rest.android.model.healthscore.ClientHealthScoreDTO
import com.zallatra.rest.android.model.healthscore.ClientHealthScoreItemDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TwinAppApi interface defining the app endpoints to be used with Retrofit
 */

interface TwinAppApi {

    /**
     * Shares its path with getClientInfo but sends caller-supplied headers and returns the raw
     * body, leaving parsing to the caller.
     */
    @GET("/api/client/info")
    fun login(@HeaderMap headers: Map<String, String>):  Call<ResponseBody>


    @GET("/api/client/configs")
    fun getAppConfigs():  Call<AppRemoteConfig>

    @GET("/api/client/diet/recipeCuisineFilters")
    fun getRecipeCuisineFilters(): Call<List<RecipeFilter>>

    /**
     * Null arguments are dropped from the query string by Retrofit, so any of the three filters
     * can be omitted.
     */
    @GET("/api/client/score")
    fun getProgressScores(@Query(value = "scoreType", encoded = true) scoreType: String?,
                          @Query(value = "period", encoded = true)   period: String?,
                          @Query(value = "numOfDataPoints", encoded = true) numOfDataPoints: Int?
    ):  Call<ProgressScores>

    @GET("/api/client/nutrition-explore/topMeals/PAST_THIRTY_DAYS")
    fun getTrendyMeals(): Call<List<MealCollectionDetail>>

    /**
     * dayIndex is an encoded query value, while includeNonDiabetes is sent as true or false.
     */
    @GET("api/client/todoItems")
    fun getTodoItems(@Query("includeNonDiabetes") includeNonDiabetes: Boolean,
                     @Query(value = "dayIndex", encoded = true) dayIndex: Int): Call<List<ActionModel>>

    @GET("/api/client/nutrition-explore/twinsMealCollection/{mealCollectionId}")
    fun getMealCollectionDetail(@Path("mealCollectionId") mealCollectionId: Long): Call<List<MealCollectionDetail>>
    @GET("/api/client/nutrition-explore/twinsMealCollection")
    fun getMealCollections():  Call<List<MealCollectionData>>

    @GET("/api/client/onboarding/medicine/result")
    fun getVitals(): Call<VitalsQuestion>

    /**
     * Checks one metric reading on the server; value is a Double sent unencoded, e.g. 7.5 gives
     * value=7.5.
     */
    @GET("api/client/onboarding/medicine/result/validate")
    fun validateVitals(
        @Query("metric") metric: String,
        @Query(value = "value", encoded = true) value : Double,
        @Query("unit") unit: String): Call<ResponseBody>

    /**
     * Sends the whole vitals object back on the same path that getVitals reads from.
     */
    @POST("/api/client/onboarding/medicine/result")
    fun postVitals(@Body vitals: VitalsQuestion): Call<ResponseBody>

    @GET("/api/client/onboarding/counselVideos")
    fun getOnboardCounselVideos(): Call<List<TodoVideo>>


    @POST("/api/client/sensorSync/garminLogData")
    fun uploadGarminLogData(@Body garminLogDataDTO: GarminDataModel): Call<ResponseBody>

    @GET("/api/client/info")
    fun getClientInfo(): Call<ClientData>

    @GET("/api/client/billing/info")
    fun getBillingInfo(): Call<BillingInfo>

    @POST("/api/client/billing/paymentResponse")
    fun postSuspensionResponse(@Body suspensionResponse: SuspensionResponse): Call<ResponseBody>

    @GET("/api/client/onboarding/appointments/{appointmentId}")
    fun getAppointmentDetails(@Path("appointmentId") appointmentId: String): Call<ClientAppointmentLiteDTO>

    /**
     * Unlike getAppointmentDetails, this posts to the same path pattern with an Int id and no
     * body.
     */
    @POST("/api/client/onboarding/appointments/{appointmentId}")
    fun getAppointmentInfo(@Path("appointmentId") appointmentId : Int): Call<ClientAppointmentLiteDTO>

    @PUT("api/client/onboarding/address")
    fun updateMemberAddress(@Body address: AddressCardData): Call<ResponseBody>

    @GET("api/client/onboarding/address")
    fun getMemberAddress(): Call<AddressCardData>

    @GET("api/client/onboarding/address/countries")
    fun getAvailableCountries(): Call<List<CountryData>>

    /**
     * The email is sent unencoded, so a plus sign in it must be percent-encoded by the caller or
     * the server may read it as a space.
     */
    @POST("/api/gateway/client/auth/sendSecurityToken")
    fun getRegistrationCode(@Query(value = "email", encoded = true) email: String): Call<ResponseBody>

    @GET("/api/gateway/client/auth/checkSecurityToken")
    fun verifySecurityCode(@Query(value = "email", encoded = true) email: String, @Query(value = "securityToken", encoded = true)  securityToken: String): Call<ResponseBody>

    /**
     * Sends the password as a plain-text request body while the token and email go in the query
     * string.
     */
    @Headers("Content-Type: text/plain")
    @POST("/api/client/auth/updatePassword")
    fun registerUser(@Query(value = "securityToken", encoded = true) code: String, @Query(value = "email", encoded = true) email: String, @Body password: RequestBody): Call<ResponseBody>

    /**
     * The FCM token travels as a plain-text body, matching the fixed Content-Type header.
     */
    @Headers("Content-Type: text/plain")
    @PUT("/api/client/fcmToken/update")
    fun updateFcmToken(@Body fcmToken: RequestBody): Call<ResponseBody>

    @POST("/api/gateway/client/auth/resetPassword")
    fun resetPassword(@Query(value = "email", encoded = true) email: String): Call<ResponseBody>

    /**
     * The IP string becomes one path segment, and Retrofit encodes it because the path is not
     * marked encoded.
     */
    @GET("api/gateway/region/{ip}")
    fun getRegionFromCurrentIp(@Path("ip") ipAddress: String) : Call<Region>

    /**
     * Absolute path, so it hits /geoip at the root of whatever host the base URL names.
     */
    @GET("/geoip")
    fun getIpAddress() : Call<IpInfo>

    /**
     * Either model may be null, in which case that parameter is left out.
     */
    @POST("/api/client/sensorSwitch")
    fun sensorSwitch(@Query("activateModel") activateModel: String?,
                     @Query("deactivateModel") deactivateModel: String?): Call<ResponseBody>

    /**
     * The step list is serialized by the configured converter as the request body.
     */
    @POST("/api/client/sensorSync/dailyData")
    fun postSensorTotalSteps(@Query("sensorModel") sensorModel: String,
                             @Body steps: List<RealTimeSteps>): Call<ResponseBody>

    @POST("/api/client/deregisterSensor")
    fun deleteSensor(@Query("model") sensorModel: String): Call<ResponseBody>

    /**
     * The new status is a raw request body, and completedTime goes in the query.
     */
    @PUT("/api/client/activityTasks/{id}/status")
    fun updateActivityTasks(
        @Path("id") id: String,
        @Query("completedTime") completedTime: String,
        @Body status: RequestBody
    ): Call<ResponseBody>

    @POST("/api/client/onboarding/counselVideos/complete")
    fun setTodoItemComplete(@Query("todoType") todoType: String): Call<ResponseBody>

    @GET("/api/client/healthscores/medicine/parameters")
    fun getPetalProperties(@Query("type") type: String): Call<List<String>>

    @GET("/api/client/healthscores/medicine/latest/{clientId}")
    fun getLatestMedicine(@Path(value = "clientId") clientId: String, @Query("type") type: String) : Call<ClientHealthScoreItemDTO>

    /**
     * The value passed as startDate is sent as the types query parameter.
     */
    @GET("/api/client/healthscores/medicine/latest/layers/{clientId}")
    fun getPetalDetails(@Path(value = "clientId") clientId: Int, @Query("types") startDate: String) : Call<List<ClientHealthScoreItemDTO>>

    /**
     * As with getPetalDetails, startDate is sent as the types query parameter.
     */
    @GET("/api/client/healthscores/medicine/latest/parameters/{clientId}")
    fun getPropertyDetail(@Path(value = "clientId") clientId: Int, @Query("types") startDate: String) : Call<List<ClientHealthScoreItemDTO>>

    /**
     * The date and frequency values are all sent as strings in the query, formatted by the caller.
     */
    @GET("/api/client/healthscores/medicine/history/{clientId}")
    fun getMedicineHistory(@Path(value = "clientId") clientId: Int,
                           @Query("endDate") endDate: String,
                           @Query("frequency") frequency: String,
                           @Query("startDate") startDate: String,) : Call<ClientHealthScoreDTO>

    @GET("/api/client/opsTodo")
    fun getOpsToDoItems() : Call<List<OpsTodoItemDTO>>

    @POST("/api/marketing/prospect")
    fun createProspect(@Body body: Prospect) : Call<ResponseBody>

    /**
     * The map becomes the request body through the configured converter.
     */
    @PUT("/api/client/deviceInfo/update")
    fun updateDeviceInfo(@Body dataInfo: Map<String, String>): Call<ResponseBody>

    /**
     * Sends the log file as one multipart part, with clientId in the query and extra headers from
     * the map; it returns a Call like the other methods.
     */
    @Multipart
    @POST("/api/clients/log")
    fun uploadLogFileAsync(
        @Query(value = "clientId", encoded = true) clientId: String,
        @Part logFile: MultipartBody.Part,
        @HeaderMap headers: Map<String, String>
    ): Call<ResponseBody>

}
