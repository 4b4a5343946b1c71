/*
 * Posts scanned files, folders and dates to _allImage as one DataLocal, with the newest files and
 * dates first and folders in name order.
 */
package ralretia.tech.sharefile.util

import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.DateSelect
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

internal fun DataLocalViewModel.postAllImages(
    arrMedia: ArrayList<FileModel>,
    arrFolder: ArrayList<Folder>,
    arrDate: ArrayList<DateSelect>
) {
    // The sorted copies are new lists, so the caller's input lists keep their order.
    _allImage.postValue(DataLocal(
        arrMedia.sortedByDescending { it.timeCreated }.toMutableList(),
        arrFolder.sortedBy { it.name }.toMutableList(),
        arrDate.sortedByDescending { it.time }.toMutableList()))
}
