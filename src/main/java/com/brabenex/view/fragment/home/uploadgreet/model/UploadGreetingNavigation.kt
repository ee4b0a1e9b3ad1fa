/*
 * Defines the navigation events for the upload-greeting screen; only opening the file upload is
 * modelled.
 */
package com.brabenex.view.fragment.home.uploadgreet.model

sealed class UploadGreetingNavigation {
    object OpenFileUpload : UploadGreetingNavigation()
}
