/*
 * Carries one food item both as Gson JSON, under the names in its @SerializedName annotations, and
 * as an Android Parcel written and read field by field. Two instances count as equal when their
 * foodId and quantity match, unless the receiver's foodId is CUSTOM_FOOD_ID. writeToParcel and
 * CREATOR.createFromParcel walk the same fixed field order, so the two must change together.
 * Nullable numbers, substitutes and measurement go behind a 0/1 presence int. Substitutes are
 * nested FoodDTOs written and read by the same two methods recursively.
 */
package com.brabenex.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.recipe.model.Measurement
import com.brabenex.view.recipe.model.Cuisine
import java.util.ArrayList
import java.util.Date
import java.util.Objects

/**
 * Data Transfer Entity for Foods.
 */
data class FoodDTO constructor(
    @Expose
    @SerializedName(value = "foodId")
    var foodId: Long?, //-1 reserved for custom foods

    @Expose
    @SerializedName(value = "foodLabel")
    var foodLabel: String,

    @Expose
    @SerializedName(value = "brand")
    val brand: String?,

    @Expose
    @SerializedName(value = "foodLabelWithoutBrand")
    val foodLabelWithoutBrand: String?,

    @Expose
    @SerializedName(value = "descriptor")
    val descriptor: String?,

    @Expose
    @SerializedName(value = "calories")
    val calories: Double?,

    @Expose
    @SerializedName(value = "points")
    val points: Double,

    @Expose
    @SerializedName(value = "measure")
    var measure: String = "cup",

    @Expose
    @SerializedName(value = "recommendationRating")
    val recommendationRating: Double,

    @Expose
    @SerializedName(value = "recipeLink")
    var recipeLink: String?,

    @Expose
    @SerializedName(value = "customFoodLog")
    val customFoodLog: String = "",

    @Expose
    @SerializedName(value = "substitutes")
    var substitutes: ArrayList<FoodDTO>? = null,

    @Expose
    @SerializedName(value = "pictureUrl")
    var pictureUrl: String? = null,

    @Expose
    @SerializedName(value = "quantity")
    var quantity: Double = 1.0,

    @Expose
    @SerializedName(value = "foodLogDateTime")
    var foodLogDateTime: Date? = Date(),

    @Expose
    @SerializedName(value = "measureList")
    val measureList: List<String> = arrayListOf(
        "bowl",
        "cup",
        "fl oz",
        "g",
        "kg",
        "l",
        "lbs",
        "mL",
        "no",
        "oz",
        "pieces",
        "pint",
        "quart",
        "scoop",
        "slice",
        "Tbsp",
        "tsp",
        "Other"
    ),

    @Expose
    @SerializedName(value = "logMeasure")
    var logMeasure: String = "cup",

    @Expose
    @SerializedName(value = "hasRecipe")
    val hasRecipe: Boolean = false,

    @Expose
    @SerializedName(value = "portionControlledQuantityRecommendationRating")
    var pcrRecommendationRating: Double = -1.0,

    @Expose
    @SerializedName(value = "portionControlledQuantity")
    var pcrQuantity: Double = -1.0,

    @Expose
    @SerializedName(value = "notes")
    var notes: String? = null,

    @Expose
    @SerializedName(value = "typicalConsumedQuantity")
    var typicalConsumedQuantity: Double? = null,

    @Expose
    @SerializedName(value = "measurement")
    var measurement: Measurement? = null,

    @Expose
    @SerializedName(value = "videoUrl")
    var videoUrl: String? = null

) : Parcelable {
    // Declared in the body, not the constructor, so it is not parcelled or printed by toString and
    // is always null after createFromParcel.
    var recipeCuisines: List<Cuisine>? = null

    // Labels, calories and the other fields are ignored, so foods with foodId 42 and quantity 1.0
    // are equal even if their labels differ. When this.foodId is -1, only the same instance is
    // equal. Two foods with null foodId and the same quantity compare equal, because null is not
    // -1.
    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else {
            if (other is FoodDTO) {
                if (this.foodId != CUSTOM_FOOD_ID)
                    this.foodId == other.foodId && this.quantity == other.quantity
                else
                    false
            } else
                false
        }
    }

    // Hashes the same two fields equals compares, so any two equal objects share a hash code.
    override fun hashCode() = Objects.hash(this.foodId, this.quantity)

    // True when hasRecipe is set or recipeLink holds any non-whitespace text; either signal alone
    // is enough.
    val isRecipe get() = (hasRecipe == true || !recipeLink.isNullOrBlank())

    // A video URL on a food that is not a recipe does not produce the play icon.
    fun shouldShowPlayIcon() = isRecipe && !videoUrl.isNullOrBlank()

    // Covers only constructor properties, so recipeCuisines is left out; substitutes print
    // recursively through their own toString.
    override fun toString(): String {
        return "FoodDTO(foodId=$foodId, foodLabel=$foodLabel, brand=$brand, foodLabelWithoutBrand=$foodLabelWithoutBrand, descriptor=$descriptor, calories=$calories, points=$points, measure=$measure, recommendationRating=$recommendationRating, recipeLink=$recipeLink, customFoodLog=$customFoodLog, substitutes=$substitutes, pictureUrl=$pictureUrl, quantity=$quantity, foodLogDateTime=$foodLogDateTime, measureList=$measureList, logMeasure=$logMeasure, hasRecipe=$hasRecipe, pcrRecommendationRating=$pcrRecommendationRating, pcrQuantity=$pcrQuantity, notes=$notes, typicalConsumedQuantity=$typicalConsumedQuantity, measurement=$measurement, videoUrl=$videoUrl)"
    }

    // Each value must stay at the same position createFromParcel reads it from; inserting or
    // reordering a write shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val foodId = this.foodId
        if (foodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(foodId)
        }
        parcel.writeString(foodLabel)
        parcel.writeString(brand)
        parcel.writeString(foodLabelWithoutBrand)
        parcel.writeString(descriptor)
        val calories = this.calories
        if (calories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(calories)
        }
        parcel.writeDouble(points)
        parcel.writeString(measure)
        parcel.writeDouble(recommendationRating)
        parcel.writeString(recipeLink)
        parcel.writeString(customFoodLog)
        // Layout is presence flag, then count, then each substitute written inline by this same
        // method, so nesting of any depth round-trips.
        val substitutes = this.substitutes
        if (substitutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(substitutes.size)
            for (dto in substitutes) {
                dto.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pictureUrl)
        parcel.writeDouble(quantity)
        // Written as Serializable so a null date survives; the reader casts the result back to
        // Date?.
        parcel.writeSerializable(foodLogDateTime)
        parcel.writeStringList(measureList)
        parcel.writeString(logMeasure)
        // Stored as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (hasRecipe) 1 else 0)
        parcel.writeDouble(pcrRecommendationRating)
        parcel.writeDouble(pcrQuantity)
        parcel.writeString(notes)
        val typicalConsumedQuantity = this.typicalConsumedQuantity
        if (typicalConsumedQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(typicalConsumedQuantity)
        }
        val measurement = this.measurement
        if (measurement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Measurement writes its own fields inline after the presence flag; the reader hands
            // the same position to the creator of Measurement.
            measurement.writeToParcel(parcel, flags)
        }
        parcel.writeString(videoUrl)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Android locates this object through the static CREATOR field that a companion named CREATOR
    // provides.
    companion object CREATOR : Parcelable.Creator<FoodDTO> {
        override fun createFromParcel(parcel: Parcel): FoodDTO {
            val foodId = if (parcel.readInt() == 0) null else parcel.readLong()
            // The !! on foodLabel, measure, customFoodLog and logMeasure relies on the writer
            // taking them from non-null properties, so a string is always present at these
            // positions.
            val foodLabel = parcel.readString()!!
            val brand = parcel.readString()
            val foodLabelWithoutBrand = parcel.readString()
            val descriptor = parcel.readString()
            val calories = if (parcel.readInt() == 0) null else parcel.readDouble()
            val points = parcel.readDouble()
            val measure = parcel.readString()!!
            val recommendationRating = parcel.readDouble()
            val recipeLink = parcel.readString()
            val customFoodLog = parcel.readString()!!
            val substitutes: ArrayList<FoodDTO>?
            if (parcel.readInt() == 0) {
                substitutes = null
            } else {
                // The count written before the elements tells how many nested records follow
                // before pictureUrl.
                val count = parcel.readInt()
                substitutes = ArrayList(count)
                for (i in 0 until count) {
                    // Each call consumes one whole nested record, leaving the parcel at the next
                    // substitute or at pictureUrl.
                    substitutes.add(CREATOR.createFromParcel(parcel))
                }
            }
            val pictureUrl = parcel.readString()
            val quantity = parcel.readDouble()
            val foodLogDateTime = parcel.readSerializable() as Date?
            val measureList: List<String> = parcel.createStringArrayList()!!
            val logMeasure = parcel.readString()!!
            // Any nonzero int maps to true, matching the 0/1 the writer uses.
            val hasRecipe = parcel.readInt() != 0
            val pcrRecommendationRating = parcel.readDouble()
            val pcrQuantity = parcel.readDouble()
            val notes = parcel.readString()
            val typicalConsumedQuantity = if (parcel.readInt() == 0) null else parcel.readDouble()
            val measurement =
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Measurement>().createFromParcel(parcel)
            val videoUrl = parcel.readString()
            // Arguments are positional and follow the constructor's parameter order, and every one
            // comes from the parcel. The default measureList is therefore never substituted: a
            // list that was empty when written comes back empty.
            return FoodDTO(
                foodId, foodLabel, brand, foodLabelWithoutBrand, descriptor, calories, points, measure,
                recommendationRating, recipeLink, customFoodLog, substitutes, pictureUrl, quantity,
                foodLogDateTime, measureList, logMeasure, hasRecipe, pcrRecommendationRating, pcrQuantity,
                notes, typicalConsumedQuantity, measurement, videoUrl
            )
        }

        /**
         * Needed by the Parcelable contract for reading arrays of FoodDTO; the slots start as
         * null.
         */
        override fun newArray(size: Int): Array<FoodDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Marks a custom food; equals lets such an item match only itself, even when another custom food
 * has identical fields.
 */
const val CUSTOM_FOOD_ID: Long = -1L
