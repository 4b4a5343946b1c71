/*
 * Forwards to the wrapped collector only FileModel values whose type is 1, in arrival order, and
 * drops all others silently.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterCollector1(
    val collector: FlowCollector<FileModel>
) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // Non-matching values are skipped without error, so an all-other-types source yields an
        // empty downstream.
        if (value.type == 1) {
            collector.emit(value)
        }
    }
}
