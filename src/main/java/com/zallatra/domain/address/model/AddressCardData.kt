package com.zallatra.domain.address.model

/**
 * The member's postal address, as the address screen edits it field by field. lines joins line1
 * and line2; country is the country id, countryDisplay its name.
 */
data class AddressCardData(
    var id: Long? = null,
    var line1: String? = null,
    var line2: String? = null,
    var lines: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postalCode: String? = null,
    var country: String? = null,
    var countryDisplay: String? = null,
)
