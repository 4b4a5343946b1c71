/*
 * Row entry of the music list: a group of files shown under the header named by headerId, drawn
 * with the image row layout. Rows match by itemId alone.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata

import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData

data class MusicRowViewData(
    override val itemId: String,
    val headerId: String,
    val isFinal: Boolean,
    val musics: List<FileModel>,
) : ImageViewData {
    override val layoutRes: Int
        get() = R.layout.item_image_row

    override fun areItemsTheSame(item: ImageViewData): Boolean =
        item is MusicRowViewData && item.itemId == itemId

    /**
     * List equality compares files pairwise in order, so the same files in a new order count as
     * changed content.
     */
    override fun areContentsTheSame(item: ImageViewData): Boolean =
        item is MusicRowViewData && item.musics == musics && item.headerId == headerId

    override fun shallowCopy(): ImageViewData =
        copy()
}
