/*
 * Shows a list of Permisstion entries in a RecyclerView, with one row per entry. Each row gets the
 * entry's title and content, and isActive picks the icon and whether the tvActive label shows.
 * Tapping that label passes the row's layout position to onClick, so the caller looks the entry up
 * by index.
 */
package ralretia.tech.sharefile.framework.presentation.permisstion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.Permisstion
import ralretia.tech.sharefile.databinding.ItemPermisstionBinding
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.setPreventDoubleClickScaleView
import ralretia.tech.sharefile.util.show

/**
 * The adapter keeps the given list and never calls a notify method, so a caller that changes
 * entries must notify it.
 */
class AdapterPermisstion(
    private val listPrermisstion: List<Permisstion>,
    val onClick: (Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_permisstion, parent, false)
        return ViewHolderPermisstion(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderPermisstion) {
            // onCreateViewHolder only creates ViewHolderPermisstion, so this check always passes.
            holder.bind(listPrermisstion[position])
        }
    }

    override fun getItemCount(): Int {
        return listPrermisstion.size
    }

    inner class ViewHolderPermisstion(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemPermisstionBinding.bind(view)
        fun bind(item: Permisstion) = with(binding) {
            tvTitle.text = item.title
            tvContent.text = item.content
            if (item.isActive) {
                ivActive.setImageResource(R.drawable.ic_un_active_d)
                // INVISIBLE keeps the label's space in the layout, unlike gone.
                tvActive.visibility = View.INVISIBLE
            } else {
                ivActive.setImageResource(R.drawable.ic_active_d)
                tvActive.show()
            }
            tvActive.setPreventDoubleClickScaleView(1000) {
                // layoutPosition is read at click time, not at bind time.
                onClick.invoke(layoutPosition)
            }
            if (item.content.isEmpty()){
                view.show()
                view2.gone()
            }else{
                view.gone()
                view2.show()
            }
        }
    }

}
