// Stand-in for the SimplifySpan library's SpecialClickableUnit: makes a SpecialTextUnit clickable in
// the given TextView; a click calls the listener. The underline shows only after showUnderline().
package cn.iwgang.simplifyspan.unit

import android.widget.TextView
import cn.iwgang.simplifyspan.other.OnClickableSpanListener

class SpecialClickableUnit(
    internal val textView: TextView,
    internal val listener: OnClickableSpanListener
) {
    internal var tag: String? = null
        private set
    internal var underline = false
        private set

    fun setTag(tag: String): SpecialClickableUnit {
        this.tag = tag
        return this
    }

    fun showUnderline(): SpecialClickableUnit {
        underline = true
        return this
    }
}
