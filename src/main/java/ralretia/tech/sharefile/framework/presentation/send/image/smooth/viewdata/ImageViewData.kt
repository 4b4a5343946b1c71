package ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata

import androidx.recyclerview.widget.DiffUtil

/**
 * One item of a grouped media list: a header or a row of files, laid out by layoutRes.
 */
interface ImageViewData {
    val itemId: String
    val layoutRes: Int
    fun areItemsTheSame(item: ImageViewData): Boolean
    fun areContentsTheSame(item: ImageViewData): Boolean
    fun shallowCopy(): ImageViewData

    companion object DiffCallback : DiffUtil.ItemCallback<ImageViewData>() {
        override fun areItemsTheSame(oldItem: ImageViewData, newItem: ImageViewData) =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: ImageViewData, newItem: ImageViewData) =
            oldItem.areContentsTheSame(newItem)
    }
}
