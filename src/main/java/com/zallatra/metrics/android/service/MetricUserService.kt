/*
 * Reports the user's identity and traits to Metrics whenever the user changes. onUserChanged
 * collects the profile flow. For each successful outcome it builds an identifier with getMaskedId
 * and a trait map holding the app and OS versions, the raw id, the days since enrollment from
 * getEnrolledDays and the age from getAge. The date helpers parse profile strings with
 * SimpleDateFormat and fall back to 0 or null when the data is absent.
 */
package com.zallatra.metrics.android.service

import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.initialization.models.Environment
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.services.UserAwareService
import com.zallatra.logging.TwinLogger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.flow.collect

class MetricUserService @Inject constructor(
	private val metric: Metrics,
	private val appInfo: AppInformation,
	private val getProfileDetails: GetProfileDetails
) : UserAwareService {

	/**
	 * Each Success emitted by the flow triggers a fresh identifyUser call, and other outcomes are
	 * skipped. The call suspends until the flow completes.
	 */
	override suspend fun onUserChanged(user: AppUser?) {
		getProfileDetails().collect {
			if (it is Outcome.Success) {
				val profile = it.value
				// The first argument carries the environment prefix, while USER_ID holds the bare
				// id. USER_AGE is null when no birth date is set.
				metric.identifyUser(
					getMaskedId(profile.id.toString(), appInfo.environment),
					mapOf(
						APP_VERSION to appInfo.version,
						OS_TYPE to ANDROID,
						OS_VERSION to appInfo.osVersion,
						USER_ID to profile.id.toString(),
						ENROLLMENT_DAYS to getEnrolledDays(profile.enrollmentDate),
						USER_AGE to if (profile.dateOfBirth != null) getAge(profile.dateOfBirth!!) else null
					)
				)
			}
		}
	}
}

private const val APP_VERSION = "app_version"

private const val OS_VERSION = "os_version"

private const val OS_TYPE = "os"

private const val ANDROID = "Android"

private const val DF = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

/**
 * This is 86,400,000 ms, which fits in an Int. The subtraction in getEnrolledDays runs in Long, so
 * it cannot overflow there.
 */
private const val DAY_IN_MS = (1000 * 60 * 60 * 24)

private const val SHORT_DATE_FORMAT = "yyyy-MM-dd"

private const val ENROLLMENT_DAYS = "enrollment_day"

private const val USER_AGE = "user_age"

private const val USER_ID = "user_id"

/**
 * Prefixes ids by environment: id 42 under STAGING becomes staging_42, while any environment not
 * listed returns the id unchanged.
 */
fun getMaskedId(userId: String, env: Environment) =
	when (env) {
		Environment.PILOT, Environment.PROD_STANDBY -> {
			"pilot_$userId"
		}
		Environment.STAGING, Environment.AUTOMATION_TEST -> {
			"staging_$userId"
		}
		Environment.ML_STAGING, Environment.ML_STAGING02 -> {
			"mlstaging_$userId"
		}
		Environment.DEBUG -> {
			"debug_$userId"
		}
		else -> {
			userId
		}
	}

/**
 * Returns 0 for null or empty input.
 */
private fun getEnrolledDays(enrollmentDate: String?): Long =
	if (!enrollmentDate.isNullOrEmpty()) {
		// The current time is formatted and then reparsed, so both instants pass through the same
		// pattern. abs makes a future date count as well, and integer division truncates, so 10.9
		// days gives 10.
		val currentDate =
			SimpleDateFormat(
				DF,
				Locale.getDefault()
			).format(Date())
		val simpleDateFormat = SimpleDateFormat(DF)
		val dt1 = simpleDateFormat.parse(enrollmentDate)
		val dt2 = simpleDateFormat.parse(currentDate)
		(abs((dt1.time - dt2.time) / DAY_IN_MS))
	} else 0

/**
 * Whole years from a yyyy-MM-dd birth date to now. An unparsable string is logged and yields 0.
 */
private fun getAge(dobString: String): Int {
	val sdf = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.getDefault())
	val date: Date? = try {
		sdf.parse(dobString)
	} catch (e: ParseException) {
		TwinLogger.e(e)
		null
	}
	if (date == null) return 0

	val dob = java.util.Calendar.getInstance()
	val today = java.util.Calendar.getInstance()

	dob.time = date

	dob.set(dob.get(java.util.Calendar.YEAR), dob.get(java.util.Calendar.MONTH), dob.get(java.util.Calendar.DAY_OF_MONTH))

	// The year difference is one too high until this year's birthday arrives. A difference of 30
	// with the birthday month still ahead, or the same month with a later day, yields 29.
	var age = today.get(java.util.Calendar.YEAR) - dob.get(java.util.Calendar.YEAR)

	if (today.get(java.util.Calendar.MONTH) < dob.get(java.util.Calendar.MONTH) ||
		(today.get(java.util.Calendar.MONTH) == dob.get(java.util.Calendar.MONTH) &&
			today.get(java.util.Calendar.DAY_OF_MONTH) < dob.get(java.util.Calendar.DAY_OF_MONTH))) {
		age--
	}

	return age
}
