package ralretia.tech.sharefile.business.interactors

import ralretia.tech.sharefile.business.data.DataState

/**
 * Forwards data from any state, success or not, to onComplete.
 */
internal fun removePortComplete(state: DataState<*>, onComplete: (Any?) -> Unit) {
    onComplete(state.data)
}
