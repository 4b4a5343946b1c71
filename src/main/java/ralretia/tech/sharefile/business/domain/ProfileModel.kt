/*
 * Profile name, avatar and hotspot credentials, each defaulting to empty or zero.
 */
package ralretia.tech.sharefile.business.domain

data class ProfileModel(
    var name:String = "",
    var avatarUser:String = "",
    var avatarPos:Int = 0,
    var hotspotName:String = "",
    var hotspotPassword:String = ""
)
