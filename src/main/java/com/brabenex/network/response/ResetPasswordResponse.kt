/*
 * Has no fields, so Gson reads any JSON object into it and keeps nothing.
 */
package com.brabenex.network.response

class ResetPasswordResponse
