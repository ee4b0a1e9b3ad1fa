/*
 * Runs plain JUnit, without Robolectric, over MedicalCategories' lookups and MedicalRecordTrie's
 * search. The category map is keyed by string resource ids, and its values are the category codes
 * in upload order. The trie is filled with records that only have a display name.
 */
package com.brabenex.util

import com.brabenex.R
import com.brabenex.network.response.MedicalRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the files screen rests on: the upload categories and the search over file names. */
class MedicalFilesRulesTest {

    /**
     * Only displayFileName is set, since it is the field the search matches on.
     */
    private fun record(name: String) = MedicalRecord().apply { displayFileName = name }

    @Test
    fun uploadCategoriesLeaveOutAllAndKeepTheirOrder() {
        val categories = MedicalCategories.getCategoriesMap()
        // There is no "ALL" code, and the values keep exactly this order.
        assertEquals(listOf("BLOOD_REPORT", "PRESCRIPTION", "NEUROPATHY", "RETINOPATHY", "OTHERS"),
            categories.values.toList())
        assertEquals("PRESCRIPTION", categories[R.string.prescriptions])
    }

    @Test
    fun anUnknownCategoryShowsAsOthers() {
        // A code with no entry falls back to the Others label and the file_other icon.
        assertEquals(R.string.others, MedicalCategories.getCategoryDisplay("X_RAY"))
        assertEquals(R.drawable.file_other, MedicalCategories.getCategoryImage("X_RAY"))
        assertEquals(R.string.labreport, MedicalCategories.getCategoryDisplay("BLOOD_REPORT"))
        // The match is case-sensitive.
        assertEquals(R.string.others, MedicalCategories.getCategoryDisplay("blood_report"))
    }

    @Test
    fun searchFindsFilesByTheStartOfTheirNameInAnyCase() {
        val trie = MedicalRecordTrie()
        val lab = record("Lab March.pdf")
        val letter = record("Letter.png")
        trie.insert(lab)
        trie.insert(letter)

        // The query is matched regardless of case: "LAB" finds only "Lab March.pdf", and "l" is a
        // prefix of both names.
        assertEquals(listOf(lab), trie.search("LAB"))
        assertEquals(setOf(lab, letter), trie.search("l").toSet())
        // No stored name starts with "scan", so the result is empty rather than null.
        assertTrue(trie.search("scan").isEmpty())
        // startsWith reads the text as given, and the names are stored lower-cased.
        assertTrue(trie.startsWith("La").isEmpty())
        assertEquals(listOf(lab), trie.startsWith("la"))
    }
}
