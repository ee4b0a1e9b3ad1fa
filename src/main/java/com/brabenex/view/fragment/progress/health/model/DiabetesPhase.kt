/*
 * Maps each diabetes phase to its text name, and maps a name back to its phase through a table
 * filled when the companion loads.
 */
package com.brabenex.view.fragment.progress.health.model

import java.util.HashMap

enum class DiabetesPhase(val phaseName: String) {
    NORMALIZING("normalizing"), HEALING("healing"), SUSTAINING("sustaining");

    companion object {

        private val lookup: MutableMap<String, DiabetesPhase> = HashMap()

        init {
            for (phase in values()) {
                lookup[phase.phaseName] = phase
            }
        }

        /**
         * An exact, case-sensitive match is needed, so "Healing" or any unknown name yields null.
         */
        fun get(phaseName: String): DiabetesPhase? = lookup[phaseName]
    }
}
