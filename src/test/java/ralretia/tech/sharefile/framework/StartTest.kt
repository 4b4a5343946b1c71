/*
 * Drives the app from a cold start under Robolectric and checks which fragment each launch lands
 * on, using the preference store that AppDriver.prefs returns. The first test needs a fresh store.
 * It expects the policy screen and the guides, then builds a second AppDriver on the same store to
 * see that what the first visit recorded skips them. The second test seeds that state before
 * launching.
 */
package ralretia.tech.sharefile.framework

import android.os.Build
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.testing.AppDriver
import ralretia.tech.sharefile.util.Constants

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The same store the app writes to, so tests can read the flags screens set and seed them
     * before a launch.
     */
    private val prefs = AppDriver.prefs(RuntimeEnvironment.getApplication())

    @Test
    fun firstLaunchAgreesToThePolicyAndLaterLaunchesStartAtSplash() {
        val first = AppDriver()
        // With no stored name, the user name is built from the device's manufacturer and model.
        assertEquals("${Build.MANUFACTURER}-${Build.MODEL}", prefs.getString("userName", null))
        assertEquals("policyFoFragment", first.at)

        first.click(R.id.tvDone)
        assertEquals("splashFragment", first.at)
        assertTrue(Constants.splash)
        first.idle(10)
        assertEquals("homeFragment", first.at)
        // The first visit's guides, one after the other; later visits show none.
        assertTrue(first.view<View>(R.id.inSend).isShown)
        first.click(R.id.inSend)
        first.click(R.id.inReceive)
        assertFalse(first.view<View>(R.id.inReceive).isShown)
        // The guides end by writing IS_FO as false, which the second launch reads; the default of
        // true makes a missing key fail the check.
        assertFalse(prefs.getBoolean("IS_FO", true))
        // Runs the first activity's lifecycle to its end before the relaunch.
        first.controller.pause().stop().destroy()

        val second = AppDriver()
        assertEquals("splashFragment", second.at)
        second.idle(10)
        assertEquals("homeFragment", second.at)
        assertFalse(second.view<View>(R.id.inSend).isShown)
    }

    @Test
    fun homeOffersThePurchaseAndBackAsksToExit() {
        // IS_FO already false skips the policy and the guides, so Home follows the splash
        // directly.
        prefs.edit().putBoolean("IS_FO", false).commit()
        AppDriver.online(RuntimeEnvironment.getApplication())
        val app = AppDriver()
        app.idle(10)
        // A free user meets the purchase offer after the splash; closing it leaves Home.
        assertEquals(View.VISIBLE, app.view<View>(R.id.fragmentContainerIap).visibility)
        app.click(R.id.imvClose)
        assertEquals(View.GONE, app.view<View>(R.id.fragmentContainerIap).visibility)

        // Back on Home opens the exit screen rather than leaving; tvNo returns to Home.
        app.back()
        assertEquals("exitFragment", app.at)
        app.click(R.id.tvNo)
        assertEquals("homeFragment", app.at)
    }
}
