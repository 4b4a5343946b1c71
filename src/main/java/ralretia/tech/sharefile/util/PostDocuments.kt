/*
 * Publishes files and folders as one DataLocal through _allDocument.postValue, each copied into a
 * new mutable list sorted by name; the caller's lists keep their order.
 */
package ralretia.tech.sharefile.util

import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

fun DataLocalViewModel.postDocuments(
    arrMedia: ArrayList<FileModel>,
    arrFolder: ArrayList<Folder>
) {
    _allDocument.postValue(
        DataLocal(
            file = arrMedia.sortedBy { it.name }.toMutableList(),
            folder = arrFolder.sortedBy { it.name }.toMutableList()
        )
    )
}
