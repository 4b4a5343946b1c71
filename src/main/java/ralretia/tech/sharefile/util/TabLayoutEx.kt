/*
 * Reports a tab's position to a callback in two ways: on raw touch-down of a single tab's view, or
 * through TabLayout's selection events. The touch version also fires when the current tab is
 * pressed again; the selection version fires only when the selection changes.
 */
package ralretia.tech.sharefile.util

import android.util.Log
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

fun TabLayout.Tab.setSelectItemListener(onSelectItem: (Int) -> Unit) {
    this.view.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Fires on every press, even if the gesture later turns into a scroll or is cancelled.
            onSelectItem.invoke(this.position)
            Log.d("bbxxxzz", "onTabSelected: ${position}")
        }
        // Returning false leaves the touch unconsumed, so the tab's normal click and selection
        // handling still runs.
        return@setOnTouchListener false
    }
}

fun TabLayout.setSelectItemListener(onSelectItem: (Int) -> Unit) {
    // Clears every earlier selection listener, including ones added elsewhere, so repeated calls
    // do not stack callbacks.
    this.clearOnTabSelectedListeners()
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                onSelectItem.invoke(this.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        // Reselecting the current tab does not call onSelectItem here.
        override fun onTabReselected(tab: TabLayout.Tab?) {}

    })
}
