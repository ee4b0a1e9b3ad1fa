/*
 * Immutable row data: a required title, optional subtitle, two optional integer image values and a
 * header flag.
 */
package com.brabenex.datamodel

class MoreItemModel {
    val title: String
    val subTitle: String?
    val mainImage: Int?
    val detailImage: Int?
    val isHeader: Boolean

    /**
     * Only title is required; omitted arguments leave the other fields null, and isHeader false.
     */
    constructor(
            title: String,
            subTitle: String? = null,
            mainImage: Int? = null,
            detailImage: Int? = null,
            isHeader: Boolean = false
    ) {
        this.title = title
        this.subTitle = subTitle
        this.mainImage = mainImage
        this.detailImage = detailImage
        this.isHeader = isHeader
    }
}
