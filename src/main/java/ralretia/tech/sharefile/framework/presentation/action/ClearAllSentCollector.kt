/*
 * Collects a flow of history-list states for ClearAllFileHistory: on a success state it deletes
 * each listed transfer by id and then calls the owner's sent-side completion.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.HistoryModel

// Removes every listed transfer, then reports completion on the main thread.
internal class ClearAllSentCollector(private val owner: ClearAllFileHistory) :
    FlowCollector<DataState<List<HistoryModel>>> {
    override suspend fun emit(value: DataState<List<HistoryModel>>) {
        if (value is DataState.Success) {
            value.data!!.forEach {
                // Each id is converted with toInt(), and its removal flow is collected to the end,
                // with its states ignored, before the next entry.
                owner.viewModel.removeTransfer.removeTransfer(
                    it.transferFile.idTransfer.toInt()
                ).collect {}
            }
            // This runs only after the whole loop, so the callback comes after every removal;
            // states other than success skip both steps.
            withContext(Dispatchers.Main) {
                owner.onClearCompleteSent()
            }
        }
    }
}
