/*
 * Fragment that inflates the shared sent/received layout and, once BaseFragment calls init, passes
 * its binding, itself, the fixed transfer type 2 and the Hilt-injected PrefUtil to
 * initTabsHistoryWithViewPager2; it subscribes to nothing itself.
 */
package ralretia.tech.sharefile.framework.presentation.history.received

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.sharefile.databinding.SentReceivedFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.history.initTabsHistoryWithViewPager2
import ralretia.tech.sharefile.util.PrefUtil

@AndroidEntryPoint(BaseFragment::class)
class ReceivedFragment : Hilt_ReceivedFragment<SentReceivedFragmentBinding>(
    SentReceivedFragmentBinding::inflate
) {

    companion object {
        fun newInstance() = ReceivedFragment()
    }

    /**
     * Hilt fills this lateinit field before init runs, and init only forwards it.
     */
    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * This constant is the only input that sets the tab helper's transfer type; SentFragment
     * passes 1 to a different helper.
     */
    private val typeTransfer = 2

    override fun subscribeObserver(view: View) {

    }

    override fun init(view: View) {
        initTabsHistoryWithViewPager2(binding, this, typeTransfer, prefUtil)
    }

    override fun screenName(): String? = ""
}
