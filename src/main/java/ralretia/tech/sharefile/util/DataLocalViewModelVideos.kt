/*
 * Sorts the video lists and publishes them together as a single DataLocal on _allVideo.
 */
package ralretia.tech.sharefile.util

import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.DateSelect
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

internal fun DataLocalViewModel.postSortedVideos(
    arrMedia: ArrayList<FileModel>,
    arrFolder: ArrayList<Folder>,
    arrDate: ArrayList<DateSelect>
) {
    // Sorting makes new lists, so the caller's lists stay in their order. Files and dates are
    // newest first, and folders are A to Z by name.
    _allVideo.postValue(
        DataLocal(
            file = arrMedia.sortedByDescending { it.timeCreated }.toMutableList(),
            folder = arrFolder.sortedBy { it.name }.toMutableList(),
            listDate = arrDate.sortedByDescending { it.time }.toMutableList()
        )
    )
}
