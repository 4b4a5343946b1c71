package ralretia.tech.sharefile.business.interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.interactors.RemoveFile

internal suspend fun removeFile(
    removeFile: RemoveFile,
    idFile: Int,
    onComplete: (Any?) -> Unit
) {
    // onComplete runs on Main once per Success the flow emits; other states are ignored, so
    // failures produce no callback.
    removeFile.removeFile(idFile).collect {
        if (it is DataState.Success) {
            withContext(Dispatchers.Main) {
                onComplete(it.data)
            }
        }
    }
}
