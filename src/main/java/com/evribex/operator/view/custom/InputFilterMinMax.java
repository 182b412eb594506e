package com.evribex.operator.view.custom;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the text parses to a number within the bounds (or from 0 up to the
 * lower bound, as the start of a longer number) and the existing text is under 7 characters.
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
            String newVal = dest.toString().substring(0, dstart) + source.subSequence(start, end).toString()
                    + dest.toString().substring(dend);
            // A leading '$' is dropped so prefixed amounts parse.
            if (newVal.length() > 0 && newVal.charAt(0) == '$')
                newVal = newVal.substring(1);
            double input = Double.parseDouble(newVal);
            if (isInRange(min, max, input) && source != "" && dest.length() < 7)
                return null;
        } catch (NumberFormatException nfe) {
        }
        // Returning "" rejects the input, including unparsable text.
        return "";
    }

    private boolean isInRange(double a, double b, double c) {
        // Bounds work in either order: min 10, max 1 accepts 5. From 0 up, a value under the lower
        // bound passes too: 1 is how 15 starts with bounds 10, 100.
        return b > a ? c >= Math.min(a, 0) && c <= b : c >= Math.min(b, 0) && c <= a;
    }

}
