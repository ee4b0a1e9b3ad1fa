/* Stand-in, see data/Entry.kt: the text drawn in a chart's lower right corner. */
package com.brabenex.mpcharts.components;

public class Description extends ComponentBase {
    private String mText = "Description Label";

    public String getText() { return mText; }

    public void setText(String text) { mText = text; }
}
