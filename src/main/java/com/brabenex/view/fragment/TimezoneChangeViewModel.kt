/*
 * Holds short display names for the device's current timezone and the user's saved timezone, and
 * sends the device zone to the server on request. updateTZ posts the zone id, then fetches fresh
 * client info, saves it to prefs, sets timezoneUpdateSuccess to true and clears stored timezone
 * info. A failure in either call goes to onError, which sets errorMessage and posts false. Both
 * requests share one CompositeDisposable that is released in onCleared.
 */
package com.brabenex.view.fragment

import androidx.lifecycle.MutableLiveData

import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.AccountManagementRepo
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

import javax.inject.Inject

class TimezoneChangeViewModel @Inject constructor(
    val repository: AccountManagementRepo
) : BaseViewModel() {

    val deviceTimeZone: String = Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT)

    lateinit var userTimeZone: String
    var timezoneUpdateSuccess: MutableLiveData<Boolean> = MutableLiveData()

    private val subscription by lazy {
        CompositeDisposable()
    }

    init {
        try {
            // A null saved id makes the constructor throw, which is caught here, so userTimeZone
            // stays unset and reading it later throws UninitializedPropertyAccessException.
            userTimeZone = SimpleTimeZone(0, TwinApplication.prefs?.userDetails?.timeZoneId).getDisplayName(false, TimeZone.SHORT)
        } catch (e: Exception) {
            TwinLogger.e(e) { "Failed to set user timezone name, ${e.message}" }
        }

    }

    fun updateTZ() {
        // The !! throws at once if the repository returns null, so that case never reaches
        // onError.
        subscription.add(
            repository.updateDeviceInfo(Calendar.getInstance().timeZone.id)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Client info is reloaded only after the server has accepted the new zone id.
                    updateUserInfoAndDashboard()
                }, {
                    onError(it)
                })
        )
    }

    // Refreshes the stored user details after the device timezone was sent
    private fun updateUserInfoAndDashboard() {
        TwinLogger.e { "We are making a client info call here " }
        subscription.add(
            repository.clientInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    didGetClientInfo(it)
                }, {
                    TwinLogger.e { "Error in login calls $it" }
                    onError(it)
                })
        )
    }

    private fun didGetClientInfo(clientInfo: ClientDataInfoResponse) {
        TwinApplication.prefs?.setUser(clientInfo)
        timezoneUpdateSuccess.value = true
        // Stored timezone info is cleared only after the new user details are saved.
        Utils.clearTZInfo()
    }

    fun userDismissedTimeZoneChange() {
        Utils.didCancelTZUpdate(deviceTimeZone)
    }

    private fun clearSubsCription() {
        subscription.clear()
        // After dispose, anything added to this container is disposed at once, so no request can
        // start once the view model is cleared.
        subscription.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        clearSubsCription()
    }

    //TODO API Handle the it.message from error here and dont link it with UI just notify errorLD
    private fun onError(error: Throwable) {
        errorMessage.value = ErrorUtil.getError(error)
        // Posting false lets observers tell a failed update from a successful one.
        timezoneUpdateSuccess.value = false

    }
}
