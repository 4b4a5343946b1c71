/*
 * Passes the data of an already obtained state straight to a callback on the caller's context,
 * with no dispatcher switch.
 */
package ralretia.tech.sharefile.framework.presentation.action

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.HistoryModel

internal class GetTransferByTokenPortComplete(
    private val state: DataState<List<HistoryModel>?>,
    private val onComplete: (List<HistoryModel>?) -> Unit
) {
    suspend fun run() {
        onComplete(state.data)
    }
}
