// Stand-in for the ZXingLite library's OnCaptureCallback, in this app's modified form: told of each
// scanned code; returns whether it handled it.
package com.king.zxing

import com.google.zxing.Result

fun interface OnCaptureCallback {
    fun onResultCallback(result: Result?): Boolean
}
