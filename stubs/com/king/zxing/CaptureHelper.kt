// Stand-in for the ZXingLite library's CaptureHelper, the camera QR scanner. There is no camera here,
// so nothing is decoded and the scan options (vibrate, fullScreenScan, ...) change nothing: the helper
// holds the callback, and a decoded Result reaches it through onResult, the way the real helper
// hands its decoder's results over. As a camera frame only can, a result gets through only while the
// helper is resumed (after onResume, before onPause or onDestroy).
package com.king.zxing

import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.google.zxing.Result

class CaptureHelper(
    fragment: Fragment,
    surfaceView: SurfaceView,
    viewfinderView: ViewfinderView,
    ivTorch: View?
) {
    private var callback: OnCaptureCallback? = null
    private var resumed = false

    fun setOnCaptureCallback(callback: OnCaptureCallback): CaptureHelper {
        this.callback = callback
        return this
    }

    fun vibrate(vibrate: Boolean): CaptureHelper = this

    fun fullScreenScan(fullScreenScan: Boolean): CaptureHelper = this

    fun supportVerticalCode(supportVerticalCode: Boolean): CaptureHelper = this

    fun supportLuminanceInvert(supportLuminanceInvert: Boolean): CaptureHelper = this

    fun supportZoom(supportZoom: Boolean): CaptureHelper = this

    fun continuousScan(continuousScan: Boolean): CaptureHelper = this

    fun onCreate() {}

    fun onResume() {
        resumed = true
    }

    fun onPause() {
        resumed = false
    }

    fun onDestroy() {
        resumed = false
    }

    /** A decoded code: passed to the callback while resumed. */
    fun onResult(result: Result) {
        if (resumed) callback?.onResultCallback(result)
    }
}
