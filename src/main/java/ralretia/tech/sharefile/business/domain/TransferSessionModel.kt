/*
 * Groups one session's token, online status, profiles and per-category file lists, and gives each
 * instance a number from a shared companion counter.
 */
package ralretia.tech.sharefile.business.domain

import java.util.ArrayList

/**
 * The index default calls getIndex on each construction, so passing an index explicitly leaves the
 * counter unchanged.
 */
class TransferSessionModel(
    var tokenSession: String = "",
    var onlineStatus: Boolean = false,
    var otherProfile: ProfileModel = ProfileModel(),
    var receiverProfile: ProfileModel = ProfileModel(),
    var senderProfile: ProfileModel = ProfileModel(),
    var listImage: MutableList<FileModel> = ArrayList(),
    var listVideo: MutableList<FileModel> = ArrayList(),
    var listMusic: MutableList<FileModel> = ArrayList(),
    var listDocument: MutableList<FileModel> = ArrayList(),
    var listApp: MutableList<FileModel> = ArrayList(),
    var index : Int = getIndex()
){
    companion object {
        /**
         * Last index handed out, shared by all instances; 0 until the first one.
         */
        var currentIndex = 0

        // Hands out increasing session indices, starting at 1
        fun getIndex() : Int{
            this.currentIndex = this.currentIndex + 1
            return this.currentIndex
        }
    }
}
