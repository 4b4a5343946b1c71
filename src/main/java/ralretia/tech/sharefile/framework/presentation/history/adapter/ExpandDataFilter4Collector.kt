/*
 * Passes on to the downstream collector FileModel values whose type is 4 or 7 and drops all
 * others.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class ExpandDataFilter4Collector(private val downstream: FlowCollector<FileModel>) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // Either type passes: 4 and 7 are both emitted, while a type 5 value is dropped.
        if(value.type == 4 || value.type == 7) {
            downstream.emit(value)
        }
    }

}
