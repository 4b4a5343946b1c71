/*
 * Holds app-wide values in one singleton: fixed limits, product ids and status codes, plus mutable
 * flags that any code can read and set.
 */
package ralretia.tech.sharefile.util

object Constants {

    const val  MAX_SELECT = 50
    /**
     * These vars are process-wide state shared by every caller, back at these defaults on each
     * process start.
     */
    var fromSumari = false
    var PREMIUM = false
    const val SKU_PREMIUM = "iapforever"
    const val  PRICE_TAG = "iapgiagach"
    var isShowIap = false
    var checkInter = false
    var checkShowOpenApp = false
    var showDialogInApp = false
    var isChangeSwitch = false
    var fbIap = false
    var checkFirstGetIap = 0
    var update = false
    var blockOpenads = false
    var valueFile = 0;
    var openAds = true;
    var inSplash = true;
    var showHistoryHome = true;
    var showRate = false;
    var splash = true;


    /**
     * Transfer codes skip 1 and 3.
     */
    const val TRANSFER_WAITING_TO_SEND = 0
    const val TRANSFER_IS_SENDING = 2
    const val TRANSFER_IS_SUCCESS = 4
    const val TRANSFER_WAITING_CONNECT = 5

    /**
     * File codes run 0 to 5 and overlap the transfer codes, so a bare number does not show which
     * set it belongs to.
     */
    const val FILE_WAITING_TO_SEND = 0
    const val FILE_IS_SUCCESS = 1
    const val FILE_IS_PENDING = 2
    const val FILE_IS_CANCEL = 3
    const val FILE_IS_FAILED = 4
    const val FILE_IS_SENDING = 5


}
