/*
 * contains is a substring test: region "IN" in the list "IN,US" reports true, and so would region
 * "N".
 */
package com.zallatra.rest.android.api

internal class GetAppConfigsOnboardRegion(private val regionList: String, private val region: String) :
    Function0<String> {
    override fun invoke(): String =
        "region list=$regionList, region=$region, onboard enabled: ${regionList.contains(region)}"
}
