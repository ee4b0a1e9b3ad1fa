package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.service.ImageShareService

import javax.inject.Inject

/**
 * Use case for sharing an image.
 * @property imageShare the shared image service
 */
class OpenImageShareService @Inject constructor(private val imageShare: ImageShareService) :
    Usecase<OpenImageShareService.ImageShareModel, Unit> {

    /**
     * The input model [ImageShareModel] to be passed as the input for this [Usecase].
     * @param imageShareModel the image and message to share
     */
    override suspend fun invoke(imageShareModel: ImageShareModel) {
        // Both fields are non-null Strings forwarded unchanged, so an empty message still reaches
        // the share service and no default text is added here.
        imageShare.shareImage(imageShareModel.uri, imageShareModel.message)
    }

    /**
     * Holds any required information that is passed as input to this [Usecase].
     * @param uri the URI to the image to share
     * @param message the message to share
     */
    data class ImageShareModel(val uri: String, val message: String)
}
