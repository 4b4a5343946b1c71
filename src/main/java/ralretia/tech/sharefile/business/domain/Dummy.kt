/*
 * Template record with the same three fields as the dummy table.
 */
package ralretia.tech.sharefile.business.domain

data class Dummy(val id: Int, val name: String, val desc: String)
