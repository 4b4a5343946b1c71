/*
 * One stored session paired with its files, as GetFileHistory builds it.
 */
package ralretia.tech.sharefile.business.domain

data class HistoryModel(val transferFile: TransferFile, val file: List<FileModel>)
