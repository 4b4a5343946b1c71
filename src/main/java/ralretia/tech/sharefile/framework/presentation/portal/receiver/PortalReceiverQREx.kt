/*
 * Opens the QR connection dialog and then feeds it hotspot details through a LiveData. The
 * profile's hotspot name and password are updated before the data is posted.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver

import androidx.lifecycle.MutableLiveData
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.util.showDialogQrCode

fun PortalReceiverFragment.showQr() {
    logEvent("CheckConDia_show")
    // Any earlier dialog is closed first so that only one is showing.
    dialogQR?.dismiss()
    // The dialog observes this under the view lifecycle, so values posted later still reach it.
    val data = MutableLiveData<HostPost>()
    dialogQR = context?.showDialogQrCode(
        this.viewLifecycleOwner, myProfile, data
    ) {
        logEvent("CheckConDia_Cancel_tap")
    }
    // When server is null, nothing is ever posted and the dialog gets no data.
    server?.apply {
        if (this@showQr.isOnline) {
            myProfile.hotspotName = currentHostPost.name
            myProfile.hotspotPassword = currentHostPost.password
            data.postValue(
                HostPost(
                    myProfile.hotspotName,
                    myProfile.hotspotPassword,
                    myProfile.name,
                    myProfile.avatarPos, false
                )
            )
        } else {
            initHostPot {
                myProfile.hotspotName = it.name
                myProfile.hotspotPassword = it.password
                it.nameDevice = myProfile.name
                it.uri = myProfile.avatarPos
                it.isHome = false
                // postValue accepts calls from any thread, so the callback may run off the main
                // thread.
                data.postValue(it)
            }
        }
    }
}
