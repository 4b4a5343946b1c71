/*
 * Wraps a source flow so each collection re-collects it through CollapseDataFilterCollector4,
 * passing downstream only FileModel values of type 4 or 7.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterFlow4(
    val flow: Flow<FileModel>,
) : Flow<FileModel> {
    override suspend fun collect(collector: FlowCollector<FileModel>) {
        // Nothing runs until collect is called, and each call restarts the source flow.
        flow.collect(CollapseDataFilterCollector4(collector))
    }

}
