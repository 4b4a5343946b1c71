/*
 * Mutable record of one transfer's progress, time and speed, with earlier readings kept in the
 * before-prefixed fields.
 */
package ralretia.tech.sharefile.business.domain

data class TransferInfo(
    var beforeTokenFile: String,
    var speed: Float = 1.0f,
    var time: Long,
    var beforeSize: Float,
    var total: Float,
    var progress : Float,
    var beforeItemCount: Int = 0,
    var beforeAverageSpeed: Float = 1f
)
