/* Stand-in, see data/Entry.kt: turns a value into the label drawn for it. */
package com.brabenex.mpcharts.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
