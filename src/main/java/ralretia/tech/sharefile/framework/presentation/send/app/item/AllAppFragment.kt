/*
 * Shows one list of local files in a RecyclerView, and an argument picks which view-model stream
 * feeds it: the app list or the APK list. The adapter built in initViewRv sends each tapped item
 * to updateDataViewModel.addDataSelect. The observers reach the adapter through safe calls, so
 * data that arrives while allAppAdapter is null is dropped. A second stream per mode only redraws
 * the rows already shown.
 */
package ralretia.tech.sharefile.framework.presentation.send.app.item

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.databinding.AllMusicFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.util.safeDelay

@AndroidEntryPoint(BaseFragment::class)
class AllAppFragment :
    Hilt_AllAppFragment<AllMusicFragmentBinding>(AllMusicFragmentBinding::inflate) {

    var allAppAdapter: AllFileNonAdapter? = null

    /**
     * Lazy, so the argument is read on first use. It defaults to true (app mode) when the key is
     * missing, and requireArguments throws if no bundle was set, so build the fragment with
     * newInstance.
     */
    val isApp by lazy {
        requireArguments().getBoolean(IS_APP, true)
    }

    var dataAll: DataLocal = DataLocal()

    override fun init(view: View) {
        initViewRv()
    }

    override fun subscribeObserver(view: View) {
        if (isApp) {
            dataLocalViewModel.allApp.observe(viewLifecycleOwner, {
                if (it != null) {
                    dataAll = it
                    dataAll.file
                    allAppAdapter?.submitList(dataAll.file)
                }
            })

            // This stream never replaces the list; any non-null emission only re-binds the rows
            // the adapter already holds.
            updateDataViewModel.getUpAppAll().observe(viewLifecycleOwner, {
                if (it != null) {
                    allAppAdapter?.notifyDataSetChanged()
                }
            })
        } else {
            dataLocalViewModel.allAPK.observe(viewLifecycleOwner, { data ->
                if (data != null) {
                    dataAll = data
                    val list = dataAll.file
                    // Submit after a short delay so the pager page is laid out first
                    safeDelay(100) {

                        // A null or empty APK list is never submitted, so the adapter keeps its
                        // earlier contents instead of being cleared.
                        if (!list.isNullOrEmpty()) {
                            allAppAdapter?.submitList(dataAll.file)
                        }
                    }
                }
            })

            updateDataViewModel.getUpApkAll().observe(viewLifecycleOwner, {
                if (it != null) {
                    allAppAdapter?.notifyDataSetChanged()
                }
            })
        }


    }

    private fun initViewRv() {

        // The adapter's callback hands its item to addDataSelect.
        allAppAdapter = AllFileNonAdapter(true) {
            updateDataViewModel.addDataSelect(it)
        }
        binding.rvAllMusic.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = allAppAdapter
        }
    }

    override fun screenName(): String? {
        return null
    }

    companion object {

        const val IS_APP = "IS_APP"

        /**
         * The flag goes into the arguments bundle so that it is restored with the fragment when
         * the fragment is recreated.
         */
        fun newInstance(isApp: Boolean) = AllAppFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_APP, isApp)
            }
        }
    }

}
