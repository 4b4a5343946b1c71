/*
 * Models one row of images under a header for a list. Rows are matched as the same item by itemId
 * and as having the same content by images and headerId. Copies get their own image list, and rows
 * are drawn with the image row layout.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata

import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel

data class ImageRowViewData(
    override val itemId: String,
    val headerId: String,
    val isFinal: Boolean,
    val images: List<FileModel>
) : ImageViewData {

    override fun areItemsTheSame(item: ImageViewData): Boolean =
        (item is ImageRowViewData) && (item.itemId == itemId)

    override fun areContentsTheSame(item: ImageViewData): Boolean {
        if (item !is ImageRowViewData) return false
        return images == item.images && headerId == item.headerId
    }

    override fun shallowCopy(): ImageViewData =
        ImageRowViewData(itemId, headerId, isFinal, images.toMutableList())

    override val layoutRes: Int
        get() = R.layout.item_image_row
}
