/*
 * Lets the user pick an office document or PDF from the system picker and add it to a selection,
 * with the documents shown in tabs. The document list observed from dataLocalViewModel is kept in
 * dataAll. A returned uri is looked up there: a known entry is marked selected, and a new one is
 * read by getFileDocument and appended. Either way the entry goes to upDataViewModel. A count
 * check on Constants.valueFile caps additions at 50.
 */
package ralretia.tech.sharefile.framework.presentation.send.file

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.FileFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.upDataViewModel
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.setPreventDoubleClick

@AndroidEntryPoint(BaseFragment::class)
class FileFragment :
    Hilt_FileFragment<FileFragmentBinding>(FileFragmentBinding::inflate) {
    /**
     * Each non-null value observed from allDocument replaces this whole object; the picker
     * callback searches its file list and appends to it.
     */
    var dataAll: DataLocal = DataLocal()
    val listFile: MutableList<FileModel> = mutableListOf()

    override fun init(view: View) {
        initTabsWithViewPager()
        initListener()
    }

    private fun initListener() {
        binding.clSelectFile.setPreventDoubleClick {
            logEvent("SelectFiles_FileManager_tap")
            openFile()
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires; openFile launches it.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            Constants.checkInter = true
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                val uriString = intent?.data

                if (uriString != null) {

                    // Matching is by exact uri string, so the same document reached through a
                    // different uri is treated as new.
                    val media = dataAll.file.firstOrNull { it.uri == uriString.toString() }
                    if (media != null) {
                        // An entry that is already selected is left alone, and nothing is posted.
                        if (!media.isSelected) {
                            // at most 50 files can be selected
                            if (Constants.valueFile + 1 <= 50) {
                                media.isSelected = true
                                upDataViewModel(media, updateDataViewModel)
                            } else {
                                EventBus.getDefault().post(ToastEvent())

                            }
                        }
                    } else {
                        // runCatching drops any exception here, and a detached fragment with no
                        // context does nothing.
                        runCatching {
                            context?.let { ctx ->
                                if (Constants.valueFile + 1 <= 50) {
                                    getFileDocument(uriString, ctx) { fileModel ->
                                        Log.d("dsk", ": $fileModel")
                                        dataAll.file.add(fileModel)
                                        upDataViewModel(fileModel, updateDataViewModel)
                                    }
                                } else {
                                    EventBus.getDefault().post(ToastEvent())

                                }
                            }

                        }
                    }


                }
            }
        }

    override fun screenName(): String {
        return "SelectFiles_view"
    }


    override fun subscribeObserver(view: View) {
        // A null emission keeps the previous dataAll rather than clearing it.
        dataLocalViewModel.allDocument.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dataAll = it
            }
        })

    }

    companion object {
        fun newInstance() = FileFragment()
    }
}
