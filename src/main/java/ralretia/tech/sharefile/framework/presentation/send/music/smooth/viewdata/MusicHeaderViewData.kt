/*
 * Header entry of the music list that follows the image list's item contract. Two headers are the
 * same item when their itemId matches. They need a redraw when the title, selection or child
 * visibility differs.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata

import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData

data class MusicHeaderViewData(
    override val itemId: String,
    val title: String,
    var isSelected: Boolean = false,
    var isShowChild: Boolean = false
) : ImageViewData {
    /**
     * Reuses the image list's header layout.
     */
    override val layoutRes: Int
        get() = R.layout.item_image_header

    override fun areItemsTheSame(item: ImageViewData): Boolean =
        item is MusicHeaderViewData && item.itemId == itemId

    override fun areContentsTheSame(item: ImageViewData): Boolean =
        item is MusicHeaderViewData && item.title == title && item.isShowChild == isShowChild &&
            item.isSelected == isSelected

    /**
     * copy() is shallow, so a copy's isSelected and isShowChild can change without touching the
     * original.
     */
    override fun shallowCopy(): ImageViewData = copy()
}
