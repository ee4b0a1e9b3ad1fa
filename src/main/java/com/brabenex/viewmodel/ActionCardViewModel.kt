package com.brabenex.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.model.ActionModel
import com.brabenex.network.repos.ApiRepository
import com.brabenex.network.request.ActionCardRequest
import com.brabenex.network.request.WeightUnitRequest
import com.brabenex.network.response.ActionCardValidationResponse
import com.brabenex.network.response.WeightUnitDTO
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.network.resposnse.MedicalWaringResponse
import com.brabenex.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt

class ActionCardViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Rebuilt on each non-weight Done click and then passed down the validate and post chain; it
     * is lateinit, so reading it before the first such click throws.
     */
    lateinit var actionRequst: ActionCardRequest

    /**
     * Starts as measure_ketone; setKetoneWheel and setGlucoseWheel never assign it, so for those
     * types it keeps this default or whatever an earlier setup left.
     */
    var pickerRightTitle: Int? = R.string.measure_ketone

    @Inject
    lateinit var repository: ApiRepository

    /**
     * Holds every request subscription so onCleared can stop them all together.
     */
    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    lateinit var actionSuccess: MutableLiveData<Boolean>

    // Live Data for action class
    lateinit var pickerLeftSelectedPosition : MutableLiveData<Int>
    /**
     * Each position is an index into the list currently held by the matching picker data LiveData,
     * not a measured value.
     */
    lateinit var pickerRightSelectedPosition: MutableLiveData<Int>
    lateinit var pickerLeftData: MutableLiveData<ArrayList<String>>
    lateinit var pickerRightData: MutableLiveData<ArrayList<String>>
    /**
     * Holds a View visibility constant rather than a Boolean, so the view can bind it directly.
     */
    lateinit var showRightPicker: MutableLiveData<Int>
    /**
     * Only posted when a glucose/ketone post response has its medicalWarning flag set.
     */
    lateinit var medicalWarning: MutableLiveData<MedicalWaringResponse>

    // Weight Values and data
    var weightArray: ArrayList<String>? = null
    /**
     * All lists hold strings, so saved readings are matched only when their string form equals an
     * entry exactly.
     */
    var ketoneArray: ArrayList<String>? = null
    var glucoseArray: ArrayList<String>? = null
    var systolicArray: ArrayList<String>? = null
    var diastolicArray: ArrayList<String>? = null
    var gramArray: ArrayList<String>? = null
    /**
     * actionTitle, sensorImage and the picker titles hold resource ids that the setup methods
     * assign.
     */
    var actionTitle: Int? = null
    var sensorImage: Int? = null
    var pickerLeftTitle: Int? = null

    /**
     * Must be set before setUpValues or onDoneClick, since both branch on its type and the setup
     * methods dereference it with !!.
     */
    var actionData: ActionModel? = null

    init{
        actionSuccess = MutableLiveData()
        pickerLeftSelectedPosition = MutableLiveData()
        pickerRightSelectedPosition = MutableLiveData()

        pickerLeftData = MutableLiveData()
        pickerRightData = MutableLiveData()
        showRightPicker = MutableLiveData()
        medicalWarning = MutableLiveData()

        // The right picker stays hidden until a two-wheel type is set up.
        showRightPicker.value = View.GONE
        val myUserInfo = TwinApplication.prefs?.userDetails
        // The weight range depends on the stored region: "INDIA" gets 40..200 and any other region
        // gets 88..441; if there is no user or region, weightArray stays null.
        myUserInfo?.region?.let {
            if (it == "INDIA")
                weightArray = Utils.getRangedValues(40, 200)
            else
                weightArray = Utils.getRangedValues(88, 441)
        }
        // Ketone entries are decimal strings starting at 0.0 and running up to 6.9, which is why
        // ketone readings are converted to Double text before lookup.
        ketoneArray = Utils.getRangedBHBDecimelvalues(0.0, 6.9)
        glucoseArray = Utils.getRangedValues(20, 400)
        systolicArray = Utils.getRangedValues(50, 180)
        diastolicArray = Utils.getRangedValues(50, 180)
        gramArray = Utils.getRangedGramValues(0, 9)
    }



    /**
     * Dispatches on the action's type string; a null or unlisted type leaves every picker field
     * unchanged.
     */
    fun setUpValues() {
        actionData?.type?.let {
            when (it) {
                "WEIGHT" -> {
                    setWeightWheel()
                }
                "KETONE" -> {
                    setKetoneWheel()
                }
                "BLOOD_PRESSURE" -> {
                    setBloodPressureWheel()
                }
                "GLUCOSE" -> {
                    setGlucoseWheel()
                }
                "GLUCOSE_KETONE" -> {
                    setGlucoseKetoneWheel()
                }
            }
        }
    }

    private fun setWeightWheel(){
        sensorImage = R.drawable.ic_weight
        actionTitle = R.string.measure_weight

        pickerLeftTitle = R.string.empty
        pickerRightTitle = R.string.empty

        showRightPicker.value = View.VISIBLE
        pickerLeftData.value = weightArray
        pickerRightData.value = gramArray

        // Whole and fractional part of the stored weight
        val separatedValues = actionData?.weightUnitDTO?.displayValue?.toString()?.split(".")
        val weightValue = separatedValues?.get(0)
        val gramValue = separatedValues?.get(1)

        // Finished actions show the saved reading; any other status resets both wheels to the
        // first entry. When a saved part is not in its list, that wheel keeps its previous
        // position.
        if (actionData!!.status == "FINISHED") {
            if (weightArray!!.contains(weightValue)) {
                pickerLeftSelectedPosition.value = weightArray!!.indexOf(weightValue)
            }
            if (gramArray!!.contains(gramValue)) {
                pickerRightSelectedPosition.value = gramArray!!.indexOf(gramValue)
            }
        } else{
            pickerLeftSelectedPosition.value = 0
            pickerRightSelectedPosition.value = 0
        }
    }

    private fun setKetoneWheel(){
        sensorImage = R.drawable.ic_keto_meter
        actionTitle = R.string.measure_ketone

        pickerLeftTitle = R.string.empty

        showRightPicker.value = View.GONE
        pickerLeftData.value = ketoneArray
        // Converting through Double makes a ketone of 1 read as "1.0" and 1.5 as "1.5", matching
        // the decimal entries.
        val actionValue = actionData?.ketone?.toDouble()?.toString()

        // Unlike the weight wheel, a finished ketone value that is not in the list falls back to
        // position 0.
        if(actionData!!.status == "FINISHED" && ketoneArray!!.contains(actionValue)) {
            pickerLeftSelectedPosition.value = ketoneArray!!.indexOf(actionValue)
        }else{
            pickerLeftSelectedPosition.value = 0
        }
    }

    private fun setGlucoseWheel(){
        sensorImage = R.drawable.ic_keto_meter
        actionTitle = R.string.measure_glucose
        pickerLeftTitle = R.string.empty

        showRightPicker.value = View.GONE
        pickerLeftData.value = glucoseArray

        if(actionData!!.status == "FINISHED") {
            // Glucose is rounded to a whole number before lookup, so 120.6 becomes "121".
            if (glucoseArray!!.contains(actionData?.glucose?.toDouble()?.roundToInt().toString())) {
                pickerLeftSelectedPosition.value = glucoseArray!!.indexOf(actionData?.glucose?.toDouble()?.roundToInt().toString())
            }
        }else{
            pickerLeftSelectedPosition.value = 0
        }
    }

    private fun setBloodPressureWheel(){
        sensorImage = R.drawable.ic_bp
        actionTitle = R.string.measure_bp
        pickerLeftTitle = R.string.systolic
        pickerRightTitle = R.string.diastolic
        showRightPicker.value = View.VISIBLE
        pickerLeftData.value = systolicArray
        pickerRightData.value = diastolicArray

        if(actionData!!.status == "FINISHED") {
            // Systolic and diastolic are looked up as stored, with no numeric conversion.
            if (systolicArray!!.contains(actionData?.systolic)) {
                pickerLeftSelectedPosition.value = systolicArray!!.indexOf(actionData?.systolic)
            }
            if (diastolicArray!!.contains(actionData?.diastolic)) {
                pickerRightSelectedPosition.value = diastolicArray!!.indexOf(actionData?.diastolic)
            }
        }else{
            pickerLeftSelectedPosition.value = 0
            pickerRightSelectedPosition.value = 0
        }
    }

    private fun setGlucoseKetoneWheel(){
        sensorImage = R.drawable.ic_keto_meter
        actionTitle = R.string.measure_ketone_glucose
        pickerLeftTitle = R.string.glucose
        pickerRightTitle = R.string.ketone

        showRightPicker.value = View.VISIBLE
        pickerLeftData.value = glucoseArray
        pickerRightData.value = ketoneArray

        // Uses the same glucose rounding and ketone Double formatting as the single-value wheels,
        // applied to the left and right pickers.
        if(actionData!!.status == "FINISHED") {
            if (glucoseArray!!.contains(actionData?.glucose?.toDouble()?.roundToInt().toString())) {
                pickerLeftSelectedPosition.value = glucoseArray!!.indexOf(actionData?.glucose?.toDouble()?.roundToInt().toString())
            }
            if (ketoneArray!!.contains(actionData?.ketone?.toDouble()?.toString())) {
                pickerRightSelectedPosition.value = ketoneArray!!.indexOf(actionData?.ketone?.toDouble()?.toString())
            }
        }else{
            pickerLeftSelectedPosition.value = 0
            pickerRightSelectedPosition.value = 0
        }
    }


   // Values for click of action buttons

    fun onDoneClick(){

        // A null or unknown type makes Done do nothing.
        when(actionData?.type){

            "WEIGHT" -> {
                // Only the weight branch guards against an unset right position; the other
                // branches read the positions with !!.
                if(pickerRightSelectedPosition.value == null) return
                val weightUnitResponse = WeightUnitDTO()
                weightUnitResponse.localUnit = Utils.getWeightUnit()
                // The two wheel entries are joined with a dot: "72" and "5" give "72.5", sent as
                // 72.5 in the local unit.
                weightUnitResponse.localValue = ("${weightArray?.get(pickerLeftSelectedPosition.value!!)}" + "." + "${gramArray?.get(pickerRightSelectedPosition.value!!)}").toDouble()
                val weightUnitRequest = WeightUnitRequest(weightUnitResponse)
                validateWeight(weightUnitRequest)
            }

            "KETONE" -> {
                isLoading.value = View.VISIBLE
                actionRequst = ActionCardRequest()
                val value = ketoneArray?.get(pickerLeftSelectedPosition.value!!)
                // An entry of "Lo" is sent as 0.0, and a null entry also becomes 0.0.
                actionRequst.ketone = if (value == "Lo") {
                    0.0
                } else {
                    value?.toDouble() ?: 0.0
                }
                // Ketone-only and glucose-only readings also use the glucoseKetone validation, so
                // they finish through postKetoGlucoseValue and can raise a medical warning.
                validateActionValue("validateGlucoseKetone", "glucoseKetone", actionRequst)
            }

            "GLUCOSE" -> {
                isLoading.value = View.VISIBLE
                actionRequst = ActionCardRequest()
                // The chosen entry, such as "120", is parsed to 120 as a Long.
                actionRequst.glucose = glucoseArray?.get(pickerLeftSelectedPosition.value!!)?.toLong()
                validateActionValue("validateGlucoseKetone", "glucoseKetone", actionRequst)
            }

            "GLUCOSE_KETONE" -> {
                isLoading.value = View.VISIBLE
                actionRequst = ActionCardRequest()
                actionRequst.glucose = glucoseArray?.get(pickerLeftSelectedPosition.value!!)?.toLong()
                if ( ketoneArray?.get(pickerRightSelectedPosition.value!!) == "Lo") {
                    actionRequst.ketone = 0.0
                } else{
                    actionRequst.ketone = ketoneArray?.get(pickerRightSelectedPosition.value!!)?.toDouble()?: 0.0
                }
                validateActionValue("validateGlucoseKetone", "glucoseKetone", actionRequst)
            }

            "BLOOD_PRESSURE" -> {
                isLoading.value = View.VISIBLE
                actionRequst = ActionCardRequest()
                actionRequst.systolic = systolicArray?.get(pickerLeftSelectedPosition.value!!)?.toLong()
                actionRequst.diastolic = diastolicArray?.get(pickerRightSelectedPosition.value!!)?.toLong()
                // The "bloodPressure" action type sends this request to postActionValue rather
                // than the glucose/ketone post.
                validateActionValue("validateBloodPressure", "bloodPressure", actionRequst)
            }
        }
    }

    // Apis calls
    private fun validateWeight(weightUnitRequest: WeightUnitRequest) {
        // Loading is shown here and hidden by onValidationWeightSuccess or onErrorCallBack.
        isLoading.value = View.VISIBLE
        subscription.add(
            repository.validateWeight(actionData?.id.toString(), weightUnitRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onValidationWeightSuccess(it, weightUnitRequest) },
                        { onErrorCallBack(it) }
                    )
        )
    }

    /**
     * Called only after the weight validation passes, and it reuses the same request object.
     */
    private fun postWeight(weightUnitRequest: WeightUnitRequest) {
        subscription.add(
            repository.postWeight(actionData?.id.toString(), weightUnitRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onActionSuccess() },
                    { onErrorCallBack(it) }
                )
        )
    }

    // Success validation call for weight
    private fun onValidationWeightSuccess(validationResponse: ActionCardValidationResponse?, weightUnitRequest: WeightUnitRequest) {
        // Loading is hidden and then shown again on a pass, so the indicator stays up through the
        // post; a null response just ends with loading hidden.
        isLoading.value = View.GONE
        if (validationResponse != null) {
            if (validationResponse.passed) {
                isLoading.value = View.VISIBLE
                postWeight(weightUnitRequest)
            } else {
                // A failed validation shows the server's message and posts nothing.
                errorMessage.value = validationResponse.message
            }
        }
    }

    //Common validation call to validate entered data with backend
    private fun validateActionValue(validateType: String, actionType: String, actionRequst: ActionCardRequest) {
        // validateType chooses the validation endpoint, while actionType is carried through to
        // choose the post call once validation passes.
        subscription.add(
            repository.validateActionValues(actionData?.id.toString(), validateType, actionRequst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onValidationSuccess(it, actionType, actionRequst) },
                    { onErrorCallBack(it) }
                )
        )
    }

    //Common api post call for details of action
    private fun postActionValue(actionValue: String, actionRequst: ActionCardRequest) {
        subscription.add(
            repository.postActionValues(actionData?.id.toString(), actionValue, actionRequst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onActionSuccess() },
                    { onErrorCallBack(it) }
                )
        )
    }

    //Common api post call for details of action Glucose Ketone case
    private fun postKetoGlucoseValue(actionValue: String, actionRequst: ActionCardRequest) {
        subscription.add(
            repository.postKetoGlucoseValues(actionData?.id.toString(), actionValue, actionRequst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onKetoGlucoseSuccess(it) },
                    { onErrorCallBack(it) }
                )
        )
    }

    /**
     * Unlike onActionSuccess, this also checks the returned warning before marking success.
     */
    private fun onKetoGlucoseSuccess(warningResponse: MedicalWaringResponse) {
        // Flags the home screen to refresh, because the saved reading changes the day's actions.
        SessionStorage.refreshHome = true
        isLoading.value = View.GONE
        if (warningResponse.medicalWarning){
            medicalWarning.value = warningResponse
        }
        actionSuccess.value = true
        getActionValues()
    }

    private fun onActionSuccess() {
        SessionStorage.refreshHome = true
        actionSuccess.value = true
        isLoading.value = View.GONE
        getActionValues()
    }

    private fun getActionValues(){
        // Requires a stored current day index, since it is passed on with !!.
        val currentDayIndex = TwinApplication.prefs?.currentDayIndex
        subscription.add(
            repository.getTodoList(currentDayIndex!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        isLoading.value = View.GONE
                        actionSuccess.value = true
                        // Publishes the reloaded list through the shared SessionStorage LiveData,
                        // so other screens see the new state.
                        SessionStorage.actionList.value = it
                    }, { err ->
                        isLoading.value = View.GONE
                        // Success stays true even when the reload fails, because the reading was
                        // already posted.
                        actionSuccess.value = true
                        onErrorCallBack(err)
                    })
        )
    }
    //Success validation call
    private fun onValidationSuccess(validationResponse: ActionCardValidationResponse?, actionType: String, actionRequst: ActionCardRequest) {
        // "glucoseKetone" goes to the post that returns a medical warning response; any other
        // action type uses the plain post.
        if (validationResponse?.passed!!) {
            if (actionType == "glucoseKetone"){
                postKetoGlucoseValue(actionType, actionRequst)
            } else{
                postActionValue(actionType, actionRequst)
            }
        } else {
            // Loading must be hidden here, because the Done branches showed it before validating.
            isLoading.value = View.GONE
            errorMessage.value = validationResponse.message
        }
    }

    // Error Call Back
    private fun onErrorCallBack(error: Throwable) {
        // Every failing request in this class ends here, so loading is always hidden and a
        // readable message comes from ErrorUtil.
        isLoading.value = View.GONE
        errorMessage.value = ErrorUtil.getError(error)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing and then disposing stops all pending requests so none of their callbacks write
        // to this ViewModel after it is gone.
        subscription.clear()
        subscription.dispose()
    }
}
