/*
 * Stateless helpers for numbers held as strings: ounce-to-pound and fraction conversion, decimal
 * formatting and checks, plus a random integer and dp-to-pixel conversion. The methods that parse
 * their input throw NumberFormatException on non-numeric text, except isDecimal, which returns
 * false.
 */
package com.evribex.operator.util

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Random

object MathUtils {
    fun generateRandomNumber(low: Int, high: Int): Int {
        // The result lies from low to high - 1; high must exceed low, else nextInt throws
        // IllegalArgumentException.
        return Random().nextInt(high - low) + low
    }

    fun changeOzToLb(weight: String): String {
        // Sixteen ounces per pound: "24" gives 1.5.
        val weightFloat = weight.toFloat() / 16
        return weightFloat.toString()
    }

    fun getDecimalNumberFromFraction(fraction: String): String {
        var result = fraction
        // Strings other than the three fractions come back unchanged.
        when (result) {
            "1/4" -> {
                result = "0.25"
            }

            "3/4" -> {
                result = "0.75"
            }

            "1/2" -> {
                result = "0.5"
            }
        }
        return result
    }

    fun getFractionFromDecimal(thickness: String): String {
        // Any value but "0.5" or "0.75" maps to "1/4".
        return if ("0.5" == thickness) "1/2"
        else if ("0.75" == thickness) "3/4"
        else "1/4"
    }

    fun removeTrailingZeros(value: String): String {
        val d = BigDecimal(value)
        // "2.50" becomes "2.5"; toPlainString keeps "100" from printing as 1E+2.
        return d.stripTrailingZeros().toPlainString()
    }

    fun approximateDimension(dimension: String): String {
        val twoDForm = DecimalFormat("0.##")
        twoDForm.roundingMode = RoundingMode.HALF_UP
        // Rounds to at most two decimals and drops trailing zeros: "3.10" gives "3.1".
        return twoDForm.format(dimension.toFloat())
    }

    fun isDecimal(str: String): Boolean {
        return try {
            // Check for potential leading decimal point
            var input = str
            if (str.startsWith(".")) {
                input = "0$str"
            }
            // "3.0" counts as not decimal, "3.5" as decimal.
            !(input.toDouble() % 1 == 0.0)
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun dpToPixel(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Truncates: 10 dp at density 2.625 gives 26 px.
        return (dp * density).toInt()
    }
}
