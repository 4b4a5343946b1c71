/*
 * Passes on to the downstream collector only FileModel values whose type is 1 and drops the rest.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class ExpandDataFilter1Collector(private val downstream: FlowCollector<FileModel>): FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // For any other type, for example 2, emit returns without emitting, so upstream moves on
        // to its next value.
        if(value.type == 1) {
            downstream.emit(value)
        }
    }
}
