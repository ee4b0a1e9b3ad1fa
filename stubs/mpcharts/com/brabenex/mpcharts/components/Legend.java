/* Stand-in, see data/Entry.kt: a chart's legend; the charts here draw none while it is off. */
package com.brabenex.mpcharts.components;

public class Legend extends ComponentBase {
}
