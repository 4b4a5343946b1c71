/*
 * Passes on to the downstream collector only FileModel values whose type is 5 and drops the rest.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class ExpandDataFilter3Collector(private val downstream: FlowCollector<FileModel>) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // The test is type 5, not 3, so type 3 values are dropped here.
        if(value.type == 5) {
            downstream.emit(value)
        }
    }

}
