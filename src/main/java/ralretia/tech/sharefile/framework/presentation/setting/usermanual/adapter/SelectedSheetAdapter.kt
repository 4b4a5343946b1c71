/*
 * Shows manual entries as numbered question rows and reports the tapped entry through onClickItem.
 * setData replaces the rows in place and then redraws the whole list.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.ItemSheetBinding
import ralretia.tech.sharefile.util.setPreventDoubleClick

/**
 * listItem is changed in place by setData, so a list given here is cleared and refilled by that
 * call.
 */
class SelectedSheetAdapter(
    private val listItem: MutableList<UserManual> = mutableListOf(),
    private val onClickItem: (item: UserManual) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sheet, parent, false)
        return ItemSheet(view)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemSheet holders.
        val item = listItem[position]
        (holder as ItemSheet).binData(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<UserManual>) {
        listItem.clear()
        listItem.addAll(list)
        notifyDataSetChanged()
    }


    inner class ItemSheet(val view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun binData(userManual: UserManual) {
            val binding = ItemSheetBinding.bind(view)
            binding.apply {
                tvQuestion.text = userManual.faq
                // A zero is prefixed to the id as text, so id 7 shows as 07.
                tvNumber.text = "0" + userManual.id.toString()
                // The tap goes through setPreventDoubleClick, which then passes this row's entry
                // to onClickItem.
                itemView.setPreventDoubleClick { onClickItem.invoke(userManual) }
            }
        }
    }
}
