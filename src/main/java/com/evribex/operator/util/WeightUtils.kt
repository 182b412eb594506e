/*
 * Converts weights between decimal pounds and a pounds-plus-ounces pair at 16 oz per lb, rounding
 * to two decimals with an English-locale String.format and parsing the text back. The functions
 * are independent and keep no state.
 */
package com.evribex.operator.util

import java.util.Locale

object WeightUtils {

    fun lbsToLbsAndOz(lbs: Double): Pair<Long, Double> {
        val intLbs = lbs.toLong()
        // String.format uses English digits and a dot, which toDouble parses; a comma would be
        // swapped for a dot before parsing. Example: 2.5 lbs gives (2, 8.00).
        val ozAsString = String.format(Locale.ENGLISH, "%.2f", (lbs - intLbs) * 16)
        val oz = if (ozAsString.contains(",")) ozAsString.replace(",", ".").toDouble() else ozAsString.toDouble()
        return Pair(intLbs, oz)
    }

    fun ozToLbsAndOz(oz: Double): Pair<Int, Double> {
        // Whole pounds come from the truncated ounce count and the rest from oz % 16, so 40 oz
        // gives (2, 8.0) and 17.5 oz gives (1, 1.5).
        val lb = oz.toInt() / 16
        val outputOzAsString = String.format(Locale.ENGLISH, "%.2f", oz % 16)
        val outputOz = if (outputOzAsString.contains(",")) outputOzAsString.replace(",", ".").toDouble() else outputOzAsString.toDouble()
        return if (lb != 0 && oz < 16) Pair(lb, outputOz + 16 * lb) else Pair(lb, outputOz)

    }

    fun lbsAndOzToLbs(lbs: String, oz: String): String {
        // Both blank yields an empty string; otherwise a comma is read as a decimal point and an
        // unparseable part counts as 0, so "2" and "8" give "2.50".
        if (lbs.isBlank() && oz.isBlank()) return ""
        val lbsAsFloat = if (lbs.contains(",")) lbs.replace(",", ".") else lbs
        val ozAsFloat = if (oz.contains(",")) oz.replace(",", ".") else oz
        return ((lbsAsFloat.toDoubleOrNull() ?: 0.0) + (ozAsFloat.toDoubleOrNull() ?: 0.0) / 16).let {
            val outputLbsAsString = String.format(Locale.ENGLISH, "%.2f", it)
            if (outputLbsAsString.contains(",")) outputLbsAsString.replace(",", ".") else outputLbsAsString
        }
    }

}
