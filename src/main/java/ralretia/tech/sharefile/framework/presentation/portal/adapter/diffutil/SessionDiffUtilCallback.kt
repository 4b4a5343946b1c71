package ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import ralretia.tech.sharefile.business.domain.TransferSessionModel

/**
 * A session is the same item while its token is; its contents always count as changed, since
 * sessions are updated in place.
 */
class SessionDiffUtilCallback : DiffUtil.ItemCallback<TransferSessionModel>() {
    override fun areItemsTheSame(oldItem: TransferSessionModel, newItem: TransferSessionModel) =
        oldItem.tokenSession == newItem.tokenSession

    override fun areContentsTheSame(oldItem: TransferSessionModel, newItem: TransferSessionModel) = false
}
