package com.evribex.operator.custom_views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the text resulting from the edit parses as a number within the
 * bounds, or from 0 up to the lower bound as the start of a longer number. The bounds may be
 * given in either order.
 */
public class InputFilterMinMax implements InputFilter {
    private double min, max;

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String fullText = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // Ignore a leading currency sign when parsing
            if (fullText.length() > 0 && fullText.charAt(0) == '$') {
                fullText = fullText.substring(1);
            }
            double input = Double.parseDouble(fullText);
            // Returning null keeps the edit; the existing text must also be under seven
            // characters.
            if (isInRange(min, max, input) && source != "" && dest.length() < 7)
                return null;
        } catch (NumberFormatException nfe) { }
        // An empty result drops the input, including anything that fails to parse.
        return "";
    }

    private boolean isInRange(double a, double b, double c) {
        // From 0 up, a value under the lower bound passes: 1 is how 15 starts with bounds 10, 100.
        return b > a ? c >= Math.min(a, 0) && c <= b : c >= Math.min(b, 0) && c <= a;
    }
}
