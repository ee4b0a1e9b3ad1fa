/*
 * Base for receivers of StreamingService results: subclasses implement postOnFailure and
 * postOnResponse. They can use the protected helpers to turn a response JSON object into
 * FoodNlpDTO items. createdFoodNlpDTOList walks the "foodLogs" array, createFoodDTO builds each
 * food and its alternatives, and filterString cleans text fields. dayIndex shifts every built log
 * date by that many days.
 */
package com.brabenex.speech

import com.brabenex.datamodel.FoodDTO
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.recipe.model.Measurement
import com.brabenex.util.Utils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.Call
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

abstract class VoiceUiCallback (val dayIndex: Int){
    abstract fun postOnFailure(call: Call, e: IOException, streamingService: StreamingService)

    abstract fun postOnResponse(call: Call, response: Response, streamingService: StreamingService)

    /**
     * Each entry needs "food", "voiceFoodLogId" and "quantity", or getJSONObject, getLong or
     * getDouble throws JSONException and no list is returned. "time" and "alternatives" are
     * optional. The entry's quantity and time are passed alike to the main food and to each
     * alternative, and an empty array gives an empty list.
     */
    protected fun createdFoodNlpDTOList(jObj: JSONObject): List<FoodNlpDTO>{
        val list = ArrayList<FoodNlpDTO>()
        val foodLogsArray = jObj.getJSONArray("foodLogs")
        val len = foodLogsArray.length()
        if(len > 0){
            for(i in 0 until len){
                val foodObj = foodLogsArray.getJSONObject(i).getJSONObject("food")
                val voiceFoodLogId = foodLogsArray.getJSONObject(i).getLong("voiceFoodLogId")
                val foodQuantity = foodLogsArray.getJSONObject(i).getDouble("quantity")
                val localTime = foodLogsArray.getJSONObject(i).optString("time")
                val alternativesArray = foodLogsArray.getJSONObject(i).optJSONArray("alternatives")
                val foodDTO = createFoodDTO(foodObj, foodQuantity, localTime)
                // Foods whose measure is null or blank are given "cup".
                val measure = if (foodDTO.measure.isNullOrBlank()) "cup" else foodDTO.measure
                val foodNlpDTO = FoodNlpDTO(1.0,
                        measure,
                        food = foodDTO,
                        voiceFoodLogId = voiceFoodLogId)
                if (alternativesArray != null)
                {

                    initAlternatives(alternativesArray, foodNlpDTO, foodQuantity, localTime)
                }
                list.add(foodNlpDTO)
            }
        }
        return list
    }

    /**
     * Appends one FoodDTO per alternative to foodNlpDTO.alternatives, in array order.
     */
    protected fun initAlternatives (alternativesArray: JSONArray, foodNlpDTO: FoodNlpDTO, quantity: Double, localTime: String)
    {
        val len = alternativesArray.length()
        if (len > 0)
        {
            for (i in 0 until len)
            {
                val alternativeObj = alternativesArray.getJSONObject(i)
                foodNlpDTO.alternatives!!.add(createFoodDTO(alternativeObj, quantity, localTime))
            }
        }
    }

    /**
     * Only "foodLabel" is required. The other fields fall back to -1, 0.0, the label or "" as
     * passed below.
     */
    protected fun createFoodDTO(foodJson: JSONObject, quantity: Double, localTime: String): FoodDTO{
        val foodId = foodJson.optLong("foodId", -1L)
        val foodLabel = foodJson.getString("foodLabel")

        val descriptorLabel = filterString(foodJson, "descriptor", foodLabel)
        val caloricValue = foodJson.optDouble("calories", 0.0)
        val point = foodJson.optDouble("points", 0.0)
        val measure = filterString(foodJson, "measure", "")
        val recommendationRating = foodJson.optDouble("recommendationRating", 0.0)
        val recipeLink = foodJson.optString("recipeLink", null)
        val videoUrl: String? = foodJson.optString("videoUrl", null)

        val foodDTO = FoodDTO(
                foodId,
                foodLabel,
                "",
                foodLabel,
                descriptorLabel,
                caloricValue,
                point,
                measure,
                recommendationRating,
                recipeLink,
                "",
                null,
                null,
                quantity,
                Date(),
                Utils.fetchmeasureList(foodJson),
                measure,
                measurement = Measurement(measure),
                videoUrl = videoUrl)

        // With no time, the log date is now plus dayIndex days, so dayIndex -1 gives this moment
        // yesterday.
        if (localTime.isBlank() || localTime == "null"){
            val foodLogDateTime = Calendar.getInstance()
            foodLogDateTime.add(Calendar.DATE, dayIndex)
            foodDTO.foodLogDateTime = foodLogDateTime.time
        }else{
            // Parsing throws ParseException when the text is not in HH:mm:ss form. Only hours and
            // minutes are copied onto the existing foodLogDateTime, so its date and seconds stay.
            // For example, "12:30:15" with dayIndex 2 gives 12:30 two days after that date.
            val foodLogTime = SimpleDateFormat("HH:mm:ss").parse(localTime)
            foodDTO.foodLogDateTime?.hours = foodLogTime.hours
            foodDTO.foodLogDateTime?.minutes = foodLogTime.minutes

            val foodLogDateTime = Calendar.getInstance()
            foodLogDateTime.time = foodDTO.foodLogDateTime
            foodLogDateTime.add(Calendar.DATE, dayIndex)
            foodDTO.foodLogDateTime = foodLogDateTime.time
        }
        return foodDTO
    }

    /**
     * Returns fallback when the field is missing or its trimmed text is "null". For example, "
     * null " in "descriptor" gives the food label.
     */
    private fun filterString(jsonObj: JSONObject, fieldName: String, fallback: String): String {
        val result: String = jsonObj.optString(fieldName, fallback)
        if ("null" == result.trim().toString()) {
            return fallback
        } else {
            return result
        }
    }
}
