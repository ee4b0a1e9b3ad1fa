/*
 * Supplies a fixed message about marking the file list available before fetching.
 */
package com.brabenex.viewmodel

class InitFileListAvailableLog : Function0<String> {
    override fun invoke(): String {
        return "Setting file list as available since files are yet to be fetched"
    }
}
