package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState

internal class GetFileHistoryAll(
    private val model: TransferViewModel,
    private val onComplete: (List<FileHistory>) -> Unit
) {
    suspend fun run() {
        // Unlike the by-type lookup, no type is passed; non-Success states are dropped silently.
        model.getFileHistory.getFileHistory().collect { dataState: DataState<List<FileHistory>> ->
            if (dataState is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(dataState.data)
                }
            }
        }
    }
}
