package ralretia.tech.sharefile.business.domain

import com.valriro.sharefile.core.entity.FileInfo

/**
 * The file as it goes over the wire, in JSON: both ends read and write this same class.
 */
class FileShareInfo : FileInfo() {
    var tokenTransfer: String = ""
    var type: Int = 0
    var typeDoc: String? = null
    var duration: Long = 0
}
