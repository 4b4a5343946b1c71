// Stand-in for the dialognew library's FeedbackCallback: the outcome of DialogLib.showDialogFeedBack,
// the index of the option sent or a tap on close.
package com.test.dialognew

interface FeedbackCallback {
    fun onFeedback(opt: Int)
    fun onClose()
}
