/*
 * Builds a log line that ends with the tab's position, or null when no tab is given.
 */
package com.brabenex.view.fragment

import com.google.android.material.tabs.TabLayout

internal class TabSelectedMessage(
    private val tab: TabLayout.Tab?
) : () -> String {
    override fun invoke() = "Tab selected${tab?.position}"
}
