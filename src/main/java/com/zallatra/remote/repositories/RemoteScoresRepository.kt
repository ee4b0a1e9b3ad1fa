/*
 * Turns REST client results into domain flows of Outcome for progress scores, medicine history,
 * latest medicine, petal details, petal property details and petal parameters, and reads a units
 * table from a bundled JSON asset. Each flow method builds a channelFlow that calls the rest
 * client once per collection. On success it maps the DTOs to Medicine or MedicineScore; on error
 * it forwards the message and cause. getProgressScores also reads and writes a local cache through
 * ProgressScoreRepository and emits the cached value before the network one. Network work runs on
 * contextFacade.io, through withContext inside the flow or through flowOn.
 */
package com.zallatra.remote.repositories

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.domain.app.repository.ProgressScoreRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.domain.scores.healthscore.model.MedicineScore
import com.zallatra.domain.scores.model.ProgressScores
import com.zallatra.domain.scores.model.UnitData
import com.zallatra.domain.scores.repository.ScoresRepository
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.TwinRestClient
import com.zallatra.rest.android.model.healthscore.ClientHealthScoreItemDTO
import java.io.IOException
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; the only shared state is the progress-score cache behind
 * progressScoreRepository, which is exposed to tests along with restClient.
 */
class RemoteScoresRepository @Inject constructor(
    @VisibleForTesting internal val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade,
    private val context: Context,
    @VisibleForTesting internal val progressScoreRepository: ProgressScoreRepository
): ScoresRepository {

    companion object {
        /**
         * Compared against the region argument of getPetalPropertyDetails to decide whether waist
         * values are converted.
         */
        private const val US = "US"
        /**
         * Compared against each DTO's type; only items with this type get the inch conversion.
         */
        private const val WAIST = "WAIST_CIRCUMFERENCE"
        /**
         * Multiplier from centimetres to inches, so 80 cm becomes 80 * 0.3937 = 31.496 before
         * rounding.
         */
        private const val CM_TO_INCH = 0.3937
    }

    /**
     * Emits up to two items: a cached Success marked fromCache when one exists, then the network
     * Outcome. A null scoreType is keyed as "" for both the cache read and the save, so all
     * null-type requests share one cache entry. A collector can receive a cached Success followed
     * by an Error.
     */
    override suspend fun getProgressScores(
        scoreType: String?,
        period: String?,
        dataPoints: Int?
    ): Flow<Outcome<ProgressScores>> {
        return channelFlow {
            // channelFlow is used because it allows send from inside a different coroutine
            // context; a plain flow builder rejects emissions made from inside withContext.
            withContext(contextFacade.io) {
                // Cached scores go out first, then the network result
                progressScoreRepository.getProgressData(scoreType?:"")?.apply {
                    // Sets the flag on the object returned by the cache before it is sent, so
                    // consumers can tell stale data from fresh.
                    fromCache = true
                    send(Outcome.Success(this))
                }
                when(val networkResult = restClient.getProgressScores(scoreType, period, dataPoints)) {
                    is Outcome.Success -> {
                        // Saves before sending, so a cache read that runs after the collector sees
                        // the fresh value will not return older data.
                        progressScoreRepository.saveProgressData(
                            scoreType?:"",
                            networkResult.value
                        )
                        send(networkResult)
                    }
                    else -> {
                        // Any non-success outcome is forwarded unchanged and leaves the cache
                        // untouched.
                        send(networkResult)
                    }
                }
            }
        }
    }

    override suspend fun getMedicineHistory(
        clientId: Int,
        endDate: String,
        frequency: String,
        startDate: String
    ): Flow<Outcome<Map<DiabetesPredictor, List<Medicine>>>> {
        // coroutineScope only returns the flow; the REST call runs each time the flow is
        // collected, on the io dispatcher set by flowOn.
        return coroutineScope {
            channelFlow {
                when(val networkResult = restClient.getMedicineHistory(clientId, endDate, frequency, startDate)) {
                    is Outcome.Success -> {
                        val scores = networkResult.value.scores
                        val map = mutableMapOf<DiabetesPredictor, List<Medicine>>()
                        // Each of the six score lists is added to the map only when it is non-null
                        // and non-empty, so a response with no data yields an empty map. In every
                        // mapped entry a missing date or type becomes "", a missing score becomes
                        // 0f and a missing value becomes 0.0.
                        scores.alt?.takeIf{it.isNotEmpty()}?.let { alt ->
                            map[DiabetesPredictor.ALT] = alt.map{ alt_ ->
                                Medicine(
                                    date = alt_.date?:"",
                                    phaseName = alt_.phaseName,
                                    score = alt_.score?.toFloat()?:0f,
                                    stageId = alt_.stageId,
                                    stageNumber = alt_.stageNumber,
                                    type = alt_.type?:"",
                                    value = alt_.value?:0.0
                                )
                            }
                        }
                        scores.diabetes?.takeIf { it.isNotEmpty() }?.let { diabetes ->
                            map[DiabetesPredictor.DIABETES] = diabetes.map { diab ->
                                Medicine(
                                    date = diab.date?:"",
                                    phaseName = diab.phaseName,
                                    score = diab.score?.toFloat()?:0f,
                                    stageId = diab.stageId,
                                    stageNumber = diab.stageNumber,
                                    type = diab.type?:"",
                                    value = diab.value?:0.0
                                )
                            }
                        }
                        scores.diabetesMedicine?.takeIf { it.isNotEmpty() }?.let { diabetesMedicine ->
                            map[DiabetesPredictor.DIABETES_MEDICINE] = diabetesMedicine.map { med ->
                                Medicine(
                                    date = med.date?:"",
                                    phaseName = med.phaseName,
                                    score = med.score?.toFloat()?:0f,
                                    stageId = med.stageId,
                                    stageNumber = med.stageNumber,
                                    type = med.type?:"",
                                    value = med.value?:0.0
                                )
                            }
                        }
                        // Data from the ea1c field is stored under the EAC1 key.
                        scores.ea1c?.takeIf { it.isNotEmpty() }?.let { eac1 ->
                            map[DiabetesPredictor.EAC1] = eac1.map { ea1c ->
                                Medicine(
                                    date = ea1c.date?:"",
                                    phaseName = ea1c.phaseName,
                                    score = ea1c.score?.toFloat()?:0f,
                                    stageId = ea1c.stageId,
                                    stageNumber = ea1c.stageNumber,
                                    type = ea1c.type?:"",
                                    value = ea1c.value?:0.0
                                )
                            }
                        }

                        scores.homa2b?.takeIf { it.isNotEmpty() }?.let { homa ->
                            map[DiabetesPredictor.HOMA2B] = homa.map { h2b ->
                                Medicine(
                                    date = h2b.date?:"",
                                    phaseName = h2b.phaseName,
                                    score = h2b.score?.toFloat()?:0f,
                                    stageId = h2b.stageId,
                                    stageNumber = h2b.stageNumber,
                                    type = h2b.type?:"",
                                    value = h2b.value?:0.0
                                )
                            }
                        }

                        // Data from triglyceridesHLD is stored under the TRIGLYCERIDES key.
                        scores.triglyceridesHLD?.takeIf { it.isNotEmpty() }?.let { triglyceride ->
                            map[DiabetesPredictor.TRIGLYCERIDES] = triglyceride.map { tri ->
                                Medicine(
                                    date = tri.date?:"",
                                    phaseName = tri.phaseName,
                                    score = tri.score?.toFloat()?:0f,
                                    stageId = tri.stageId,
                                    stageNumber = tri.stageNumber,
                                    type = tri.type?:"",
                                    value = tri.value?:0.0
                                )
                            }
                        }
                        // Sent as Success even when no predictor had data.
                        send(Outcome.Success(map))
                    }
                    is Outcome.Error -> {
                        // Rebuilt rather than forwarded, because the Error must carry the flow's
                        // map type instead of the DTO type.
                        send(Outcome.Error(networkResult.message, networkResult.cause))
                    }
                }
            }.flowOn(contextFacade.io)
        }
    }

    /**
     * Produces a single MedicineScore. Here score is passed through without a default, while date,
     * type and value fall back to "", "" and 0.0.
     */
    override suspend fun getLatestMedicine(
        clientId: Int,
        type: String
    ): Flow<Outcome<MedicineScore>> {
        return coroutineScope {
            channelFlow {
                when(val networkResult = restClient.getLatestMedicine(clientId, type)) {
                    is Outcome.Success -> {
                        networkResult.value.let {
                            send(Outcome.Success(
                                MedicineScore(
                                    date = it.date?:"",
                                    phaseName = it.phaseName,
                                    score = it.score,
                                    stageId = it.stageId,
                                    stageNumber = it.stageNumber,
                                    type = it.type?:"",
                                    value = it.value?:0.0
                                )
                            ))
                        }
                    }
                    is Outcome.Error -> {
                        send(Outcome.Error(networkResult.message, networkResult.cause))
                    }
                }
            }.flowOn(contextFacade.io)
        }
    }

    /**
     * A null list from the server becomes a Success holding an empty list.
     */
    override suspend fun getPetalDetails(
        clientId: Int,
        type: String
    ): Flow<Outcome<List<Medicine>>> {
        return coroutineScope {
            channelFlow {
                when(val networkResult = restClient.getPetalDetails(clientId, type)) {
                    is Outcome.Success -> {
                        send(Outcome.Success(getMedsList(networkResult.value)))
                    }
                    is Outcome.Error -> {
                        send(Outcome.Error(networkResult.message, networkResult.cause))
                    }
                }
            }.flowOn(contextFacade.io)
        }
    }

    /**
     * region is used only in the local waist conversion and is not sent to the rest client.
     */
    override suspend fun getPetalPropertyDetails(
        clientId: Int,
        type: String,
        region: String
    ): Flow<Outcome<List<Medicine>>> {
        return coroutineScope {
            channelFlow {
                when(val networkResult = restClient.getPetalPropertyDetails(clientId, type)) {
                    is Outcome.Success -> {
                        send(Outcome.Success(getWaistVerifiedMetabolicList(networkResult.value, region)))
                    }
                    is Outcome.Error -> {
                        send(Outcome.Error(networkResult.message, networkResult.cause))
                    }
                }
            }.flowOn(contextFacade.io)
        }
    }

    /**
     * Maps property DTOs to Medicine. For US waist items it writes the converted value back into
     * the DTO itself, and then builds the Medicine from it.
     */
    private fun getWaistVerifiedMetabolicList(
        medsList: List<ClientHealthScoreItemDTO>?,
        region: String
    ): List<Medicine> {
        val list = mutableListOf<Medicine>()
        medsList?.forEach{ meds ->
            meds.apply {
                // US users see the waist circumference in inches, rounded to one decimal
                if (region == US && type == WAIST) value?.let {
                    val format = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                    value = (format.format(it * CM_TO_INCH).toDouble())
                }
                // Unlike getMedsList, this also fills the medication fields, defaulting metformin,
                // januvia, alogliptin and insulinUnit to 0.0. Score and value stay null when the
                // DTO lacks them.
                list.add(
                    Medicine(
                        date = date ?: "",
                        phaseName = phaseName,
                        score = score?.toFloat(),
                        stageId = stageId,
                        stageNumber = stageNumber,
                        type = type ?: "",
                        value = value,
                        display = display ?: "",
                        color = color ?: "",
                        metformin = metformin ?: 0.0,
                        januvia = januvia ?: 0.0,
                        alogliptin = alogliptin ?: 0.0,
                        insulinUnit = insulinUnit ?: 0.0
                    )
                )
            }
        }
        return list
    }

    /**
     * The same mapping as the waist method but with no unit conversion and no medication fields; a
     * null input gives an empty list.
     */
    private fun getMedsList(medsList: List<ClientHealthScoreItemDTO>?): MutableList<Medicine> {
        return mutableListOf<Medicine>().apply {
            medsList?.forEach {
                this.add(
                    Medicine(
                        date = it.date ?: "",
                        phaseName = it.phaseName,
                        score = it.score?.toFloat(),
                        stageId = it.stageId,
                        stageNumber = it.stageNumber,
                        type = it.type ?: "",
                        value = it.value,
                        display = it.display ?: "",
                        color = it.color ?: ""
                    )
                )
            }
        }
    }

    /**
     * Reads units.json from the app assets and parses it with Gson into UnitData. Only IOException
     * is caught, and it is logged and turned into null. A parse failure from Gson propagates to
     * the caller.
     */
    override suspend fun getUnits(): UnitData? {
        return try {
            val jsonString: String = context.assets.open("units.json").bufferedReader().use { it.readText() }
            // The anonymous TypeToken subclass captures UnitData as a runtime Type for Gson.
            val type: Type = object : TypeToken<UnitData?>() {}.type
            Gson().fromJson(jsonString, type)
        } catch (io: IOException) {
            TwinLogger.e { io.localizedMessage}
            null
        }
    }
    /**
     * The list of property names from the server is passed through unchanged, and errors are
     * rebuilt the same way as in the other flows.
     */
    override suspend fun getPetalParams(type: String): Flow<Outcome<List<String>>> {
        return coroutineScope {
            channelFlow {
                when(val networkResult = restClient.getPetalProperties(type)) {
                    is Outcome.Success -> {
                        send(Outcome.Success(networkResult.value))
                    }
                    is Outcome.Error -> send(Outcome.Error(networkResult.message, networkResult.cause))
                }
            }.flowOn(contextFacade.io)
        }
    }
}
