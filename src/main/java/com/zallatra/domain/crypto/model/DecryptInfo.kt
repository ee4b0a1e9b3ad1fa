/*
 * Carries the key name and initialization vector handed to decryption-cipher setup.
 */
package com.zallatra.domain.crypto.model

data class DecryptInfo(
    val keyName: String,
    val initializationVector: ByteArray,
)
