// Stand-in for the ZXingLite library's ViewfinderView: a plain View where the scan frame would be
// drawn; it draws nothing.
package com.king.zxing

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
