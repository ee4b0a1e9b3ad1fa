/*
 * Groups a person's name, mobile number, email and Address for contact.
 */
package com.zallatra.domain.dx.models.prospect

data class Prospect (val firstName: String, val lastName: String, val mobileNumber: String,
val email: String, val address: Address)
