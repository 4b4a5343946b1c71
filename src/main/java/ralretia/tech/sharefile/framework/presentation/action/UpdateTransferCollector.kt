/*
 * Collects DataState<TransferFile> values and hands the TransferFile of each success to the owning
 * action's onComplete on the main dispatcher.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.TransferFile

internal class UpdateTransferCollector(private val owner: UpdateTransferAction) :  FlowCollector<DataState<TransferFile>> {
        override suspend fun emit(value: DataState<TransferFile>) {
            // Other states are ignored, and emit suspends until onComplete returns on the main
            // dispatcher, so the next value waits for it.
            when (value) {
                is DataState.Success  -> withContext( Dispatchers.Main ) { owner.onComplete(value.data ) }
            }
        }
    }
