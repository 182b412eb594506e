/*
 * Converts dates and clock times between string patterns, time zones and 12- and 24-hour notation.
 * The pattern constants are passed to the generic formatDate overloads, while the helpers for the
 * current date, a month ago and the current UTC time build on those overloads or on
 * SimpleDateFormat directly. A new SimpleDateFormat is created on every call, so no formatter
 * state is shared between callers. Parse failures are printed and become an empty string, except
 * in getMilliFromDate, which falls back to the current time.
 */
package com.evribex.operator.util

import com.evribex.operator.model.StoreBusinessDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateFormatConverter {
    const val MONTH_DAY_YEAR_FORMAT = "MM/dd/yyyy"
    const val BASE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val FULL_MONTH_NAME_WITH_DAY_YEAR_FORMAT = "MMMM dd, yyyy"
    const val TIME_24_FORMAT = "hh:mm aa"
    const val FULL_DATE_WITH_TIME_FORMAT = "MM/dd/yyyy hh:mm aa"
    const val FULL_DATE_WITH_TIME_FORMAT_WITH_COMMA = "MM/dd/yyyy,hh:mm aa"

    fun formatDate(date: Date, format: String): String {
        // Uses the device locale, unlike the string-to-string converters, which fix English so
        // month names and AM/PM markers parse and print the same on any device.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat.format(date)
    }

    fun formatDate(oldDate: String?, currentFormat: String, newFormat: String): String {
        // Null, empty or blank input skips parsing and yields an empty string, the same result as
        // an unparseable value.
        if (!oldDate.isNullOrBlank()) {
            try {
                val date =
                    SimpleDateFormat(currentFormat, Locale.ENGLISH).parse(oldDate)
                return SimpleDateFormat(newFormat, Locale.ENGLISH).format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return ""
    }

    fun formatDateWithTimeZone(oldDate: String?, currentFormat: String, newFormat: String): String {
        if (!oldDate.isNullOrBlank()) {
            try {
                val sdf = SimpleDateFormat(currentFormat, Locale.ENGLISH)
                // The input is read as UTC and printed in the device's default zone; for example,
                // 12:00 UTC shows as 14:00 on a UTC+2 device.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = sdf.parse(oldDate)
                return SimpleDateFormat(newFormat, Locale.ENGLISH).format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return ""
    }

    fun changeDateToUtc(dateString: String, oldPattern: String?, minusSecond: Boolean): String {
        var newDate = ""
        try {
            // No zone is set before parse, so dateString is read in the device's default zone and
            // then printed in UTC.
            val oldFormat = SimpleDateFormat(oldPattern, Locale.ENGLISH)
            val oldDate: Date = oldFormat.parse(dateString)!!
            oldFormat.timeZone = TimeZone.getDefault()
            val newFormat = SimpleDateFormat(BASE_DATE_FORMAT, Locale.ENGLISH)
            newFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Subtracting one second and adding one day turns a start-of-day value into the last
            // second of that day: 00:00:00 becomes 23:59:59 of the same date, before the UTC
            // shift.
            if (minusSecond) {
                var endDateMil: Long = oldDate.time
                val intervalMil = TimeUnit.SECONDS.toMillis(1)
                endDateMil -= intervalMil
                oldDate.time = endDateMil

                var nextDateMil: Long = oldDate.time
                nextDateMil += TimeUnit.DAYS.toMillis(1)
                oldDate.time = nextDateMil;
            }
            newDate = newFormat.format(oldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return newDate
    }

    fun getCurrentDate(): String {
        val currentDate = Calendar.getInstance().time
        return formatDate(currentDate, MONTH_DAY_YEAR_FORMAT)
    }

    fun getDateMonthAgo(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar clamps the day when the previous month is shorter, so the 31st maps to that
        // month's last day.
        calendar.add(Calendar.MONTH, -1)
        val frontDate: Date = calendar.time
        return formatDate(frontDate, MONTH_DAY_YEAR_FORMAT)
    }

    fun getCurrentDateWithUTC(): String {
        val sdf = SimpleDateFormat(BASE_DATE_FORMAT, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Printed in UTC with BASE_DATE_FORMAT, the same shape changeDateToUtc returns.
        return sdf.format(Calendar.getInstance().time)
    }

    fun getTimeString24Hour(time: String): String? {
        // Expects "h:mm AM" or "h:mm PM"; a string missing the colon, the space or the numeric
        // parts throws instead of returning null, and only an empty string gives null.
        if (time.isNotEmpty()) {
            val splitTimeAndDay = time.split(":")
            var hour = splitTimeAndDay[0].toInt()
            val splitMinAndFormat = splitTimeAndDay[1].split(" ")
            val min = splitMinAndFormat[0].toInt()
            val format = splitMinAndFormat[1]

            // 12 AM maps to hour 0, and PM hours other than 12 gain 12: "12:05 AM" gives "00:05",
            // "7:30 PM" gives "19:30" and "12:15 PM" stays "12:15".
            if (hour == 12 && format == "AM") {
                hour = 0;
            } else if (hour != 12 && format == "PM") {
                hour += 12;
            }

            return "%02d:%02d".format(hour, min)
        } else {
            return null
        }
    }

    /**
     * Follows the same parse-then-format path as formatDate; the output is 24-hour only when
     * newFormat uses an HH pattern.
     */
    fun formatDateToTime24(oldDate: String?, currentFormat: String, newFormat: String): String {
        if (!oldDate.isNullOrBlank()) {
            try {
                val date =
                    SimpleDateFormat(currentFormat, Locale.ENGLISH).parse(oldDate)
                return SimpleDateFormat(newFormat, Locale.ENGLISH).format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return ""
    }

    fun getTimeString12Hour(hour: Int, min: Int): String {
        val format = if (hour >= 12) "PM" else "AM"
        // Hours 0 and 12 both show as 12, and other hours use hour % 12: (0, 5) gives "12:05 AM",
        // (13, 40) gives "01:40 PM" and (12, 0) gives "12:00 PM".
        val hourText = if (hour == 0 || hour == 12) 12 else (hour % 12)
        return "%02d:%02d %s".format(hourText, min, format);
    }

    fun getMilliFromDate(dateFormat: String?): Long {
        // Starts as the current time, so a value that fails to parse yields the current time in
        // milliseconds instead of an error.
        var date = Date()
        val formatter = SimpleDateFormat(BASE_DATE_FORMAT, Locale.ENGLISH)

        try {
            // The input must match BASE_DATE_FORMAT and is read in the device's default zone.
            date = formatter.parse(dateFormat)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date.time
    }

    fun handleDayName(day: StoreBusinessDay): String {
        // Numbering follows java.util.Calendar's DAY_OF_WEEK, where 1 is Sunday; any other value
        // gives an empty string.
        return when (day.day) {
            1 -> "Sunday"
            2 -> "Monday"
            3 -> "Tuesday"
            4 -> "Wednesday"
            5 -> "Thursday"
            6 -> "Friday"
            7 -> "Saturday"
            else -> ""
        }
    }
}
