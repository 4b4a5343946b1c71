/*
 * Lets the navigation host build screens whose constructors need the Glide RequestManager or
 * PrefUtil, because the default factory path can only use a no-argument constructor. instantiate
 * turns the class name into a class and matches it against the known screens. A match is built
 * with just the dependencies its constructor takes, and anything else falls through to
 * FragmentFactory's default. MainNavHostFragment installs this factory on its child fragment
 * manager.
 */
package ralretia.tech.sharefile.framework.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import ralretia.tech.sharefile.framework.presentation.connect.HostPotClientFragment
import ralretia.tech.sharefile.framework.presentation.connect.HostPotServerFragment
import ralretia.tech.sharefile.framework.presentation.home.HomeFragment
import ralretia.tech.sharefile.framework.presentation.login.LoginFragment
import ralretia.tech.sharefile.framework.presentation.portal.receiver.PortalReceiverFragment
import ralretia.tech.sharefile.framework.presentation.portal.sender.PortalSenderFragment
import ralretia.tech.sharefile.framework.presentation.send.SendFragment
import ralretia.tech.sharefile.framework.presentation.setting.OptionFragment
import ralretia.tech.sharefile.framework.presentation.setting.SettingFragment
import ralretia.tech.sharefile.framework.presentation.splash.PolicyFoFragment
import ralretia.tech.sharefile.framework.presentation.splash.SplashFragment
import ralretia.tech.sharefile.util.PrefUtil

/**
 * Builds the screens whose constructors take the image loader or the preferences; the others
 * are built the default way.
 */
class MainFragmentFactory @Inject constructor(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) : FragmentFactory() {
    /**
     * FragmentManager also calls this when it recreates fragments from saved state. A screen with
     * constructor arguments must therefore stay in this when, or that recreation cannot build it.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (loadFragmentClass(classLoader, className)) {
            PolicyFoFragment::class.java -> PolicyFoFragment(glide, prefUtil)
            SplashFragment::class.java -> SplashFragment(glide, prefUtil)
            HomeFragment::class.java -> HomeFragment(glide, prefUtil)
            OptionFragment::class.java -> OptionFragment(glide, prefUtil)
            LoginFragment::class.java -> LoginFragment(glide, prefUtil)
            // SettingFragment takes only the image loader, and every screen below takes only the
            // preferences.
            SettingFragment::class.java -> SettingFragment(glide)
            SendFragment::class.java -> SendFragment(prefUtil)
            HostPotClientFragment::class.java -> HostPotClientFragment(prefUtil)
            HostPotServerFragment::class.java -> HostPotServerFragment(prefUtil)
            PortalSenderFragment::class.java -> PortalSenderFragment(prefUtil)
            PortalReceiverFragment::class.java -> PortalReceiverFragment(prefUtil)
            else -> super.instantiate(classLoader, className)
        }
}
