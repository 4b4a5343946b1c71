/*
 * Searches by name across every local file the shared data view model has loaded and lists the
 * matches. Six observers each write their source's files through setSourceFiles, which rebuilds
 * listAllFile. Each text change in edSearch runs search over that list and shows the result panel,
 * the no-result panel or neither. Tapping a result hands the file to upDataViewModel. The keyboard
 * opens on entry and is hidden on back and on pause.
 */
package ralretia.tech.sharefile.framework.presentation.send.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.SearchFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.framework.presentation.send.upDataViewModel
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.hideKeyboard
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showKeyboard
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment :
    Hilt_SearchFragment<SearchFragmentBinding>(SearchFragmentBinding::inflate) {

    companion object {
        fun newInstance() =
            SearchFragment()
    }

    /**
     * Each observer emission replaces the files of its own source in this list. Results follow
     * arrival order across images, videos, music, apps, APKs and documents.
     */
    val listAllFile = mutableListOf<FileModel>()
    /**
     * Keyed by source name. A linked map keeps each key where it was first inserted: if images
     * arrive, then music, then images again, the order stays images then music.
     */
    private val filesBySource = linkedMapOf<String, List<FileModel>>()

    /**
     * Rebuilds listAllFile from scratch on every call, so a source's stale files never linger, and
     * a file held by two sources appears twice. It does not rerun search, so visible results pick
     * up new data at the next keystroke.
     */
    private fun setSourceFiles(source: String, files: Collection<FileModel>) {
        filesBySource[source] = files.toList()
        listAllFile.clear()
        filesBySource.values.forEach { listAllFile.addAll(it) }
    }
    var allFileAdapter: AllFileNonAdapter? = null

    /**
     * The adapter is created before the text listener is attached, so search always has an adapter
     * to submit to.
     */
    override fun init(view: View) {
        initViewRv()
        initListener()
        binding.edSearch.showKeyboard()
        binding.edSearch.requestFocus()
        logEvent("Search_show")
    }

    private fun initListener() {
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.imvClear.setPreventDoubleClick {
            logEvent("Search_Cancel_tap")
            // Clearing the text fires onTextChanged, and search then hides both panels.
            binding.edSearch.setText("")
        }
        binding.imvBack.setPreventDoubleClick {
            // The keyboard is dismissed before back navigation leaves the screen.
            view?.hideKeyboard()
            activity?.onBackPressed()
            logEvent("Search_Back_tap")
        }
    }

    override fun screenName(): String = "Search_view"

    override fun subscribeObserver(view: View) {
            dataLocalViewModel.allImage.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped, so that source keeps its previous files; the same rule
            // holds for the five observers below.
            if (it != null) {
                setSourceFiles("image", it.file)
            }

        })
        dataLocalViewModel.allVideo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setSourceFiles("video", it.file)
            }

        })
        dataLocalViewModel.allMusic.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setSourceFiles("music", it.file)
            }

        })
        dataLocalViewModel.allApp.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setSourceFiles("app", it.file)
            }

        })

        dataLocalViewModel.allAPK.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setSourceFiles("apk", it.file)
            }

        })
        dataLocalViewModel.allDocument.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setSourceFiles("document", it.file)
            }

        })

    }

    private fun initViewRv() {
        // Tapping a row passes the file together with updateDataViewModel to upDataViewModel.
        allFileAdapter =
            AllFileNonAdapter { file: FileModel ->
                    upDataViewModel(file, updateDataViewModel)
            }
        binding.rvFileSearch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = allFileAdapter
        }
    }

    private fun search() {
        // An empty query hides both panels instead of listing every file.
        if (binding.edSearch.text.isNotEmpty()) {
            // Case-insensitive substring match in the default locale: the query "Song" matches
            // "my_song.mp3" because both lowercase to contain "song".
            val list = listAllFile.filter {
                it.name.lowercase(Locale.getDefault())
                    .contains(binding.edSearch.text.toString().lowercase(Locale.getDefault()))
            }
            if(list.isEmpty()){
                binding.clNoResult.show()
                binding.clFileSearch.gone()
            }else{
                binding.clNoResult.gone()
                binding.clFileSearch.show()
                allFileAdapter?.submitList(list)
                // Returns to the top so a narrowed result list starts at its first match.
                binding.rvFileSearch.smoothScrollToPosition(0)
            }
        } else {
            binding.clFileSearch.gone()
            binding.clNoResult.gone()
        }

    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, not only on back.
        binding.edSearch.hideKeyboard()
    }
}
