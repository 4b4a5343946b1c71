/*
 * Builds and shows the app's dialogs, a bottom selection sheet and an in-layout toast view, and
 * launches two intents, all as Context extension functions. Most dialog builders follow the same
 * order of steps. They set the shared Constants.showDialogInApp flag and inflate a layout into a
 * non-cancelable AlertDialog with a transparent window. They bind click handlers that run the
 * caller's callback, clear the flag and dismiss. They register a lifecycle observer, then show the
 * dialog. The observer hides a visible dialog on ON_PAUSE and brings it back on ON_RESUME, using a
 * local isShow flag that the buttons reset. The two feedback dialogs chain into each other, send
 * their result through DialogLib and log events to Firebase Analytics.
 */
package ralretia.tech.sharefile.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.test.dialognew.DialogLib
import java.util.Objects
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.databinding.BottomSelectSheetBinding
import ralretia.tech.sharefile.databinding.DialogCancelSelectBinding
import ralretia.tech.sharefile.databinding.DialogClientFailConnectBinding
import ralretia.tech.sharefile.databinding.DialogConnectedBinding
import ralretia.tech.sharefile.databinding.DialogDisConnectNewBinding
import ralretia.tech.sharefile.databinding.DialogDisconnectCcBinding
import ralretia.tech.sharefile.databinding.DialogEditPasswordBinding
import ralretia.tech.sharefile.databinding.DialogFaile2Binding
import ralretia.tech.sharefile.databinding.DialogFaileBinding
import ralretia.tech.sharefile.databinding.DialogFeedbackIapBinding
import ralretia.tech.sharefile.databinding.DialogFeedbackIapOp2Binding
import ralretia.tech.sharefile.databinding.DialogFoPermissionBinding
import ralretia.tech.sharefile.databinding.DialogGoToSettingBinding
import ralretia.tech.sharefile.databinding.DialogModifyWifiHotspotBinding
import ralretia.tech.sharefile.databinding.DialogQrBinding
import ralretia.tech.sharefile.databinding.DialogRemoveHistoryBinding
import ralretia.tech.sharefile.databinding.DialogWarningConnectBinding
import ralretia.tech.sharefile.databinding.LayoutToastBinding
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.SelectedSheetAdapter
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManual

/**
 * Prefills the field with the current password and passes the edited text to onSave only when it
 * is non-empty. Cancel and save both also close the dialog and hide the keyboard. isShow is
 * captured by the click lambdas and by the observer below, so it is the state they share.
 */
fun Context.showDialogEditPassword(
    lifecycle: Lifecycle,
    password: String,
    onCancel: () -> Unit,
    onSave: (String) -> Unit
) {
    // Only the two buttons clear this flag. A dismissal caused by ON_PAUSE leaves it true.
    Constants.showDialogInApp = true
    // Becomes true only when an ON_PAUSE finds the dialog showing, and becomes false again on any
    // button press. The resume branch reads it to decide whether to show the dialog again.
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_password, null)
    // setCancelable(false) means back presses and outside touches do not close the dialog. Only
    // the buttons and the lifecycle observer dismiss it.
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    // Replaces the window's default background with a transparent one, so only the inflated
    // layout's own drawing is visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogEditPasswordBinding.bind(rootView)

    binding.run {

        edName.setText(password)
        tvCancel.setPreventDoubleClick {
            onCancel()
            isShow = false
            dialog.dismiss()
            Constants.showDialogInApp = false
            rootView.hideKeyboard()
        }

        tvSave.setPreventDoubleClick {
            // isEmpty checks length only, so a password of a single space passes and is saved.
            // Only a zero-length field shows the toast and keeps the dialog open.
            if (edName.text.isEmpty()) {
                Toast.makeText(this@showDialogEditPassword, getString(R.string.password_is_empty), Toast.LENGTH_SHORT).show()
            } else {
                // The callback runs before dismiss, so onSave is called while the dialog is still
                // showing.
                onSave.invoke(edName.text.toString())
                isShow = false
                dialog.dismiss()
                Constants.showDialogInApp = false
                rootView.hideKeyboard()
            }
        }

        // Hide the dialog while paused and bring it back on resume if it was visible
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                // Visibility is recorded before dismissing because isShowing is false after
                // dismiss, and the resume branch would then have nothing to go on.
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                // Shows again only a dialog that was visible at the last pause. A dialog closed by
                // a button has isShow false and stays gone.
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })


        // addObserver replays lifecycle events up to the owner's current state, so a resumed owner
        // delivers ON_RESUME synchronously above. isShow is still false at that moment, so the
        // first show always happens here.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}


/**
 * Two-button confirmation: tvCancel runs onCancel and tvDisconnectOk runs onDisconnect. Both clear
 * isShow and the shared flag before closing, and pause and resume are handled as in
 * showDialogEditPassword.
 */
fun Context.showDialogDisconnect(
    lifecycle: Lifecycle,
    onCancel: () -> Unit,
    onDisconnect: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_disconnect_cc, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogDisconnectCcBinding.bind(rootView)
    binding.run {

        // The binding declares tvCancel nullable. When it is null, no cancel handler is attached
        // and tvDisconnectOk is the only button that closes the dialog.
        tvCancel?.setPreventDoubleClick {
            onCancel()
            isShow = false
            dialog.dismiss()
            Constants.showDialogInApp = false
        }
        tvDisconnectOk.setPreventDoubleClick {
            onDisconnect()
            isShow = false
            dialog.dismiss()
            Constants.showDialogInApp = false
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Two-button variant on the dialog_faile_2 layout, with onCancel on tvCancel and onok on tvOk.
 * Here each handler clears the shared flag before calling dismiss.
 */
fun Context.showDialogFaile2(
    lifecycle: Lifecycle,
    onCancel: () -> Unit,
    onok: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_faile_2, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogFaile2Binding.bind(rootView)
    binding.run {
        tvCancel.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        tvOk.setPreventDoubleClick {
            onok()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })


        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}


/**
 * Shows a password line, a copy action and two closing buttons: tvGoSetting runs onOk and tvKeep
 * runs onCancel.
 */
fun Context.showDialogGotoSetting(
    lifecycle: Lifecycle,
    pass: String?,
    onCancel: () -> Unit,
    onOk: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_go_to_setting, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogGoToSettingBinding.bind(rootView)
    binding.run {
        // String concatenation turns a null pass into the text null, so the label then ends in ":
        // null".
        tvPassWord.text = getString(R.string.password) + ": " + pass
        // Copying neither closes the dialog nor changes isShow. It only puts pass on the clipboard
        // under an empty label and confirms through showToast.
        tvCopyPassWord.setPreventDoubleClick {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", pass)
            clipboard.setPrimaryClip(clip)
            showToast(this@showDialogGotoSetting, R.string.copy_password)
        }
        tvGoSetting.setPreventDoubleClick {
            onOk()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        tvKeep.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}


/**
 * Single-button notice on the dialog_faile layout. Apart from the pause handling, tvGotit is the
 * only way to close it, and it always runs onCancel.
 */
fun Context.showDialogVerifyQr(
    lifecycle: Lifecycle,
    onCancel: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_faile, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogFaileBinding.bind(rootView)
    binding.run {
        tvGotit.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

}

/**
 * Only the close icon dismisses this dialog. No lifecycle observer is registered, so a pause does
 * not hide it and isShow never becomes true.
 */
fun Context.showDialogQr(lifecycle: Lifecycle, onCancel: () -> Unit) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_qr, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogQrBinding.bind(rootView)

    binding.run {
        ivClose.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        ivClose.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Prefills the hotspot name and password and passes both edited values to onSave together.
 */
fun Context.showDialogModifyWifi(
    lifecycle: Lifecycle,
    nameWifi: String,
    password: String,
    onCancel: () -> Unit,
    onSave: (name: String, password: String) -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_wifi_hotspot, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogModifyWifiHotspotBinding.bind(rootView)

    binding.run {

        edName.setText(nameWifi)
        edNamePass.setText(password)
        tvCancel.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
            rootView.hideKeyboard()
        }

        tvSave.setPreventDoubleClick {
            // Both fields must be non-empty. For example, name "A" with an empty password shows
            // the password_is_empty toast, and so does an empty name with any password. In either
            // case the dialog stays open with no callback.
            if (edName.text.isNotEmpty() && edNamePass.text.isNotEmpty()) {
                onSave.invoke(edName.text.toString(), edNamePass.text.toString())
                isShow = false
                Constants.showDialogInApp = false
                dialog.dismiss()
                rootView.hideKeyboard()
            } else {
                Toast.makeText(this@showDialogModifyWifi, getString(R.string.password_is_empty), Toast.LENGTH_SHORT).show()
            }
        }

        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })



        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Lists listItem in a vertical RecyclerView inside a BottomSheetDialog. The sheet keeps the
 * default cancelable behaviour, so a back press or an outside touch cancels it, and the cancel
 * listener reports onClickClose. There is no isShow state and no showing again on resume.
 */
fun Context.showBottomSelectSheet(
    lifecycle: Lifecycle,
    listItem: List<UserManual>,
    onClickItem: (UserManual) -> Unit,
    onClickClose: () -> Unit

) {
    Constants.showDialogInApp = true
    val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    val rootView = LayoutInflater.from(this).inflate(R.layout.bottom_select_sheet, null)
    dialog.setContentView(rootView)
    // Fires only when the sheet is cancelled, not on the dismiss() calls below. An item tap
    // therefore reports onClickItem without also reporting onClickClose.
    dialog.setOnCancelListener {
        onClickClose()
        Constants.showDialogInApp = false
    }

    val binding = BottomSelectSheetBinding.bind(rootView)

    binding.run {
        // The adapter gets its own mutable copy of the list, so later additions or removals in the
        // caller's list are not seen. Tapping an item reports it, clears the shared flag and
        // dismisses the sheet.
        val adapter = SelectedSheetAdapter(listItem.toMutableList()) {
            Log.d("veit", "showBottomSelectSheet: click")
            onClickItem.invoke(it)
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        rvSelectSheet.layoutManager = LinearLayoutManager(this@showBottomSelectSheet, LinearLayoutManager.VERTICAL, false)
        rvSelectSheet.adapter = adapter

        // groupBackground is a second close path inside the sheet content and reports
        // onClickClose, just as a cancel does.
        groupBackground.setPreventDoubleClick {
            onClickClose()
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        // Only ON_DESTROY is handled. The sheet is dismissed when the owner is destroyed and left
        // alone on pause, and the shared flag is not reset on this path.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_DESTROY -> {
                    Log.e("TAG", "showDialogConfirmDelete: ON_PAUSE")
                    dialog.dismiss()
                }
                else -> {}
            }
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

fun Context.openBrowser(url: String) {
    var url1 = url
    if (!url1.startsWith("http://") && !url1.startsWith("https://"))
        url1 = "http://$url1"

    val openUrlIntent = Intent(Intent.ACTION_VIEW)
    openUrlIntent.data = Uri.parse(url1)
    // startActivity throws when no installed app handles ACTION_VIEW for the URI. The exception is
    // printed and the function returns without telling the user.
    try {
        startActivity(openUrlIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Opens the system chooser with a plain-text share. The subject is the app name, and the body is
 * "Download app ", the app name, a space and the store link. Any exception, including a missing
 * share target, is silently ignored.
 */
fun Context.sendShareApp() {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        var shareMessage: String = "Download app "+getString(R.string.app_name)
        // trimIndent removes only common leading indentation and blank first or last lines, so it
        // leaves this single-line message as built.
        shareMessage = "$shareMessage https://play.google.com/store/apps/details?id=com.sharefiles.sendanywhere.shareme.datatransfer.smarttransfer.simpletransfer".trimIndent()
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(intent, "choose one"))
    } catch (e: Exception) {
    }
}

/**
 * Generic two-button confirmation whose title and body come from string resource ids. onCancel
 * defaults to a no-op, so callers may pass only onConfirm.
 */
fun Context.showDialogRemoveHistory(
    lifecycle: Lifecycle,
    resIdTitle: Int,
    resIdContent: Int,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_remove_history, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogRemoveHistoryBinding.bind(rootView)
    binding.run {
        // setText(Int) resolves the id as a string resource and throws Resources.NotFoundException
        // for an id that does not exist.
        tvTitle.setText(resIdTitle)
        tvContent.setText(resIdContent)
        tvCancel.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        tvSave.setPreventDoubleClick {
            onConfirm()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

}

/**
 * Plain-function form for callers that hold a Context value. It always uses the no-op onCancel, so
 * a cancel cannot be observed through it.
 */
fun showDialogRemoveHistory(context: Context, lifecycle: Lifecycle, resIdTitle: Int, resIdContent: Int, onConfirm: () -> Unit) =
    context.showDialogRemoveHistory(lifecycle, resIdTitle, resIdContent, onConfirm = onConfirm)

/**
 * Shows the peer's avatar, device name and hotspot name. isConnect chooses whether tvConnect or
 * tvReconnect is visible. Only tvReconnect has a handler, which runs onReconnect, while ivClose
 * runs onCancel.
 */
fun Context.showDialogConnect(
    lifecycle: Lifecycle,
    profileModel: ProfileModel,
    isConnect: Boolean,
    onCancel: () -> Unit = {},
    onReconnect: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_connected, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogConnectedBinding.bind(rootView)
    binding.run {
        // Glide loads the avatar for avatarPos asynchronously, so the image can appear after the
        // dialog is already showing.
        Glide.with(this@showDialogConnect)
            .load(getUriAvatar(this@showDialogConnect, profileModel.avatarPos))
            .into(ivAvatar)
        tvNameDevice.text = profileModel.name
        tvSsid.setText(profileModel.hotspotName)
        if (isConnect) {
            tvConnect.show()
            tvReconnect.gone()
        } else {
            tvConnect.gone()
            tvReconnect.show()
        }

        ivClose.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        tvReconnect.setPreventDoubleClick {
            onReconnect()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}


/**
 * Fills the QR image, SSID and password from liveData and returns the dialog so the caller can
 * dismiss it later. It takes a LifecycleOwner because the LiveData observation needs one. The same
 * owner's lifecycle drives the pause and resume handling.
 */
fun Context.showDialogQrCode(
    lifecycle: LifecycleOwner,
    profileModel: ProfileModel,
    liveData: LiveData<HostPost>,
    onCancel: () -> Unit = {}
): Dialog {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_qr, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogQrBinding.bind(rootView)
    binding.run {
        // Declared inside run but captured by both the close handler and the observer, which is
        // how the two share the closed state.
        var isClosed = false
        tvNameDevice.setText(profileModel.name)
        ivClose.setPreventDoubleClick {
            onCancel()
            isShow = false
            isClosed = true
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        Glide.with(this@showDialogQrCode)
            .load(getUriAvatar(this@showDialogQrCode, profileModel.avatarPos))
            .into(ivAvatar)
        // The QR code is drawn once, from the first host data that arrives
        liveData.observe(lifecycle, object : Observer<HostPost> {
            override fun onChanged(it: HostPost) {
                if (it != null) {
                    // LiveData delivers its current value once the owner is at least STARTED, so
                    // an already-set host value is drawn right after show. Removing the observer
                    // here stops every later delivery.
                    liveData.removeObserver(this)
                    Log.d("zzzzvvss", "onChanged: ${it.name}")
                    // A value that arrives after the user has closed the dialog does not update
                    // the views.
                    if (!isClosed) {
                        Log.d("zzzzvvss", "onChanged2: ${it.name}")
                        // The QR image is loaded with applicationContext rather than this Context,
                        // so Glide ties the request to the application rather than to the calling
                        // screen.
                        Glide.with(applicationContext)
                            .load(QrUtil.create2(it, this@showDialogQrCode))
                            .into(ivQr)
                        tvSsid.setText(it.name)
                        tvPassWord.setText(it.password)
                    }
                }
            }

        })

        // The parameter named lifecycle is the owner, so its Lifecycle is reached through the
        // lifecycle property.
        lifecycle.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
        // run is inline, so this return exits showDialogQrCode itself and hands back the dialog.
        return dialog
    }
}

/**
 * Two-button confirmation on the dialog_cancel_select layout: tvCancel runs onCancel and
 * tvDisconnectOk runs onDisconnect. Pause and resume are handled as in the other AlertDialogs.
 */
fun Context.showDialogCancelSelectFile(
    lifecycle: Lifecycle,
    onCancel: () -> Unit,
    onDisconnect: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_select, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogCancelSelectBinding.bind(rootView)
    binding.run {
        tvCancel.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        tvDisconnectOk.setPreventDoubleClick {
            onDisconnect()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Shows a toast-like view by adding the inflated layout_toast view to viewGroup rather than using
 * Android's Toast, so its position follows viewGroup's layout rules. The view is removed after
 * timeShow milliseconds, which is 2000, or two seconds, by default, or at once when tapped.
 */
fun Context.showToastBlue(viewGroup: ViewGroup, content: String, timeShow: Long = 2000L) {
    val toastView = LayoutInflater.from(this).inflate(R.layout.layout_toast, null)
    viewGroup.addView(toastView)
    // The Handler posts to mainLooper, so the delayed removal runs on the UI thread.
    val handler = Handler(mainLooper)

    val runnable = Runnable {
        // Any exception from removeView is ignored, so the delayed removal never propagates an
        // error.
        try {
            viewGroup.removeView(toastView)
        } catch (_: Exception) {
        }
    }

    handler.postDelayed(runnable, timeShow)
    val binding = LayoutToastBinding.bind(toastView)
    binding.run {
        tvContentToast.setText(content)
        // Tapping cancels the pending timer before removing the view, so the runnable does not run
        // later.
        group.setOnClickListener {
            handler.removeCallbacks(runnable)
            viewGroup.removeView(toastView)
        }
    }
}

/**
 * Warning dialog that is returned to the caller. tvCancel runs onCancel, which is a no-op by
 * default, and tvGoHome runs onConfirm.
 */
fun Context.showDialogFailSendConnect(
    lifecycle: Lifecycle,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit
): Dialog {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_warning_connect, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogWarningConnectBinding.bind(rootView)
    binding.run {
        // Builds one spanned description: the first string, a space, the home label in bold with a
        // fixed blue colour, another space, and the closing sentence.
        tvDescription.text = SimplifySpanBuild()
            .append(getString(R.string.please_go_back_to_the))
            .append(" ")
            .append(SpecialTextUnit(getString(R.string.home_capslock))
                .setTextColor(Color.parseColor("#247FFF")).setTextStyle(Typeface.BOLD))
            .append(" ")
            .append(getString(R.string.screen_and_make_a_new_file_transfer_session))
            .build()
        tvCancel.setPreventDoubleClick {
            onCancel()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        tvGoHome.setPreventDoubleClick {
            onConfirm()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    return dialog
}

/**
 * Single-button notice: tvGoHome runs onConfirm and is the only button that closes it.
 */
fun Context.showDialogFailClientConnect(
    lifecycle: Lifecycle,
    onConfirm: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_client_fail_connect, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogClientFailConnectBinding.bind(rootView)
    binding.run {

        tvGoHome.setPreventDoubleClick {
            onConfirm()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Disconnection notice whose text depends on direction: isSend true says the receiver
 * disconnected, and false says the sender disconnected. tvSave runs onConfirm and tvCancel closes
 * without any callback. The dialog is returned so the caller can dismiss it.
 */
fun Context.showDialogDisConnectRename(
    isSend: Boolean,
    lifecycle: Lifecycle,
    onConfirm: () -> Unit
): Dialog {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_dis_connect_new, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogDisConnectNewBinding.bind(rootView)
    binding.run {

        if (isSend) {
            tvContent.text = getString(R.string.the_receiver_device_has_been_disconnected_click_reconnect_to_continue_transferring_data_files)
        } else {
            tvContent.text = getString(R.string.the_sender_device_has_been_disconnected_click_reconnect_to_continue_transferring_data_files)
        }
        tvSave.setPreventDoubleClick {
            onConfirm()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        // Closes the dialog and resets both flags without invoking any caller callback.
        tvCancel.setPreventDoubleClick {
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
    return dialog
}

/**
 * Single-button notice: tvGotIt runs onConfirm and closes the dialog.
 */
fun Context.showDialogFoPermission(
    lifecycle: Lifecycle,
    onConfirm: () -> Unit
) {
    Constants.showDialogInApp = true
    var isShow = false
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_fo_permission, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogFoPermissionBinding.bind(rootView)
    binding.run {

        tvGotIt.setPreventDoubleClick {
            onConfirm()
            isShow = false
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_PAUSE -> {
                    if (dialog.isShowing) {
                        isShow = true
                    }
                    dialog.dismiss()
                }
                Event.ON_RESUME -> {
                    if (isShow) {
                        dialog.show()
                    }
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * First feedback step. It logs a show event and lets the user pick a radio option. It then either
 * mails that option's label or, for option 2, hands over to showDialogFbIapOp2. onFinish runs here
 * on cancel or after mailing; for option 2 it runs when the second dialog's cancel or submit does.
 */
fun Context.showDialogFbIap(
    logger: FirebaseAnalytics,
    lifecycle: Lifecycle,
    onFinish: () -> Unit
) {
    Constants.showDialogInApp = true
    logger.logEvent("FbIAP_Dialog1_Show", Bundle.EMPTY)
    // Stays empty when the package lookup fails, which leaves the subject ending in "- ".
    var versionName = ""
    try {
        val packageInfo: PackageInfo =
            Objects.requireNonNull<Context>(this).packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName
        versionName = version
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // op and contentToast are written by the radio listener and read by the submit handler. Until
    // a choice is made, op is 0 and contentToast is empty.
    var contentToast = ""
    var op = 0
    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_iap, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    val binding = DialogFeedbackIapBinding.bind(rootView)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    binding.run {
        // Submit is faded and disabled until the first radio selection, so it never runs with op
        // 0.
        btnSubmit.alpha = 0.4f
        btnSubmit.isEnabled = false
        ivCancel2.setPreventDoubleClick {
            logger.logEvent("FbIAP_Dialog1_Cancel_Tap", Bundle.EMPTY)
            onFinish()
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        btnSubmit.setPreventDoubleClick {

            // Option 2 opens the follow-up dialog instead of sending feedback
            if (op == 2) {
                // The flag is cleared before showDialogFbIapOp2 sets it to true again, so it
                // remains true while the second dialog is up. With the calls swapped, it would end
                // up false.
                Constants.showDialogInApp = false
                // onFinish is forwarded, not called here, so the caller learns of completion only
                // when the second dialog ends.
                showDialogFbIapOp2(logger, lifecycle) {
                    onFinish()
                }
                dialog.dismiss()
            } else {
                val appName = getString(R.string.app_name)
                val subject = "Feedback to $appName - $versionName"
                // The mail body is the chosen option's label, and the subject reads "Feedback to
                // <app name> - <versionName>".
                DialogLib.getInstance().sendEmailMoree(this@showDialogFbIap, arrayOf("feedback@support.example"), subject, contentToast)
                onFinish()
                Constants.showDialogInApp = false
                dialog.dismiss()
            }

            // Logged after either branch, naming the choice as op followed by its number: op2 for
            // the hand-off, or op3 for a mailed third option.
            logger.logEvent("FbIAP_Dialog1_Param",
                ParametersBuilder().apply { param("FbIAP_Name", "op$op") }.bundle)
        }
        // Any selection, including one that falls to the else branch, enables submit at full
        // opacity.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            btnSubmit.alpha = 1f;
            btnSubmit.isEnabled = true
            // Maps the checked id to op and to the mailed text. rbFeedback1 to rbFeedback4 give 1
            // to 4, and any other id gives 6 with rbFeedback5's label. edFeedback is hidden in
            // every case, so this dialog never sends typed text.
            when (checkedId) {
                R.id.rbFeedback1 -> {
                    edFeedback.visibility = View.GONE
                    op = 1
                    contentToast = rbFeedback1.text.toString()
                }
                R.id.rbFeedback2 -> {
                    edFeedback.visibility = View.GONE
                    op = 2
                    contentToast = rbFeedback2.text.toString()
                }
                R.id.rbFeedback3 -> {
                    edFeedback.visibility = View.GONE
                    op = 3
                    contentToast = rbFeedback3.text.toString()
                }
                R.id.rbFeedback4 -> {
                    edFeedback.visibility = View.GONE
                    op = 4
                    contentToast = rbFeedback4.text.toString()
                }
                else -> {
                    edFeedback.visibility = View.GONE
                    op = 6
                    contentToast = rbFeedback5.text.toString()
                }
            }
        }

        // Only ON_DESTROY is handled, so this dialog stays up across pause and resume and closes
        // when the owner is destroyed. The shared flag is not reset on that path.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_DESTROY -> {
                    dialog.dismiss()
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Second feedback step, opened from option 2 of showDialogFbIap. Four options send their label
 * with a fixed analytics flag. The last option reveals edFeedback and sends the trimmed typed text
 * instead. Cancel and submit each call onFinish and close the dialog.
 */
fun Context.showDialogFbIapOp2(
    logger: FirebaseAnalytics,
    lifecycle: Lifecycle,
    onFinish: () -> Unit
) {
    Constants.showDialogInApp = true
    logger.logEvent("FbIAP_Dialog2_Show", Bundle.EMPTY)
    // contentToast, flag and op are shared by the radio listener and the submit handler. They
    // start empty or 0, and submit stays disabled until a choice is made.
    var contentToast =""
    var flag = ""
    var versionName = ""
    var op = 0
    try {
        val packageInfo: PackageInfo =
            Objects.requireNonNull<Context>(this).packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName
        versionName = version
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_iap_op2, null)
    val dialog = AlertDialog.Builder(this)
        .setView(rootView)
        .setCancelable(false)
        .create()
    val binding = DialogFeedbackIapOp2Binding.bind(rootView)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.run {
        btnSubmit.alpha = 0.4f
        btnSubmit.isEnabled = false

        // This observer reacts only to ON_DESTROY. Any events replayed during addObserver fall
        // into the else branch and are ignored.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Event.ON_DESTROY -> {
                    dialog.dismiss()
                }
                else -> {}
            }
        })

        ivCancel2.setPreventDoubleClick {
            logger.logEvent("FbIAP_Dialog2_Cancel_Tap", Bundle.EMPTY)
            onFinish()
            Constants.showDialogInApp = false
            dialog.dismiss()
        }

        btnSubmit.setPreventDoubleClick {
            // Option 5 sends the text typed by the user
            if (op == 5) {
                // Read at submit time, so whatever is typed up to the tap is sent. Text made only
                // of spaces becomes an empty string after trim.
                contentToast = edFeedback.text.toString().trim()
            }
            val appName = getString(R.string.app_name)
            val subject = "Feedback to $appName - $versionName"
            DialogLib.getInstance().sendEmailMoree(this@showDialogFbIapOp2, arrayOf("feedback@support.example"), subject, contentToast)
            // Here the analytics parameter is flag rather than op, for example Others for the
            // free-text option.
            logger.logEvent("FbIAP_Dialog2_Param",
                ParametersBuilder().apply { param("FbIAP_Name", flag) }.bundle)
            onFinish()
            Constants.showDialogInApp = false
            dialog.dismiss()
        }
        radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            btnSubmit.alpha = 1f;
            btnSubmit.isEnabled = true
            // Options 1 to 4 hide edFeedback and take their own label. Switching back from the
            // free-text option hides the field again, and the typed text is then not sent because
            // op is no longer 5.
            when (i) {
                R.id.rbFeedback1 -> {
                    edFeedback.visibility = View.GONE
                    op = 1
                    contentToast = rbFeedback1.text.toString()
                    flag = "Visa/Master Card"
                }
                R.id.rbFeedback2 -> {
                    edFeedback.visibility = View.GONE
                    op = 2
                    contentToast = rbFeedback2.text.toString()
                    flag = "Paypal"
                }
                R.id.rbFeedback3 -> {
                    edFeedback.visibility = View.GONE
                    op = 3
                    contentToast = rbFeedback3.text.toString()
                    flag = "Google Pay"
                }
                R.id.rbFeedback4 -> {
                    edFeedback.visibility = View.GONE
                    op = 4
                    contentToast = rbFeedback4.text.toString()
                    flag = "Mobile Carrier"
                }
                else -> {
                    // contentToast keeps its previous value here; because op becomes 5, the submit
                    // handler replaces it with edFeedback's text.
                    edFeedback.visibility = View.VISIBLE
                    op = 5
                    flag = "Others"
                }
            }
        }


        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
