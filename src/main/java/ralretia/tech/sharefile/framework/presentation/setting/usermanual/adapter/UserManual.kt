/*
 * Holds one help entry: its question, answer, optional link and media URLs, with companion codes
 * that tell image from video and no link from a web link.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter

data class UserManual(
    var id: Int = 1,
    var faq: String,
    var answer: String,
    val typeHyperlink: Int = TYPE_HYPERLINK_NONE,
    var nameHyperlink: String = "",
    var hyperlink: String,
    var type: Int = TYPE_IMAGE,
    var media: MutableList<String> = mutableListOf()
) {
    companion object {
        val TYPE_IMAGE = 1
        val TYPE_VIDEO = 2
        val TYPE_HYPERLINK_NONE = 3
        val TYPE_HYPERLINK_WEB = 5

        val HYPERLINK_OFF_WEB =
            "https://dontkillmyapp.com/?app=Mi%20Control%20Center"
    }
}
