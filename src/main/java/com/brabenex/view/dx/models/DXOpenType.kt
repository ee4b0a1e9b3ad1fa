/*
 * Chooses which DX web page loads: the store page or registration.
 */
package com.brabenex.view.dx.models

enum class DXOpenType {
    TWIN_STORE,
    NEW_USER
}
