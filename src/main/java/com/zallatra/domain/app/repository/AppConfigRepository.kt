/*
 * Contract returning flows of outcomes: an IP with its region data, and a region string for a
 * given IP.
 */
package com.zallatra.domain.app.repository

import com.zallatra.domain.app.model.RegionIP
import com.zallatra.domain.base.model.Outcome

import kotlinx.coroutines.flow.Flow

interface AppConfigRepository {
    suspend fun getIpAddress(): Flow<Outcome<RegionIP>>
    suspend fun getRegionFromIp(ipAddress : String): Flow<Outcome<String>>
}
