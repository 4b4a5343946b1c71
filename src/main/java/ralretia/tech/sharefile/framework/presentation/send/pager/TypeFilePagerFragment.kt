/*
 * Supplies the pages of the send screen's file-type pager. There are five fixed positions, and
 * each page is built fresh through its fragment's newInstance whenever the pager asks for it.
 */
package ralretia.tech.sharefile.framework.presentation.send.pager

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ralretia.tech.sharefile.framework.presentation.send.app.AppAPKFragment
import ralretia.tech.sharefile.framework.presentation.send.file.FileFragment
import ralretia.tech.sharefile.framework.presentation.send.file.android11.DocAndroid11Fragment
import ralretia.tech.sharefile.framework.presentation.send.image.ImageFragment
import ralretia.tech.sharefile.framework.presentation.send.music.MusicFragment
import ralretia.tech.sharefile.framework.presentation.send.video.VideoFragment

class TypeFilePagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Must stay in step with the when below, because any extra position without its own branch
     * falls through to the document page.
     */
    override fun getItemCount(): Int {
        return 5
    }

    /**
     * Positions 0 to 3 give the image, video, app and music pages. Every other position, which is
     * 4 with this count, gives the document page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ImageFragment.newInstance()
            1 -> VideoFragment.newInstance()
            2 -> AppAPKFragment.newInstance()
            3 -> MusicFragment.newInstance()
            else -> {
                // API level 30 is Android 11. From that level the document page is
                // DocAndroid11Fragment, and older releases get FileFragment.
                if (Build.VERSION.SDK_INT >= 30) {
                    DocAndroid11Fragment.newInstance()
                } else {
                    FileFragment.newInstance()
                }
            }
        }
    }
}
