package com.brabenex.nutrition.database

/**
 * Log tag for messages from this file.
 */
private const val TAG = "NutritionDatabase"
