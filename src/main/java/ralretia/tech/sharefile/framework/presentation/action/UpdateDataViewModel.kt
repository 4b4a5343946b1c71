/*
 * Holds shared state that screens push and observe: folder and list channels for images, video and
 * music, single channels for app, apk and doc entries, and a running list of selected FileModel
 * entries. Every setter launches a coroutine on Dispatchers.IO and calls postValue. Observers
 * therefore get the value later on the main thread, and several posts made before that runs reach
 * them only as the last one. The selection methods keep their own copy in currentDataSelect, build
 * a fresh list from it under a lock, store it back and post it.
 */
package ralretia.tech.sharefile.framework.presentation.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ralretia.tech.sharefile.business.domain.FileModel

/**
 * Injected with no dependencies. The getters expose each mutable channel only as read-only
 * LiveData, so the up* methods are the only way to change a value.
 */
@HiltViewModel
class UpdateDataViewModel @Inject constructor() : ViewModel() {

    private val _upImageFolder = MutableLiveData<FileModel>()
    private val _upImageListFolderString = MutableLiveData<List<String>>()
    private val _upImageAll = MutableLiveData<FileModel>()
    private val _upImageListAllString = MutableLiveData<List<String>>()

    fun getUpImageFolder(): LiveData<FileModel> {
        return _upImageFolder
    }

    fun getUpImageListFolderString(): LiveData<List<String>> {
        return _upImageListFolderString
    }

    fun getUpImageAll(): LiveData<FileModel> {
        return _upImageAll
    }

    fun getUpImageListAllString(): LiveData<List<String>> {
        return _upImageListAllString
    }

    /**
     * Returns the launched Job. The value is set asynchronously, so reading
     * getUpImageFolder().value right after this call can still give the previous value.
     */
    fun upImageFolder(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upImageFolder.postValue(fileModel)
    }

    fun upImageListFolderString(fileModel: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _upImageListFolderString.postValue(fileModel)
    }

    fun upImageAll(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upImageAll.postValue(fileModel)
    }

    fun upImageListAllString(fileModel: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _upImageListAllString.postValue(fileModel)
    }

    // video

    private val _upVideoFolder = MutableLiveData<FileModel>()
    private val _upVideoListFolderString = MutableLiveData<List<String>>()
    private val _upVideoAll = MutableLiveData<FileModel>()
    private val _upVideoListAllString = MutableLiveData<List<String>>()

    fun getUpVideoFolder(): LiveData<FileModel> {
        return _upVideoFolder
    }

    fun getUpVideoListFolderString(): LiveData<List<String>> {
        return _upVideoListFolderString
    }

    fun getUpVideoAll(): LiveData<FileModel> {
        return _upVideoAll
    }

    fun getUpVideoListAllString(): LiveData<List<String>> {
        return _upVideoListAllString
    }

    /**
     * Uses the same launch-and-post pattern as the image setters. Each call runs in its own
     * coroutine on a multi-threaded dispatcher, so the order of two quick calls is not fixed.
     */
    fun upVideoFolder(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upVideoFolder.postValue(fileModel)
    }

    fun upVideoListFolderString(fileModel: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _upVideoListFolderString.postValue(fileModel)
    }

    fun upVideoAll(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upVideoAll.postValue(fileModel)
    }

    fun upVideoListAllString(fileModel: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _upVideoListAllString.postValue(fileModel)
    }

    // music

    private val _upMusicFolder = MutableLiveData<FileModel>()
    private val _upMusicListFolderString = MutableLiveData<List<String>>()
    private val _upMusicAll = MutableLiveData<FileModel>()
    private val _upMusicListAllString = MutableLiveData<List<String>>()

    fun getUpMusicFolder(): LiveData<FileModel> {
        return _upMusicFolder
    }

    fun getUpMusicListFolderString(): LiveData<List<String>> {
        return _upMusicListFolderString
    }

    fun getUpMusicAll(): LiveData<FileModel> {
        return _upMusicAll
    }

    fun getUpMusicListAllString(): LiveData<List<String>> {
        return _upMusicListAllString
    }

    fun upMusicFolder(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upMusicFolder.postValue(fileModel)
    }

    fun upMusicListFolderString(fileModel: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _upMusicListFolderString.postValue(fileModel)
    }

    fun upMusicAll(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upMusicAll.postValue(fileModel)
    }

    fun upMusicListAllString(fileModel: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _upMusicListAllString.postValue(fileModel)
    }


    // app
    private val _upAppAll = MutableLiveData<FileModel>()
    fun getUpAppAll(): LiveData<FileModel> {
        return _upAppAll
    }

    fun upAppAll(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upAppAll.postValue(fileModel)
    }

    // apk

    private val _upApkAll = MutableLiveData<FileModel>()
    fun getUpApkAll(): LiveData<FileModel> {
        return _upApkAll
    }

    fun upApkAll(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upApkAll.postValue(fileModel)
    }

    // doc
    private val _upDocAll = MutableLiveData<FileModel>()
    fun getUpDocAll(): LiveData<FileModel> {
        return _upDocAll
    }

    fun upDocAll(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) {
        _upDocAll.postValue(fileModel)
    }

    // data select

    private val _upDataSelect = MutableLiveData<List<FileModel>>()
    /**
     * Holds the current selection. LiveData.value lags behind postValue, so both selection methods
     * read from this field instead. It is null until the first selection call.
     */
    private var currentDataSelect: List<FileModel>? = null
    fun getUpDataSelect(): LiveData<List<FileModel>> {
        return _upDataSelect
    }

    /**
     * Locking on _upDataSelect serializes this method and addListDataSelect across IO threads, so
     * one update cannot read a stale currentDataSelect and lose another's change. It does not
     * decide which launched call runs first.
     */
    fun addDataSelect(fileModel: FileModel) = viewModelScope.launch(Dispatchers.IO) { synchronized(_upDataSelect) {
        // A new list is built so the list already posted to observers is never changed in place.
        val arrayList = ArrayList<FileModel>()
        currentDataSelect?.let { arrayList.addAll(it) }
        // For an unselected entry, only the first match is removed. A selected entry is appended
        // as given, so selecting the same item twice leaves two entries until a list update runs
        // distinct().
        if (!fileModel.isSelected) {
            // type 3 entries are matched by package name, others by type and id
            if (fileModel.type == 3) {
                arrayList.find { it.packageName == fileModel.packageName }
                    ?.let { arrayList.remove(it) }
            } else {
                arrayList.find { it.type == fileModel.type && it.id == fileModel.id }
                    ?.let { arrayList.remove(it) }
            }
        } else {
            arrayList.add(fileModel)
        }

        currentDataSelect = arrayList
        _upDataSelect.postValue(arrayList)
    } }

    fun addListDataSelect(fileModel: List<FileModel>) = viewModelScope.launch(Dispatchers.IO) { synchronized(_upDataSelect) {
        val arrayList = ArrayList<FileModel>()
        currentDataSelect?.let { arrayList.addAll(it) }

        fileModel.forEach {

            if (it.isSelected) {
                arrayList.add(it)
            } else {
                // This removal uses FileModel equality, not the package-name or type-and-id
                // matching used by addDataSelect. It drops only the first equal element.
                arrayList.remove(it)
            }
        }

        // distinct() keeps the first of each group of equal entries, in order. For example, with
        // current [A] and input [A selected, B unselected], the loop gives [A, A]. Removing B does
        // nothing, and distinct() reduces the list to [A].
        val result = arrayList.distinct()
        currentDataSelect = result
        _upDataSelect.postValue(result)
    } }


}
