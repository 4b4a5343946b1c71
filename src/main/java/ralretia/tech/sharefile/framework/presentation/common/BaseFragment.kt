/*
 * A generic fragment base that inflates a ViewBinding through a supplied factory, looks up the nav
 * controller once the view exists, then runs the subclass hooks init and subscribeObserver in that
 * order. The same class holds helpers that subclasses share: loading indicators driven by
 * DataState, ad wrappers around AdsController that skip loading when Constants.PREMIUM is set and
 * keep the global Constants.checkInter flag up to date, navigation that waits for the resumed
 * state, and Firebase Analytics logging. It registers with EventBus on each resume and unregisters
 * when the view is destroyed. Its view models are activity-scoped, so every fragment of one
 * activity shares the same instances.
 */
package ralretia.tech.sharefile.framework.presentation.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.framework.presentation.action.TransferViewModel
import ralretia.tech.sharefile.framework.presentation.action.UpdateDataViewModel
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.DataLocalViewModel
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show

/**
 * The constructor factory is called with attachToParent set to false, matching the signature of a
 * generated binding's inflate method.
 */
abstract class BaseFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : LifecycleFragment() {

    /**
     * Null until onCreateView runs and never reset here, so with saveView the same binding
     * outlives view destruction and is handed back again.
     */
    private var _binding: Binding? = null
    /**
     * True when onCreateView has just inflated a fresh binding under saveView, and false when an
     * existing one was reused.
     */
    private var isInit = false

    /**
     * Throws NullPointerException if read before onCreateView has inflated a binding.
     */
    val binding: Binding
        get() = _binding!!
    /**
     * Built lazily by showDialogLoading and nulled by hideDialogLoading, so the next show builds a
     * new dialog.
     */
    var dialogLoading: MaterialDialog? = null
    abstract fun init(view: View)
    abstract fun subscribeObserver(view: View)
    /**
     * Must be set before onCreateView runs to take effect.
     */
    var saveView = false
    lateinit var navController: NavController
    /**
     * Assigned in onAttach; if the host activity does not implement the interface it stays
     * uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var stateChangeListener: DataStateChangeListener
    /**
     * Returning null turns off the screen_view logging in onResume and logScreen.
     */
    abstract fun screenName(): String?
    val logger: FirebaseAnalytics

    companion object {
        private const val TAG = "BaseFragment"
    }

    init {
        logger = Firebase.analytics
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only logged, so attachment carries on without a listener.
            stateChangeListener = context as DataStateChangeListener
        } catch (e: ClassCastException) {
            Log.e(TAG, "$context must implement DataStateChangeListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // when the view is kept, the existing binding is reused instead of inflating again
        if (saveView) {
            if (_binding == null) {
                isInit = true
                _binding = inflate.invoke(inflater, container, false)
            } else {
                isInit = false
            }
        } else {
            // Without saveView, every call inflates a new binding, which replaces the previous
            // one.
            _binding = inflate.invoke(inflater, container, false)

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navController is only assigned when an activity is available; that activity must host
        // R.id.fragmentContainerMain, or findNavController throws IllegalStateException.
        getLifecycleActivity()?.let {
            navController = Navigation.findNavController(it, R.id.fragmentContainerMain)
        }

        // init runs before subscribeObserver so views are set up before observers start delivering
        // data.
        init(view)



        subscribeObserver(view)
    }


    /**
     * Shows the view for Loading and hides it for every other state; a null view is ignored.
     */
    fun handleLoadingState(data: DataState<*>, view: View?) {
        if (data is DataState.Loading) {
            view?.show()

        } else {
            view?.gone()

        }
    }

    fun handleLoadingStateWithDialog(data: DataState<*>) {
        // The context check keeps showDialogLoading from calling requireContext while detached;
        // any other state dismisses the dialog.
        if (data is DataState.Loading && context != null) {
            showDialogLoading()

        } else {
            hideDialogLoading()
        }
    }


    /**
     * Returns true when any network entry typed WIFI or MOBILE reports connected, e.g. Wi-Fi
     * connected and mobile down gives true. An exception is printed and the flags gathered so far
     * decide the result.
     */
    fun haveNetworkConnection(ctx: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val netInfo = cm.allNetworkInfo
            for (ni in netInfo) {
                if (ni.typeName.equals("WIFI", ignoreCase = true))
                    if (ni.isConnected) haveConnectedWifi = true
                if (ni.typeName.equals("MOBILE", ignoreCase = true))
                    if (ni.isConnected) haveConnectedMobile = true
            }
        } catch (e: java.lang.Exception) {
            System.err.println(e.toString())
        }
        return haveConnectedWifi || haveConnectedMobile
    }

    fun showAdInter(
        isShowIap: Boolean,
        nameTracking: String,
        spaceName: String,
        timeOut: Long,
        loadingText: String? = null,
        onAdShow: () -> Unit,
        onAdClose: () -> Unit,
        onAdFailToLoad: () -> Unit,
        onAdOff: () -> Unit
    ) {

        // Premium users get onAdFailToLoad straight away, so callers continue along the same path
        // as a failed load.
        if (Constants.PREMIUM) {
            onAdFailToLoad.invoke()

        } else {
            // loadingText is only tested for null to decide whether to show the dialog; its text
            // is not displayed here.
            if (loadingText != null) {

                showDialogLoading()
            }
            Log.d(TAG, "load: ")
            // Each callback below sets checkInter to true again, and onResume clears it unless
            // splash is in progress.
            Constants.checkInter = true

            AdsController.getInstance().loadAndShow(
                spaceName,
                false,
                null,
                null,
                null,
                lifecycle,
                timeOut,
                object : AdCallback {
                    override fun onAdShow(network: String, adtype: String) {
                        if (loadingText != null) {

                            hideDialogLoading()
                        }
                        Log.d(TAG, "onAdShow: ")
                        Log.d("Hiekndohiuuih", "onAdShow: ")

                        Constants.checkInter = true
                        onAdShow.invoke()
                    }

                    // The dialog is not hidden here because onAdShow has already dismissed it.
                    override fun onAdClose(adType: String) {

                        Constants.checkInter = true

                        Log.d(TAG, "onAdClose: ")

                        onAdClose.invoke()
                        // Closing or failing with isShowIap posts EventIap(1, true, nameTracking);
                        // onAdOff does not post it.
                        if (isShowIap) {
                            EventBus.getDefault()
                                .post(EventIap(1, true, nameTracking))
                        }

                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        Constants.checkInter = true
                        if (loadingText != null) {

                            hideDialogLoading()
                        }
                        Log.d(TAG, "onAdFailToLoad: $messageError")
                        onAdFailToLoad.invoke()
                        if (isShowIap) {
                            EventBus.getDefault()
                                .post(EventIap(1, true, nameTracking))
                        }
                    }

                    // Reached when the ad does not run; it hides the dialog and hands control to
                    // the caller's onAdOff.
                    override fun onAdOff() {
                        Constants.checkInter = true

                        if (loadingText != null) {

                            hideDialogLoading()
                        }
                        Log.d(TAG, "onAdOff: ")

                        onAdOff.invoke()
                    }


                    override fun onAdClick() {
                        super.onAdClick()
                        Constants.checkInter = true

                    }

                })

        }

    }


    /**
     * Premium hides both the container and the view; a failed load hides only the container.
     */
    fun showAdsNative(spaceName: String, viewGroup: ViewGroup, view: View) {
        if (Constants.PREMIUM) {

            viewGroup.visibility = View.GONE
            view.visibility = View.GONE
        } else {
            AdsController.getInstance().loadAndShow(
                spaceName,
                false,
                null,
                viewGroup,
                view,
                null,
                null,
                object : AdCallback {
                    override fun onAdClose(adType: String) {
                        Constants.checkInter = true

                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        Log.d("ads123", "fal")
                        viewGroup.visibility = View.GONE
                    }

                    override fun onAdShow(network: String, adtype: String) {
                    }

                    override fun onAdOff() {
                        Constants.checkInter = true

                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        Constants.checkInter = true

                    }

                })
        }
    }

    fun showAdsBanner(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View,

        ) {
        // Both views are shown before loading, and a failed load leaves them visible because
        // onAdFailToLoad is empty.
        if (Constants.PREMIUM) {
            viewGroup.gone()
            view.gone()
        } else {
            viewGroup.show()
            view.show()

            AdsController.getInstance().loadAndShow(
                spaceName,
                false,
                null,
                viewGroup,
                null,
                null,
                null,
                object : AdCallback {
                    override fun onAdClose(adType: String) {
                        Constants.checkInter = true

                    }

                    override fun onAdFailToLoad(messageError: String?) {

                    }

                    override fun onAdShow(network: String, adtype: String) {
                    }

                    override fun onAdOff() {
                        Constants.checkInter = true

                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        Constants.checkInter = true

                    }

                })
        }
    }

    fun showDialogLoading() {
        // An existing dialog is reused, so repeated calls show the same instance again rather than
        // stacking dialogs.
        if (dialogLoading == null) {

            dialogLoading = MaterialDialog(requireContext()).apply {
                // The user cannot dismiss it; only hideDialogLoading closes it.
                cancelable(false)
                customView(
                    viewRes = R.layout.dialog_loading
                )
            }
        }
        dialogLoading?.let {
            it.cornerRadius(literalDp = 16f)

            it.show()

        }
    }

    fun hideDialogLoading() {
        // With no dialog built, the call only reassigns null.
        dialogLoading?.dismiss()
        dialogLoading = null
    }


    /**
     * Error can also carry data, so callers receive it from both Success and Error; Loading and
     * any other state give null.
     */
    fun <T> getData(data: DataState<T>): T? = when (data) {
        is DataState.Success -> data.data
        is DataState.Error -> data.data
        else -> null
    }

    /**
     * The code is taken from the error's contentIfNotHandled; other states, or an Error whose
     * error is null, give null.
     */
    fun <T> getErrorCode(data: DataState<T>): Int? = when (data) {
        is DataState.Error -> data.error?.contentIfNotHandled
        else -> null
    }


    /**
     * Navigates only when the current destination id equals currentDestination, and waits for
     * ON_RESUME. An observer added to an already resumed lifecycle is brought up to the current
     * state and gets ON_RESUME at once. For example, on A calling safeNav(A, action) navigates; if
     * already on B, nothing happens.
     */
    fun safeNav(currentDestination: Int, action: Int) {
        navController.currentDestination?.let {
            if (it.id == currentDestination) {
                //we are still on A fragment, we have not yet
                //moved to B so we can navigate
                //but only if we are RESUMED i.e. on top
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // Removing the observer first means a later resume cannot fire the
                            // same navigation again.
                            lifecycle.removeObserver(this)
                            try {
                                // An IllegalArgumentException from an unknown action is logged
                                // instead of crashing.
                                navController.navigate(action)
                            } catch (e: IllegalArgumentException) {
                                Log.e(TAG, "safeNav: ${e.message}")
                            }

                        }
                    }
                })
            }
        }
    }

    /**
     * Same gating as the id overload, using generated NavDirections instead of an action id.
     */
    fun safeNav(currentDestination: Int, navDirections: NavDirections) {
        navController.currentDestination?.let {
            if (it.id == currentDestination) {
                //we are still on A fragment, we have not yet
                //moved to B so we can navigate
                //but only if we are RESUMED i.e. on top
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            lifecycle.removeObserver(this)
                            try {
                                navController.navigate(navDirections)
                            } catch (e: IllegalArgumentException) {
                                Log.e(TAG, "safeNav: ${e.message}")
                            }
                        }
                    }
                })
            }
        }
    }

    @Subscribe
    open fun onMessageEvent(event: String) {}


    override fun onResume() {
        super.onResume()
        if (!Constants.inSplash) {
            Constants.checkInter =
                false
        }

        // A fragment resumed again without its view being destroyed is still registered, and
        // EventBus throws on double registration, which the catch discards.
        try {
            EventBus.getDefault()
                .register(this)
        } catch (_: Exception) {
        }
        // Splash_View only sets the splash flag; any other screen logs screen_view, and splash is
        // true only for AgreePolicy_view.
        screenName()?.let { screen ->
            if (screen == "Splash_View") {
                Constants.splash = true
            } else {
                logParams("screen_view") {
                    param(
                        "screen_name",
                        screen
                    )
                }
                Constants.splash = (screen == "AgreePolicy_view")
            }

        }
    }

    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        // Turns the builder block into a Bundle for the event parameters.
        logger.logEvent(trackingName, ParametersBuilder().apply(block).bundle)
    }

    fun logEvent(eventName: String) {
        logger.logEvent(eventName, Bundle.EMPTY)
    }

    fun logEvent2(eventName: String, bundle: Bundle) {
        logger.logEvent(eventName, bundle)
    }

    var logTr = true
    /**
     * Throttles logging: after one log, calls within 2000 ms return early. For example, calls at 0
     * ms and 2100 ms log while a call at 1500 ms is dropped. The argument is only checked for
     * blank; the logged name comes from screenName().
     */
    fun logScreen(screenName: String) {
        if (!logTr) {
            return
        }
        if (screenName.isNotBlank()) {
            logTr = false
            Handler().postDelayed({
                logTr = true

            }, 2000L)
            screenName()?.let { screen ->
                logParams("screen_view") {
                    param("screen_name", screen)
                }
            }
        }

    }

    override fun onDestroyView() {
        // Paired with the registration in onResume.
        EventBus.getDefault()
            .unregister(this)
        super.onDestroyView()
    }

    /**
     * Scoped to the host activity, so all fragments in it share these instances.
     */
    protected val commonViewModel by activityViewModels<CommonViewModel>()
    val dataLocalViewModel by activityViewModels<DataLocalViewModel>()
    val transferViewModel by activityViewModels<TransferViewModel>()
    val updateDataViewModel by activityViewModels<UpdateDataViewModel>()

}
