/*
 * Holds ciphertext with its initialization vector; equals compares both arrays by reference.
 */
package com.zallatra.domain.crypto.model

data class EncryptedData(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
)
