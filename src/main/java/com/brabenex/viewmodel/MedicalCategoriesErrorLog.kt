/*
 * Embeds the error text from the categories API in a message.
 */
package com.brabenex.viewmodel

internal class MedicalCategoriesErrorLog(private val categoryError: String) : () -> String {
    override fun invoke(): String {
        return "Medical Categories API gave an error $categoryError"
    }
}
