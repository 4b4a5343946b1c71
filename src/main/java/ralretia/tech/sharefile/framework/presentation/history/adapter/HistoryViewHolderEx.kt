/*
 * Extension functions that set up and fill the five nested category lists inside one history row.
 * The init functions give each nested RecyclerView a layout manager, its adapter and a shared view
 * pool. expandData or collapseData splits the row's models into the holder's images, videos,
 * musics, documents and apks lists inside a coroutine. On the main thread they then set each
 * adapter's expand flag, hand the lists over through submitData, hide empty sections through
 * showRv and write each section title. Both showRv and submitData read only those holder lists, so
 * the lists must be assigned before either runs.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show

/**
 * Images use a four-column vertical grid and share gridViewPool with the video grid, so both
 * nested grids draw item views from one pool instead of each keeping its own.
 */
fun HistoryAdapter.HistoryViewHolder.initImageRV() {
    binding.rvImageHistory.layoutManager =
        GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
    binding.rvImageHistory.adapter = imageAdapter

    binding.rvImageHistory.setRecycledViewPool(gridViewPool)
}

/**
 * Mirrors the image setup: four columns, vertical, and the same gridViewPool.
 */
fun HistoryAdapter.HistoryViewHolder.initVideoRV() {
    binding.rvVideoHistory.layoutManager =
        GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
    binding.rvVideoHistory.adapter = videoAdapter

    binding.rvVideoHistory.setRecycledViewPool(gridViewPool)
}

/**
 * Documents, music and APKs are single-column lists that share linearViewPool rather than the grid
 * pool.
 */
fun HistoryAdapter.HistoryViewHolder.initDocumentRV() {
    binding.rvDocumentHistory.layoutManager =
        LinearLayoutManager(itemView.context)
    binding.rvDocumentHistory.adapter = documentAdapter

    binding.rvDocumentHistory.setRecycledViewPool(linearViewPool)
}

fun HistoryAdapter.HistoryViewHolder.initMusicRV() {
    binding.rvMusicHistory.layoutManager =
        LinearLayoutManager(itemView.context)
    binding.rvMusicHistory.adapter = musicAdapter

    binding.rvMusicHistory.setRecycledViewPool(linearViewPool)
}

fun HistoryAdapter.HistoryViewHolder.initApkRV() {
    binding.rvApkHistory.layoutManager =
        LinearLayoutManager(itemView.context)
    binding.rvApkHistory.adapter = apkAdapter

    binding.rvApkHistory.setRecycledViewPool(linearViewPool)
}

/**
 * Visibility depends only on whether each holder list is empty, not on what the adapters hold.
 * After collapseData at most one section can be shown.
 */
fun HistoryAdapter.HistoryViewHolder.showRv() {
    binding.run {
        if (images.isNotEmpty()) llImageHistory.show() else llImageHistory.gone()
        if (videos.isNotEmpty()) llVideoHistory.show() else llVideoHistory.gone()
        if (musics.isNotEmpty()) llMusicHistory.show() else llMusicHistory.gone()
        if (documents.isNotEmpty()) llDocumentHistory.show() else llDocumentHistory.gone()
        if (apks.isNotEmpty()) llApkHistory.show() else llApkHistory.gone()
    }
}

/**
 * Empty lists are skipped, so an adapter keeps whatever it last held, and showRv hides that
 * section instead. The currentList check compares list contents, so resubmitting an unchanged
 * category does nothing.
 */
fun HistoryAdapter.HistoryViewHolder.submitData(isExpand: Boolean = false) {
    if (images.isNotEmpty() && imageAdapter.currentList != images) {
        imageAdapter.submitList(images)
    }
    if (videos.isNotEmpty() && videoAdapter.currentList != videos) {
        videoAdapter.submitList(videos)
    }
    if (musics.isNotEmpty() && musicAdapter.currentList != musics) {
        musicAdapter.submitList(musics)
    }
    if (documents.isNotEmpty() && documentAdapter.currentList != documents) {
        documentAdapter.submitList(documents)
    }
    if (apks.isNotEmpty() && apkAdapter.currentList != apks) {
        apkAdapter.submitList(apks)
    }
}

fun HistoryAdapter.HistoryViewHolder.expandData(models: List<FileModel>) {
    // Unconfined starts the filtering in the caller's thread; withContext below moves the view
    // updates to the main thread.
    CoroutineScope(Dispatchers.Unconfined).launch {
        images = models.asFlow().filterImages().toList()
        // The title counts models whose isStatusTransfer equals 1 against the category size. For
        // example, 3 images with 2 such entries give the image string followed by ": (2/3)".
        val imageTitle = binding.root.context.getString(R.string.image) + ": (" + images.filter { it.isStatusTransfer == 1 }.size + "/${images.size})"
        videos = models.asFlow().filterVideos().toList()
        val videoTitle = binding.root.context.getString(R.string.video) + ": (" + videos.filter { it.isStatusTransfer == 1 }.size + "/${videos.size})"
        musics = models.asFlow().filterMusics().toList()
        val musicTitle = binding.root.context.getString(R.string.music) + ": (" + musics.filter { it.isStatusTransfer == 1 }.size + "/${musics.size})"
        documents = models.asFlow().filterDocuments().toList()
        val documentTitle = binding.root.context.getString(R.string.document) + ": (" + documents.filter { it.isStatusTransfer == 1 }.size + "/${documents.size})"
        apks = models.asFlow().filterApks().toList()
        val apkTitle = binding.root.context.getString(R.string.apk_files) + ": (" + apks.filter { it.isStatusTransfer == 1 }.size + "/${apks.size})"

        // Every category is filtered in full here, so after showRv each non-empty category has a
        // visible section.
        withContext(Dispatchers.Main) {
            imageAdapter.setExpand(true)
            videoAdapter.setExpand(true)
            musicAdapter.setExpand(true)
            documentAdapter.setExpand(true)
            apkAdapter.setExpand(true)

            submitData()
            showRv()

            binding.tvImageHistory.text = imageTitle
            binding.tvVideoHistory.text = videoTitle
            binding.tvMusicHistory.text = musicTitle
            binding.tvDocumentHistory.text = documentTitle
            binding.tvApkHistory.text = apkTitle
        }
    }
}

fun HistoryAdapter.HistoryViewHolder.collapseData(models: List<FileModel>) {
    CoroutineScope(Dispatchers.Unconfined).launch {
        // When collapsed, only the first non-empty category is loaded
        images = models.asFlow().filterImages().toList()
        val imageTitle = binding.root.context.getString(R.string.image) + ": (" + images.filter { it.isStatusTransfer == 1 }.size + "/${images.size})"
        // Each later category is filtered only when every earlier one came out empty, in the order
        // images, videos, musics, documents, apks. For example, no images and 4 videos leave
        // musics, documents and apks empty, and their titles end in ": (0/0)".
        videos = if (images.isNotEmpty()) {
            emptyList()
        } else {
            models.asFlow().filterVideos().toList()
        }
        val videoTitle = binding.root.context.getString(R.string.video) + ": (" + videos.filter { it.isStatusTransfer == 1 }.size + "/${videos.size})"
        musics = if (videos.isNotEmpty() || images.isNotEmpty()) {
            emptyList()
        } else {
            models.asFlow().filterMusics().toList()
        }
        val musicTitle = binding.root.context.getString(R.string.music) + ": (" + musics.filter { it.isStatusTransfer == 1 }.size + "/${musics.size})"
        documents = if (musics.isNotEmpty() || videos.isNotEmpty() || images.isNotEmpty()) {
            emptyList()
        } else {
            models.asFlow().filterDocuments().toList()
        }
        val documentTitle = binding.root.context.getString(R.string.document) + ": (" + documents.filter { it.isStatusTransfer == 1 }.size + "/${documents.size})"
        apks = if (musics.isNotEmpty() || videos.isNotEmpty() || images.isNotEmpty() || documents.isNotEmpty()) {
            emptyList()
        } else {
            models.asFlow().filterApks().toList()
        }
        val apkTitle = binding.root.context.getString(R.string.apk_files) + ": (" + apks.filter { it.isStatusTransfer == 1 }.size + "/${apks.size})"

        // The skipped categories are empty lists, so submitData leaves their adapters untouched
        // and showRv hides their sections.
        withContext(Dispatchers.Main) {
            imageAdapter.setExpand(false)
            videoAdapter.setExpand(false)
            musicAdapter.setExpand(false)
            documentAdapter.setExpand(false)
            apkAdapter.setExpand(false)

            submitData()
            showRv()

            binding.tvImageHistory.text = imageTitle
            binding.tvVideoHistory.text = videoTitle
            binding.tvMusicHistory.text = musicTitle
            binding.tvDocumentHistory.text = documentTitle
            binding.tvApkHistory.text = apkTitle
        }
    }
}
