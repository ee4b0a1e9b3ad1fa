/*
 * Declares the Retrofit contract for the app's backend and builds its implementation in create().
 * Each method maps to one HTTP endpoint, and Retrofit turns the annotations into requests at
 * runtime. The return type picks the calling style: an RxJava2 Observable through the registered
 * call adapter, a Call for explicit execute or enqueue, or a suspend function for coroutines.
 * Strings and primitives go through the scalars converter first, and everything else goes through
 * Gson with snake_case field naming. create() wires the OkHttp client, its interceptor chain and
 * its timeouts, and it must run before any endpoint method can be called.
 */
package com.brabenex.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zallatra.rest.android.api.interceptor.ResponseInterceptor
import com.brabenex.TwinApplication
import com.brabenex.datamodel.DailyNutritionDTO
import com.brabenex.datamodel.DataValidationDTO
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.datamodel.Task
import com.brabenex.model.ActionModel
import com.brabenex.model.FoodLogDTO
import com.brabenex.network.request.ActionCardRequest
import com.brabenex.network.request.BillingRequest
import com.brabenex.network.request.NutritionInsightRequest
import com.brabenex.network.request.PreferanceAnswerRequest
import com.brabenex.network.request.WeightUnitRequest
import com.brabenex.network.response.ActionCardValidationResponse
import com.brabenex.network.response.BillingInfoResponse
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.InsightsDataModel
import com.brabenex.network.response.InvoiceResponse
import com.brabenex.network.response.MedicalRecord
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.network.response.NotificationModel
import com.brabenex.network.response.NutritionImpactResponse
import com.brabenex.network.response.NutritionScoreDTO
import com.brabenex.network.response.NutritionStreakResponse
import com.brabenex.network.response.NutritionSummaryResponse
import com.brabenex.network.response.ProgressResponse
import com.brabenex.network.response.QuestionAnswerDTO
import com.brabenex.network.response.QuestionDTO
import com.brabenex.network.response.RecommendationsDataModel
import com.brabenex.network.response.ScoreSummaryResponse
import com.brabenex.network.response.ScoreThresholdDTO
import com.brabenex.network.response.SelfReport
import com.brabenex.network.response.SpeechTokenResponse
import com.brabenex.network.response.SupplementResponse
import com.brabenex.network.resposnse.MedicalWaringResponse
import com.brabenex.nutrition.data.FoodLogValidationDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.nutrition.data.LogFoodDTO
import com.brabenex.nutrition.database.Food
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.recipe.model.RecipeDao
import com.brabenex.util.Utils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Call
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit generates a proxy for this interface, so a new method needs exactly one HTTP verb
 * annotation and a return type the registered adapters accept. Paths starting with "/" resolve
 * against the host root of the base URL and drop any path it has. Paths without the slash, such as
 * "api/client/score/summary", are appended to the base URL's own path.
 */
interface ITwinApiService {

    /**
     * The fixed text/plain Content-Type overrides the RequestBody's own media type, so the
     * password travels as raw text. securityToken and email are marked encoded, so Retrofit
     * inserts them verbatim and the caller must percent-encode them first.
     */
    @POST("/api/gateway/client/auth/updatePassword")
    @Headers("Content-Type: text/plain")
    fun registerUser(@Query(value = "securityToken", encoded = true) code: String,
                     @Query(value = "email", encoded = true) email: String,
                     @Body password: RequestBody): Call<ResponseBody>

    /**
     * The Observable emits one ScoreSummaryResponse, or errors with HttpException on a non-2xx
     * status.
     */
    @GET("api/client/score/summary")
    fun getScoreSummary(): Observable<ScoreSummaryResponse>

    /**
     * Because this suspend function returns retrofit2.Response, a non-2xx status does not throw.
     * The caller checks isSuccessful, and body() may be null. The query text is inserted
     * unencoded, so a term containing "&" would split the query unless the caller encodes it. page
     * and size are written with toString, for example page=0&size=20.
     */
    @GET("/api/client/diet/searchV2")
    suspend fun getFoodsBySearchTerm(@Query(
        value = "query",
        encoded = true
    ) query: String,
                                     @Query(
                                         value = "page",
                                         encoded = true
                                     ) page: Int,
                                     @Query(
                                         value = "size",
                                         encoded = true
                                     ) size: Int): retrofit2.Response<List<Food>>

    /**
     * The caller builds the RequestBody, so its media type comes from the caller. This method has
     * the same shape as getNutritionScoreYesterday; only the path differs, foodPlans here versus
     * foodLog there.
     */
    @POST("api/client/diet/foodPlans/evaluate-nutrition-score")
    fun getNutritionScore(@Body data: RequestBody, @Query("date") date: String): Observable<NutritionScoreDTO>

    @POST("api/client/diet/foodLog/evaluate-nutrition-score")
    fun getNutritionScoreYesterday(@Body data: RequestBody, @Query("date") date: String): Observable<NutritionScoreDTO>

    /**
     * getPastNutritionScores and getFutureNutritionScores differ only in the path segment, foodLog
     * versus foodPlans.
     */
    @GET("api/client/diet/foodLog/nutritionScore")
    fun getPastNutritionScores(@Query(value = "date", encoded = true) date: String): Observable<NutritionScoreDTO>

    @GET("api/client/diet/foodPlans/nutritionScore")
    fun getFutureNutritionScores(@Query(value = "date", encoded = true) date: String): Observable<NutritionScoreDTO>

    /**
     * Gson writes the ArrayList as a JSON array. The naming policy renames each field to
     * snake_case unless the field declares its own name.
     */
    @POST("/api/client/insight/nutrition/predictedMealMetabolicImpact")
    fun getImpacts(
        @Query(value = "mealType", encoded = true) mealType: String,
        @Query(value = "date", encoded = true) date: String,
        @Body data: ArrayList<DailyNutritionDTO>
    ): Observable<NutritionImpactResponse>

    /**
     * The first argument fills mealDate and the second fills mealType, which is the reverse of
     * getImpacts, so positional callers must keep this order.
     */
    @GET("api/client/insight/nutrition/mealMetabolicImpacts")
    fun getPastImpactScores(
        @Query(value = "mealDate", encoded = true) date: String, @Query(
            value = "mealType",
            encoded = true
        ) mealType: String
    ): Observable<List<NutritionImpactResponse>>

    /**
     * nutritionStreak below hits the same route from the host root and returns the raw
     * ResponseBody. This method resolves under the base URL path and parses the reply into
     * NutritionStreakResponse.
     */
    @GET("api/client/diet/e5NutritionSummary")
    fun getNutritionStreak(@Query("dayIndex") dayIndex: Int): Observable<NutritionStreakResponse>

    @GET("api/client/home/summary")
    fun getSummary(@Query("date") date: String): Observable<NutritionSummaryResponse>

    /**
     * All three parameters are nullable, and Retrofit omits any query parameter whose value is
     * null. For example, getProgress(null, "week", null) sends only period=week.
     */
    @GET("/api/client/score")
    fun getProgress(
        @Query(value = "scoreType", encoded = true) scoreType: String?,
        @Query(value = "period", encoded = true) period: String?,
        @Query(value = "numOfDataPoints", encoded = true) numOfDataPoints: Int?
    ): Observable<ProgressResponse>

    /**
     * dayIndex is sent as unencoded text, and the List of SelfReport becomes a JSON array body.
     */
    @POST("/api/client/selfReports")
    fun postSelfReport(
        @Query(
            value = "dayIndex",
            encoded = true
        ) dayIndex: String, @Body jsonArray: List<SelfReport>
    ): Observable<ResponseBody>

    /**
     * An Observable<String> is filled by the scalars converter, so the reply arrives as plain text
     * and any JSON in it is left unparsed. Gson writes the JsonArray body unchanged.
     */
    @POST("/api/client/diet/log")
    fun logVoice(
        @Query(
            value = "voiceFoodLogId",
            encoded = true
        ) voiceFoodLogId: Long, @Body jsonArray: JsonArray
    ): Observable<String>

    @GET("/api/client/selfReports")
    fun selfReport(@Query(value = "dayIndex", encoded = true) dayIndex: String): Observable<List<SelfReport>>

    @GET("/api/client/activityTasks")
    fun activityCall(@Query(value = "dayIndex", encoded = true) dayIndex: String): Observable<List<ActionModel>>

    /**
     * This differs from medicineCallWithoutCelebration only by the extra medicineOnly parameter.
     * Both take their flags as Strings, so the caller supplies the exact text, such as "true".
     */
    @GET("/api/client/medicine")
    fun medicineCallWithCelebration(
        @Query(
            value = "includeNonDiabetes",
            encoded = true
        ) includeNonDiabetes: String, @Query(
            value = "medicineOnly",
            encoded = true
        ) medicineOnly: String, @Query(value = "dayIndex", encoded = true) dayIndex: String
    ): Observable<List<Task>>

    /**
     * The Boolean and Int values are written with toString, producing includeNonDiabetes=true or
     * false and a decimal dayIndex.
     */
    @GET("api/client/todoItems")
    fun getTodoItems(
        @Query("includeNonDiabetes") includeNonDiabetes: Boolean,
        @Query(
            value = "dayIndex",
            encoded = true
        ) dayIndex: Int
    ): Observable<List<ActionModel>>

    /**
     * activityStatusCall and markStatusCall declare the same PUT with the same parameters, and
     * updateSupplement adds optional queries to it. Retrofit percent-encodes medicineId because
     * encoded is not set.
     */
    @PUT("/api/client/medicine/{medicineId}/status")
    fun activityStatusCall(
        @Path("medicineId") medicineId: String,
        @Body status: RequestBody
    ): Observable<String>

    @GET("/api/client/medicine")
    fun medicineCallWithoutCelebration(
        @Query(
            value = "includeNonDiabetes",
            encoded = true
        ) includeNonDiabetes: String, @Query(value = "dayIndex", encoded = true) dayIndex: String
    ): Observable<List<Task>>

    @PUT("/api/client/medicine/{medicineId}/status")
    fun markStatusCall(
        @Path("medicineId") medicineId: String,
        @Body status: RequestBody
    ): Observable<String>

    @GET("/api/client/diet/e5NutritionSummary")
    fun nutritionStreak(@Query(value = "dayIndex", encoded = true) dayIndex: Int): Observable<ResponseBody>

    @GET("/api/client/info")
    fun clientInfo(): Observable<ClientDataInfoResponse>

    /**
     * getRecentMealsNew uses the same route, adds limit and returns the list directly, so a
     * non-2xx status throws HttpException in the calling coroutine.
     */
    @GET("/api/client/diet/foodlogs/recent")
    fun getRecentMeals(@Query(
        value = "mealType",
        encoded = true
    ) mealType: String): Observable<List<FoodLogDTO>>

    @GET("/api/client/diet/foodlogs/recent")
    suspend fun getRecentMealsNew(@Query(
        value = "mealType",
        encoded = true
    ) mealType: String, @Query(
        value = "limit",
        encoded = true
    ) limit: Int): List<FoodLogDTO>

    @GET("/api/client/diet/foodPlans/v4")
    fun getMealPlans(@Query(value = "date", encoded = true) date: String): Observable<List<NewMealPlanDTO>>

    /**
     * saveEmptyMealSwap posts to the same route. It adds skip as true or false and sends a JSON
     * array of Ints instead of FoodPlanDTO objects.
     */
    @POST("/api/client/diet/foodPlans/v4")
    fun saveMealSwap(
        @Query(
            value = "mealType",
            encoded = true
        ) mealType: String, @Query(
            value = "date",
            encoded = true
        ) date: String, @Body foosList: List<FoodPlanDTO>
    ): Observable<ResponseBody>

    @POST("/api/client/diet/foodPlans/v4")
    fun saveEmptyMealSwap(
        @Query(
            value = "mealType",
            encoded = true
        ) mealType: String, @Query(
            value = "date",
            encoded = true
        ) date: String, @Query(value = "skip", encoded = true) bool: Boolean, @Body jsonArray: ArrayList<Int>
    ): Observable<ResponseBody>

    /**
     * This call omits mealType entirely, while mealSwapPlans sends it against the same
     * meal-options route.
     */
    @GET("/api/client/diet/meal-options")
    fun mealAllSwapPlans(
        @Query(
            value = "date",
            encoded = true
        ) date: String
    ): Observable<List<NewMealPlanDTO>>

    @GET("/api/client/diet/meal-options")
    fun mealSwapPlans(
        @Query(
            value = "mealType",
            encoded = true
        ) mealType: String, @Query(value = "date", encoded = true) date: String
    ): Observable<List<NewMealPlanDTO>>

    @POST("/api/client/diet/meal/ratings")
    fun mealRating(@Body ratings: List<MealRatingDTO>): Observable<ResponseBody>

    /**
     * Returning a Call means nothing is sent until execute or enqueue runs. A Call runs only once,
     * so a retry needs clone().
     */
    @GET("/api/client/diet/twins-indexes")
    fun getTwinIndexIngredients(): Call<List<RecommendationsDataModel>>

    @GET("/api/client/insight/nutrition/topHealthyFoods")
    fun getInsights(): Observable<List<InsightsDataModel>>

    @POST("/api/client/billing/paymentResponse")
    fun postBillingResponse(@Body billingRequest: BillingRequest): Observable<ResponseBody>

    @GET("/api/client/billing/invoices")
    fun getInvoices(): Observable<List<InvoiceResponse>>

    @GET("/api/client/billing/info")
    fun getBillingInfo(): Observable<BillingInfoResponse>

    /**
     * Each map entry becomes a request header, and Retrofit rejects a null key or value with
     * IllegalArgumentException. The JSON array reply is read into a Set, so repeated hints
     * collapse into one entry.
     */
    @GET("/api/client/speech/hints")
    fun getSpeechHints(@HeaderMap let: Map<String, String>): Observable<Set<String>>

    @GET("/api/client/speech/token")
    fun getSpeechToken(@HeaderMap headers: Map<String, String>): Observable<SpeechTokenResponse>

    @GET("/api/client/speech/scoreThreshold")
    fun getScoreThreshold(): Observable<ScoreThresholdDTO>

    /**
     * The trailing "/" in the path is kept in the request URL. Both ids are Longs written in
     * decimal.
     */
    @PUT("/api/voiceinput/client/voiceSession/confirm/")
    fun confirmTime(
        @Query(
            value = "voiceFoodLogId",
            encoded = true
        ) voiceFoodLogId: Long, @Query(value = "confirmTime", encoded = true) confirmTime: Long
    ): Observable<String>

    /**
     * getNutritionListRating queries the same route with maxRating instead of foodGroups, and each
     * method sends only its own filter.
     */
    @GET("/api/client/diet/twins-index")
    fun getNutritionList(@Query(value = "foodGroups", encoded = true) category: String): Observable<List<FoodDTO>>

    @GET("/api/client/diet/twins-index")
    fun getNutritionListRating(@Query(value = "maxRating", encoded = true) maxRating: Int): Observable<List<FoodDTO>>

    /**
     * Here mealType is a path segment rather than a query value, and the JSON array reply is read
     * into Array<String>. logFoodWithVoiceLogID adds voiceFoodLogId as a query on the same route.
     */
    @POST("/api/client/diet/log/{mealType}/foods")
    fun logFood(@Path("mealType") mealType: String, @Body foodList: List<LogFoodDTO>): Observable<Array<String>>

    @POST("/api/client/diet/log/{mealType}/foods")
    fun logFoodWithVoiceLogID(
        @Path("mealType") mealType: String,
        @Query(
            value = "voiceFoodLogId",
            encoded = true
        ) voiceFoodLogId: Long,
        @Body foodList: List<LogFoodDTO>
    ): Observable<Array<String>>

    /**
     * Gson writes map keys verbatim, because the naming policy renames only reflected class
     * fields.
     */
    @PUT("/api/client/deviceInfo/update")
    fun updateDeviceInfo(@Body dataInfo: Map<String, String>): Observable<ResponseBody>

    @PUT("/api/voiceinput/client/voiceSession")
    fun putSessionTime(
        @Query(
            value = "sessionId",
            encoded = true
        ) sessionId: String, @Query(
            value = "voiceFoodLogId",
            encoded = true
        ) voiceFoodLogId: Long, @Query(value = "reviewShownTime", encoded = true) reviewShownTime: Long
    ): Observable<ResponseBody>

    /**
     * Gson sends JsonObject property names unchanged, with no snake_case conversion, so they must
     * already match what the server expects.
     */
    @PUT("/api/client/diet/log/edit/{foodLogId}")
    fun editFoodLog(@Path("foodLogId") foodLogId: Long, @Body jsonObject: JsonObject): Observable<String>

    @POST("/api/client/nutrition/insights/engagement")
    fun postInsightEngagement(@Body list: List<NutritionInsightRequest>): Observable<ResponseBody>

    /**
     * Three methods post the same ActionCardRequest to this route and differ only in how the reply
     * is read. The last of them returns Response<Void>, which exposes the status and headers
     * without parsing a body and emits normally even on a non-2xx status.
     */
    @POST("/api/client/tests/{reportId}/{postName}")
    fun postKetoGlucoseValues(
        @Path("reportId") reportId: String,
        @Path("postName") postName: String,
        @Body sensorValues: ActionCardRequest
    ): Observable<MedicalWaringResponse>

    @POST("/api/client/tests/{reportId}/{postName}")
    fun validateSensorValues(
        @Path("reportId") reportId: String,
        @Path("postName") postName: String,
        @Body sensorValues: ActionCardRequest
    ): Observable<ActionCardValidationResponse>

    @POST("/api/client/tests/{reportId}/{postName}")
    fun postSensorValues(
        @Path("reportId") reportId: String,
        @Path("postName") postName: String,
        @Body sensorValues: ActionCardRequest
    ): Observable<Response<Void>>

    /**
     * The final path segment is fixed, weight here and validateWeight below, while reportId comes
     * from the caller.
     */
    @POST("/api/client/tests/{reportId}/weight")
    fun postWeightValues(
        @Path("reportId") reportId: String,
        @Body sensorValues: WeightUnitRequest
    ): Observable<Response<Void>>

    @POST("/api/client/tests/{reportId}/validateWeight")
    fun validateWeightValues(
        @Path("reportId") reportId: String,
        @Body sensorValues: WeightUnitRequest
    ): Observable<ActionCardValidationResponse>

    @GET("/api/client/diet/food/{foodId}/recipe")
    fun getRecipeDetail(@Path("foodId") foodId: Long): Observable<RecipeDao>

    @DELETE("/api/client/diet/log/{foodLogId}")
    fun removeFood(@Path("foodLogId") foodLogId: Long): Observable<String>

    /**
     * This overload of postSensorValues is chosen when the single argument is a HashMap. Gson
     * writes the map as a JSON object with its keys unchanged and each Any value serialized by its
     * runtime type.
     */
    @POST("/api/client/sensorSync")
    fun postSensorValues(@Body json: HashMap<String, Any>): Observable<MedicalWaringResponse>

    @POST("/api/client/diet/log/validate")
    fun validate(@Body list: List<FoodLogValidationDTO>): Observable<List<DataValidationDTO>>

    /**
     * startDate and endDate are inserted unencoded, so whatever date format the caller builds must
     * already be URL-safe.
     */
    @GET("/api/client/nutrition/foodLogs")
    fun recentMealSwapPlans(
        @Query(
            value = "mealType",
            encoded = true
        ) mealType: String,
        @Query(
            value = "startDate",
            encoded = true
        ) startDate: String,
        @Query(
            value = "endDate",
            encoded = true
        ) endDate: String
    ): Observable<List<FoodLogDTO>>

    /**
     * Returning retrofit2.Response lets the caller inspect an error status through code() instead
     * of catching an exception. body() is null on a non-2xx status.
     */
    @GET("/api/client/diet/searchByUPC")
    suspend fun getFoodByUPC(@Query(
        value = "upc",
        encoded = true
    ) upc: String): retrofit2.Response<Food>

    @GET("/api/client/diet/food/all")
    fun getAllFoods(): Observable<List<Food>>

    /**
     * The scalars converter fills the String, which leaves any JSON in the reply for the caller to
     * parse.
     */
    @GET("/api/client/insight/nutrition/foodsByCondition")
    fun getFoodsByCondition(): Observable<String>


    /**
     * The preference methods below return Call and take clientId as a path segment that Retrofit
     * percent-encodes.
     */
    @GET("/api/preferences/v2/{clientId}/{category}")
    fun getQuestions(@Path("clientId") clientId: String, @Path("category") category: String): Call<ResponseBody>

    @POST("/api/preferences/{clientId}/{questionId}")
    fun postAnswer(
        @Path("clientId") clientId: String,
        @Path("questionId") questionId: String, @Body answerRequest: PreferanceAnswerRequest
    ): Call<ResponseBody>

    @DELETE("/api/preferences/{clientId}/category/{category}")
    fun preferenceDelete(@Path("clientId") clientId: String, @Path("category") category: String): Call<ResponseBody>

    @GET("api/preferences/v2/prev/{clientId}/{prefType}")
    fun getPreviousQuestion(
        @Path("clientId") clientId: String,
        @Path("prefType") prefType: String,
        @Query(
            value = "curQuestionId",
            encoded = true
        ) curQuestionId: Int
    ): Call<QuestionDTO>

    @POST("/api/preferences/{clientId}/{questionId}")
    fun skipAnswer(@Path("clientId") clientId: String, @Path("questionId") questionId: String): Call<ResponseBody>

    /**
     * The path placeholder is named choiceId, while the Kotlin parameter is named questionId; the
     * value fills the choiceId segment.
     */
    @GET("/api/preferences/branchingQuestion/{clientId}/{choiceId}")
    fun getBranchingQuestion(
        @Path("clientId") clientId: String,
        @Path("choiceId") questionId: String
    ): Call<QuestionDTO>

    @GET("/api/preferences/history/{clientId}/{category}")
    fun getQuestionAnswer(
        @Path("clientId") clientId: String,
        @Path("category") category: String
    ): Call<List<QuestionAnswerDTO>>

    /**
     * getUserInfo and login read the gateway route, while getUserInfoMlStating and loginMlStaging
     * read /api/client/info. The login pair also sends caller-supplied headers.
     */
    @GET("/api/gateway/client/info")
    fun getUserInfo(): Call<ClientDataInfoResponse>

    @GET("/api/client/info")
    fun getUserInfoMlStating(): Call<ClientDataInfoResponse>

    @GET("/api/gateway/client/info")
    fun login(@HeaderMap headers: Map<String, String>): Call<ClientDataInfoResponse>

    @GET("/api/client/info")
    fun loginMlStaging(@HeaderMap headers: Map<String, String>): Call<ClientDataInfoResponse>

    @PUT("/api/client/fcmToken/update")
    fun updateFcmToken(
        @HeaderMap headers: Map<String, String>,
        @Body
        fcmToken: String
    ): Call<ResponseBody>

    @PUT("/api/client/fcmToken/update")
    fun putFcmToken(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * supplementId and notes are dropped from the query when null. notes is marked encoded, so
     * free text containing spaces or "&" must be percent-encoded by the caller.
     */
    @PUT("/api/client/medicine/{medicineId}/status")
    fun updateSupplement(
        @Path("medicineId") medicineId: String,
        @Body status: RequestBody,
        @Query(
            value = "supplementId",
            encoded = true
        ) supplementId: String?,
        @Query(value = "notes", encoded = true) notes: String?
    ): Call<String>

    @GET("/api/client/supplements/types")
    fun getSupplements(@Query(
        value = "type",
        encoded = true
    ) type: String): Call<List<SupplementResponse>>

    /**
     * customUrl is an encoded path value, so its slashes are kept rather than escaped. For
     * example, "api/x/y" with clientId 7 and questionId 3 yields /api/x/y/7/3 at the host root.
     */
    @POST("/{url}/{clientId}/{questionId}")
    fun postCustomChoices(
        @Path(value = "url", encoded = true) customUrl: String,
        @Path("clientId") clientId: String,
        @Path("questionId") questionId: String,
        @Body answerRequest: PreferanceAnswerRequest
    ): Call<ResponseBody>

    @GET("/{url}/{clientId}/{questionId}")
    fun getCustomChoices(
        @Path(value = "url", encoded = true) customUrl: String,
        @Path("clientId") clientId: String,
        @Path("questionId") questionId: String
    ): Call<List<FoodCustomChoice>>

    /**
     * foodIds is one string that the caller joins and encodes. The reply object's keys become the
     * map keys, and each key holds a list of FoodDTO.
     */
    @GET("/api/client/diet/substitutes")
    fun foodSubstitutes(@Query(value = "foodIds", encoded = true) foodIds: String): Observable<Map<String, List<FoodDTO>>>

    @POST("/api/client/diet/food/{foodId}/ratings")
    fun postRating(@Path(value = "foodId", encoded = true) foodId: Long, @Body foodRating: FoodRating): Observable<ResponseBody>

    /**
     * The scalars converter sends userEmail as raw text and reads the reply as text.
     */
    @PUT("/api/client/reset/user/data")
    fun resetDemoUserData(
        @Body
        userEmail: String
    ): Observable<String>

    /**
     * Response<Void> discards the reply body. A non-2xx status arrives as a normal emission rather
     * than an error, so the caller must check code().
     */
    @POST("/api/gateway/client/auth/resetPassword")
    fun resetPassword(@Query(value = "email", encoded = true) email: String): Observable<Response<Void>>

    /**
     * Retrofit expands a Set query value into one repeated parameter per element, so setOf(4L, 9L)
     * sends foodIds=4&foodIds=9. An empty set sends no foodIds parameter at all.
     */
    @GET("/api/client/diet/food/ratings/needed")
    fun findFoodsRatings(@Query(value = "foodIds", encoded = true) foodIds: Set<Long>): Observable<List<FoodRating>>

    /**
     * The query string is fixed in the annotation, so every call asks for page 0 with up to 1000
     * high-priority notifications.
     */
    @GET("api/notification/search?pageNum=0&pageSize=1000&highPriority=true")
    fun getCriticalWarnings(): Observable<List<NotificationModel>>

    @PUT("/api/notification/markRead/{notificationId}")
    fun disableNotification(@Path("notificationId") notificationId: String): Observable<ResponseBody>

    /**
     * getRecipes reads the same route as a suspend function that returns the parsed list and
     * throws on a non-2xx status.
     */
    @GET("/api/client/diet/recipes")
    fun getRecipeList(): Observable<List<ListRecipeData>>

    @GET("/api/client/diet/recipes")
    suspend fun getRecipes(): List<ListRecipeData>

    @GET("/api/client/diet/recipes/favorites")
    fun getFavoriteList(): Observable<List<ListRecipeData>>

    @POST("/api/client/diet/recipes/favorites/{foodId}")
    fun postFavourite(@Path(value = "foodId", encoded = true) foodId: String, @Body favourite: FoodRating): Observable<ResponseBody>

    @GET("/api/client/medicalRecord/download/{medicalRecordId}")
    @Streaming
    fun downloadReport(@Path("medicalRecordId") medicalRecordId: String): Observable<ResponseBody>

    @GET("/api/client/medicalRecord/list/{reportType}")
    fun labReport(@Path("reportType") reportType: String): Observable<List<MedicalRecord>>

    @GET("/api/client/medicalRecord/list")
    fun getAllClientFiles(): Observable<List<MedicalRecord>>

    @GET("/api/client/medicalRecord/list")
    suspend fun getAllMedicalFiles(): retrofit2.Response<List<MedicalRecord>>

    /**
     * The file goes as a single prebuilt multipart part, while category travels in the query
     * rather than in the form. uploadPrescriptionAsync has the same shape against the onboarding
     * route.
     */
    @Multipart
    @POST("/api/client/medicalRecord/upload")
    suspend fun uploadFileAsync(@Query(
        value = "category",
        encoded = true
    ) category: String, @Part photo: MultipartBody.Part): retrofit2.Response<String>

    @Multipart
    @POST("/api/client/onboarding/medicine/upload")
    suspend fun uploadPrescriptionAsync(@Query(
        value = "category",
        encoded = true
    ) category: String, @Part photo: MultipartBody.Part): retrofit2.Response<String>

    /**
     * This is the same download route as downloadReport, but it takes an Int id and returns
     * retrofit2.Response. The caller can check the status before streaming body(), which still has
     * to be closed.
     */
    @GET("/api/client/medicalRecord/download/{medicalRecordId}")
    @Streaming
    suspend fun downloadMedicalFile(@Path("medicalRecordId") medicalRecordId: Int): retrofit2.Response<ResponseBody>

    @GET("/api/client/medicalRecord/categories")
    suspend fun getMedicalCategories(): retrofit2.Response<HashMap<String, String>>

    /**
     * The trailing "/" is kept in the URL. Because the POST has no body, Retrofit sends an empty
     * request body.
     */
    @POST("/api/client/diet/log/fasting/")
    fun skipMeal(
        @Query(
            value = "dayIndex",
            encoded = true
        ) dayIndex: Int, @Query(value = "mealType", encoded = true) mealType: String
    ): Observable<ResponseBody>


    /**
     * Nothing is cached, so each create() call builds a new OkHttpClient, Gson and Retrofit, and
     * each client gets its own connection pool.
     */
    companion object {
        fun create(): ITwinApiService {
            // Level NONE lets requests pass without any logging. Raising the level to BODY would
            // log the headers and full bodies of every call above.
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE

            // sThis is nullable, so a null context reaches ConnectivityInterceptor when the
            // application instance is unset.
            val networkInterceptor = ConnectivityInterceptor(TwinApplication.sThis?.applicationContext)

            // Reads and writes time out after 60 seconds each, and these limits apply per socket
            // operation, not to the whole call. Application interceptors run in the order they are
            // added for requests and in reverse for responses, so ResponseInterceptor sees each
            // response first.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(networkInterceptor)
                .addInterceptor(logging)
                .addInterceptor(AuthenticationInterceptor())
                .addInterceptor(ResponseInterceptor())
                .build()

            // LOWER_CASE_WITH_UNDERSCORES maps a field named mealType to the JSON key meal_type in
            // both directions, unless the field has @SerializedName. setLenient makes Gson accept
            // non-strict JSON, such as unquoted names.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setLenient()
                .create()

            // Retrofit uses the first converter that accepts a type, so scalars handles String and
            // primitive bodies and replies before Gson. With the order reversed, String bodies
            // would be sent as quoted JSON strings. A base URL that has a path must end in "/", or
            // baseUrl throws IllegalArgumentException.
            val retrofit = Retrofit.Builder()
                .baseUrl(Utils.getPLatformUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()

            // Retrofit checks each method's annotations the first time that method is called, so a
            // malformed declaration fails at that call rather than here.
            return retrofit.create(ITwinApiService::class.java)
        }
    }


}
