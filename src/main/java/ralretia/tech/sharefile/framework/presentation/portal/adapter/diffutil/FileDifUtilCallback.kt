/*
 * Supplies the item and content comparisons that DiffUtil uses to match old and new FileModel
 * entries when a list is updated; both checks answer false for every pair.
 */
package ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import ralretia.tech.sharefile.business.domain.FileModel

class FileDifUtilCallback : DiffUtil.ItemCallback<FileModel>() {
    override fun areItemsTheSame(
        oldItem: FileModel,
        newItem: FileModel
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: FileModel,
        newItem: FileModel

    ): Boolean {
        return false
    }
}
