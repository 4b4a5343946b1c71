/*
 * Drives the file-picking screen for sending: it mirrors the current selection from a shared view
 * model, enables the send button only when that selection is non-empty, and overlays two child
 * screens (selected list and search) in their own containers. Taps and back presses go through the
 * EventBus: a SendEvent leads to saveData, a BackEvent hides the child containers, and a
 * ToastEvent shows a size warning. saveData registers a transfer, records tracking tokens in
 * preferences, and then either moves on to the connection flow or returns to the previous screen,
 * depending on isHome.
 */
package ralretia.tech.sharefile.framework.presentation.send

import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.SendFragmentBinding
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.framework.presentation.permisstion.hasLocationPermission
import ralretia.tech.sharefile.framework.presentation.permisstion.hasSystemWritePermission
import ralretia.tech.sharefile.framework.presentation.send.event.BackEvent
import ralretia.tech.sharefile.framework.presentation.send.event.SendEvent
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.search.SearchFragment
import ralretia.tech.sharefile.framework.presentation.send.selected.SelectFragment
import ralretia.tech.sharefile.framework.presentation.splash.PortalTokenTracking
import ralretia.tech.sharefile.framework.presentation.splash.PortalTracking
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.hideKeyboard
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogCancelSelectFile
import java.util.UUID
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SendFragment(val prefUtil: PrefUtil) :
    Hilt_SendFragment<SendFragmentBinding>(SendFragmentBinding::inflate) {
    private val args by navArgs<SendFragmentArgs>()
    /**
     * Read lazily from the navigation arguments on first use; saveData uses it to choose between
     * moving forward and popping back.
     */
    val isHome by lazy {
        args.ISHOME
    }

    /**
     * May be null or empty, in which case saveData makes a random UUID to use as the session
     * token.
     */
    val tokenPort by lazy {
        args.TOKENPORT
    }


    var positionTab = 2
    /**
     * Set to true when search opens; it only selects between the Search_ and Select_ analytics
     * names on the send and selected buttons.
     */
    var isSearch = false
    /**
     * Replaced as a whole on each emission from updateDataViewModel, so it always equals the
     * latest shared selection.
     */
    val listSelect = mutableListOf<FileModel>()
    override fun init(view: View) {
        if (Constants.PREMIUM) {
            binding.fameIap.gone()
        }
        initTabsWithViewPager()
        initListener()
        // Runs before any selection has arrived, so the send button starts at 0.4 alpha and
        // disabled.
        showViewSend()
        // The guide overlay stays visible on each visit until the user taps it, which clears
        // firstSendGuide.
        if (prefUtil.firstSendGuide) {
            showGuide(true)
        } else {
            showGuide(false)
        }
        loadBanner()
    }


    /**
     * The banner loads only when there is a network and the user is not premium; for premium users
     * the container is hidden, and with no network it is left untouched.
     */
    private fun loadBanner() {
        context?.let {
            if (haveNetworkConnection(it) && !Constants.PREMIUM) {
                showAdsBanner(
                    "ADMOB_Selectfile_Banner_Adaptive",
                    binding.flAdssGroup.adViewGroup,
                    binding.flAdss
                )
            } else if (Constants.PREMIUM) {
                binding.flAdss.gone()
            }
        }
    }

    override fun screenName() = ""


    private fun initListener() {
        binding.clSend.setPreventDoubleClick {
            if (isSearch) {
                logEvent("Search_Send_tap")
            } else {
                logEvent("Select_Send_tap")
            }
            // The SendEvent handler repeats this emptiness check and shows a toast instead, so
            // this guard only skips posting.
            if (listSelect.isNotEmpty()) {
                EventBus.getDefault().post(SendEvent())
            }
        }

        binding.clNumberSelect.setPreventDoubleClick {
            if (isSearch) {
                logEvent("Search_Selected_tap")

            } else {
                logEvent("Select_Selected_tap")
            }
            if (listSelect.isNotEmpty()) {
                binding.clParent.hideKeyboard()
                selectFragment()
            }
        }

        binding.imvSearch.setPreventDoubleClick {
            isSearch = true
            logEvent("Select_Search_tap")
            searchFragment()
        }

        binding.imvBack.setPreventDoubleClick {
            backFragment()
        }

        // An open child screen (selected or search) is closed first; otherwise leave this screen
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true)
        {
            // While the IAP screen is showing, this callback is still enabled, so back presses are
            // consumed and do nothing here.
            if (!Constants.isShowIap) {
                if (binding.fragmentContainer.isVisible || binding.fragmentContainerSearch.isVisible) {
                    EventBus.getDefault().post(BackEvent())
                } else {
                    backFragment()
                }
            }

        }

        binding.clGuide.setPreventDoubleClick {
            prefUtil.firstSendGuide = false
            showGuide(false)
        }

        binding.imvIapHome.setPreventDoubleClick {
            logEvent("IAP_Selectfile_Icon_Tap")
            EventBus.getDefault().post(EventIap(1, false, "IAP_Selectfile_Icon"))
        }
    }

    /**
     * Each non-null emission replaces listSelect, updates the "Select: n" label, copies the count
     * into the global Constants.valueFile and refreshes the send button state.
     */
    override fun subscribeObserver(view: View) {
        updateDataViewModel.getUpDataSelect().observe(viewLifecycleOwner) {
            it?.let {
                listSelect.clear()
                listSelect.addAll(it)
                binding.tvSelect.text = "${getString(R.string.select)}: ${it.size}"
                Constants.valueFile = it.size
                showViewSend()
            }
        }
    }

    /**
     * The enabled state and alpha always follow listSelect; for example, 0 items gives 0.4 alpha
     * and disabled, and 3 items gives full alpha and enabled.
     */
    private fun showViewSend() {
        if (listSelect.isEmpty()) {
            binding.clSend.alpha = 0.4f
            binding.clSend.isEnabled = false
        } else {
            binding.clSend.alpha = 1f
            binding.clSend.isEnabled = true
        }
    }


    /**
     * Added on top of this screen inside an overlay container and put on the child back stack;
     * commitAllowingStateLoss lets the commit go through even after the state has been saved.
     */
    private fun selectFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainer, SelectFragment.newInstance(), null)
            .addToBackStack(null)
        binding.fragmentContainer.visibility = View.VISIBLE
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun searchFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainerSearch, SearchFragment.newInstance(), null)
            .addToBackStack(null)
        binding.fragmentContainerSearch.visibility = View.VISIBLE
        fragmentTransaction.commitAllowingStateLoss()
        // The banner is hidden while search is open; the BackEvent handler shows it again for
        // non-premium users.
        binding.flAdss.gone()
    }

    /**
     * With files selected, a confirm dialog must be accepted before the selection is reset and the
     * screen pops; with no files, this happens right away.
     */
    private fun backFragment() {
        logEvent("Select_Back_tap")
        logEvent("CheckbackDia_show")
        if (listSelect.size > 0) {
            context?.showDialogCancelSelectFile(lifecycle, onCancel = {
                logEvent("CheckbackDia_Cacel_tap")
            }, onDisconnect = {
                logEvent("CheckbackDia_OK_tap")
                resetData(listSelect, updateDataViewModel)
                navController.popBackStack()
            })
        } else {
            resetData(listSelect, updateDataViewModel)
            navController.popBackStack()
        }
    }

    private fun saveData() {
        // The session token is reused from the arguments when present, so a transfer joins an
        // existing portal session; otherwise a new one is made. The transfer id is always a fresh
        // UUID.
        var sessionToken = tokenPort
        if (tokenPort.isNullOrEmpty()) {
            sessionToken = UUID.randomUUID().toString();
        }
        val transferId = UUID.randomUUID().toString()
        transferViewModel.addTransfer(
            listSelect,
            sessionToken!!, transferId,
            "", "", 1, true, sessionSize = 0
        ) {
            // When the callback result is null, nothing is recorded and no navigation happens, so
            // the user stays on this screen.
            it?.let {
                // The list is read, appended to and written back, so the preference setter stores
                // the new entry.
                val listTracking = prefUtil.portalTracking
                listTracking.add(PortalTracking("SenderPortal_", it.tokenTransfer))
                prefUtil.portalTracking = listTracking

                val list = prefUtil.tokePortalTracking
                // A token entry is appended when the stored list is empty or has no entry whose
                // tokenPortal equals sessionToken; a repeat send in the same session adds nothing.
                if (list.isNotEmpty()) {
                    val first = list.find { it.tokenPortal == sessionToken }
                    if (first == null) {
                        runCatching {
                            list.add(PortalTokenTracking(firstNameTracking = "SenderPortal_", tokenPortal = it.tokenPorts))
                        }
                    }
                } else {
                    list.add(PortalTokenTracking(firstNameTracking = "SenderPortal_", tokenPortal = it.tokenPorts))
                }

                prefUtil.tokePortalTracking = list

                // From home, the flow goes to the host screen when both location and system-write
                // permissions are granted, or to the permission screen otherwise; both carry
                // sessionToken. When not from home, the screen just pops back.
                if (isHome) {
                    context?.let {
                        if (it.hasLocationPermission() && it.hasSystemWritePermission()) {
                            safeNav(
                                R.id.sendFragment,
                                SendFragmentDirections.actionSendFragmentToHostPotClientFragment(
                                    2,
                                    sessionToken
                                )
                            )
                        } else {
                            safeNav(
                                R.id.sendFragment,
                                SendFragmentDirections.actionSendFragmentToPermisstionFragment(
                                    true, sessionToken
                                )
                            )
                        }
                    }
                } else {
                    navController.popBackStack()
                }
            }
        }


    }

    /**
     * Shows or hides all six guide views together, so they never end up partly visible.
     */
    fun showGuide(isShow: Boolean) = binding.apply {
        if (isShow) {
            clGuide.show()
            clNumberGuide.show()
            imvCircle.show()
            viewLine1.show()
            viewLine2.show()
            tvGuide1.show()
        } else {
            clGuide.gone()
            clNumberGuide.gone()
            imvCircle.gone()
            viewLine1.gone()
            viewLine2.gone()
            tvGuide1.gone()
        }

    }

    @Subscribe
    fun onMessageEvent(event: ToastEvent) {
        Toast.makeText(context, getString(R.string.max_size), Toast.LENGTH_LONG).show()
    }

    @Subscribe
    fun onMessageEvent(event: BackEvent) {
        binding.fragmentContainer.visibility = View.GONE
        binding.fragmentContainerSearch.visibility = View.GONE
        if (!Constants.PREMIUM) {
            binding.flAdss.show()
        }

    }

    @Subscribe
    fun onMessageEvent(event: SendEvent) {
        if (listSelect.isNotEmpty()) {
            view?.hideKeyboard()
            saveData()
        } else {
            context?.let {
                Toast.makeText(it, getString(R.string.please_select_file), Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Premium is checked again on each resume, and the banner is hidden if the user is now
     * premium.
     */
    override fun onResume() {
        super.onResume()
        view?.hideKeyboard()
        if (Constants.PREMIUM) {
            binding.flAdss.gone()
        }
    }

    /**
     * The keyboard is dismissed when the screen stops, so it does not stay open over the next
     * screen.
     */
    override fun onStop() {
        super.onStop()
        view?.hideKeyboard()
    }

    companion object

}
