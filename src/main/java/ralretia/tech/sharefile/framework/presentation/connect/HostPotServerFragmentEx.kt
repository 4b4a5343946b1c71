/*
 * Extension functions on HostPotServerFragment set up the receiving side of a hotspot connection:
 * the server sets up a hotspot, the fragment fills it with the stored user name and avatar, shows
 * its name, password and QR image, and then starts a receiver service. Once the service starts,
 * the user's profile and the hotspot credentials are sent and the screen moves to the receiver
 * portal; on failure a dialog offers a return home. Editing the password updates the fragment and
 * the server and then runs the whole setup again.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.ConnectReceiverUtils
import ralretia.tech.sharefile.util.QrUtil
import ralretia.tech.sharefile.util.getUriAvatar
import ralretia.tech.sharefile.util.setPreventDoubleClickScaleView
import ralretia.tech.sharefile.util.showDialogEditPassword
import ralretia.tech.sharefile.util.showDialogFailSendConnect

fun HostPotServerFragment.initHostPot() {

    // Every step below runs inside the server's callback, so the screen and the receiver service
    // wait until a hotspot object exists.
    server?.initHostPot { hostspot ->
        hostspot.nameDevice = prefUtil.userName
        hostspot.uri = prefUtil.avatarPos
        hostspot.isHome = isHome
        binding.ivIcon.setImageURI(context?.getUriAvatar(prefUtil.avatarPos))
        binding.tvNameDevice.setText(prefUtil.userName)
        binding.tvSsid.setText(hostspot.name)
        binding.tvPassWord.setText(context?.getString(R.string.password).plus(": ").plus(hostspot.password))

        context?.let {
            // Built after the name, avatar and isHome fields are set, so the QR image is made from
            // the filled-in hotspot.
            binding.ivQr.setImageBitmap(QrUtil.create2(hostspot, it))
        }
        Log.d("zzzzvv", "initHostPot: ${hostspot.name}")
        startConnectServer(hostspot.name, hostspot.password)
    }
}

fun HostPotServerFragment.startConnectServer(hotspotName: String, hotspotPassword: String) {
    // Start the receiver service shortly after the hotspot has been set up
    Handler(Looper.getMainLooper()).postDelayed({
        try {
            val connectReceiver = ConnectReceiverUtils()
            // The callback's flag decides between sending the profile and showing the failure
            // dialog.
            connectReceiver.startService(
                lifecycleActivity,
                viewLifecycleOwner
            ) { success ->
                if (success) {
                    connectReceiver.sendProfile(
                        ProfileModel(
                            name = prefUtil.userName,
                            avatarUser = prefUtil.avatarUser,
                            avatarPos = prefUtil.avatarPos,
                            hotspotName = hotspotName,
                            hotspotPassword = hotspotPassword,
                        )
                    )

                    findNavController().navigate(
                        R.id.portalReceiverFragment,
                    )
                } else {
                    context?.let {
                        it.showDialogFailSendConnect(lifecycle, {}) {
                            // The back stack is popped down to homeFragment, which stays on the
                            // stack because the second argument is false.
                            navController.popBackStack(
                                R.id.homeFragment, false
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }, 500)
}

fun HostPotServerFragment.listener() {
    binding.tvEditPassword.setPreventDoubleClickScaleView(1000) {
        context?.let {
            it.showDialogEditPassword(lifecycle, password, {}) {
                password = it
                server?.password = it
                binding.tvPassWord.setText(context?.getString(R.string.password).plus(": ").plus(it))
                // Running setup again rebuilds the hotspot with the new password and starts
                // another receiver service.
                initHostPot()
            }
        }
    }
    binding.ivBack.setOnClickListener {
        logEvent("ReceiverCon_back_tap")
        findNavController().popBackStack()
    }
    lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
        // The callback is enabled, so while Constants.isShowIap is true a back press is consumed
        // and nothing happens.
        if (!Constants.isShowIap) {
            logEvent("ReceiverCon_back_tap")
            findNavController().popBackStack()
        }
    }
}
