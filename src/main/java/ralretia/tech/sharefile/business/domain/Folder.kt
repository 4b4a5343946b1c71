/*
 * A folder with a fixed id and a changeable name and size.
 */
package ralretia.tech.sharefile.business.domain

data class Folder(val id: Long, var name: String, var size: Int)
