/*
 * Passes on to the downstream collector FileModel values whose type is 3 or 6 and drops all
 * others.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class ExpandDataFilter5Collector(private val downstream: FlowCollector<FileModel>) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // Either type passes: 6 and 3 are both emitted, while a type 4 value is dropped.
        if(value.type == 6 || value.type == 3) {
            downstream.emit(value)
        }
    }

}
