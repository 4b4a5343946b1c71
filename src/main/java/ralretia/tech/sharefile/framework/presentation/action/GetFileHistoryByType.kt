/*
 * Loads file history filtered by a transfer type code and passes each successful list to a
 * callback on the main dispatcher.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.HistoryModel

internal class GetFileHistoryByType(
    private val model: TransferViewModel,
    private val typeTransfer: Int,
    private val onComplete: (List<HistoryModel>) -> Unit
) {
    suspend fun run() {
        model.getFileHistory.getFileHistory(typeTransfer).collect { dataState: DataState<List<HistoryModel>> ->
            if (dataState is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(dataState.data)
                }
            }
        }
    }
}
