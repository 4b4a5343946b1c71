/*
 * Groups lists of files, folders and dates, each starting empty and replaceable.
 */
package ralretia.tech.sharefile.business.domain

data class DataLocal(
    var file: MutableList<FileModel> = mutableListOf(),
    var folder: MutableList<Folder> = mutableListOf(),
    var listDate: MutableList<DateSelect> = mutableListOf()
)
