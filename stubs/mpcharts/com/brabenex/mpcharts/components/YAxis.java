/* Stand-in, see data/Entry.kt: a y axis; spaceTop is the room left above the highest value, in percent. */
package com.brabenex.mpcharts.components;

public class YAxis extends AxisBase {
    private float mSpaceTop = 10f;

    public float getSpaceTop() { return mSpaceTop; }

    public void setSpaceTop(float percent) { mSpaceTop = percent; }
}
