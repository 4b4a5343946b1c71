/*
 * Lets the user pick documents through an activity-result launcher and lists them, with a
 * placeholder when nothing is listed. A returned uri becomes a FileModel through getFileDocument
 * and is skipped if its uri is already listed. Otherwise updateFileAdd adds it while
 * Constants.valueFile plus one stays at or under 50; past that a ToastEvent is posted on the
 * EventBus. When getUpDocAll emits a file, the listed entry with the same uri is marked
 * unselected, so listFile is the state shared by picking and deselecting.
 */
package ralretia.tech.sharefile.framework.presentation.send.file.android11

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus

import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.DocAndroid11FragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.file.getFileDocument
import ralretia.tech.sharefile.framework.presentation.send.file.openFile
import ralretia.tech.sharefile.framework.presentation.send.upDataViewModel
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocAndroid11Fragment :
    Hilt_DocAndroid11Fragment<DocAndroid11FragmentBinding>(DocAndroid11FragmentBinding::inflate) {
    /**
     * Stays null until initViewRv runs, so the safe calls skip adapter updates made before init.
     */
    var allAppAdapter: AllFileNonAdapter? = null
    override fun screenName(): String {
        return "SelectFiles11_view"
    }

    /**
     * The same list instance is handed to submitList on every change, and notifyDataSetChanged
     * follows each call.
     */
    val listFile: MutableList<FileModel> = ArrayList()
    companion object {
        fun newInstance(): DocAndroid11Fragment {
            return DocAndroid11Fragment()
        }
    }

    override fun init(view: View) {
        // initViewRv ends with upDateView, so the placeholder matches the empty list as soon as
        // the view is set up.
        initListener()
        initViewRv()
    }

    private fun initListener() {
        binding.clSelectFile.setPreventDoubleClick {
            logEvent("SelectFiles11_SelectFile_tap")
            openFile()
        }
    }

    override fun subscribeObserver(view: View) {
        updateDataViewModel.getUpDocAll().observe(viewLifecycleOwner) {
            if (it != null) {
                // Matching is by uri only; with no match nothing changes, but the list is still
                // redrawn.
                val model = listFile.find { model -> model.uri == it.uri }
                model?.isSelected = false
                allAppAdapter?.submitList(listFile)
                allAppAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initViewRv() {
        // A tapped row is forwarded to the view model's selection through addDataSelect.
        allAppAdapter = AllFileNonAdapter {
            updateDataViewModel.addDataSelect(it)
        }
        with(binding.rvAllDoc) {
            layoutManager = LinearLayoutManager(binding.rvAllDoc.context)
            adapter = allAppAdapter
            upDateView()
        }
    }

    /**
     * A document picked here joins the list, already selected.
     */
    fun updateFileAdd(file: FileModel) {
        listFile.add(file)
        allAppAdapter?.submitList(listFile)
        allAppAdapter?.notifyDataSetChanged()
        upDateView()
        // The view model is told about the file only after the list and placeholder are refreshed.
        upDataViewModel(file, updateDataViewModel)
    }

    fun upDateView() {
        if (listFile.isEmpty()) {
            binding.clNoResult.show()
            binding.rvAllDoc.gone()
        } else {
            binding.clNoResult.gone()
            binding.rvAllDoc.show()
        }
    }

    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            Constants.checkInter = true
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.also { uriDoc ->
                    context?.also { c ->
                        getFileDocument(uriDoc, c) {
                            Log.d("dsk", ": " + it.toString())
                            // A uri already in the list is dropped without any message.
                            if (listFile.find { model -> model.uri == it.uri } == null) {
                                // Exceptions thrown while adding or posting are caught and
                                // discarded.
                                runCatching {
                                    when {
                                        // With valueFile at 49 the file is added; at 50 the toast
                                        // event is posted instead.
                                        Constants.valueFile + +1 <= 50 -> {
                                            updateFileAdd(it)
                                        }
                                        else -> {
                                            EventBus.getDefault().post(ToastEvent())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
