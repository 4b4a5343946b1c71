/*
 * Shows the documents of one type, chosen by the fragment argument, in a list where tapping an
 * item passes it to updateDataViewModel.addDataSelect. init builds the adapter, and
 * subscribeObserver feeds it from two LiveData sources. Each allDocument emission is stored in
 * dataAll, filtered by typeDoc, and decides whether the scroll container nsDoc is visible. A
 * getUpDocAll emission only re-filters the stored dataAll and forces every row to redraw.
 */
package ralretia.tech.sharefile.framework.presentation.send.file.item

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.databinding.DocFileFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocFileFragment : Hilt_DocFileFragment<DocFileFragmentBinding>(DocFileFragmentBinding::inflate) {
    var allAppAdapter: AllFileNonAdapter? = null
    var dataAll: DataLocal = DataLocal()
    /**
     * Read once, on first use; a missing argument falls back to "word", and the value is matched
     * against typeDoc by exact string equality.
     */
    val type: String by lazy {
        requireArguments().getString(TYPE_DOC, "word")
    }
    companion object {
        const val TYPE_DOC = "TYPE_DOC"
        /**
         * The type passed here must equal a typeDoc value, for example "pdf", or the list stays
         * empty.
         */
        fun newInstance(type: String) = DocFileFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE_DOC, type)
            }
        }
    }


    override fun init(view: View) {
        initViewRv()
    }

    override fun subscribeObserver(view: View) {
        dataLocalViewModel.allDocument.observe(viewLifecycleOwner) {
            if (it != null) {
                dataAll = it
                val dataCheck = dataAll.file.filter {fileized ->
                    fileized.typeDoc == type
                }

                // With no matches, nsDoc is hidden, but an empty list is still submitted below.
                if (dataCheck.isEmpty()){
                    binding.nsDoc.gone()
                }else {
                    binding.nsDoc.show()
                }


                // The adapter is null until initViewRv runs, so the safe call skips submission
                // before that.
                allAppAdapter?.submitList(
                    dataAll.file.filter { fileDoc ->
                        fileDoc.typeDoc == type
                    }
                )
            }
        }

        // The emitted value is used only as a non-null signal; the list comes from the last
        // dataAll stored by the allDocument observer.
        updateDataViewModel.getUpDocAll().observe(viewLifecycleOwner) {
            if (it != null) {
                allAppAdapter?.submitList(
                    dataAll.file.filter { fileDoc ->
                        fileDoc.typeDoc == type
                    }.toMutableList()
                )
                // Rebinds every row, even when the new filtered list compares equal to the one
                // already shown.
                allAppAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initViewRv() {
        allAppAdapter = AllFileNonAdapter(clickSelected = {
            updateDataViewModel.addDataSelect(it)
        })

        binding.rvAllMusic.layoutManager = LinearLayoutManager(binding.rvAllMusic.context)
        binding.rvAllMusic.adapter = allAppAdapter
    }

    override fun screenName(): String? {
        return null
    }
}
