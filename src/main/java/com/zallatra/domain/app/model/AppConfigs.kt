/*
 * Holds the app configuration with a default for every field, so a config built without arguments
 * still gives a region, feature flags, cache times in seconds and resource URLs. Data class
 * equality and copy let callers compare configs or override single values.
 */
package com.zallatra.domain.app.model

// Default cache times, in seconds
private const val DEFAULT_FOOD_CACHE_TIME = 7200L
/**
 * 86400 seconds is 24 hours (86400 / 3600).
 */
private const val DEFAULT_RECIPE_CUISINE_FILTER_CACHE_TIME = 86400L
/**
 * 172800 seconds is 48 hours, so recipes stay cached twice as long as cuisine filters and 24 times
 * as long as food (7200 s, or 2 hours).
 */
private const val DEFAULT_RECIPES_CACHE_TIME = 172800L

data class AppConfigs(
    val region: String = "INDIA",
    val isSmartlookEnabled: Boolean = false,
    val isTwilioEnabled: Boolean = false,
    val isMobileSecurityEnabled: Boolean = false,
    val securityIdleTimout: String = "5",
    val onBoardEnabled: Boolean = false,
    val isRecipesEnabled: Boolean = true,
    val isLogDebugEnabled: Boolean = true, // enable verbose logging by default
    val isSearchExpEnabled: Boolean = true, //enabled Search experiment by default for every user
    /**
     * Cache time in seconds.
     * */
    val foodCacheTime: Long = DEFAULT_FOOD_CACHE_TIME,
    val recipeCuisineFilterCacheTime: Long = DEFAULT_RECIPE_CUISINE_FILTER_CACHE_TIME,
    val recipesCacheTime: Long = DEFAULT_RECIPES_CACHE_TIME,
    val isPerfLoggingEnabled: Boolean = false, // Perf Logging disabled by default

    val diabetesJourneyEnabled: Boolean = false,
    /*
    Feature flag enabling TWIN 10.
     */
    val isTwin10Enabled: Boolean = false,

    val muscleInstructions: String = "https://resources.example/activity-resources/",
    val sleepGuidance: String = "https://resources.example/guide-to-sleep/",
    val meditateInstructions: String = "https://resources.example/guide-to-meditative-breathing/",
    val muscleFemaleVideo: String = "https://player.vimeo.com/video/523855574/",
    val muscleMaleVideo: String = "https://player.vimeo.com/video/523860583/",
    val meditateAudio: String = "https://vimeo.com/536163142",

    val isStoreEnabled: Boolean = false,
    val dxUrl: String = ""

)
