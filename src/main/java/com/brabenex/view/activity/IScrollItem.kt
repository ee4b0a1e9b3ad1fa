/*
 * A single callback reporting the position of a list item that was scrolled to.
 */
package com.brabenex.view.activity

interface IScrollItem {
    fun onScrollItem(position: Int)
}
