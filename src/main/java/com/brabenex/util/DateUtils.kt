/*
 * Converts date strings between SimpleDateFormat patterns and measures spans between dates or from
 * now, all through a companion object so callers need no instance. Methods that format build a
 * fresh SimpleDateFormat on each call, so no formatter state is shared between calls or threads.
 * Parsing uses the JVM default time zone unless the pattern carries an offset, and month and day
 * names follow the default locale. Spans come from millisecond differences with integer division,
 * which truncates toward zero; getDiffHours, getDaysCount and diffBetweenDates then take the
 * absolute value, so argument order does not matter there, and input that does not match a pattern
 * makes parse throw ParseException.
 */
package com.brabenex.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DateUtils {

    /**
     * These are SimpleDateFormat patterns. hh is the 12-hour clock and HH the 24-hour clock, so
     * UI_DF prints a 12-hour hour followed by an AM/PM marker. SENSOR_DF, formatYYYYMMDD and
     * SUSPENSION_DF hold the same pattern.
     */
    companion object {
        /**
         * Month comes first here, while UI_DF puts the day first; both use the 12-hour clock with
         * a marker.
         */
        const val US_UI_DF = "MMM-dd hh:mm a"
        const val GARMIN_DF = "EEE MMM dd HH:mm:ss yyyy"
        /**
         * SSS writes milliseconds and Z writes the offset in RFC 822 form such as -0800;
         * getDiffHours parses with this pattern, so its input must carry that offset.
         */
        const val DF = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val SCHEDULE_DF = "dd/MM/yyyy"
        const val SENSOR_TIME_DF = "HH:mm:ss"
        const val SENSOR_DF = "yyyy-MM-dd"
        const val SENSOR_SYNC_DF = "dd MMM, yyyy"
        const val formatYYYYMMDD = "yyyy-MM-dd"
        const val UI_DF = "dd-MMM hh:mm a"
        /**
         * The pattern begins with a space, and that space appears at the start of every formatted
         * result.
         */
        const val UI_FORMAT = " MMM dd, yyyy"
        const val MONTHYYYY_DF_US = "MMMM dd yyyy"
        const val MONTH_DF = "MMMM dd"
        const val MONTHYYYY_DF_INDIA = "dd-MMMM yyyy"
        const val SUSPENSION_DF = "yyyy-MM-dd"
        const val STANDARD_DF = "EEE MMM dd HH:mm:ss zzzz yyyy"
        /**
         * There is no zone field, so strings parsed with this pattern are read as local time in
         * the default zone.
         */
        const val EVENT_DF = "yyyy-MM-dd'T'HH:mm:ss"
        const val EVENT_DATE_DF = "EEE, MMM d"
        const val UI_TIME_DF = "hh:mm a"

        /**
         * Joins the weekday and month part with the 12-hour time: with an English locale, a local
         * 15:07 on Tuesday the fifth of March yields "Tue, Mar 5 at 03:07 PM", with the day
         * unpadded.
         */
        fun convertEventTime(date: String): String {
            val originalFormat =
                SimpleDateFormat(DateUtils.EVENT_DF)
            val originalTimeFormat =
                SimpleDateFormat(DateUtils.EVENT_DF)
            val d = originalFormat.parse(date)
            val d1 = originalTimeFormat.parse(date)
            val monthFormat = SimpleDateFormat(DateUtils.EVENT_DATE_DF)
            val timeFormat = SimpleDateFormat(DateUtils.UI_TIME_DF)
            val formattedMonth = monthFormat.format(d)
            val formattedTime = timeFormat.format(d1)
            return "$formattedMonth at $formattedTime"
        }

        /**
         * Generic reformat: the input must match fromDf from its first character, and parse may
         * stop once the pattern is satisfied, leaving any trailing text unread.
         */
        fun convertDate(date: String, fromDf: String, toDf: String): String {
            val originalFormat = SimpleDateFormat(fromDf)
            val d = originalFormat.parse(date)
            val monthFormat = SimpleDateFormat(toDf)
            return monthFormat.format(d)
        }

        /**
         * Calendar.add rolls over month and year ends, so -1 gives yesterday, 0 today and 1
         * tomorrow, always as yyyy-MM-dd.
         */
        fun getDateWithIndex(index: Int): String {
            val df = SimpleDateFormat(DateUtils.formatYYYYMMDD)
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, index)
            return df.format(c.time)
        }

        /**
         * Returns whole hours between now and the parsed instant, in either direction and
         * truncated, so 90 minutes ago or ahead both give 1; null or empty input returns 0 without
         * parsing.
         */
        fun getDiffHours(date: String?): Long {
            if (date.isNullOrEmpty()) return 0
            val formatter = SimpleDateFormat(DateUtils.DF)
            val mdt = formatter.parse(date)
            val diffAsMillis = abs(mdt.time - java.util.Date().time)
            return TimeUnit.MILLISECONDS.toHours(diffAsMillis)
        }

        fun getDaysCount(date: String?): Int {
            if (date.isNullOrEmpty()) return 0
            // Keeps only the text before the first T, so both a full timestamp and a plain
            // yyyy-MM-dd are accepted; the date is then read as local midnight.
            val dates = date.split("T")[0]
            val formatter = SimpleDateFormat(SENSOR_DF)
            val mdt = formatter.parse(dates)
            // Because the parsed value is midnight and now carries the time of day, yesterday seen
            // at 15:00 is 39 hours away and counts as 1 day, while today counts as 0.
            val diffAsMillis = abs(mdt.time - java.util.Date().time)
            return TimeUnit.MILLISECONDS.toDays(diffAsMillis).toInt()
        }

        fun getDateFromCalender(date: Calendar, toDate: String): String {
            val df = SimpleDateFormat(toDate)
            return df.format(date.time)
        }

        fun getdate(date: Date, toDate: String): String {
            val cal = Calendar.getInstance()
            cal.time = date
            val df = SimpleDateFormat(toDate)
            return df.format(date.time)
        }

        /** The property form some callers read [getCurrentDate] in. */
        val currentDate: String
            /**
             * The JVM name is changed because the default getter name getCurrentDate would clash
             * with the no-argument function of the same name below.
             */
            @JvmName("currentDateValue") get() = getCurrentDate()

        fun getCurrentDate(): String {
            return SimpleDateFormat(SENSOR_DF, Locale.getDefault()).format(Date())
        }

        fun getCurrentDateDF(): String {
            return SimpleDateFormat(DF, Locale.getDefault()).format(Date())
        }

        fun getCurrentDateTime(): String {
            return SimpleDateFormat(UI_DF, Locale.getDefault()).format(Date())
        }

        /**
         * The DF parameter shadows the companion constant DF, so the caller's pattern is used to
         * parse both strings.
         */
        fun diffBetweenDates(start: String, end: String, DF: String): Long {
            val formatter: DateFormat = SimpleDateFormat(DF)
            val startDate = formatter.parse(start)
            val endDate = formatter.parse(end)
            val different = endDate.time - startDate.time
            val daysInMilli = (1000 * 60 * 60 * 24).toLong()

            // Division truncates before abs, so dates 36 hours apart give 1 in either order, and
            // 23 hours gives 0.
            return abs((different / daysInMilli))
        }

        /**
         * Returns the month abbreviation and year followed by " Invoice", e.g. a March input gives
         * "Mar" plus the year and the suffix in an English locale.
         */
        fun getInVoicName(invoiceDate: String): String {
            val input = SimpleDateFormat("yyyy-MM-dd")
            val invoiceDate = input.parse(invoiceDate)
            val output = SimpleDateFormat("MMM yyyy")
            return "${output.format(invoiceDate)} Invoice"
        }

        fun getInvoiceDate(invoiceDate: String, region: String): String {
            val input = SimpleDateFormat("yyyy-MM-dd")
            val invoiceDate = input.parse(invoiceDate)
            // Only the exact, case-sensitive "INDIA" gets day-first output; any other region,
            // lowercase included, gets month-first, so the fifth of March prints 05-03 against
            // 03-05 ahead of the year.
            val output = if (region == "INDIA") {
                SimpleDateFormat("dd-MM-yyyy")
            } else {
                SimpleDateFormat("MM-dd-yyyy")
            }

            return output.format(invoiceDate)
        }

        fun isYesterday(whenInMillis: Long): Boolean {
            // Adding one day moves a moment from yesterday into today, so isToday reports whether
            // the original fell in yesterday's calendar day by the device clock and zone;
            // 86,400,000 fits in an Int before being added to the Long.
            return android.text.format.DateUtils.isToday(whenInMillis + 24 * 60 * 60 * 1000) // add one day
        }

        /**
         * Splits the signed gap by repeated division and remainder: 90,061,000 ms gives 1 day,
         * then 3,661,000 ms leaves 1 hour, then 61,000 ms leaves 1 minute. If end precedes start,
         * each part is zero or negative, since Kotlin's division and remainder keep the sign of
         * the dividend.
         */
        fun getDateDifference(startDate: Date, endDate: Date): TimeDiff {
            val different = endDate.time - startDate.time
            println("startDate : $startDate")
            println("endDate : $endDate")
            println("different : $different")

            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24

            val elapsedDays = different / daysInMilli
            var dt = different % daysInMilli

            val elapsedHours = dt / hoursInMilli
            dt %= hoursInMilli

            val elapsedMinutes = dt / minutesInMilli
            dt %= minutesInMilli

            val elapsedSeconds = dt / secondsInMilli

            System.out.printf(
                "%d days %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours,
                elapsedMinutes,
                elapsedSeconds
            )

            // The parts are returned as decimal strings, and seconds are not among them.
            return TimeDiff(elapsedDays.toString(), elapsedHours.toString(), elapsedMinutes.toString())
        }

        /**
         * Reads yyyy-MM-dd and writes the abbreviated month and a two-digit day, with month names
         * from the default locale.
         */
        fun toMMMdd(yyyyMMdd: String): CharSequence {
            var format = SimpleDateFormat("yyyy-MM-dd")
            val newDate = format.parse(yyyyMMdd)

            format = SimpleDateFormat("MMM dd")
            return format.format(newDate)
        }

        /**
         * Same day offset as getDateWithIndex, but formatted with the caller's pattern.
         */
        fun getDateByIndex(index: Int, formatPattern: String): String {
            val df = SimpleDateFormat(formatPattern)
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, index)
            return df.format(c.time)
        }
    }

}
