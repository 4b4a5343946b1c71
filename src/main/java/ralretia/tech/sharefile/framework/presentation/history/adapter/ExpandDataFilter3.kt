/*
 * Wraps an upstream flow of FileModel so that only items with type 5 reach whoever collects it.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class ExpandDataFilter3(private val upstream: Flow<FileModel>): Flow<FileModel> {
    override suspend fun collect(collector: FlowCollector<FileModel>) {
        // Each collect call runs the upstream again through a new filtering collector.
        upstream.collect(ExpandDataFilter3Collector(collector))
    }
}
