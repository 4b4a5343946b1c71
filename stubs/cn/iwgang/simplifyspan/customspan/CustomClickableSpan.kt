// Stand-in for the SimplifySpan library's CustomClickableSpan: a real ClickableSpan whose click calls
// its unit's listener with the unit's TextView. It keeps the unit's text colour (the link colour if
// none) and draws an underline only when the unit asked for one.
package cn.iwgang.simplifyspan.customspan

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit

class CustomClickableSpan internal constructor(
    private val unit: SpecialClickableUnit,
    private val textColor: Int?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        unit.listener.onClick(unit.textView, this)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor ?: ds.linkColor
        ds.isUnderlineText = unit.underline
    }
}
