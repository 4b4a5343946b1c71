/*
 * Shows FileModel entries in a RecyclerView as rows with a name, a size in MB, an icon chosen by
 * file type and a check mark, and toggles selection when a row is tapped. ListAdapter diffs
 * submitted lists with FileDifUtilCallback. Each holder's bind fills the row through updateUi and
 * attaches click handlers that call setSelect. setSelect flips the model's isSelected flag in
 * place, redraws the check mark and reports the model through clickSelected.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemAllMusicBinding
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.setPreventDoubleClick

/**
 * type turns on position-based row backgrounds, and selectScreen chooses which views take clicks.
 * Both are mutable and read only at bind time, so a change shows only on rows bound afterwards.
 */
class AllFileNonAdapter(
    var type: Boolean = false,
    var selectScreen: Boolean = false,
    val clickSelected: (FileModel) -> Unit,
) :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {

    /**
     * Every row uses the same layout and holder class, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_music, parent, false)
        return ItemAllVideo(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemAllVideo) {
            val data = getItem(position)
            holder.bind(data)
        }
    }

    /**
     * With no payloads, the base overload performs a full bind. A non-empty list rebinds the row
     * only if it holds an InfoMessageChanged, and any other payload leaves the row untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads.any { it is InfoMessageChanged }) {
                (holder as ItemAllVideo).bind(getItem(position))
            }
        }
    }

    /**
     * The unconditional cast holds because onCreateViewHolder only creates ItemAllVideo holders.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ItemAllVideo).onViewRecycled()
    }

    inner class ItemAllVideo(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemAllMusicBinding.bind(itemView)

        fun bind(data: FileModel) {
            updateUi(data)
            // Outside the select screen the whole row is tappable. On it, only the name and check
            // icon respond.
            if (!selectScreen) {
                itemView.setPreventDoubleClick {
                    setSelect(data)
                }
            } else {
                binding.tvNameDefault.setPreventDoubleClick {
                    setSelect(data)
                }
                binding.tvNameDefault.setPreventDoubleClick {
                    setSelect(data)
                }
                binding.imvCheck.setPreventDoubleClick {
                    setSelect(data)
                }
            }
        }

        private fun setSelect(data: FileModel) {
            // Selecting a new item is refused once Constants.valueFile + 1 > 50: with valueFile at
            // 50 the sum is 51, so a ToastEvent is posted and nothing changes. Deselecting always
            // goes through, and the counter itself is not touched here.
            if (!data.isSelected && Constants.valueFile + 1 > 50) {
                EventBus.getDefault().post(ToastEvent())
            } else {
                // The model is mutated in place and redrawn directly, so no new list is submitted
                // for this change.
                data.isSelected = !data.isSelected
                updateCheckSelect(data)
                clickSelected(data)
            }
        }

        private fun updateUi(data: FileModel) {
            with(binding) {
                tvNameDefault.text = data.name

                // Bytes become MB with two decimals: 3,145,728 / 1024 / 1024 = 3.00. String.format
                // uses the default locale, so zero is matched in that locale's form.
                val x = String.format("%.02f", (data.size / 1024f / 1024f))
                // Sizes under 0.005 MB round to zero and are shown as 0.01 MB instead. For
                // example, 2,048 bytes is about 0.00195 MB, which formats as 0.00 and is displayed
                // as "0.01 MB".
                if (x == String.format("%.02f", 0f)) {
                    tvSizeFile.text = String.format("%.02f", 0.01f) + " MB"
                } else {
                    val y = String.format("%.02f", (data.size / 1024f / 1024f))
                    tvSizeFile.text = "$y MB"
                }

                // Picks a background from the row's place in currentList. A one-item list gets the
                // hide shape. In a three-item list, position 0 gets first, position 2 gets final
                // and position 1 gets not_final.
                if (type) {
                    if (currentList.size == 1) {
                        itemView.setBackgroundResource(R.drawable.bg_item_image_hide)
                    } else if (absoluteAdapterPosition == 0) {
                        itemView.setBackgroundResource(R.drawable.bg_item_music_first)
                    } else if (absoluteAdapterPosition == (currentList.size - 1)) {
                        itemView.setBackgroundResource(R.drawable.bg_item_image_final)
                    } else {
                        itemView.setBackgroundResource(R.drawable.bg_item_image_not_final)
                    }
                }

                updateCheckSelect(data)

                // Types 1 and 2 load the file at data.path through Glide, type 3 loads the
                // installed app's icon, and the remaining types use fixed drawables.
                when (data.type) {
                    1 -> { // video
                        Glide.with(itemView.context).load(data.path).into(imvIconApp)
                    }
                    2 -> {  // image
                        Glide.with(itemView.context).load(data.path).into(imvIconApp)
                    }
                    3 -> { // app
                        // runCatching swallows failures such as a package that isn't installed,
                        // leaving the icon view unchanged.
                        kotlin.runCatching {
                            val packageManager = itemView.context.packageManager
                            val applicationInfo = packageManager.getApplicationIcon(data.packageName)
                            Glide.with(itemView.context).load(applicationInfo).into(imvIconApp)
                        }
                    }
                    4 -> { // document
                        // Any typeDoc other than these three strings falls through to the
                        // presentation icon.
                        when (data.typeDoc) {
                            "excel" -> {
                                imvIconApp.setImageResource(R.drawable.ic_excel)
                            }
                            "word" -> {
                                imvIconApp.setImageResource(R.drawable.ic_document)
                            }
                            "pdf" -> {
                                imvIconApp.setImageResource(R.drawable.ic_pdf)
                            }
                            else -> {
                                imvIconApp.setImageResource(R.drawable.ic_power_point)
                            }
                        }
                    }
                    5 -> {  // music
                        imvIconApp.setImageResource(R.drawable.ic_music)
                    }
                    6 -> {  // apk
                        imvIconApp.setImageResource(R.drawable.ic_social_apk)
                    }
                }
            }
        }

        private fun updateCheckSelect(data: FileModel) {
            if (!data.isSelected) {
                binding.imvCheck.setImageResource(R.drawable.ic_unchoose_h)
            } else {
                binding.imvCheck.setImageResource(R.drawable.ic_choose_h)
            }
        }

        @SuppressLint("CheckResult")
        fun onViewRecycled() {
            // Clears the icon view's Glide request so that a late result isn't drawn into a holder
            // that is being reused.
            Glide.with(itemView.context).clear(binding.imvIconApp)
        }
    }

    /**
     * A stateless marker payload. The adapter only tests payloads with `is` against this class.
     */
    class InfoMessageChanged
}
