/*
 * Passes the data of each DataState.Success it collects to the owning UpdateTransferSendAction's
 * onComplete, switching to the main dispatcher first.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState

internal class UpdateTransferSendCollector(private val owner: UpdateTransferSendAction) :  FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The collector accepts Any?, so the check uses the star-projected Success type and
            // passes value.data on untyped.
            when (value) {
                is DataState.Success<*>  -> withContext( Dispatchers.Main ) { owner.onComplete(value.data ) }
            }
        }
    }
