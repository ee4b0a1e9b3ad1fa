/*
 * Embeds the clicked Int in a message; for 2, the message ends with "with 2".
 */
package com.brabenex.viewmodel

internal class FileCategoryItemClickLog(private val fileItem: Int) : () -> String {
    override fun invoke(): String {
        return "category item was clicked with $fileItem"
    }
}
