/*
 * Defines the medical record categories, each pairing a label string, an identifier string and
 * three image resources, and resolves an identifier back to those resources. Every lookup scans
 * the private map keyed by displayID and falls back to the OTHERS values when nothing matches.
 * getCategoriesMap supplies label-to-identifier pairs for every category except ALL.
 */
package com.brabenex.util

import androidx.annotation.StringRes
import com.brabenex.R

enum class MedicalCategories(
    @StringRes val displayString: Int,
    val displayID: String, val imageDrawable: Int, val imageName: Int, val imageHighlightDrawable: Int,
) {
    BLOOD_REPORT(
        R.string.labreport,
        "BLOOD_REPORT",
        R.drawable.ic_file_image,
        R.string.string_img_labreport,
        R.drawable.ic_lab_report_icon,
    ),
    PRESCRIPTION(
        R.string.prescriptions,
        "PRESCRIPTION",
        R.drawable.file_prescription,
        R.string.string_img_preso,
        R.drawable.ic_latest_prescription_icon,
    ),
    NEUROPATHY(
        R.string.nerve_relatd,
        "NEUROPATHY",
        R.drawable.file_neuro,
        R.string.string_img_neuro,
        R.drawable.ic_nerve_related_report
    ),
    RETINOPATHY(
        R.string.eyereport,
        "RETINOPATHY",
        R.drawable.file_eye,
        R.string.string_img_eye,
        R.drawable.ic_eye_related_report_icon
    ),
    OTHERS(
        R.string.others,
        "OTHERS",
        R.drawable.file_other,
        R.string.string_img_other_name,
        R.drawable.ic_more_fileicon
    ),
    /**
     * ALL reuses the OTHERS file image and image name; only its label and highlight icon differ.
     */
    ALL(
        R.string.view_all,
        "ALL",
        R.drawable.file_other,
        R.string.string_img_other_name,
        R.drawable.ic_more_icon
    );

    companion object {
        /**
         * Matching is exact and case-sensitive, so "blood_report" or an unknown id returns the
         * OTHERS label. Because the map keys are unique, at most one entry matches, and the three
         * image lookups below follow the same rule.
         */
        fun getCategoryDisplay(displayID: String): Int {
            var displayValue = OTHERS.displayString
            for (currentEnum in map.entries) {
                if (currentEnum.value.displayID.equals(displayID, ignoreCase = false)) {
                    displayValue = currentEnum.value.displayString
                }
            }

            return displayValue
        }

        fun getCategoryImage(displayID: String): Int {
            var displayValue = OTHERS.imageDrawable

            for (currentEnum in map.entries) {
                if (currentEnum.value.displayID.equals(displayID, ignoreCase = false)) {
                    displayValue = currentEnum.value.imageDrawable
                }
            }

            return displayValue
        }

        fun getHighlightedCategoryImage(displayID: String): Int {
            var displayValue = OTHERS.imageHighlightDrawable
            for (currentEnum in map.entries) {
                if (currentEnum.value.displayID.equals(displayID, ignoreCase = false)) {
                    displayValue = currentEnum.value.imageHighlightDrawable
                }
            }
            return displayValue
        }

        fun getImageNameFromCategory(displayID: String): Int {
            var displayValue = OTHERS.imageName

            for (currentEnum in map.entries) {
                if (currentEnum.value.displayID.equals(displayID, ignoreCase = false)) {
                    displayValue = currentEnum.value.imageName
                }
            }

            return displayValue
        }

        /**
         * associateBy keeps declaration order and uses each displayID as the key; if two constants
         * shared a displayID, only the last would remain.
         */
        private val map = MedicalCategories.values().associateBy { it.displayID }

        fun getCategoriesMap(): HashMap<Int, String> {
            // A LinkedHashMap is returned through the HashMap type, so callers that iterate it see
            // categories in declaration order. The keys are string resource ids, so two categories
            // sharing a label would collapse into one entry.
            val hashMap = LinkedHashMap<Int, String>()
            for (e in map.entries) {
                if (e.value.displayID != "ALL")
                    hashMap[e.value.displayString] = e.value.displayID
            }
            return hashMap
        }
    }
}
