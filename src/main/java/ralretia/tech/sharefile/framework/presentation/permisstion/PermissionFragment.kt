/*
 * Shows whether the location and write-settings checks pass, lets the user open the matching
 * system settings screen for each, and enables Continue only when both pass. initPermission paints
 * both rows once at start. Each settings screen returns through an activity-result launcher whose
 * callback re-reads the checks, repaints the rows and calls checkViewAll, so Continue follows the
 * latest state. The navigation arguments decide which screen Continue opens and what it passes
 * along.
 */
package ralretia.tech.sharefile.framework.presentation.permisstion

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.navigation.fragment.navArgs
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.FragmentPermisstionBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PermissionUtils
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show

class PermissionFragment :
    BaseFragment<FragmentPermisstionBinding>(FragmentPermisstionBinding::inflate) {
    /**
     * Read lazily from the fragment's arguments on first access. PermissionFragmentArgs.fromBundle
     * throws if TOKEN_PORT is absent or null.
     */
    private val args: PermissionFragmentArgs by navArgs()
    val isSent: Boolean by lazy {
        args.ISSEND
    }

    val tokenPort: String by lazy {
        args.TOKENPORT
    }

    /**
     * Both launchers are created as fields because registerForActivityResult must be called before
     * the fragment is started, not later inside a click handler.
     */
    private val resultLocation = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // The result code and data are ignored and the checks are simply re-read on return.
        // Leaving settings without changing anything still triggers a refresh.
        Constants.checkInter = true
        handleResultLocation()
    }

    private val resultModifySetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        Constants.checkInter = true
        handleResultModifySetting()
    }

    override fun init(view: View) {
        initPermission()
        listener()
        logEvent("Preparation_show")

    }

    override fun screenName(): String = "Preparation_view"

    override fun subscribeObserver(view: View) {
    }

    fun listener() {
        binding.ivBack.setOnClickListener {
            logEvent("Preparation_Back_tap")
            navController.popBackStack()
        }

        binding.tvActiveModifySetting.setPreventDoubleClick {
            // The write-settings screen opens only on API 23 (M) and up. On older versions the tap
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestManageSettingPermission()
            }
        }

        binding.tvActiveLocation.setPreventDoubleClick {
            // Of the three callbacks given to checkPermission2, the first opens the location
            // settings screen. The other two only re-run handleResultLocation to repaint the rows.
            context?.let { it1 ->
                PermissionUtils.checkPermission2(
                    it1,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    {
                        requestLocationPermission()
                    }, {
                        handleResultLocation()
                    }, {
                        handleResultLocation()
                    },
                )
            }
        }

        binding.tvContinue.setPreventDoubleClick {
            logEvent("Preparation_Continue_tap")
            // When isSent is true, Continue goes to the client screen with 2 and the token/port
            // string. When false, it goes to the server screen with true. The button can only be
            // tapped after checkViewAll has enabled it.
            if (isSent) {
                safeNav(
                    R.id.permissionFragment,
                    PermissionFragmentDirections.actionPermisstionFragmentToHostPotClientFragment(
                        2, tokenPort
                    )
                )
            } else {
                safeNav(
                    R.id.permissionFragment,
                    PermissionFragmentDirections.actionPermisstionFragmentToHostPotServerFragment(
                        true
                    )
                )
            }

        }

        // Back is swallowed while the in-app purchase screen is showing
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(
            this,
            true,
        ) {
            // The callback is bound to this fragment's lifecycle, so it stops intercepting back
            // presses once the fragment is destroyed.
            if (!Constants.isShowIap) navController.popBackStack()
        }

    }

    private fun initPermission() {
        context?.let {
            if (it.hasLocationPermission()) {
                updateViewLocation(true)
            } else {
                updateViewLocation(false)
            }

            if (it.hasSystemWritePermission()) {
                updateViewModify(true)
            } else {
                updateViewModify(false)
            }
        }

        checkViewAll()
    }

    private fun requestManageSettingPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_WRITE_SETTINGS,
            "package:com.sharefiles.sendanywhere.shareme.datatransfer.smarttransfer.simpletransfer".toUri(),
        )
        // If no activity can handle the intent, the exception is dropped and both rows keep their
        // current state.
        try {
            resultModifySetting.launch(intent)
        } catch (_: Exception) {
        }
    }

    fun requestLocationPermission() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        try {
            resultLocation.launch(intent)
        } catch (_: Exception) {

        }
    }

    /**
     * When isCheck is true, the activate button is hidden and one icon is set. When false, the
     * button is shown and the other icon is set. Each call fully repaints the row.
     */
    private fun updateViewLocation(isCheck: Boolean) = binding.apply {
        if (isCheck) {
            tvActiveLocation.gone()
            ivActiveLocation.setImageResource(R.drawable.ic_un_active_d)
        } else {
            tvActiveLocation.show()
            ivActiveLocation.setImageResource(R.drawable.ic_active_d)
        }
    }

    private fun updateViewModify(isCheck: Boolean) = binding.apply {
        if (isCheck) {
            tvActiveModifySetting.gone()
            ivActiveModifySetting.setImageResource(R.drawable.ic_un_active_d)
        } else {
            tvActiveModifySetting.show()
            ivActiveModifySetting.setImageResource(R.drawable.ic_active_d)
        }
    }

    /**
     * The modify row is repainted too, but only when location passes. When location fails, only
     * the location row changes. checkViewAll always runs last.
     */
    fun handleResultLocation() {
        context?.let {
            if (it.hasLocationPermission()) {
                updateViewLocation(true)

                if (it.hasSystemWritePermission()) {
                    updateViewModify(true)
                } else {
                    updateViewModify(false)
                }
            } else {
                updateViewLocation(false)
            }

            checkViewAll()
        }
    }

    /**
     * Mirrors handleResultLocation with the roles of the two checks swapped.
     */
    private fun handleResultModifySetting() {
        context?.let {
            if (it.hasSystemWritePermission()) {
                updateViewModify(true)

                if (it.hasLocationPermission()) {
                    updateViewLocation(true)
                } else {
                    updateViewLocation(false)
                }
            } else {
                updateViewModify(false)
            }

            checkViewAll()
        }
    }

    /**
     * Continue is enabled only when both checks pass. For example, location true and write false
     * leaves it disabled with the bg_radius_blue_8 background. With no context, nothing changes.
     */
    private fun checkViewAll() {
        context?.let {
            if (it.hasLocationPermission() && it.hasSystemWritePermission()) {
                binding.tvContinue.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.bg_radius_blue_82)
                }
            } else {
                binding.tvContinue.apply {
                    isEnabled = false
                    setBackgroundResource(R.drawable.bg_radius_blue_8)
                }
            }
        }
    }

    var check = true
}
