/*
 * Turns queued portal-tracking entries from preferences into analytics events when a network
 * connection exists, by matching them against the stored transfer history. checkPortalTracking
 * reads two queues and fetches the file history through transferViewModel. It then looks up
 * histories by tokenTransfer for one queue and by tokenPorts for the other. Entries matched by
 * transfer token go to senPortalTracking, which logs per-status and per-type counts, percentages
 * and fractions for one session; entries matched by portal token log a session count and a total
 * size. Both queues are then overwritten with empty lists.
 */
package ralretia.tech.sharefile.framework.presentation.home

import android.util.Log
import ralretia.tech.sharefile.business.domain.HistoryModel
import kotlin.math.round

/**
 * Nothing happens without a context or a network connection. The token queue is only handled when
 * the portalTracking queue is non-empty, so a non-empty token queue on its own is neither logged
 * nor cleared.
 */
fun HomeFragment.checkPortalTracking() {
    context?.let {
        if (haveNetworkConnection(it)) {
            val portalTracking = prefUtil.portalTracking
            val tokePortalTracking = prefUtil.tokePortalTracking
            if (!portalTracking.isNullOrEmpty()) {
                // The callback reads both queues from the locals above rather than from prefUtil,
                // which is reset just after this call.
                transferViewModel.getFileHistory { listHistories ->
                    Log.d("Na007", "checkPortalTracking: ")
                    // A null history list skips all logging, but the queues are still cleared
                    // below.
                    listHistories?.let { histories ->
                        portalTracking.forEach { portalTrackingModel ->
                            val historyModelSession = histories.find { history ->
                                history.transferFile.tokenTransfer == portalTrackingModel.tokenTransfer
                            }
                            if (historyModelSession != null) {
                                Log.d("Na007", historyModelSession.toString())
                                senPortalTracking(
                                    portalTrackingModel.firstNameTracking,
                                    historyModelSession
                                )
                            }
                        }
                        tokePortalTracking.forEach { portalTrackingModel ->

                            val historyModelSession = histories.filter { history ->
                                portalTrackingModel.tokenPortal == history.transferFile.tokenPorts
                            }
                            if (historyModelSession.isNotEmpty()) {
                                logParams("${portalTrackingModel.firstNameTracking}Session_param") {
                                    param(
                                        "Session_Number",
                                        historyModelSession.size.toString()
                                    )
                                }

                                // Sums sizeTransfer as a Float across all the matched histories.
                                var count = 0f
                                historyModelSession.forEach { session ->
                                    count += session.transferFile.sizeTransfer

                                }

                                // total size in MB, rounded to two decimals
                                logParams("${portalTrackingModel.firstNameTracking}FileSize_param") {
                                    // Example: a total of 1,000,000 becomes 0.9537 MB; times 100
                                    // that is 95.37, round gives 95.0, and dividing by 100 logs
                                    // "0.95".
                                    param(
                                        "FileSize_Number",
                                        (round(
                                            count / 1024 / 1024 * 100
                                        ) / 100).toString()
                                    )
                                }

                            }
                        }
                    }

                }
                // The reset happens right after getFileHistory is called, not inside its callback,
                // and it runs whether or not any entry matched.
                prefUtil.portalTracking = arrayListOf()
                prefUtil.tokePortalTracking = arrayListOf()
            }
        }
    }
}

/**
 * Logs one session's results for a matched history. firstTracking prefixes every event name, and
 * only "SenderPortal_" switches the suffix from "Rec" to "Sent"; any other prefix is logged with
 * "Rec".
 */
fun HomeFragment.senPortalTracking(firstTracking: String, historyModel: HistoryModel) {
    var remaining = "Rec"
    if (firstTracking == "SenderPortal_") {
        remaining = "Sent"
    }
    val listFile = historyModel.file
    // Files are split by their isStatusTransfer code; the list names label 1, 4 and 3 as success,
    // fail and cancel.
    val listFileSuccess = listFile.filter { file -> file.isStatusTransfer == 1 }
    val listFileFail = listFile.filter { file -> file.isStatusTransfer == 4 }
    val listFilePending = listFile.filter { file -> file.isStatusTransfer == 2 }
    val listFileCancel = listFile.filter { file -> file.isStatusTransfer == 3 }
    // grouped by file type code
    val listFileApk =
        listFile.filter { file -> file.type == 6 || file.type == 3 }
    val listFilePhoto =
        listFile.filter { file -> file.type == 1 }
    val listFileVideo = listFile.filter { file -> file.type == 2 }
    val listFileMusic = listFile.filter { file -> file.type == 5 }
    val listFileText =
        listFile.filter { file -> file.type == 4 }
    // Percentages use integer division and truncate, so 2 of 3 files gives 2 * 100 / 3 = 66. The
    // divisor listFile.size cannot be zero here because the filtered list is non-empty.
    if (listFileSuccess.isNotEmpty()) {
        logParams("${firstTracking}${remaining}Success_Param") {
            param(
                "SentSuccess_Number",
                (listFileSuccess.size * 100 / listFile.size).toString()
            )
        }
    }

    // The session event depends only on failures. One failed file makes it a fail session, while
    // no failures, including an empty file list or only cancelled files, gives a success session.
    if (listFileFail.isNotEmpty()) {
        logParams("${firstTracking}${remaining}Failed_Param") {
            param(
                "SentFailed_Number",
                (listFileFail.size * 100 / listFile.size).toString()
            )
        }
        // Any prefix other than "SenderPortal_" logs the receiver event.
        if (firstTracking == "SenderPortal_") {
            logEvent("SenderPortal_FailSession")
        } else {
            logEvent("ReceiverPortal_FailSession")

        }

    } else {
        if (firstTracking == "SenderPortal_") {
            logEvent("SenderPortal_SuccessSession")
        } else {
            logEvent("ReceiverPortal_SuccessSession")

        }

    }
    if (listFileCancel.isNotEmpty()) {
        logParams("${firstTracking}${remaining}Cancelled_Param") {
            param(
                "SentCancelled_Number",
                (listFileCancel.size * 100 / listFile.size).toString()
            )
        }
    }
    // This event is logged unconditionally, so an empty file list still reports 0 items.
    logParams("${firstTracking}Item${remaining}_param") {
        param("ItemSent_Number", listFile.size.toString())
    }
    if (listFileApk.isNotEmpty()) {
        logParams("${firstTracking}APK${remaining}_param") {
            param("APK${remaining}_Number", listFileApk.size.toString())
        }
        val listFileFailApk = listFileApk.filter { file -> file.isStatusTransfer == 4 }
        if (listFileFailApk.isNotEmpty()) {
            // Each type group with failures logs two events: one with a "failed/total" fraction
            // such as "1/4", and one with the truncated percentage, which is 25 for that case.
            logParams("${firstTracking}APKfail1_param") {
                param("APKfail_Number", "${listFileFailApk.size}/${listFileApk.size}")
            }
            logParams("${firstTracking}APKfail_param") {
                param("APKfail_Number", (listFileFailApk.size * 100 / listFileApk.size).toString())
            }
        }
    }
    if (listFilePhoto.isNotEmpty()) {
        logParams("${firstTracking}Photo${remaining}_param") {
            param("Photo${remaining}_Number", listFilePhoto.size.toString())
        }
        val listFileFailPhoto = listFilePhoto.filter { file -> file.isStatusTransfer == 4 }
        if (listFileFailPhoto.isNotEmpty()) {
            logParams("${firstTracking}Photofail_param") {
                param(
                    "Photofail_Number",
                    (listFileFailPhoto.size * 100 / listFilePhoto.size).toString()
                )
            }
            logParams("${firstTracking}Photofail1_param") {
                param(
                    "Photofail_Number",
                    "${listFileFailPhoto.size}/${listFilePhoto.size}"
                )
            }
        }
    }
    if (listFileVideo.isNotEmpty()) {
        logParams("${firstTracking}Video${remaining}_param") {
            param("Video${remaining}_Number", listFileVideo.size.toString())
        }
        val listFileFailVideo = listFileVideo.filter { file -> file.isStatusTransfer == 4 }
        if (listFileFailVideo.isNotEmpty()) {
            logParams("${firstTracking}Videofail_param") {
                param(
                    "Videofail_Number",
                    (listFileFailVideo.size * 100 / listFileVideo.size).toString()
                )
            }
            logParams("${firstTracking}Videofail1_param") {
                param(
                    "Videofail_Number",
                    "${listFileFailVideo.size}/${listFileVideo.size}"
                )
            }
        }
    }
    if (listFileMusic.isNotEmpty()) {
        logParams("${firstTracking}Music${remaining}_param") {
            param("Music${remaining}_Number", listFileMusic.size.toString())
        }

        val listFileFailMusic = listFileMusic.filter { file -> file.isStatusTransfer == 4 }
        if (listFileFailMusic.isNotEmpty()) {
            logParams("${firstTracking}Musicfail_param") {
                param(
                    "Musicfail_Number",
                    (listFileFailMusic.size * 100 / listFileMusic.size).toString()
                )
            }
            logParams("${firstTracking}Musicfail1_param") {
                param(
                    "Musicfail_Number",
                    "${listFileFailMusic.size}/${listFileMusic.size}"
                )
            }
        }
    }
    if (listFileText.isNotEmpty()) {
        logParams("${firstTracking}Doc${remaining}_param") {
            param("Doc${remaining}_Number", listFileText.size.toString())
        }
        val listFileFailText = listFileText.filter { file -> file.isStatusTransfer == 4 }
        if (listFileFailText.isNotEmpty()) {
            logParams("${firstTracking}Filefail_param") {
                param(
                    "Filefail_Number",
                    (listFileFailText.size * 100 / listFileText.size).toString()
                )
            }
            logParams("${firstTracking}Filefail1_param") {
                param(
                    "Filefail_Number",
                    "${listFileFailText.size}/${listFileText.size}"
                )
            }
        }

    }
    // These "1" events repeat the status counts as "count/total" strings, such as "3/4", alongside
    // the truncated percentages logged above.
    if (listFileSuccess.isNotEmpty()) {
        logParams("${firstTracking}${remaining}Success1_Param") {
            param(
                "${remaining}Success_Number",
                "${listFileSuccess.size}/${listFile.size}"
            )
        }
    }

    if (listFileFail.isNotEmpty()) {
        logParams("${firstTracking}${remaining}Failed1_Param") {
            param(
                "${remaining}Failed_Number",
                "${listFileFail.size}/${listFile.size}"
            )
        }
    }
    if (listFileCancel.isNotEmpty()) {
        logParams("${firstTracking}${remaining}Cancelled1_Param") {
            param(
                "${remaining}Cancelled_Number",
                "${listFileCancel.size}/${listFile.size}"
            )
        }
    }
}
