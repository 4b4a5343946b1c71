/*
 * Forwards the data of each successful port-pending result to the owning action's onComplete, on
 * the main dispatcher.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState

internal class UpdatePortPendingCollector(private val owner: UpdatePortPendingAction) :  FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any value that is not a DataState.Success is dropped, and onComplete is not called
            // for it.
            when (value) {
                is DataState.Success<*>  -> withContext( Dispatchers.Main ) { owner.onComplete(value.data ) }
            }
        }
    }
