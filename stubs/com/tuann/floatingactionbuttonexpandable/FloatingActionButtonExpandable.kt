// Stand-in for the FloatingActionButtonExpandable library's button: a plain FrameLayout, no
// animation. expand() and collapse() record the state and show or hide any TextView child (the label).
package com.tuann.floatingactionbuttonexpandable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class FloatingActionButtonExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var expanded = true
        private set

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) child.visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }
}
