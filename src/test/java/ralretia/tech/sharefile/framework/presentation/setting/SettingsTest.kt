/*
 * Drives the app's settings-related screens under Robolectric by launching MainActivity through
 * AppDriver, clicking its views and moving the main looper on, then checking the destination,
 * shared preferences, started intents, dialogs and toasts. Each test starts from home(), and each
 * new AppDriver closes earlier apps and resets the process-wide Constants, so tests don't depend
 * on their order. System state the screens read when built, such as permissions, GPS and app-ops
 * modes, is set on the shadows before home().
 */
package ralretia.tech.sharefile.framework.presentation.setting

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralretia.ads.AdsController
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.testing.AppDriver
import ralretia.tech.sharefile.testing.AppServices
import ralretia.tech.sharefile.testing.descendants
import ralretia.tech.sharefile.testing.texts
import ralretia.tech.sharefile.util.Constants

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The Robolectric application is the one the app runs in, so prefs reads the same file the app
     * writes.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppDriver.prefs(context)

    @Before
    fun laterLaunch() {
        // commit() writes synchronously, so the value is stored before any test launches the
        // activity.
        prefs.edit().putBoolean("IS_FO", false).commit()
    }

    /**
     * Ten seconds of looper time let the launch's delayed work run before a test clicks anything.
     */
    private fun home() = AppDriver().apply { idle(10) }

    /**
     * apply returns the same driver, so calls chain as home().settings().
     */
    private fun AppDriver.settings() = apply { click(R.id.layoutSetting) }

    private fun AppDriver.text(id: Int) = view<TextView>(id).text.toString()

    /** The row the list shows at position. */
    private fun AppDriver.row(list: RecyclerView, position: Int): View {
        // A position that isn't laid out has no view holder, and the !! turns that into a test
        // failure; the idle gives the list a layout pass first.
        idle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun profileSavesNameAndAvatarAndRefusesAnEmptyName() {
        val app = home()
        app.click(R.id.ivAvatar)
        assertEquals("loginFragment", app.at)
        val avatars = app.view<RecyclerView>(R.id.rvImage)
        assertEquals(12, avatars.adapter!!.itemCount)
        // Position 7 is checked later as avatarPos 7 and the raw resource a7.
        app.row(avatars, 7).performClick()

        app.view<EditText>(R.id.edtName).setText("")
        app.click(R.id.tvSave)
        assertEquals(context.getString(R.string.enter_your_device_name), ShadowToast.getTextOfLatestToast())
        // The rejected save stored nothing, not even the avatar picked above.
        assertFalse(prefs.contains("avatarPos"))

        app.view<EditText>(R.id.edtName).setText("Kitchen tablet")
        app.idle(3)
        app.click(R.id.tvSave)
        assertEquals("Kitchen tablet", prefs.getString("userName", null))
        assertEquals(7, prefs.getInt("avatarPos", 0))
        assertEquals("android.resource://${context.packageName}/raw/a7", prefs.getString("avatarUser", null))
    }

    @Test
    fun eachOptionSwitchPersistsAcrossARelaunch() {
        val first = home().settings()
        first.click(R.id.layoutOptions)
        assertEquals("optionFragment", first.at)
        // Both switches start checked: the second launch finds them unchecked after one toggle
        // each.
        first.view<SwitchButton>(R.id.switchAllow).toggle(false)
        first.view<SwitchButton>(R.id.switchAsk).toggle(false)
        first.idle(1)
        // The hotspot row opens its dialog, which changes nothing.
        first.click(R.id.layoutHostpot)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        first.clickInDialog(R.id.tvCancel)

        // A new driver closes the first app, so the switch states seen here can only come from
        // stored preferences.
        val second = home().settings()
        second.click(R.id.layoutOptions)
        assertFalse(second.view<SwitchButton>(R.id.switchAllow).isChecked)
        assertFalse(second.view<SwitchButton>(R.id.switchAsk).isChecked)
        second.view<SwitchButton>(R.id.switchAsk).toggle(false)
        second.idle(1)
        // The defaults are the opposite of the expected values, so a missing key fails the test
        // instead of passing.
        assertFalse(prefs.getBoolean("allowClearHistory", true))
        assertTrue(prefs.getBoolean("askBeforeConnect", false))
    }

    @Test
    fun aManualQuestionOpensItsAnswerAndTheSheetSwitchesToAnother() {
        val app = home().settings()
        app.click(R.id.layoutUserManual)
        assertEquals("questionManualFragment", app.at)
        val questions = app.view<RecyclerView>(R.id.rvQuestion)
        assertEquals(7, questions.adapter!!.itemCount)
        // Rows are zero-based and the string names start at 1, so row 2 shows quest3 and answer3.
        app.row(questions, 2).performClick()
        assertEquals("answerManualFragment", app.at)
        app.idle(1)
        assertEquals(context.getString(R.string.quest3), app.text(R.id.tvQuestion))
        assertEquals(context.getString(R.string.answer3), app.text(R.id.tvAnswer))
        // The tutorial images come from the assets, with their dots.
        assertEquals(1, app.view<ViewPager2>(R.id.vpMedia).adapter!!.itemCount)
        assertTrue(app.view<View>(R.id.dotIndicator).isShown)

        app.click(R.id.imgMore)
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.rvSelectSheet)
        // Row 1 of the sheet maps the same way, to quest2; the sheet closes and the screen stays
        // on the answer destination.
        app.row(list, 1).performClick()
        app.idle(1)
        assertFalse(sheet.isShowing)
        assertEquals("answerManualFragment", app.at)
        assertEquals(context.getString(R.string.quest2), app.text(R.id.tvQuestion))
    }

    @Test
    fun settingsShareFeedbackPolicyAndVersion() {
        val app = home().settings()
        assertEquals("Current version: 1.1.6", app.text(R.id.tvVersion))
        app.click(R.id.clShare)
        // nextStartedActivity removes the intent it returns, so each click's intent is read in
        // turn.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app.activity).nextStartedActivity.action)
        app.click(R.id.clPolicy)
        assertEquals("https://policy.example/privacy", shadowOf(app.activity).nextStartedActivity.dataString)
        app.click(R.id.layoutBug)
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(feedback.isShowing)
        feedback.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.settle()
        assertFalse(feedback.isShowing)
    }

    @Test
    fun continueWaitsForLocationAndWriteSettingsThenLeadsToTheReceiver() {
        // Storage is granted up front, so only location and modify-settings stay pending on the
        // permission screen.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val location = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // As installed, the app may not modify system settings.
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_DEFAULT means the app has not been given the write-settings op.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_DEFAULT)
        // Created before the launch, so the app's binds to its services find them; close() at the
        // end also closes the app.
        val services = AppServices()
        val app = home()
        app.click(R.id.layoutReceive)
        app.clickInDialog(R.id.tvGotIt)
        assertEquals("permissionFragment", app.at)
        val proceed = app.view<View>(R.id.tvContinue)
        assertTrue(app.view<View>(R.id.tvActiveLocation).isShown)
        assertTrue(app.view<View>(R.id.tvActiveModifySetting).isShown)
        // Continue stays disabled while either requirement is missing.
        assertFalse(proceed.isEnabled)

        // Location: the user allows it, then turns GPS on in the location settings.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.click(R.id.tvActiveLocation)
        val locationSettings = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, locationSettings.action)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The result is RESULT_CANCELED, yet the row hides, so the screen checks the provider
        // itself rather than trusting the result code.
        shadowOf(app.activity).receiveResult(locationSettings, Activity.RESULT_CANCELED, null)
        app.settle()
        assertFalse(app.view<View>(R.id.tvActiveLocation).isShown)
        // Write settings is still not allowed, so Continue stays disabled.
        assertFalse(proceed.isEnabled)

        // Modify system settings: the user allows it on the system screen.
        app.click(R.id.tvActiveModifySetting)
        val writeSettings = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.action)
        assertEquals("package:${context.packageName}", writeSettings.dataString)
        // The mode is changed before the result arrives, as the system screen would do.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.activity).receiveResult(writeSettings, Activity.RESULT_CANCELED, null)
        app.settle()
        assertFalse(app.view<View>(R.id.tvActiveModifySetting).isShown)
        assertTrue(proceed.isEnabled)

        app.click(R.id.tvContinue)
        assertEquals("hostPotServerFragment", app.at)
        // The receiver screen is reached with IS_HOME set in its arguments.
        assertTrue(app.nav.currentBackStackEntry!!.arguments!!.getBoolean("IS_HOME"))
        services.close()
    }

    @Test
    fun theOfferShowsAndHidesAndBuyingLeavesTheUserUnpaid() {
        val app = home().settings()
        val offer = app.view<View>(R.id.fragmentContainerIap)
        // The offer also has a tvBuyNow, so the lookup is limited to the main container to click
        // the settings one.
        app.view<View>(R.id.fragmentContainerMain).findViewById<View>(R.id.tvBuyNow).performClick()
        app.settle()
        assertTrue(offer.isShown)
        // texts() counts only shown views, so hidden price views with the same id are left out.
        assertEquals(listOf("$4.99"), offer.texts(R.id.tvPrice))
        assertEquals(listOf("$9.99"), offer.texts(R.id.tvPriceRoot))

        offer.findViewById<View>(R.id.tvBuyNow).performClick()
        app.idle(1)
        // Buying changes neither premium flag, and the offer stays open.
        assertFalse(Constants.PREMIUM)
        assertFalse(AdsController.instance.isPremium)
        assertTrue(offer.isShown)
        offer.findViewById<View>(R.id.imvClose).performClick()
        app.settle()
        assertFalse(offer.isShown)
        assertTrue(app.view<View>(R.id.clIap).isShown)

        // "Close" hides the offer and asks why.
        app.back()
        app.click(R.id.imvIapHome)
        assertTrue(offer.isShown)
        offer.findViewById<View>(R.id.tvClose).performClick()
        app.settle()
        assertFalse(offer.isShown)
        val why = ShadowDialog.getLatestDialog()
        assertTrue(why.isShowing)
        // Choosing a reason makes it possible to send it.
        why.findViewById<View>(R.id.rbFeedback3).performClick()
        assertTrue(why.findViewById<View>(R.id.btnSubmit).isEnabled)
        why.findViewById<View>(R.id.ivCancel2).performClick()
        app.settle()
        // Cancelling without submitting leaves fbIap false.
        assertFalse(Constants.fbIap)
    }

    @Test
    fun ratingTheAppIsStored() {
        // Leaving a summary leaves the rate prompt due for Home, which asks when it is built again.
        val app = home()
        // The flag is set after home() is built, so only Home's rebuild after back reads it.
        Constants.showRate = true
        app.click(R.id.layoutSetting)
        app.back()
        val rate = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rate.isShowing)
        // single() fails unless the dialog holds exactly one RatingBar.
        rate.window!!.decorView.descendants().filterIsInstance<RatingBar>().single().rating = 5f
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(prefs.getBoolean("isRate", false))
        assertEquals("market://details?id=${context.packageName}", shadowOf(app.activity).nextStartedActivity.dataString)

        // Rated once, the prompt does not come back.
        Constants.showRate = true
        app.click(R.id.layoutSetting)
        app.back()
        // The latest dialog is still the first one, so no new rate prompt was shown.
        assertTrue(ShadowDialog.getLatestDialog() === rate)
    }
}
