/*
 * Forwards a link, its title and an optional name to the injected LinkShareService, with no checks
 * or changes of its own.
 */
package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.service.LinkShareService

import javax.inject.Inject

class OpenLinkShareService @Inject constructor(
    private val openLinkShare: LinkShareService
) : Usecase<OpenLinkShareService.LinkShareModel, Unit> {
    /**
     * Only name may be null, and it reaches shareLink unchanged.
     */
    data class LinkShareModel(
        val link: String,
        val title: String,
        val name: String?
    )

    override suspend fun invoke(linkShare: LinkShareModel): Unit =
        openLinkShare.shareLink(linkShare.link, linkShare.title, linkShare.name)
}
