/* Stand-in, see data/Entry.kt: the x axis, with its labels above or below the data. */
package com.brabenex.mpcharts.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public int mLabelRotatedHeight = 0;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }

    public void setPosition(XAxisPosition position) { mPosition = position; }
}
