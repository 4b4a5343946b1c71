package ralretia.tech.sharefile.business.domain

/**
 * A day the media were taken on: date as dd/MM/yyyy, time in ms, the count of media and their
 * folders.
 */
data class DateSelect(
    val date: String,
    val time: Long,
    var count: Int,
    val arrList: ArrayList<Long> = arrayListOf()
)
