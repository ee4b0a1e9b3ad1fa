package com.brabenex.view.fragment.sensors.garmin.faq.page.model

/**
 * Holds one FAQ question and its answer text.
 */
data class FaqItem(val question: String, val answer: String)
