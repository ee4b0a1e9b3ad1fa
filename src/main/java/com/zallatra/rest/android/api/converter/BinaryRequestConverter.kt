/*
 * Turns a byte array into a Retrofit request body typed application/octet-stream. The constructor
 * is private, so callers share the one INSTANCE, and all bodies use the same parsed media type.
 */
package com.zallatra.rest.android.api.converter

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Converter

class BinaryRequestConverter private constructor() : Converter<ByteArray, RequestBody> {
    companion object {
        val INSTANCE: BinaryRequestConverter = BinaryRequestConverter()
        private val MEDIA_TYPE: MediaType? = "application/octet-stream".toMediaTypeOrNull()
    }

    override fun convert(value: ByteArray): RequestBody = value.toRequestBody(MEDIA_TYPE)
}
