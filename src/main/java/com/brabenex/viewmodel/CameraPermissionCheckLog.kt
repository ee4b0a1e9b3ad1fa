/*
 * Supplies a fixed message string announcing the camera permission check.
 */
package com.brabenex.viewmodel

class CameraPermissionCheckLog : Function0<String> {
    override fun invoke(): String {
        return "Checking whether user has provided camera permission"
    }
}
