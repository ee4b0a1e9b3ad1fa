package com.brabenex.view.fragment.sensors.garmin.faq.page.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds one FAQ question and its answer text; parcelable so the FAQ page keeps it in its arguments.
 */
@Parcelize
data class FaqItem(val question: String, val answer: String) : Parcelable
