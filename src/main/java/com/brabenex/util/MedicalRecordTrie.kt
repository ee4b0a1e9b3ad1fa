package com.brabenex.util

import com.brabenex.network.response.MedicalRecord
import java.util.Locale

class MedicalRecordTrie {
    private val root: Node

    /**
     * Construct an empty Trie.
     */
    init {
        root = Node()
    }

    /**
     * Inserts the record along the path of its lower-cased display file name. Every node on that
     * path is set to this record.
     */
    fun insert(medicalRecord: MedicalRecord) {
        var current = root
        val chars = medicalRecord.displayFileName?.lowercase(Locale.ROOT)?.toCharArray()
        if (chars != null) {
            for (nextChar in chars) {
                if (current.childNodes[nextChar] == null) {
                    current.childNodes[nextChar] = Node()
                }
                current = current.childNodes[nextChar]!!
                // Every node on the path is overwritten, so a shared prefix holds whichever record
                // was inserted last.
                current.medicalRecord = medicalRecord
            }
        }

        // A record with a null name is stored on the root.
        current.medicalRecord = medicalRecord
    }

    /**
     * Follows the lower-cased `searchString` through the trie.
     *
     * @return the records held by the direct children of the matched node, or an empty list if
     * `searchString` is not in the trie.
     */
    fun search(searchString: String): ArrayList<MedicalRecord> {
        var current = root
        val chars = searchString.lowercase(Locale.ROOT).toCharArray()
        val medicalRecordList = ArrayList<MedicalRecord>()
        for (nextChar in chars) {
            if (current.childNodes[nextChar] != null) {
                current = current.childNodes[nextChar]!!
            } else {
                return medicalRecordList
            }
        }
        // Only direct children are read. At most one record comes back per distinct next
        // character, and the matched node's own record is not included. An empty search string
        // returns the root's children.
        for (f in current.childNodes.entries) {
            f.value.medicalRecord?.let { medicalRecordList.add(it) }
        }
        return medicalRecordList
    }

    /**
     * Follows `startString` through the trie as given, without changing its case.
     *
     * @return the records held by the direct children of the matched node, or an empty list if
     * `startString` is not in the trie.
     */
    fun startsWith(startString: String): ArrayList<MedicalRecord> {
        val medicalRecordList = ArrayList<MedicalRecord>()
        var current = root
        // Stored keys are lower-cased, so any upper-case character here finds no match.
        val chars = startString.toCharArray()
        for (nextChar in chars) {
            if (current.childNodes.get(nextChar) != null) {
                current = current.childNodes.get(nextChar)!!
            } else {
                return medicalRecordList
            }
        }
        for (f in current.childNodes.entries) {
            f.value.medicalRecord?.let { medicalRecordList.add(it) }
        }
        return medicalRecordList
    }

    data class Node(
        var medicalRecord: MedicalRecord? = null,
        val childNodes: MutableMap<Char, Node> = mutableMapOf()
    )
}
