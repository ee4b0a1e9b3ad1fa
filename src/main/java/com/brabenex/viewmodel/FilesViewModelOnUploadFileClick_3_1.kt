package com.brabenex.viewmodel

/**
 * Fixed log text for the category request, built only when invoked.
 */
class FilesViewModelOnUploadFileClick_3_1 : Function0<String> {
    override fun invoke(): String {
        return "started API call for getting categories"
    }
}
