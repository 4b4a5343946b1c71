package ralretia.tech.sharefile.business.domain

/**
 * One session of a port: typeTransfer 1 sent, 2 received; isStatus 0 waiting, 2 sending,
 * 4 success, 5 waiting for the connection.
 */
data class TransferFile(
    var idTransfer: Long = 0,
    var tokenPorts: String = "",
    var tokenTransfer: String = "",
    var timeTransfer: Long = 0,
    var amountFile: Long = 0,
    var sizeTransfer: Float = 0f,
    var isStatus: Int = 0,
    var nameDeviceSent: String = "",
    var nameDeviceReceiver: String = "",
    var typeTransfer: Int = 0,
    var idAvatar: Int = 0
)
