/*
 * Sorts copies of the media and folder lists by name, wraps them in a new DataLocal and posts it
 * through _allOther.postValue, leaving the inputs untouched.
 */
package ralretia.tech.sharefile.util

import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

fun DataLocalViewModel.postZipRarInlinedResult(
    arrMedia: ArrayList<FileModel>,
    arrFolder: ArrayList<Folder>
) {
    val data = DataLocal(arrMedia.sortedBy { it.name }.toMutableList(),
        arrFolder.sortedBy { it.name }.toMutableList()
    )
    _allOther.postValue(data)
}
