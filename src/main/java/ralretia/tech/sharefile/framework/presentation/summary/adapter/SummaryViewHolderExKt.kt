/*
 * Extension functions on SummaryAdapter.SummaryViewHolder that show one summary row as five nested
 * lists grouped by file type. setData sorts the incoming models into the holder's images, videos,
 * musics, documents and apks fields and formats a count header for each. It then switches to the
 * main thread, passes those lists to the child adapters with submitData and hides empty sections
 * with showRv. The init functions attach each nested RecyclerView to its adapter, a layout manager
 * and a shared view pool.
 */
package ralretia.tech.sharefile.framework.presentation.summary.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show

fun SummaryAdapter.SummaryViewHolder.initImageRV() {
    binding.rvImageHistory.run {
        // Four fixed columns scrolling vertically. The image and video grids both use
        // gridViewPool, so recycled item views can move between them.
        layoutManager = GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
        adapter = imageAdapter
        setRecycledViewPool(gridViewPool)
    }
}
fun SummaryAdapter.SummaryViewHolder.initVideoRV() {
    binding.rvVideoHistory.run {
        layoutManager = GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
        adapter = videoAdapter
        setRecycledViewPool(gridViewPool)
    }
}
fun SummaryAdapter.SummaryViewHolder.initDocumentRV() {
    binding.rvDocumentHistory.run {
        // The document, music and apk lists share linearViewPool, just as the grids share
        // gridViewPool.
        layoutManager = LinearLayoutManager(itemView.context)
        adapter = documentAdapter
        setRecycledViewPool(linearViewPool)
    }
}
fun SummaryAdapter.SummaryViewHolder.initMusicRV() {
    binding.rvMusicHistory.run {
        layoutManager = LinearLayoutManager(itemView.context)
        adapter = musicAdapter
        setRecycledViewPool(linearViewPool)
    }
}
fun SummaryAdapter.SummaryViewHolder.initApkRV() {
    binding.rvApkHistory.run {
        layoutManager = LinearLayoutManager(itemView.context)
        adapter = apkAdapter
        setRecycledViewPool(linearViewPool)
    }
}
/**
 * Reads the holder fields as they are now, so it only reflects a grouping after setData has
 * assigned them.
 */
fun SummaryAdapter.SummaryViewHolder.showRv() {
    with(binding) {
        // gone() takes an empty section out of the layout entirely, so no blank header or space is
        // left behind.
        if (images.isNotEmpty()) {
            llImageHistory.show()
        }else{
            llImageHistory.gone()
        }

        if(videos.isNotEmpty()){
            llVideoHistory.show()
        }else{
            llVideoHistory.gone()
        }

        if(musics.isNotEmpty()){
            llMusicHistory.show()
        }else{
            llMusicHistory.gone()
        }

        if (documents.isNotEmpty()) {
            llDocumentHistory.show()
        }else{
            llDocumentHistory.gone()
        }

        if(apks.isNotEmpty()){
            llApkHistory.show()
        }else{
            llApkHistory.gone()
        }

    }
}

/**
 * Passes the current group fields to the five child adapters and does not regroup anything itself.
 */
fun SummaryAdapter.SummaryViewHolder.submitData() {
    imageAdapter.submitList(images)
    videoAdapter.submitList(videos)
    musicAdapter.submitList(musics)
    documentAdapter.submitList(documents)
    apkAdapter.submitList(apks)

}

// Splits the models by file type and builds "<title>: (transferred/total)" headers for each group
fun SummaryAdapter.SummaryViewHolder.setData(models: List<FileModel>) {
    // Unconfined starts the grouping on the caller's thread. The withContext block below then
    // applies the results on the main thread.
    CoroutineScope(Dispatchers.Unconfined).launch {

        // Each group keeps the order of the input list. A model whose type matches none of the
        // codes used here lands in no section.
        images = models.asFlow().filter { model -> model.type == 1 }.toList()
        // For example, 5 images with 3 marked isStatusTransfer == 1 give the image label followed
        // by ": (3/5)".
        val history = "${binding.root.context.getString(R.string.image)}: (${images.filter { model ->
            model.isStatusTransfer == 1
        }.size}/${images.size})"

        videos = models.asFlow().filter { model -> model.type == 2 }.toList()
        val videoHistory = "${binding.root.context.getString(R.string.video)}: (${videos.filter { model ->
            model.isStatusTransfer == 1
        }.size}/${videos.size})"

        musics = models.asFlow().filter { model -> model.type == 5 }.toList()
        val musicHistory = "${binding.root.context.getString(R.string.music)}: (${musics.filter { model ->
            model.isStatusTransfer == 1
        }.size}/${musics.size})"

        // Types 4 and 7 both go into this one section, and both count toward its totals.
        documents =
            models.asFlow().filter { model -> model.type == 4 || model.type == 7 }.toList()
        val documentHistory = "${binding.root.context.getString(R.string.document)}: (${documents.filter { model ->
            model.isStatusTransfer == 1
        }.size}/${documents.size})"

        apks = models.asFlow().filter { model -> model.type == 6 || model.type == 3 }.toList()
        val apkHistory = "${binding.root.context.getString(R.string.apk_files)}: (${apks.filter { model ->
            model.isStatusTransfer == 1
        }.size}/${apks.size})"

        // The lists are submitted before showRv runs, and the headers are set last, all in one
        // main-thread block.
        withContext(Dispatchers.Main) {
            submitData()
            showRv()
            binding.tvImageHistory.text = history
            binding.tvVideoHistory.text = videoHistory
            binding.tvMusicHistory.text = musicHistory
            binding.tvDocumentHistory.text = documentHistory
            binding.tvApkHistory.text = apkHistory
        }
    }

}
