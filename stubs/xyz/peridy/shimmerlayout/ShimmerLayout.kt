// Stand-in for the ShimmerLayout library's ShimmerLayout: a plain FrameLayout that holds its children
// and draws no shimmer.
package xyz.peridy.shimmerlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
