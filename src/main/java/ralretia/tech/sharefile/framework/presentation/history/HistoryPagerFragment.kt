/*
 * Adapter for the outer history pager that supplies exactly two pages: position 0 creates a new
 * SentFragment and any other position a ReceivedFragment, matching the two titles in listTypeAll.
 */
package ralretia.tech.sharefile.framework.presentation.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ralretia.tech.sharefile.framework.presentation.history.received.ReceivedFragment
import ralretia.tech.sharefile.framework.presentation.history.sent.SentFragment

class HistoryPagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SentFragment.newInstance()
            }
            else -> {
                ReceivedFragment.newInstance()
            }
        }
    }
}
