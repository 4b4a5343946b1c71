/*
 * Installs the Hilt-injected MainFragmentFactory on the host's child fragment manager when the
 * host attaches.
 */
package ralretia.tech.sharefile.framework.presentation.common

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's navigation host: its screens are built by MainFragmentFactory.
 */
@AndroidEntryPoint(NavHostFragment::class)
class MainNavHostFragment : Hilt_MainNavHostFragment() {
    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        // super.onAttach performs Hilt's injection, so fragmentFactory can only be read after this
        // call.
        super.onAttach(context)
        // Set before the host creates its child screens, so the graph's fragments are built
        // through the factory.
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
