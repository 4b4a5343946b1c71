package ralretia.tech.sharefile.business.domain

/**
 * One file as the screens, the history and the transfer see it. type: 1 image, 2 video, 3 app,
 * 4 document, 5 music, 6 apk, 7 zip/rar. isStatusTransfer: 0 waiting, 1 success, 2 pending,
 * 3 cancelled, 4 failed, 5 sending. dateCreated is the day (dd/MM/yyyy) the send screens group by.
 */
data class FileModel(
    var id: Long = 0,
    var idFolder: Long = 0,
    var type: Int = 0,
    var typeDoc: String? = null,
    var name: String = "",
    var uri: String = "",
    var path: String = "",
    var size: Float = 0f,
    var duration: Long = 0,
    var packageName: String? = null,
    var timeCreated: Long = 0,
    var idDatabase: Long = 0,
    var tokenransfer: String = "",
    var tokenPorts: String = "",
    var tokenFile: String = "",
    var idTransfer: Long = 0,
    var isStatusTransfer: Int = 0,
    var linkThumb: String = "",
    var progression: Float = 0f,
    var isSelected: Boolean = false,
    var dateCreated: String = ""
)
