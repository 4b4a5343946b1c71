/*
 * Supplies the four pages of a ViewPager2, each a DocFileFragment filtered to one document type,
 * in the order word, excel, powerpoint, pdf.
 */
package ralretia.tech.sharefile.framework.presentation.send.file.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ralretia.tech.sharefile.framework.presentation.send.file.item.DocFileFragment

class FilePagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DocFileFragment.newInstance("word")
            1 -> DocFileFragment.newInstance("excel")
            2 -> DocFileFragment.newInstance("powerpoint")
            // getItemCount limits positions to 0–3, and any other position also gets pdf.
            3 -> DocFileFragment.newInstance("pdf")
            else -> DocFileFragment.newInstance("pdf")
        }
    }

    /**
     * Must stay equal to the number of typed branches above.
     */
    override fun getItemCount() = 4
}
