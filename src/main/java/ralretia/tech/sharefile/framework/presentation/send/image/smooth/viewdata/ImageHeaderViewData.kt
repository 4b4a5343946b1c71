package ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata

import ralretia.tech.sharefile.R

/**
 * The header of a day's or a folder's files: its title, whether its rows show, whether all its
 * files are selected, and how many files it holds.
 */
data class ImageHeaderViewData(
    override val itemId: String,
    val title: String,
    var isShowChild: Boolean,
    var isSelected: Boolean,
    val size: Int
) : ImageViewData {
    override val layoutRes: Int
        get() = R.layout.item_image_header

    override fun areItemsTheSame(item: ImageViewData): Boolean =
        item is ImageHeaderViewData && item.itemId == itemId

    override fun areContentsTheSame(item: ImageViewData): Boolean =
        item is ImageHeaderViewData && item.title == title && item.isShowChild == isShowChild &&
            item.isSelected == isSelected && item.size == size

    override fun shallowCopy(): ImageViewData = copy()
}
