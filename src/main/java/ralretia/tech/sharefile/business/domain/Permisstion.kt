/*
 * Pairs a title and content text with an active flag.
 */
package ralretia.tech.sharefile.business.domain

data class Permisstion(
    var title:String,
    var content:String,
    var isActive:Boolean
)
