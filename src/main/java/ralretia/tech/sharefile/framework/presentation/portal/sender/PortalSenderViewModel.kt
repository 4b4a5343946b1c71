/*
 * Builds one transfer session holding five lists of files and publishes it, repeated four times,
 * through LiveData. Construction calls test() from init, so the value is posted as soon as the
 * ViewModel exists, and observers receive it on the main thread after posting.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Random
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.business.domain.TransferSessionModel

class PortalSenderViewModel : ViewModel() {
    /**
     * Mutable backing field that only this class posts to; outside code sees the read-only
     * listTransferSession.
     */
    private val _listTransferSession = MutableLiveData<MutableList<TransferSessionModel>>()
    val listTransferSession: LiveData<MutableList<TransferSessionModel>> get() = _listTransferSession

    /**
     * Runs on every construction, so each new instance posts its list once.
     */
    init {
        test()
    }

    private fun test() {
        val r = Random()
        val transferSessionModel = TransferSessionModel(
            "123",
            true,
            senderProfile = ProfileModel(name = "aaa"),
            receiverProfile = ProfileModel(name = "bbb")
        )
        var file = FileModel(
            size = 1f,
            type = 1,
            tokenFile = "aaaa",
            name = "bbbb",
            path = "cccc",
            progression = 100f,
            duration = 0L
        )
        // The range 0..15 is inclusive, so this adds 16 images with tokens "12340" to "123415";
        // isStatusTransfer gets nextInt(6), a value from 0 to 5.
        for (i in 0..15) {
            // Each pass starts from a copy of the previous file, so fields set earlier carry over
            // unless they are overwritten.
            file = file.copy()
            file.tokenFile = "1234$i"
            file.isStatusTransfer = r.nextInt(6)
            transferSessionModel.listImage.add(file)
        }
        val lastImageFile = file

        file = FileModel(
            size = 1f,
            type = 2,
            tokenFile = "aaaa",
            name = "bbbb",
            path = "cccc",
            duration = 0L
        )
        // Adds eight videos with tokens "22340" to "22347", each with a random duration from 0 to
        // 1999999.
        for (i in 0..7) {
            file = file.copy()
            file.tokenFile = "2234$i"
            file.duration = r.nextInt(2000000).toLong()
            transferSessionModel.listVideo.add(file)
        }

        file = FileModel(
            size = 1f,
            type = 5,
            tokenFile = "aaaa",
            name = "bbbb",
            path = "cccc",
            progression = 100f,
            duration = 0L
        )
        for (i in 0..7) {
            file = file.copy()
            file.tokenFile = "3234$i"
            transferSessionModel.listMusic.add(file)
        }

        file = FileModel(
            size = 1f,
            type = 4,
            tokenFile = "aaaa",
            name = "bbbb",
            path = "cccc",
            duration = 0L
        )
        val typeDoc = arrayOf("excel", "pdf", "powerpoint", "word")
        // nextInt(4) returns 0 to 3, exactly the indices of typeDoc, so the lookup stays within
        // bounds.
        for (i in 0..7) {
            file = file.copy()
            file.tokenFile = "4234$i"
            file.typeDoc = typeDoc[r.nextInt(4)]
            transferSessionModel.listDocument.add(file)
        }
        file = FileModel(
            size = 1f,
            type = 3,
            tokenFile = "aaaa",
            name = "bbbb",
            path = "cccc",
            duration = 0L
        )
        for (i in 0..7) {
            file = file.copy()
            file.tokenFile = "5234$i"
            transferSessionModel.listApp.add(file)
        }

        // The same session object is added four times, so a change made through one entry shows in
        // all four.
        val listTransfder = ArrayList<TransferSessionModel>()

        listTransfder.add(transferSessionModel)
        listTransfder.add(transferSessionModel)
        listTransfder.add(transferSessionModel)
        listTransfder.add(transferSessionModel)

        // postValue delivers the value asynchronously, so reading listTransferSession.value right
        // after construction can still give null.
        _listTransferSession.postValue(listTransfder)
    }
}
