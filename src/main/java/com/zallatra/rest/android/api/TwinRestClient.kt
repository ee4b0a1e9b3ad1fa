/*
 * Wraps each TwinAppApi endpoint in a method that picks a base URL for TwinApiInterceptor, runs
 * the request with execute() and turns the result into an Outcome: Success with a domain value, or
 * Error with a message and a Failure subtype. The base URL comes from one piece of mutable state,
 * gatewayApiUrl, and only getAppConfigs assigns it. Until getAppConfigs runs with a non-empty
 * session URL, gateway calls fall back to mainApiUrl. forgotPassword, getRegionFromCurrentIp and
 * getRegistrationCode always use mainApiUrl, and getIpAddress uses ipCheckUrl. Each method that
 * sends a request sets the interceptor first, so a URL chosen by one method does not carry into
 * the next. Caught exceptions become NetworkConnection or ServerError(0) by type, and
 * getOpsToDoItems joins three endpoints into one OpsTodoItem list.
 */
package com.zallatra.rest.android.api

import android.content.Context
import android.os.Build
import android.util.MalformedJsonException

import com.google.gson.Gson
import com.zallatra.domain.address.exception.AddressCardFailure
import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.app.exception.AppConfigFailure
import com.zallatra.domain.app.exception.SensorFailure
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.app.model.RegionIP
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.dx.models.prospect.Prospect
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.food.exception.RecipeFailure
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.mealcollection.exception.MealCollectionFailure
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.domain.mealcollection.model.MealCollectionDetail
import com.zallatra.domain.payment.model.BillingInfo
import com.zallatra.domain.scores.exception.ScoreFailure
import com.zallatra.domain.scores.exception.Twin10PetalFailure
import com.zallatra.domain.scores.model.ProgressScores
import com.zallatra.domain.tasks.exception.OpsTodoFailure
import com.zallatra.domain.tasks.exception.TaskFailure
import com.zallatra.domain.tasks.model.ActionModel
import com.zallatra.domain.tasks.model.ActivityTaskDTO
import com.zallatra.domain.tasks.model.ClientAppointmentLiteDTO
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.model.OpsTodoVideo
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.user.exception.ForgotPasswordFailure
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.domain.user.exception.ProfileDetailsFailure
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.domain.vitals.ValidateVitals
import com.zallatra.domain.vitals.exception.VitalsDetailsFailure
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor
import com.zallatra.rest.android.model.ErrorData
import com.zallatra.rest.android.model.GarminDataModel
import com.zallatra.rest.android.model.LogConfig
import com.zallatra.rest.android.model.RealTimeSteps
import com.zallatra.rest.android.model.SuspensionResponse
import com.zallatra.rest.android.model.healthscore.ClientHealthScoreDTO
import com.zallatra.rest.android.model.healthscore.ClientHealthScoreItemDTO

import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

// this is called to create the client api
class TwinRestClient(
    private val context: Context,
    private val api: TwinAppApi,
    private val mainApiUrl: String,
    private val ipCheckUrl: String,
    private val logConfig: LogConfig,
    private val twinApiInterceptor: TwinApiInterceptor
) {

    /**
     * Gateway base URL for the current session. It is null until getAppConfigs receives a
     * non-empty sessionUrl, and only that method assigns it, so nothing here clears it again. Most
     * methods test it with isNullOrEmpty and send to mainApiUrl while it is unset, so any call
     * made before getAppConfigs goes to the main server.
     */
    private var gatewayApiUrl: String? = null

    fun login() {
    }

    fun signup() {
    }

    /**
     * Fetches the client's profile and copies the response fields into ProfileDetails. A null body
     * becomes GeneralProfileDetailsFailure. MalformedJsonException is caught before IOException
     * because it is a subclass of it; with the order reversed, the network branch would take it.
     * Exceptions that are not IOExceptions are not caught and reach the caller. Each method
     * returns only after execute() returns.
     */
    fun getClientData(): Outcome<ProfileDetails> {
        TwinLogger.d { "getClientData" }
        TwinLogger.i { "LogInit: getClientData: requesting client info" }

        // The URL is chosen again on every call rather than once in the constructor, because
        // getAppConfigs can set gatewayApiUrl after this client is built. An empty string counts
        // as unset, the same as null.
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }

        return try {
            val response = api.getClientInfo().execute()

            // Only a null body selects the error branch. The status code is not checked, so any
            // response that carries a body is treated as success.
            val data = response.body()
            if (data != null) {
                // Every field is copied under its own name.
                val profileDetails = ProfileDetails(
                    data.id,
                    firstName = data.firstName,
                    lastName = data.lastName,
                    login = data.login,
                    sourceUserName = data.sourceUserName,
                    enrollmentDate = data.enrollmentDate,
                    timeZoneId = data.timeZoneId,
                    gender = data.gender,
                    dateOfBirth = data.dateOfBirth,
                    height = data.height,
                    chatUserName = data.chatUserName,
                    enrollmentDay = data.enrollmentDay,
                    suspended = data.suspended,
                    region = data.region,
                    status = data.status,
                    reactivationDate = data.reactivationDate,
                    token = data.token,
                    unitSystem = data.unitSystem,
                    doctorName = data.doctorName,
                    doctorPhonenumber = data.doctorPhonenumber,
                    currentDiabetesInReversal = data.currentDiabetesInReversal,
                    latestDiabetesInReversalTime = data.latestDiabetesInReversalTime,
                    activationDate = data.activationDate,
                    cuisines = data.cuisines,
                    preferenceType = data.preferenceType
                )
                Outcome.Success(profileDetails)
            } else {
                TwinLogger.e { "getClientData: empty response - $response" }
                // With no error body, the fixed text "Server response was null" is used, and the
                // same text goes both into the Outcome message and into the failure.
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, ProfileDetailsFailure.GeneralProfileDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            TwinLogger.e { "getClientData: malformed json - ${ex.message}" }
            // Each caught exception that is not mapped to NetworkConnection gets ServerError(0).
            // This message text is the same as the one getAppConfigs uses.
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        } catch (exception: IOException) {
            TwinLogger.e { "getClientData: network error - ${exception.message}" }
            // Any other IOException, a timeout included, is shown to the user as a connectivity
            // problem with NetworkConnection.
            Outcome.Error(
                "There seems to be a problem with your internet. Please check your network coverage.",
                Failure.NetworkConnection()
            )
        }
    }

    /**
     * Always uses mainApiUrl, as getRegistrationCode does. Any non-null body counts as success,
     * and its content is ignored.
     */
    fun forgotPassword(email: String): Outcome<Boolean> {
        twinApiInterceptor.setInterceptor(mainApiUrl)
        return try {
            val response = api.resetPassword(email).execute()
            if (response.body() != null) {
                Outcome.Success(true)
            } else {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(
                    message,
                    ForgotPasswordFailure.GeneralResetPassFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            // Unlike the IOException branch below, this branch writes nothing to the log.
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        } catch (ex: IOException) {
            TwinLogger.e { "forgotPassword: network error - ${ex.message}" }
            Outcome.Error(
                "There seems to be a problem with your internet. Please check your network coverage.",
                Failure.NetworkConnection()
            )
        }
    }

    /**
     * Fire-and-forget: all exceptions are logged and swallowed, and a non-2xx code is only logged.
     * Only the token's length is logged.
     */
    fun updatePushToken(token: String) {
        TwinLogger.d { "updatePushToken: updating push token (${token.length} chars)" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        try {
            // The token is sent as a plain-text request body. toMediaTypeOrNull parses
            // "text/plain" into a media type and would return null only for a string it cannot
            // parse.
            val response = api.updateFcmToken(token.toRequestBody("text/plain".toMediaTypeOrNull()))
                .execute()
            TwinLogger.d { "updatePushToken: response code ${response.code()}" }
        } catch (ex: Exception) {
            // Catching Exception, not only IOException, keeps any failure from reaching the
            // caller. The caller gets Unit whether or not the token was stored.
            TwinLogger.e(ex) { "updatePushToken: failed - ${ex.message}" }
        }
    }

    /**
     * Fetches remote configuration and, as a side effect, fixes the gateway used by most later
     * calls. With a null or empty sessionUrl, gatewayApiUrl does not change and this request goes
     * to mainApiUrl.
     */
    fun getAppConfigs(sessionUrl: String?): Outcome<AppConfigs> {
        TwinLogger.d { "getAppConfigs" }
        // Remember the session's gateway url for the following calls
        if (!sessionUrl.isNullOrEmpty()) {
            this.gatewayApiUrl = sessionUrl
            // The interceptor is pointed at sessionUrl at once, so this request itself goes to the
            // new gateway rather than to any gateway stored before.
            twinApiInterceptor.setInterceptor(sessionUrl)
        } else {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        }
        return try {
            val response = api.getAppConfigs().execute()
            val body = response.body()
            if (body != null) {
                val onboardRegions = body.onboardRegions
                val region = body.region
                TwinLogger.d { "getAppConfigs: onboardRegions = $onboardRegions, region = $region" }
                // Maps the response to AppConfigs. onBoardEnabled is derived: it is true when
                // region appears in onboardRegions. For example, onboardRegions [US, IN] with
                // region IN gives true, and region UK gives false. contains compares with equals,
                // so the case must match. The server's idleTimeMin becomes securityIdleTimout, and
                // the remaining fields are copied one to one.
                val appConfigs = AppConfigs(
                    region = body.region,
                    isSmartlookEnabled = body.isSmartlookEnabled,
                    isTwilioEnabled = body.isTwilioEnabled,
                    isMobileSecurityEnabled = body.isMobileSecurityEnabled,
                    securityIdleTimout = body.idleTimeMin,
                    onBoardEnabled = body.onboardRegions.contains(body.region),
                    isLogDebugEnabled = body.isLogDebugEnabled,
                    isSearchExpEnabled = body.isSearchExpEnabled,
                    foodCacheTime = body.foodCacheTime,
                    recipeCuisineFilterCacheTime = body.recipeCuisineFilterCacheTime,
                    recipesCacheTime = body.recipesCacheTime,
                    isPerfLoggingEnabled = body.isPerfLoggingEnabled,
                    diabetesJourneyEnabled = body.isDiabetesJourneyEnabled,
                    isTwin10Enabled = body.isTwin10Enabled,
                    muscleInstructions = body.muscleInstructions,
                    sleepGuidance = body.sleepGuidance,
                    meditateInstructions = body.meditateInstructions,
                    muscleFemaleVideo = body.muscleFemaleVideo,
                    muscleMaleVideo = body.muscleMaleVideo,
                    meditateAudio = body.meditateAudio,
                    isStoreEnabled = body.isStoreEnabled,
                    dxUrl = body.dxUrl
                )
                Outcome.Success(appConfigs)
            } else {
                TwinLogger.e { "getAppConfigs: empty response - $response" }
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"

                // Unlike getClientData, the failure here is EmptyResponse(), which is built
                // without the message; only the Outcome carries it.
                Outcome.Error(message, AppConfigFailure.EmptyResponse())
            }
        } catch (ex: MalformedJsonException) {
            TwinLogger.e { "getAppConfigs: malformed json - ${ex.message}" }
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        } catch (exception: IOException) {
            TwinLogger.e { "getAppConfigs: network error - ${exception.message}" }
            Outcome.Error(
                "There seems to be a problem with your internet. Please check your network coverage.",
                Failure.NetworkConnection()
            )
        }
    }

    /**
     * Asks the IP-check service, not the app server, for the device's public IP and country, and
     * maps the answer to RegionIP. There are three outcomes: Success for a 2xx with a body,
     * NoIpAddressReturned for a 2xx without one, and ServerError carrying the HTTP code otherwise.
     * Any exception, not only an IOException, becomes GeneralAppConfigFailure and is logged with
     * its stack trace.
     */
    fun getIpAddress(): Outcome<RegionIP> {
        TwinLogger.d { "getIpAddress" }
        // This leaves the interceptor pointing at ipCheckUrl. Every method here that sends a
        // request sets its own URL first, so the next app call does not go to the IP service.
        twinApiInterceptor.setInterceptor(ipCheckUrl)

        return try {
            val response = api.getIpAddress()
                .execute()
            if (response.isSuccessful) {
                val ipInfo = response.body()
                if (ipInfo != null) {
                    Outcome.Success(
                        RegionIP(
                            country = ipInfo.country,
                            countryCode = ipInfo.countryCode,
                            ipAddress = ipInfo.ip
                        )
                    )
                } else {
                    val errorMessage = response.errorBody()?.toString() ?: "No ip address found"
                    Outcome.Error(
                        errorMessage,
                        AppConfigFailure.NoIpAddressReturned
                    )
                }
            } else {
                Outcome.Error(
                    "Failed to get region",
                    Failure.ServerError(response.code())
                )
            }
        } catch (exception: Exception) {
            TwinLogger.e(exception) { "getIpAddress: failed - ${exception.message}" }
            Outcome.Error("Failed to get region", AppConfigFailure.GeneralAppConfigFailure)
        }
    }

    /**
     * Resolves a region for the given IP through the main server, whatever gateway is stored, and
     * returns only the region field of the body. Results map as in getIpAddress, with
     * NoRegionReturnedFailure for a 2xx without a body. The ipAddress string is passed on
     * unchanged and is not checked here.
     */
    fun getRegionFromCurrentIp(ipAddress: String): Outcome<String> {
        twinApiInterceptor.setInterceptor(mainApiUrl)

        return try {
            val response = api.getRegionFromCurrentIp(ipAddress)
                .execute()
            if (response.isSuccessful) {
                val regionIP = response.body()
                if (regionIP != null) {
                    Outcome.Success(regionIP.region)
                } else {
                    val errorMessage = response.errorBody()?.toString() ?: "No region found"
                    Outcome.Error(
                        errorMessage,
                        AppConfigFailure.NoRegionReturnedFailure
                    )
                }
            } else {
                Outcome.Error(
                    "Failed to get region",
                    Failure.ServerError(response.code())
                )
            }
        } catch (exception: Exception) {
            TwinLogger.e(exception) { "getRegionFromCurrentIp: failed - ${exception.message}" }
            Outcome.Error("Failed to get region", AppConfigFailure.GeneralAppConfigFailure)
        }
    }

    /**
     * Sends the sensor to activate and the sensor to deactivate in one request. Either may be
     * null, and a null stays null rather than becoming an empty string. Success carries no data.
     * Each caught failure, network ones included, is reported as ServerError(0) with the same
     * text, so a caller cannot tell an offline device from a server fault. Nothing on the error
     * path is logged.
     */
    fun sensorSwitch(activateSensor: String?, deactivateSensor: String?): Outcome<Unit> {
        TwinLogger.d { "sensorSwitch: activate = $activateSensor, deactivate = $deactivateSensor" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }

        return try {
            // Names are uppercased with Locale.ROOT, so the result does not depend on the device
            // locale. For example, "link" becomes "LINK" even under a Turkish locale, where the
            // default rules would turn i into a dotted capital I.
            val response = api.sensorSwitch(
                activateSensor?.uppercase(Locale.ROOT),
                deactivateSensor?.uppercase(Locale.ROOT)
            )
                .execute()

            val body = response.body()
            if (body != null) {
                Outcome.Success(Unit)
            } else {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, Failure.ServerError(0))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception switching sensors", Failure.ServerError(0))
        } catch (exception: IOException) {
            Outcome.Error("Exception switching sensors", Failure.ServerError(0))
        }
    }

    /**
     * Disables one sensor by name, uppercased with Locale.ROOT as in sensorSwitch. The body
     * content is ignored, and any non-null body gives Success(true). Caught errors reuse
     * sensorSwitch's "Exception switching sensors" text with ServerError(0).
     */
    fun deleteSensor(disableSensor: String): Outcome<Boolean> {
        TwinLogger.d { "deleteSensor: $disableSensor" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }

        return try {
            val response = api.deleteSensor(disableSensor.uppercase(Locale.ROOT))
                .execute()
            val body = response.body()
            if (body != null) {
                Outcome.Success(true)
            } else {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, Failure.ServerError(0))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception switching sensors", Failure.ServerError(0))
        } catch (exception: IOException) {
            Outcome.Error("Exception switching sensors", Failure.ServerError(0))
        }
    }

    /**
     * Uploads one log file as a multipart form, with an API key chosen by region. The file is not
     * read into memory here: asRequestBody streams it when the request is written. A missing or
     * unreadable file therefore surfaces as an IOException from execute() and becomes
     * ServerError(0).
     */
    fun uploadLogsBlob(clientId: String, logFile: File, region: String): Outcome<Boolean> {
        TwinLogger.d { "uploadLogsBlob" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val requestFile = logFile.asRequestBody(MultipartBody.FORM)
            // The form part is named "logFile", and its file name is the client id joined to the
            // file's own name by an underscore. For example, client 42 uploading app.log sends
            // "42_app.log".
            val body = MultipartBody.Part.createFormData(
                "logFile",
                clientId + "_" + logFile.name,
                requestFile
            )
            // The key is put into a map that is passed with the call. This method adds no other
            // entries to it.
            val apiKeyMap = mutableMapOf<String, String>()
            // startsWith is case-sensitive. "US", "US-WEST" and "USA" select usApiKey, while "us"
            // or "IN" select apiKey.
            if (region.startsWith("US")) {
                apiKeyMap["x-api-key"] = logConfig.usApiKey
            } else {
                apiKeyMap["x-api-key"] = logConfig.apiKey
            }

            val response = api.uploadLogFileAsync(clientId, body, apiKeyMap).execute()
            val responseBody = response.body()
            if (responseBody != null) {
                Outcome.Success(true)
            } else {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, Failure.ServerError(0))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        } catch (exception: IOException) {
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        }
    }

    /**
     * Reports the phone model, the Android API level and the given time zone id, sent as one
     * string map. For example, on API level 34 osVersion is the string "android: 34". timezone is
     * passed on unchanged, with no format check here.
     */
    fun updateDeviceInfo(timezone: String): Outcome<Boolean> {
        TwinLogger.d { "updateDeviceInfo" }
        val requestData = mapOf(
            "deviceModel" to Build.MODEL,
            "osVersion" to "android: ${Build.VERSION.SDK_INT}",
            "currentZoneId" to timezone
        )
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.updateDeviceInfo(requestData)
                .execute()

            val body = response.body()
            if (body != null) {
                Outcome.Success(true)
            } else {
                TwinLogger.e { "updateDeviceInfo: empty response - $response" }
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                // The failure type is GeneralProfileDetailsFailure, the same as getClientData, so
                // callers handle device-info and profile errors alike.
                Outcome.Error(message, ProfileDetailsFailure.GeneralProfileDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            TwinLogger.e { "updateDeviceInfo: malformed json - ${ex.message}" }
            Outcome.Error("Exception updating device info", Failure.ServerError(0))
        } catch (exception: IOException) {
            TwinLogger.e { "updateDeviceInfo: network error - ${exception.message}" }
            Outcome.Error(
                "There seems to be a problem with your internet. Please check your network coverage.",
                Failure.NetworkConnection()
            )
        }
    }

    /**
     * Requests a registration code for an email, always through mainApiUrl, ignoring any stored
     * gateway. A 2xx with a body gives Success(true), and a 2xx without one gives
     * GeneralLoginFailure. Any other status gives LoginFailure.ServerError with the code as text,
     * for example "404". Caught exceptions follow the same pattern as getClientData.
     */
    fun getRegistrationCode(email: String): Outcome<Boolean> {
        TwinLogger.d { "getRegistrationCode" }
        twinApiInterceptor.setInterceptor(mainApiUrl)
        return try {
            val response = api.getRegistrationCode(email).execute()

            if (response.isSuccessful) {
                if (response.body() != null) {
                    TwinLogger.d { "getRegistrationCode: success" }
                    Outcome.Success(true)
                } else {
                    TwinLogger.d { "getRegistrationCode: empty response" }
                    Outcome.Error(
                        response.errorBody()?.toString() ?: "Server response was null",
                        LoginFailure.GeneralLoginFailure(
                            response.errorBody()?.toString() ?: "Server response was null"
                        )
                    )
                }
            } else if (response.code() != 200) {
                TwinLogger.d { "getRegistrationCode: server error" }
                Outcome.Error(
                    "Failed to get registration code",
                    LoginFailure.ServerError(response.code().toString())
                )
            } else {
                TwinLogger.d { "getRegistrationCode: unknown error" }
                Outcome.Error("Error", LoginFailure.GeneralLoginFailure("Unknown error"))
            }
        } catch (ex: MalformedJsonException) {
            TwinLogger.e { "getRegistrationCode: malformed json - ${ex.message}" }
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        } catch (exception: IOException) {
            TwinLogger.e { "getRegistrationCode: network error - ${exception.message}" }
            Outcome.Error(
                "There seems to be a problem with your internet. Please check your network coverage.",
                Failure.NetworkConnection()
            )
        }
    }

    /**
     * Posts a GarminDataModel and returns Success(true) for a 2xx with a body. A 2xx without a
     * body gives LogGarminDataFailure, and a non-2xx gives ServerError with the code. Any
     * exception, not only an IOException, also gives LogGarminDataFailure, so that failure type
     * covers two different causes.
     */
    fun uploadGarminLogData(garminLogData: GarminDataModel): Outcome<Boolean> {
        // The whole model goes into the debug log through its toString.
        TwinLogger.d { "uploadGarminLogData: $garminLogData" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.uploadGarminLogData(garminLogData).execute()
            if (response.isSuccessful) {
                if (response.body() != null) {
                    TwinLogger.i { "uploadGarminLogData: uploaded" }
                    Outcome.Success(true)
                } else {
                    Outcome.Error(
                        response.errorBody()?.toString() ?: "Unable to upload garmin log data",
                        SensorFailure.LogGarminDataFailure
                    )
                }
            } else {
                Outcome.Error(
                    "Failed to upload garmin log data",
                    Failure.ServerError(response.code())
                )
            }
        } catch (exception: Exception) {
            TwinLogger.e(exception) { "uploadGarminLogData: failed - ${exception.message}" }
            Outcome.Error("Failed to upload garmin log data", SensorFailure.LogGarminDataFailure)
        }
    }

    /**
     * Posts one day's step total for one sensor, wrapped in a one-element list of RealTimeSteps.
     * The sensor name is sent as given; sensorSwitch uppercases, this method does not. The date
     * string is passed through without a format check. The sensor name is also placed in every
     * error message, for example "Failed to post X total steps".
     */
    fun postTotalSteps(sensor: String, date: String, totalSteps: Int): Outcome<Boolean> {
        TwinLogger.d { "postTotalSteps: $sensor" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.postSensorTotalSteps(
                sensor,
                listOf(RealTimeSteps(date = date, totalSteps = totalSteps))
            ).execute()
            if (response.isSuccessful) {
                if (response.body() != null) {
                    TwinLogger.i { "postTotalSteps: $sensor total steps posted" }
                    Outcome.Success(true)
                } else {
                    Outcome.Error(
                        response.errorBody()?.toString() ?: "Unable to post $sensor total steps",
                        SensorFailure.LogGarminRealTimeDataFailure
                    )
                }
            } else {
                Outcome.Error(
                    "Failed to post $sensor total steps",
                    Failure.ServerError(response.code())
                )
            }
        } catch (exception: Exception) {
            TwinLogger.e(exception) { "postTotalSteps: failed - ${exception.message}" }
            Outcome.Error(
                "Failed to post $sensor total steps",
                SensorFailure.LogGarminRealTimeDataFailure
            )
        }
    }

    /**
     * Builds the onboarding to-do list from three sources. The first is the item list from
     * getOpsToDoItems. The second is the video list from getVideoList, fetched once per call. The
     * third is appointment details from getAppointmentInfo, one request for each item that needs
     * it. A failed video or appointment lookup does not fail the whole call; it only leaves the
     * matching fields null. The outer catch takes any Exception, including one thrown while
     * mapping items, and puts its message in GeneralOpsTodoFailure.
     */
    fun getOpsToDoItems(): Outcome<List<OpsTodoItem>> {
        TwinLogger.d { "getOpsToDoItems" }

        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }

        return try {
            val response = api.getOpsToDoItems().execute()
            if (response.isSuccessful) {
                val opsTodoItems = response.body()
                if (opsTodoItems != null) {
                    // The video list is requested only after the item list arrives with a body, so
                    // an empty or failed item response costs no second request.
                    val videoListResult = getVideoList()
                    val videoList = if (videoListResult is Outcome.Success) {
                        videoListResult.value
                    } else {
                        null
                    }

                    Outcome.Success(opsTodoItems.map {
                        // A null or unknown type name parses to null. The output later defaults it
                        // to WELCOME_CALL, but the video and appointment matching use the parsed
                        // value, null included.
                        val todoType = it.todoType.toToDoType()
                        // A null status stays null here and becomes PENDING when the item is
                        // built.
                        val todoStatus = if (it.status == null) {
                            null
                        } else {
                            it.status.toToDoStatus()
                        }

                        val appointmentInfoResult = if (
                            todoStatus == TodoStatus.FINISHED &&
                            todoStatus == TodoStatus.CANCELLED ||
                            todoType != TodoType.NUT_COUNSELLING &&
                            todoType != TodoType.DOCTOR_CONSULTATION &&
                            todoType != TodoType.BLOOD_DRAW
                        ) {
                            null
                        } else {
                            getAppointmentInfo(it.eventId)
                        }

                        // getAppointmentInfo runs inside map, one request after another for each
                        // item that needs it. A failed or skipped lookup leaves appointmentTime
                        // null, and the lookup's own error is dropped.
                        val appointmentInfo = if (appointmentInfoResult is Outcome.Success) {
                            appointmentInfoResult.value
                        } else {
                            null
                        }

                        // sequenceNumber and displayName come from the nested step type. eventId
                        // and eventLocalTime are copied from the item itself, apart from the
                        // appointment's eventLocalTime, which fills appointmentTime. onboardVideo
                        // becomes the first video whose type equals the item's parsed type, or
                        // null when there is none or the video list failed. An item whose type did
                        // not parse gets no video, because getVideoList never yields a null type.
                        OpsTodoItem(
                            opsTodoItemId = it.opsTodoItemId,
                            sequenceNumber = it.opsStepTypeDTO.sequenceNumber,
                            displayName = it.opsStepTypeDTO.display,
                            status = todoStatus ?: TodoStatus.PENDING,
                            todoType = todoType ?: TodoType.WELCOME_CALL,
                            appointmentTime = appointmentInfo?.eventLocalTime,
                            onboardVideo = if (videoList?.filter { video ->
                                    video.todoType == todoType
                                }?.isEmpty() == true) {
                                null
                            } else {
                                videoList?.firstOrNull { video ->
                                    video.todoType == todoType
                                }
                            },
                            eventId = it.eventId,
                            eventLocalTime = it.eventLocalTime
                        )
                    })
                } else {
                    Outcome.Error(
                        response.errorBody()?.toString() ?: "No ops todo items found",
                        OpsTodoFailure.GeneralOpsTodoFailure(
                            response.errorBody()?.toString() ?: "No ops todo items found"
                        )
                    )
                }
            } else {
                Outcome.Error(
                    "Failed to get ops todo items",
                    Failure.ServerError(response.code())
                )
            }
        } catch (exception: Exception) {
            TwinLogger.e(exception) { "getOpsToDoItems: failed - ${exception.message}" }
            // The exception's own message is preferred, so callers may see low-level text such as
            // a socket error. The fixed text is used only when that message is null.
            val exceptionMessage = exception.message ?: "Failed to get ops todo items"

            Outcome.Error(
                exceptionMessage,
                OpsTodoFailure.GeneralOpsTodoFailure(exceptionMessage)
            )
        }
    }

    /**
     * Fetches the action list for one day, passing includeNonDiabetes and dayIndex straight to the
     * API, and returns the body list unchanged. A 2xx without a body gives GeneralTaskFailure, and
     * a non-2xx gives ServerError with its code. Any exception gives GeneralTaskFailure with the
     * exception's message. dayIndex is not range-checked here.
     */
    fun getTodoActionList(includeNonDiabetes: Boolean, dayIndex: Int):
            Outcome<List<ActionModel>> {
        TwinLogger.d { "getTodoActionList" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {

            val response = api.getTodoItems(
                includeNonDiabetes,
                dayIndex
            ).execute()

            if (response.isSuccessful) {
                response.body()?.let { todoList ->
                    Outcome.Success(todoList)
                } ?: run {
                    Outcome.Error(
                        response.errorBody()?.toString() ?: "No ops todo items found",
                        TaskFailure.GeneralTaskFailure(
                            response.errorBody()?.toString() ?: "No ops todo items found"
                        )
                    )
                }
            } else {
                TwinLogger.e { "getTodoActionList: unsuccessful response - $response" }
                Outcome.Error(
                    "Failed to get ops todo items",
                    Failure.ServerError(response.code())
                )
            }
        } catch (ex: Exception) {
            // The failure is logged twice: once with only the localized message, and once with the
            // stack trace and message.
            TwinLogger.e { ex.localizedMessage ?: "getTodoActionList: failed" }
            TwinLogger.e(ex) { "getTodoActionList: failed - ${ex.message}" }
            val message = ex.message ?: "Failed to get ops todo items"
            Outcome.Error(
                message,
                TaskFailure.GeneralTaskFailure(
                    message
                )
            )
        }
    }

    private fun getVideoList(): Outcome<List<OpsTodoVideo>> {
        TwinLogger.d { "getVideoList" }
        // The caller has already set the interceptor. While gatewayApiUrl is unchanged, this
        // repeat picks the same target.
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getOnboardCounselVideos().execute()
            if (response.isSuccessful) {
                response.body()?.let { videoList ->
                    TwinLogger.d { "getVideoList: success" }
                    Outcome.Success(videoList.map {
                        OpsTodoVideo(it.todoType.toToDoType()!!, it.url)
                    })
                } ?: run {
                    Outcome.Error(
                        response.errorBody()?.toString() ?: "No ops todo videos found",
                        OpsTodoFailure.GeneralOpsTodoFailure(
                            response.errorBody()?.toString() ?: "No ops todo videos found"
                        )
                    )
                }
            } else {
                Outcome.Error(
                    "Failed to get ops todo videos",
                    Failure.ServerError(response.code())
                )
            }
        } catch (exception: Exception) {
            TwinLogger.e(exception) { "getVideoList: failed - ${exception.message}" }
            val exceptionMessage = exception.message ?: "Failed to get ops todo videos"

            Outcome.Error(
                exceptionMessage,
                OpsTodoFailure.GeneralOpsTodoFailure(exceptionMessage)
            )
        }
    }

    /**
     * Marks a to-do as complete by its type name, passed as given. UnknownHostException is caught
     * before IOException because it is a subclass, and it becomes NetworkConnection. Other I/O
     * failures, such as timeouts, become ServerError(0).
     */
    fun setTodoItemComplete(todoType: String): Outcome<Boolean> {
        TwinLogger.d { "setTodoItemComplete" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.setTodoItemComplete(todoType).execute()
            // A non-null body, whatever its content, counts as success. Its value is not
            // inspected.
            response.body()?.let {
                TwinLogger.d { "setTodoItemComplete: success" }
                Outcome.Success(true)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, OpsTodoFailure.FailedToCompletedTodoItem(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        }
    }

    /**
     * Updates one activity task. id and completedTime are passed as separate arguments, and the
     * status text is sent as a text/plain body. Failures use GeneralProfileDetailsFailure, the
     * same type as the profile calls, and the exception mapping is the same as in
     * setTodoItemComplete.
     */
    fun setActivityTasksStatus(activityTaskDTO: ActivityTaskDTO): Outcome<Unit> {
        TwinLogger.d { "setActivityTasksStatus: $activityTaskDTO" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val status =
                activityTaskDTO.statusString.toRequestBody("text/plain".toMediaTypeOrNull())
            val response = api.updateActivityTasks(
                activityTaskDTO.id,
                activityTaskDTO.completedTime,
                status
            ).execute()
            response.body()?.let {
                TwinLogger.d { "setActivityTasksStatus: success" }
                Outcome.Success(Unit)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, ProfileDetailsFailure.GeneralProfileDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception updating task", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception updating task", Failure.ServerError(0))
        }
    }

    /**
     * Private lookup of one appointment by numeric id, used for each item by getOpsToDoItems. It
     * returns the body as-is. Its errors never leave getOpsToDoItems, which keeps only Success
     * values.
     */
    private fun getAppointmentInfo(targetAppointmentId: Int): Outcome<ClientAppointmentLiteDTO> {
        TwinLogger.d { "getAppointmentInfo" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getAppointmentInfo(targetAppointmentId).execute()
            response.body()?.let {
                TwinLogger.d { "getAppointmentInfo: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, ProfileDetailsFailure.GeneralProfileDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception requesting appointment info", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception requesting appointment info", Failure.ServerError(0))
        }
    }

    /**
     * Public counterpart of getAppointmentInfo. It takes the event id as a String and calls a
     * different endpoint, while its result and error mapping are the same.
     */
    fun getAppointmentDetail(eventId: String):
            Outcome<ClientAppointmentLiteDTO> {
        TwinLogger.d { "getAppointmentDetail" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getAppointmentDetails(eventId).execute()
            response.body()?.let {
                TwinLogger.d { "getAppointmentDetail: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, ProfileDetailsFailure.GeneralProfileDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception requesting appointment info", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception requesting appointment info", Failure.ServerError(0))
        }
    }

    /**
     * Verifies a code for an email. Unlike getRegistrationCode, it goes through the gateway when
     * one is stored. Any null body, whatever the status, is reported as InvalidSecurityCodeError,
     * so a server fault and a wrong code look the same to the caller.
     */
    fun checkSecurityCode(email: String, code: String): Outcome<Boolean> {
        TwinLogger.d { "checkSecurityCode" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.verifySecurityCode(email, code).execute()
            response.body()?.let {
                TwinLogger.d { "checkSecurityCode: success" }
                Outcome.Success(true)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, LoginFailure.InvalidSecurityCodeError())
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception checking security code", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception checking security code", Failure.ServerError(0))
        }
    }

    /**
     * Creates a prospect record. Unlike most methods here, it keeps the HTTP code in the failure
     * and takes the error text from the "message" field of a JSON error body.
     */
    fun createProspect(body: Prospect): Outcome<Unit> {
        TwinLogger.d { "createProspect" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.createProspect(body).execute()

            if (response.body() != null) {
                TwinLogger.d { "createProspect: success" }
                Outcome.Success(Unit)
            } else {
                if (response.errorBody() != null) {
                    // string() reads and closes the error stream, so the body can be read only
                    // once. A body that is not a JSON object or has no "message" gives the
                    // fallback text below, still with the HTTP code.
                    val errorResponse = response.errorBody()!!.string()
                    val errorMsg = runCatching { JSONObject(errorResponse).getString("message") }
                        .getOrDefault("Unknown Server Error")

                    Outcome.Error(errorMsg, Failure.ServerError(response.code()))
                } else {
                    // A response with neither a body nor an error body ends here with its own
                    // status code and the fixed text "Unknown Server Error".
                    Outcome.Error("Unknown Server Error", Failure.ServerError(response.code()))
                }
            }

        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception creating prospect", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception creating prospect", Failure.ServerError(0))
        }
    }

    private fun String?.toToDoStatus() = TodoStatus.values().firstOrNull { it.name == this }
    private fun String?.toToDoType() = TodoType.values().firstOrNull { it.name == this }

    /**
     * Returns the vitals questions exactly as received. A null body gives
     * GeneralVitalsDetailsFailure, and caught exceptions reuse the app-config message texts.
     */
    fun getVitalsData(): Outcome<VitalsQuestion> {
        TwinLogger.d { "getVitalsData" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getVitals().execute()
            response.body()?.let {
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, VitalsDetailsFailure.GeneralVitalsDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception requesting app configs", Failure.ServerError(0))
        }
    }

    /**
     * Returns billing info as received. There is no UnknownHostException branch, so an offline
     * device gets ServerError(0) rather than NetworkConnection.
     */
    fun getBillingInfoResponse(): Outcome<BillingInfo> {
        TwinLogger.d { "getBillingInfoResponse" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getBillingInfo().execute()
            response.body()?.let {
                TwinLogger.d { "getBillingInfoResponse: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, Failure.ServerError(0))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        } catch (exception: IOException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        }
    }

    /**
     * Posts dismissed, willPayLater and notes as one SuspensionResponse and returns Success(true)
     * for any non-null body. Like getBillingInfoResponse, it maps every caught I/O failure to
     * ServerError(0).
     */
    fun submitSuspensionResponse(
        dismissed: Boolean,
        willPayLater: Boolean,
        notes: String?
    ): Outcome<Boolean> {
        // notes are free text and are written to the debug log in full.
        TwinLogger.d {
            "submitSuspensionResponse: dismissed = $dismissed, willPayLater = $willPayLater, notes = $notes"
        }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            // Null notes are passed through as null.
            val response = api.postSuspensionResponse(
                SuspensionResponse(
                    dismissed = dismissed,
                    notes = notes,
                    willPayLater = willPayLater
                )
            ).execute()
            response.body()?.let {
                TwinLogger.d { "submitSuspensionResponse: success" }
                Outcome.Success(true)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, Failure.ServerError(0))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        } catch (exception: IOException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        }
    }

    /**
     * Sends the filled VitalsQuestion back to the server. Any non-null body is success. Failures
     * use GeneralVitalsDetailsFailure, and UnknownHostException maps to NetworkConnection.
     */
    fun setVitalConditions(vitalsQuestion: VitalsQuestion): Outcome<Boolean> {
        TwinLogger.d { "setVitalConditions" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.postVitals(vitalsQuestion).execute()

            response.body()?.let {
                TwinLogger.d { "setVitalConditions: success" }
                Outcome.Success(true)
            } ?: kotlin.run {
                val message = response.errorBody()?.let { "${it}" } ?: "Server response was null"
                Outcome.Error(message, VitalsDetailsFailure.GeneralVitalsDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception setting item complete", Failure.ServerError(0))
        }
    }

    /**
     * Checks one metric, value and unit on the server; the metrics field is passed as the metric
     * argument. A body means the values were accepted. Otherwise the message from the error body
     * becomes the failure text: for example, {"message":"Value out of range"} yields "Value out of
     * range".
     */
    fun validateVitalConditions(validationData: ValidateVitals.ValidateData): Outcome<Boolean> {
        TwinLogger.d { "validateVitalConditions" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.validateVitals(
                metric = validationData.metrics,
                value = validationData.value,
                unit = validationData.unit
            ).execute()
            response.body()?.let {
                TwinLogger.d { "validateVitalConditions: success" }
                Outcome.Success(true)
            } ?: kotlin.run {
                // string() consumes the error stream. An empty body (Gson returns null), one with
                // no message, or one that is not JSON gives "Error response".
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    // A new Gson instance is made for each parse. runCatching also absorbs Gson's
                    // JsonSyntaxException, which is not an IOException and would otherwise escape
                    // the catches below.
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(message, VitalsDetailsFailure.GeneralVitalsDetailsFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            // There is no UnknownHostException branch here, so a lookup failure for the host gets
            // ServerError(0) like any other I/O error.
            Outcome.Error("Exception in validating vitals", Failure.ServerError(0))
        } catch (exception: IOException) {
            Outcome.Error("Exception in validating vitals", Failure.ServerError(0))
        }
    }

    /**
     * Sends the address card. The error body is parsed as in validateVitalConditions, and
     * GeneralAddressCardFailure is the failure type.
     */
    fun setAddressDetails(addressCardData: AddressCardData): Outcome<Boolean> {
        TwinLogger.d { "setAddressDetails" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.updateMemberAddress(addressCardData).execute()
            response.body()?.let {
                TwinLogger.d { "setAddressDetails: success" }
                Outcome.Success(true)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(message, AddressCardFailure.GeneralAddressCardFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception updating address complete", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception updating address complete", Failure.ServerError(0))
        }
    }

    /**
     * Reads the stored address card and returns it unchanged. Error parsing and exception mapping
     * match setAddressDetails, including its "updating address" texts.
     */
    fun getAddressDetails(): Outcome<AddressCardData> {
        TwinLogger.d { "getAddressDetails" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getMemberAddress().execute()
            response.body()?.let {
                TwinLogger.d { "getAddressDetails: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(message, AddressCardFailure.GeneralAddressCardFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception updating address complete", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception updating address complete", Failure.ServerError(0))
        }
    }

    /**
     * Fetches the selectable countries. Failures share the address failure type and the "updating
     * address" catch texts with the two address calls.
     */
    fun getCountryList(): Outcome<List<CountryData>> {
        TwinLogger.d { "getCountryList" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getAvailableCountries().execute()
            response.body()?.let {
                TwinLogger.d { "getCountryList: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(message, AddressCardFailure.GeneralAddressCardFailure(message))
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception updating address complete", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception updating address complete", Failure.ServerError(0))
        }
    }

    /**
     * Lists meal collections. Error handling follows the Gson pattern above, with
     * GeneralMealCollectionFailure.
     */
    fun getMealCollections(): Outcome<List<MealCollectionData>> {
        TwinLogger.d { "getMealCollections" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getMealCollections().execute()
            response.body()?.let {
                TwinLogger.d { "getMealCollections: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    MealCollectionFailure.GeneralMealCollectionFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception in getting meal collection", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception in getting meal collection", Failure.ServerError(0))
        }
    }

    /**
     * Lists the details of one collection; mealCollectionId is passed to the API unchanged.
     */
    fun getMealCollectionDetails(mealCollectionId: Long): Outcome<List<MealCollectionDetail>> {
        TwinLogger.d { "getMealCollectionDetails" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getMealCollectionDetail(mealCollectionId).execute()
            response.body()?.let {
                TwinLogger.d { "getMealCollectionDetails: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    MealCollectionFailure.GeneralMealCollectionFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception in getting meal collection", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception in getting meal collection", Failure.ServerError(0))
        }
    }

    /**
     * Trending meals come back as MealCollectionDetail items, the same type as one collection's
     * details, so the same mapping can show both.
     */
    fun getTrendyMealCollections(): Outcome<List<MealCollectionDetail>> {
        TwinLogger.d { "getTrendyMealCollections" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getTrendyMeals().execute()
            response.body()?.let {
                TwinLogger.d { "getTrendyMealCollections: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    MealCollectionFailure.GeneralMealCollectionFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception in getting trendy meal collection", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception in getting trendy meal collection", Failure.ServerError(0))
        }
    }

    /**
     * All three query values may be null and are passed through as named arguments, nulls
     * included. Failures use GeneralScoreFailure.
     */
    fun getProgressScores(
        scoreType: String?,
        period: String?,
        numOfDataPoints: Int?
    ): Outcome<ProgressScores> {
        TwinLogger.d { "getProgressScores" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response =
                api.getProgressScores(
                    scoreType = scoreType,
                    period = period,
                    numOfDataPoints = numOfDataPoints
                ).execute()
            response.body()?.let {
                TwinLogger.d { "getProgressScores: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    ScoreFailure.GeneralScoreFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception getting progress scores", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception getting progress scores", Failure.ServerError(0))
        }
    }

    /**
     * Fetches history for one client between startDate and endDate at the given frequency. The API
     * call takes its arguments in the order clientId, endDate, frequency, startDate, so swapping
     * the two dates there would reverse the range.
     */
    fun getMedicineHistory(
        clientId: Int,
        endDate: String,
        frequency: String,
        startDate: String
    ): Outcome<ClientHealthScoreDTO> {
        TwinLogger.d { "getMedicineHistory" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response =
                api.getMedicineHistory(clientId, endDate, frequency, startDate).execute()
            response.body()?.let {
                TwinLogger.d { "getMedicineHistory: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    // An empty error body (Gson returns null) or one that is not JSON yields
                    // "Error response".
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    ScoreFailure.GeneralScoreFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception getting medicine history", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception getting medicine history", Failure.ServerError(0))
        }
    }

    /**
     * clientId is converted to a String for this endpoint, while getMedicineHistory passes it as
     * an Int.
     */
    fun getLatestMedicine(clientId: Int, type: String): Outcome<ClientHealthScoreItemDTO> {
        TwinLogger.d { "getLatestMedicine" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getLatestMedicine(clientId.toString(), type).execute()
            response.body()?.let {
                TwinLogger.d { "getLatestMedicine: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    ScoreFailure.GeneralScoreFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error("Exception getting latest medicine", Failure.ServerError(0))
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error("Exception getting latest medicine", Failure.ServerError(0))
        }
    }

    /**
     * Unlike the other methods, this one logs every failure path, including the parsed error
     * message, before returning the Error.
     */
    fun getRecipeCuisineFilters(): Outcome<List<RecipeFilter>> {
        TwinLogger.d { "getRecipeCuisineFilters" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getRecipeCuisineFilters().execute()
            response.body()?.let {
                TwinLogger.d { "getRecipeCuisineFilters: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                // Logged at error level after parsing, so the server's own message text reaches
                // the log.
                TwinLogger.e { "getRecipeCuisineFilters: $message" }
                Outcome.Error(
                    message,
                    RecipeFailure.GeneralFailure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            TwinLogger.e(ex) { "getRecipeCuisineFilters: malformed json - ${ex.message}" }
            Outcome.Error(
                "Exception getting the recipe cuisine filters",
                Failure.ServerError(0)
            )
        } catch (exception: UnknownHostException) {
            TwinLogger.e(exception) { "getRecipeCuisineFilters: network not available - ${exception.message}" }
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            TwinLogger.e(exception) { "getRecipeCuisineFilters: failed - ${exception.message}" }
            Outcome.Error(
                "Exception getting the recipe cuisine filters",
                Failure.ServerError(0)
            )
        }
    }

    /**
     * Returns the property names for one type as a list of strings. Failures use
     * GeneralT10Failure.
     */
    fun getPetalProperties(type: String): Outcome<List<String>> {
        TwinLogger.d { "getPetalProperties" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getPetalProperties(type).execute()
            response.body()?.let {
                TwinLogger.d { "getPetalProperties: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    // An empty or non-JSON error body yields "Error response".
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    Twin10PetalFailure.GeneralT10Failure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error(
                "Exception in getting metabolic health properties",
                Failure.ServerError(0)
            )
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error(
                "Exception in getting metabolic health properties",
                Failure.ServerError(0)
            )
        }
    }

    /**
     * Fetches score items for a client. types is one String and is passed to the API unchanged.
     */
    fun getPetalDetails(clientId: Int, types: String): Outcome<List<ClientHealthScoreItemDTO>> {
        TwinLogger.d { "getPetalDetails" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getPetalDetails(clientId, types).execute()
            response.body()?.let {
                TwinLogger.d { "getPetalDetails: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    Twin10PetalFailure.GeneralT10Failure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error(
                "Exception in getting metabolic health properties",
                Failure.ServerError(0)
            )
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error(
                "Exception in getting metabolic health properties",
                Failure.ServerError(0)
            )
        }
    }

    /**
     * Same shape as getPetalDetails but calls getPropertyDetail. The two share their error texts,
     * so the returned messages alone do not tell them apart.
     */
    fun getPetalPropertyDetails(
        clientId: Int,
        types: String
    ): Outcome<List<ClientHealthScoreItemDTO>> {
        TwinLogger.d { "getPetalPropertyDetails" }
        if (gatewayApiUrl.isNullOrEmpty()) {
            twinApiInterceptor.setInterceptor(mainApiUrl)
        } else {
            twinApiInterceptor.setInterceptor(gatewayApiUrl!!)
        }
        return try {
            val response = api.getPropertyDetail(clientId, types).execute()
            response.body()?.let {
                TwinLogger.d { "getPetalPropertyDetails: success" }
                Outcome.Success(it)
            } ?: kotlin.run {
                val message = if (response.errorBody() != null) {
                    val errorMsg = response.errorBody()!!.string()
                    runCatching { Gson().fromJson(errorMsg, ErrorData::class.java)?.message }
                        .getOrNull() ?: "Error response"
                } else {
                    "Server response was null"
                }
                Outcome.Error(
                    message,
                    Twin10PetalFailure.GeneralT10Failure(message)
                )
            }
        } catch (ex: MalformedJsonException) {
            Outcome.Error(
                "Exception in getting metabolic health properties",
                Failure.ServerError(0)
            )
        } catch (exception: UnknownHostException) {
            Outcome.Error("Network not available", Failure.NetworkConnection())
        } catch (exception: IOException) {
            Outcome.Error(
                "Exception in getting metabolic health properties",
                Failure.ServerError(0)
            )
        }
    }
}
