/*
 * Loads the full file history from the view model's flow and passes each successful list to a
 * callback on the main dispatcher.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.HistoryModel

internal class GetFileHistoryAll(
    private val model: TransferViewModel,
    private val onComplete: (List<HistoryModel>) -> Unit
) {
    suspend fun run() {
        model.getFileHistory.getFileHistory().collect { dataState: DataState<List<HistoryModel>> ->
            if (dataState is DataState.Success) {
                // withContext suspends until the callback returns, so the next emission waits for
                // it.
                withContext(Dispatchers.Main) {
                    onComplete(dataState.data)
                }
            }
        }
    }
}
