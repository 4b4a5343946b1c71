/*
 * Callbacks for a dialog's three outcomes; the first two carry an integer count.
 */
package com.test.dialognew

interface DialogNewInterface {

    fun onRate(count: Int)
    fun onFB(count: Int)
    fun onCancel()
}
