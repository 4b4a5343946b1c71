/*
 * Shows the music files from the shared data view model in a vertical RecyclerView and passes taps
 * on to the update view model. Each non-null allMusic value is cached in dataAll, and its file
 * list is submitted to the adapter. The two update signals carry no data used here: they only
 * resubmit the cached list and force a full rebind. The adapter is built in init, and until then
 * the safe calls on allMusicAdapter skip every submit.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.allitem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.AllMusicFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AllNoMediaFragment() :
    Hilt_AllNoMediaFragment<AllMusicFragmentBinding>(AllMusicFragmentBinding::inflate) {
    var allMusicAdapter: AllFileNonAdapter? = null
    /**
     * Holds a default DataLocal until allMusic first emits a non-null value, so an earlier update
     * signal resubmits that default's file list.
     */
    var  dataAll = DataLocal()
    override fun init(view: View) {
        initViewRv()
    }

    override fun subscribeObserver(view: View) {
        dataLocalViewModel.allMusic.observe(viewLifecycleOwner) {
            if (it != null) {
                dataAll = it
                allMusicAdapter?.submitList(dataAll.file)
            }
        }
        updateDataViewModel.getUpMusicAll().observe(viewLifecycleOwner) {
            CoroutineScope(Dispatchers.Main).launch {
                allMusicAdapter?.submitList(dataAll.file)
                // The same cached list is passed again, so this full notify is what makes the
                // visible rows redraw.
                allMusicAdapter?.notifyDataSetChanged()

            }
        }
        updateDataViewModel.getUpMusicListAllString().observe(viewLifecycleOwner){
            CoroutineScope(Dispatchers.Main).launch {
                allMusicAdapter?.submitList(dataAll.file)
                allMusicAdapter?.notifyDataSetChanged()
            }
        }
    }
    companion object {
        fun newInstance(): AllNoMediaFragment {
            return AllNoMediaFragment()
        }
    }


    private fun initViewRv(){
        allMusicAdapter = AllFileNonAdapter(
            type =true,
            clickSelected ={ local : FileModel ->
                updateDataViewModel.upMusicFolder(local)
                updateDataViewModel.addDataSelect(local)
            })

        binding.rvAllMusic.apply {
            layoutManager =LinearLayoutManager(context)
            adapter=allMusicAdapter
        }
    }
    override fun screenName(): String? {
        return null
    }
}
