/* Stand-in, see data/Entry.kt: a part of a chart that can be switched off. */
package com.brabenex.mpcharts.components;

public class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
}
