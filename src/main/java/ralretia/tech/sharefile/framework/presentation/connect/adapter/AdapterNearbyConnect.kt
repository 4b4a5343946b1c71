/*
 * Shows a list of HostPost entries as RecyclerView rows, each row displaying the entry's name.
 * Tapping the name text passes that entry to the onClick callback supplied at construction.
 */
package ralretia.tech.sharefile.framework.presentation.connect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.databinding.ItemBluetoothBinding
import ralretia.tech.sharefile.util.setPreventDoubleClickScaleView

class AdapterNearbyConnect(
    private val listBluetooth: List<HostPost>,
    val onClick: (HostPost) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bluetooth, parent, false)
        return ViewHolderBluetooth(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ViewHolderBluetooth, so every row is bound through
        // this branch.
        when (holder) {
            is ViewHolderBluetooth -> {
                holder.bind(listBluetooth[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return listBluetooth.size
    }

    inner class ViewHolderBluetooth(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemBluetoothBinding.bind(view)

        fun bind(item: HostPost) {
            binding.tvBlueToothName.text = item.name
            // The listener goes through setPreventDoubleClickScaleView with 5000L rather than
            // setOnClickListener, and it is set again each time a recycled holder is bound to a
            // new item.
            binding.tvBlueToothName.setPreventDoubleClickScaleView(5000L) {
                onClick.invoke(item)
            }
        }
    }
}
