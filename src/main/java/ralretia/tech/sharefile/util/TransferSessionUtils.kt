/*
 * Converts between flat lists of FileModel, a TransferSessionModel that holds them in per-category
 * lists under a session token, and FileShareInfo records used for sharing. A history entry or a
 * file list is grouped by its numeric type code. The session can then be flattened into
 * FileShareInfo items in a fixed category order, or indexed by file token into a caller's map.
 * Incoming FileShareInfo items are turned back into FileModel objects, and every function is a
 * stateless extension.
 */
package ralretia.tech.sharefile.util

import android.util.Log
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.FileShareInfo
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.business.domain.TransferSessionModel

object TransferSessionUtils {
    fun HistoryModel.createTransferSession(): TransferSessionModel =
        this.file.mapToTransferSession(transferFile.tokenTransfer)

    //convert listFileModel to TransferSessionModel, grouped by file type
    fun List<FileModel>.mapToTransferSession(tokenTransfer: String): TransferSessionModel {
        // Type codes map as 1 image, 2 video, 5 music, 4 document, and 3 or 6 app; a model with
        // any other type lands in no list and is dropped, and each list keeps the input order.
        return TransferSessionModel().apply {
            this.tokenSession = tokenTransfer
            listImage.addAll(this@mapToTransferSession.filter { it.type == 1 })
            listVideo.addAll(this@mapToTransferSession.filter { it.type == 2 })
            listMusic.addAll(this@mapToTransferSession.filter { it.type == 5 })
            listDocument.addAll(this@mapToTransferSession.filter { it.type == 4 })
            listApp.addAll(this@mapToTransferSession.filter { it.type == 3 || it.type == 6 })
        }
    }

    /**
     * Adds entries to the caller's map keyed by tokenFile, overwriting existing keys; a token
     * repeated within the session keeps the last one in image, video, music, document, app order.
     */
    fun TransferSessionModel.setHashmap(hashMap: HashMap<String, FileModel>) {
        this.listImage.forEach {
            hashMap[it.tokenFile] = it
        }
        this.listVideo.forEach {
            hashMap[it.tokenFile] = it
        }
        this.listMusic.forEach {
            hashMap[it.tokenFile] = it
        }
        this.listDocument.forEach {
            hashMap[it.tokenFile] = it
        }
        this.listApp.forEach {
            hashMap[it.tokenFile] = it
        }
    }

    fun TransferSessionModel.mapToList(): MutableList<FileShareInfo> {
        // Output order is images, videos, music, documents, then apps, each tagged with the
        // session token.
        return mutableListOf<FileShareInfo>().apply {
            listImage.forEach {
                this.add(it.mapToFileShareInfo(this@mapToList.tokenSession))
            }
            listVideo.forEach {
                this.add(it.mapToFileShareInfo(this@mapToList.tokenSession))
            }
            listMusic.forEach {
                this.add(it.mapToFileShareInfo(this@mapToList.tokenSession))
            }
            listDocument.forEach {
                this.add(it.mapToFileShareInfo(this@mapToList.tokenSession))
            }
            listApp.forEach {
                this.add(it.mapToFileShareInfo(this@mapToList.tokenSession))
            }
        }
    }

    fun FileModel.mapToFileShareInfo(tokenTransfer: String): FileShareInfo {
        Log.d("zzzz", "mapToFileShareInfo: ")
        return FileShareInfo().apply {
            tokenFile = this@mapToFileShareInfo.tokenFile
            this.tokenTransfer = tokenTransfer
            // Type 3 keeps the stored name; otherwise the text after the last dot decides, so
            // "report.pdf" keeps its name while "photo.jpg" or a name with no dot takes
            // FileUtils.getFileName(path). The match is case-sensitive, so "REPORT.PDF" also goes
            // by the path.
            if (this@mapToFileShareInfo.type == 3){
                fullName = this@mapToFileShareInfo.name
            }else {
                val nameSplit = this@mapToFileShareInfo.name.split(".")
                fullName = if (nameSplit.isNotEmpty()) {
                    val pdfIs = nameSplit[nameSplit.size - 1]
                    when (pdfIs) {
                        "pdf", "ppt", "pptx", "doc", "xls", "xlsx", "docx" -> {
                            this@mapToFileShareInfo.name
                        }
                        else -> {
                            FileUtils.getFileName(this@mapToFileShareInfo.path)
                        }
                    }
                } else {
                    FileUtils.getFileName(this@mapToFileShareInfo.path)
                }
            }

            size = this@mapToFileShareInfo.size
            progression = this@mapToFileShareInfo.progression.toLong()
            fileUriSend = this@mapToFileShareInfo.uri
            filePathSend = this@mapToFileShareInfo.path
            type = this@mapToFileShareInfo.type
            typeDoc = this@mapToFileShareInfo.typeDoc
            packageName = this@mapToFileShareInfo.packageName
            duration = this@mapToFileShareInfo.duration
            thumbPathSend = this@mapToFileShareInfo.linkThumb
            isStatusTransfer = this@mapToFileShareInfo.isStatusTransfer
        }
    }

    var index = 0
    fun FileShareInfo.mapToFileModel(tokenTransfer: String): FileModel {
        // Only the fields set in apply come from the info; linkThumb is taken from
        // thumbPathReceive, whereas mapToFileShareInfo fills thumbPathSend from linkThumb, so the
        // two mappings do not round-trip.
        return FileModel(0L, -1L, type, typeDoc, fullName, "", "", 0.0F, 0L, null, 0L).apply {
            this.tokenFile = this@mapToFileModel.tokenFile
            this.tokenransfer = tokenTransfer
            this.duration = this@mapToFileModel.duration
            this.packageName = this@mapToFileModel.packageName
            this.linkThumb = this@mapToFileModel.thumbPathReceive
            this.progression = this@mapToFileModel.progression.toFloat()
            this.isStatusTransfer = this@mapToFileModel.isStatusTransfer
            this.size = this@mapToFileModel.size
        }
    }
}
