/*
 * Runs the server side of a hotspot connection. While the fragment is started, it starts and binds
 * ServerService; once bound, it keeps the service instance and calls initHostPot. A shared
 * Constants flag blocks open ads from init until onDestroy. The fragment also logs a show event
 * and can load an ad into a given container unless the user is premium and online. The is-home
 * flag comes from the navigation arguments.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.databinding.FragmentHostPotServerBinding
import ralretia.tech.sharefile.framework.presentation.service.ServerService
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HostPotServerFragment(val prefUtil: PrefUtil) :
    Hilt_HostPotServerFragment<FragmentHostPotServerBinding>(FragmentHostPotServerBinding::inflate) {

    /**
     * This is null until onServiceConnected runs. onServiceDisconnected leaves it unchanged, so it
     * may still hold the last bound instance.
     */
    var server: ServerService? = null
    var ssid: String = "AndroidShare_2963"
    var password: String = "opqoikj783hjfa"
    private val args by navArgs<HostPotServerFragmentArgs>()
    /**
     * The flag is read only on first use, which must come after the fragment has received its
     * arguments, or navArgs throws.
     */
    val isHome by lazy {
        args.ISHOME
    }

    /**
     * The cast assumes the bound service hands back ServerService.LocalBinder; any other binder
     * throws ClassCastException.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ServerService.LocalBinder
            server = binder.getService()
            initHostPot()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }

    override fun init(view: View) {
        // The flag is set here and cleared only in onDestroy, so it stays on across onStop and
        // onStart cycles.
        Constants.blockOpenads = true
        listener()
        logEvent("ReceiverCon_show")
    }

    fun showAds(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View
    ) {
        val isPremium = AdsController.getInstance().isPremium
        // Ads are hidden only when the user is both premium and online. A premium user without
        // network still sees the container and a load attempt.
        if (isPremium && haveNetworkConnection(requireContext())) {
            viewGroup.visibility = View.GONE
            view.visibility = View.GONE
            return
        }
        viewGroup.visibility = View.VISIBLE
        view.visibility = View.VISIBLE
        AdsController.getInstance()
            .loadAndShow(spaceName, false, null, viewGroup, view, null, null, object : AdCallback {
                override fun onAdOff() {}
                override fun onAdFailToLoad(messageError: String?) {
                    Log.d("ads123","fal")
                    // INVISIBLE, rather than GONE, keeps the container's space in the layout after
                    // a failed load.
                    viewGroup.visibility = View.INVISIBLE
                }

                override fun onAdShow(network: String, adtype: String) {}
                override fun onAdClose(adType: String) {}
            })
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String {
        return "ReceiverCon_view"
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.blockOpenads = false
    }

    override fun onStart() {
        super.onStart()
        // The service is started before it is bound, and onStop only unbinds it, so the service is
        // not stopped here when the fragment leaves the screen.
        ServerService.startService(lifecycleActivity)
        ServerService.binService(lifecycleActivity, connection)
    }

    override fun onStop() {
        super.onStop()
        ServerService.unbindService(lifecycleActivity, connection)
    }
}
