/*
 * Wraps a source flow so each collection re-collects it through CollapseDataFilterCollector3,
 * passing downstream only type-5 FileModel values, in source order.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterFlow3(
    val flow: Flow<FileModel>,
) : Flow<FileModel> {
    override suspend fun collect(collector: FlowCollector<FileModel>) {
        // Nothing runs until collect is called, and each call restarts the source flow.
        flow.collect(CollapseDataFilterCollector3(collector))
    }

}
