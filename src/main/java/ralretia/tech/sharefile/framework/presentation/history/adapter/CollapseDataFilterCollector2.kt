/*
 * Forwards to the wrapped collector only FileModel values whose type is 2, in arrival order, and
 * drops all others silently.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterCollector2(
    val collector: FlowCollector<FileModel>
) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // Each matching emit suspends until the downstream collector has handled the value.
        if (value.type == 2) {
            collector.emit(value)
        }
    }
}
