/*
 * Fragment that inflates the shared sent/received layout and, when BaseFragment calls init, passes
 * its binding, itself, the fixed transfer type 1 and the Hilt-injected PrefUtil to
 * initTabsHistoryWithViewPager; its observer hook is empty.
 */
package ralretia.tech.sharefile.framework.presentation.history.sent

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.sharefile.databinding.SentReceivedFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.history.initTabsHistoryWithViewPager
import ralretia.tech.sharefile.util.PrefUtil

@AndroidEntryPoint(BaseFragment::class)
class SentFragment : Hilt_SentFragment<SentReceivedFragmentBinding>(
    SentReceivedFragmentBinding::inflate
) {

    companion object {
        fun newInstance() = SentFragment()
    }

    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * This constant is the only input that sets the tab helper's transfer type; ReceivedFragment
     * passes 2.
     */
    private val typeTransfer = 1

    override fun subscribeObserver(view: View) {
    }

    override fun init(view: View) {
        initTabsHistoryWithViewPager(binding, this, typeTransfer, prefUtil)
    }

    override fun screenName(): String? = ""
}
