// Stand-in for the dialognew library's RateCallback: the star taps and the feedback step of
// DialogLib.showDialogRate (DialogNewInterface, in src/main, carries the rate/feedback/cancel results).
package com.test.dialognew

interface RateCallback {
    fun onFBChoose(text: String)
    fun onFBShow(count: Int)
    fun onClickStar(count: Int)
}
