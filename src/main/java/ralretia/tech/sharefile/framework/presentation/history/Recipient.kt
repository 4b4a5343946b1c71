/*
 * Callback contract for anything that Messenger can ask to reload its data.
 */
package ralretia.tech.sharefile.framework.presentation.history

interface Recipient {
    fun fetchData()
}
