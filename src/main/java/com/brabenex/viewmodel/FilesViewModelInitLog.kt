/*
 * Supplies a fixed message marking initialisation of the files view model.
 */
package com.brabenex.viewmodel

class FilesViewModelInitLog : Function0<String> {
    override fun invoke(): String {
        return "Files View Model init"
    }
}
