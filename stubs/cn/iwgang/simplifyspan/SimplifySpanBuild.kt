// Stand-in for the SimplifySpan library's SimplifySpanBuild: collects plain text and special units,
// and build() makes a real SpannableStringBuilder: ForegroundColorSpan for a unit's text colour,
// StyleSpan for its style, a CustomClickableSpan for its clickable unit. Each TextView that got a
// clickable unit is given LinkMovementMethod, so taps on the span reach its listener.
package cn.iwgang.simplifyspan

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.unit.BaseSpecialUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

class SimplifySpanBuild {

    private val parts = mutableListOf<BaseSpecialUnit>()

    fun append(text: String): SimplifySpanBuild {
        parts.add(BaseSpecialUnit(text))
        return this
    }

    fun append(unit: BaseSpecialUnit): SimplifySpanBuild {
        parts.add(unit)
        return this
    }

    fun build(): SpannableStringBuilder {
        val out = SpannableStringBuilder()
        for (part in parts) {
            val start = out.length
            out.append(part.text)
            val end = out.length
            if (part !is SpecialTextUnit || start == end) continue
            part.textColor?.let { out.setSpan(ForegroundColorSpan(it), start, end, FLAGS) }
            part.textStyle?.let { out.setSpan(StyleSpan(it), start, end, FLAGS) }
            part.clickableUnit?.let { clickable ->
                out.setSpan(CustomClickableSpan(clickable, part.textColor), start, end, FLAGS)
                clickable.textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        return out
    }

    private companion object {
        const val FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    }
}
