// Stand-in for the SimplifySpan library's OnClickableSpanListener: told which TextView and span were
// clicked (a fun interface, so Kotlin callers may pass a lambda).
package cn.iwgang.simplifyspan.other

import android.widget.TextView
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan

fun interface OnClickableSpanListener {
    fun onClick(tv: TextView?, clickableSpan: CustomClickableSpan?)
}
