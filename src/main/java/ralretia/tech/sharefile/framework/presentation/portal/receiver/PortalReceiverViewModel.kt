/*
 * Holds the receiver screen's transfer sessions as read-only LiveData backed by a private mutable
 * one. Construction calls test, which builds one sample session filled with generated files of
 * five types and publishes it. Observers therefore see data without any other call.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.ArrayList
import java.util.Random
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.business.domain.TransferSessionModel

class PortalReceiverViewModel() : ViewModel() {
    private val _listTransferSession: MutableLiveData<List<TransferSessionModel>> =
        MutableLiveData()

    val listTransferSession: LiveData<List<TransferSessionModel>>
        get() = _listTransferSession

    init {
        // Runs during construction, so the sample list is posted before any observer attaches, and
        // LiveData delivers it to them when they subscribe.
        test()
    }

    private fun test() {
        val rd = Random()
        val ts = TransferSessionModel(
            "123",
            onlineStatus = true,
            senderProfile = ProfileModel(name = "aaa"),
            receiverProfile = ProfileModel(name = "bbb")
        )
        // Each loop copies the previous FileModel before changing it, so every list entry is its
        // own object; mutating without copy would leave every entry as one object holding the last
        // token.
        var image = FileModel(idTransfer = 1L, type = 1, name = "aaaa", path = "bbbb", linkThumb = "cccc", progression = 100.0f, timeCreated = 0L)
        for (i in 0..15) {
            image = image.copy()
            // Tokens are a per-type prefix plus the index, so i = 3 gives "12343", and no two
            // generated files share a token.
            image.tokenFile = "1234$i"
            // nextInt(6) yields 0 to 5, covering the statuses the fragment's handlers check (0, 1
            // and 5).
            image.isStatusTransfer = rd.nextInt(6)
            ts.listImage.add(image)
        }
        var video = FileModel(idTransfer = 1L, type = 2, name = "aaaa", path = "bbbb", linkThumb = "cccc", timeCreated = 0L)
        for(i in 0..7){
            video = video.copy()
            video.tokenFile = "2234$i"
            // Durations fall between 0 and 1,999,999.
            video.duration = rd.nextInt(2000000).toLong()
            ts.listVideo.add(video)
        }
        var music = FileModel(idTransfer = 1L, type = 5, name = "aaaa", path = "bbbb", linkThumb = "cccc", progression = 100.0f, timeCreated = 0L)
        for(i in 0..7){
            music = music.copy()
            music.tokenFile = "3234$i"
            ts.listMusic.add(music)
        }
        var document = FileModel(idTransfer = 1L, type = 4, name = "aaaa", path = "bbbb", linkThumb = "cccc", timeCreated = 0L)
        val ext = arrayOf("excel", "pdf", "powerpoint", "word")
        for(i in 0..7){
            document = document.copy()
            document.tokenFile = "4234$i"
            // An index from 0 to 3 picks one of the four names with equal odds.
            document.typeDoc = ext.get(rd.nextInt(4))
            ts.listDocument.add(document)
        }
        var app = FileModel(idTransfer = 1L, type = 3, name = "aaaa", path = "bbbb", linkThumb = "cccc", timeCreated = 0L)
        for(i in 0..7){
            app = app.copy()
            app.tokenFile = "5234$i"
            ts.listApp.add(app)
        }
        val list = ArrayList<TransferSessionModel>()
        // The same session object is added four times, so all four entries share one set of file
        // lists.
        list.add(ts)
        list.add(ts)
        list.add(ts)
        list.add(ts)
        // postValue delivers the value on the main thread, so it works from any thread, but the
        // LiveData's value changes later, not at this call.
        _listTransferSession.postValue(list)
    }


}
