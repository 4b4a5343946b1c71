/*
 * Shows an exit confirmation screen whose back press is swallowed. "No" returns to the previous
 * destination, and "Yes" ends the whole process. On every resume it also sets the shared
 * Constants.checkInter flag.
 */
package ralretia.tech.sharefile.framework.presentation.home

import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.FragmentExitBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.setPreventDoubleClick

@AndroidEntryPoint(BaseFragment::class)
class ExitFragment : Hilt_ExitFragment<FragmentExitBinding>(FragmentExitBinding::inflate) {
    override fun init(view: View) {
        // The background image loads only while the fragment has a context; if it is detached, the
        // load is skipped.
        context?.let { Glide.with(it).load(R.drawable.ic_edit_app_new).into(binding.imvBg1) }
        // Swallow the back press while the exit screen is shown
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this,true){
        }
        binding.tvNo.setPreventDoubleClick {
            navController.popBackStack()
        }
        binding.tvYes.setPreventDoubleClick {
                exit()
        }
    }

    override fun screenName()=""

    override fun onResume() {
        super.onResume()
            // This runs on every resume, including a return from the background, so the flag is
            // set again each time.
            Constants.checkInter = true

    }

    private fun exit() {
        // exitProcess(0) halts the process with status 0, so no later lifecycle callbacks such as
        // onDestroy run.
        exitProcess(0)
    }

    override fun subscribeObserver(view: View) {
    }

}
