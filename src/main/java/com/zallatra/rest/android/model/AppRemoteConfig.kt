/*
 * Holds the app's remote configuration as one mutable data class that Gson fills from a JSON
 * object whose keys are dotted names such as "mobile.food.cachetime". Each property carries
 * @Expose, so it is still read and written when Gson is built to skip fields without that
 * annotation. Every constructor parameter has a default, so a parsed value missing from the JSON
 * keeps the default below.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 2 * 60 * 60 gives 7200; the L suffix makes the product a Long to match foodCacheTime.
 */
private const val DEFAULT_FOOD_CACHE_TIME = 2 * 60 * 60L

/**
 * 2 * 24 * 60 * 60 gives 172800, the default for recipesCacheTime.
 */
private const val DEFAULT_RECIPES_CACHE_TIME = 2 * 24 * 60 * 60L

/**
 * 24 * 60 * 60 gives 86400, the default for recipeCuisineFilterCacheTime.
 */
private const val DEFAULT_RECIPE_CUISINE_FILTER_CACHE_TIME = 24 * 60 * 60L

/**
 * Because all parameters have defaults, Kotlin also emits a no-argument constructor, which Gson
 * can call before setting fields, so defaults survive for absent keys. idleTimeMin is kept as text
 * ("5"), so any reader has to parse it before using it as a number.
 */
data class AppRemoteConfig(
        @Expose
        @SerializedName("region.name")
        var region: String = "INDIA",

        @Expose
        @SerializedName("smartlook.enabled")
        var isSmartlookEnabled: Boolean = false,

        @Expose
        @SerializedName("twilio.voice.enabled")
        var isTwilioEnabled: Boolean = false,

        @Expose
        @SerializedName("mobile.security.enabled")
        var isMobileSecurityEnabled: Boolean = false,

        @Expose
        @SerializedName("digital.onboarding.enabled.regions")
        var onboardRegions: String = "",

        @Expose
        @SerializedName("mobile.recipes.enabled")
        var isRecipesEnabled: Boolean = true,

        @Expose
        @SerializedName("mobile.security.idleTime.mins")
        var idleTimeMin: String = "5",

        @Expose
        @SerializedName("mobile.isdebug.enabled")
        var isLogDebugEnabled: Boolean = true,

        @Expose
        @SerializedName("mobile.food.search.server.enabled")
        var isSearchExpEnabled: Boolean = true,

        @Expose
        @SerializedName("mobile.food.cachetime")
        var foodCacheTime: Long = DEFAULT_FOOD_CACHE_TIME,

        @Expose
        @SerializedName("mobile.recipes.filter.cuisine.cachetime")
        var recipeCuisineFilterCacheTime: Long = DEFAULT_RECIPE_CUISINE_FILTER_CACHE_TIME,

        @Expose
        @SerializedName("mobile.recipes.cachetime")
        var recipesCacheTime: Long = DEFAULT_RECIPES_CACHE_TIME,

        @Expose
        @SerializedName("mobile.performance.logging.enabled")
        var isPerfLoggingEnabled: Boolean = false,

        @Expose
        @SerializedName("mobile.diabetes.journey")
        var isDiabetesJourneyEnabled: Boolean = false,

        @Expose
        @SerializedName("mobile.twin10.enabled")
        var isTwin10Enabled: Boolean = false,

        @Expose
        @SerializedName("mobile.instructions.muscle")
        var muscleInstructions: String = "https://resources.company.example/activity-resources/",

        @Expose
        @SerializedName("mobile.instructions.sleepguidance")
        var sleepGuidance: String = "https://resources.company.example/guide-to-sleep/",

        @Expose
        @SerializedName("mobile.instructions.meditate")
        var meditateInstructions: String = "https://resources.company.example/guide-to-meditative-breathing/",

        @Expose
        @SerializedName("mobile.video.female.muscle")
        var muscleFemaleVideo: String = "https://player.vimeo.com/video/523855574/",

        @Expose
        @SerializedName("mobile.video.male.muscle")
        var muscleMaleVideo: String = "https://player.vimeo.com/video/523860583/",

        @Expose
        @SerializedName("mobile.audio.meditate")
        var meditateAudio: String = "https://vimeo.com/536163142",

        @Expose
        @SerializedName("mobile.feature.store.enabled")
        var isStoreEnabled: Boolean = false,

        @Expose
        @SerializedName("mobile.store.dxurl")
        var dxUrl: String = ""
)
