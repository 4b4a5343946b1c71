// Stand-in for the dialognew library's DialogLib: real android.app.AlertDialogs built in code (no
// layout files) for rating the app and for feedback, and a real mailto: intent for sending mail.
//
// showDialogRate: a 5-star RatingBar with "Rate" (enabled once a star is chosen) and "Cancel".
// - choosing n stars calls rateCallback.onClickStar(n);
// - "Rate" with 4-5 stars calls listener.onRate(n) and opens the app's store page (market://);
// - "Rate" with 1-3 stars calls rateCallback.onFBShow(n) and shows the feedback choices; sending
//   one calls listener.onFB(n), then rateCallback.onFBChoose(option text);
// - "Cancel", back or a tap outside the rate dialog calls listener.onCancel();
// - onClose() runs once, when the flow's last dialog is dismissed (the rate dialog, or the feedback
//   dialog when the flow went on to it).
// showDialogFeedBack: the same feedback choices (single choice) with "Send" (enabled once one is
// chosen) and "Close": "Send" calls cb.onFeedback(index of the option, from 0); "Close", back or a
// tap outside calls cb.onClose(); onClose() runs when the dialog is dismissed.
package com.test.dialognew

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar

class DialogLib private constructor() {

    fun showDialogRate(
        context: Context,
        listener: DialogNewInterface,
        rateCallback: RateCallback,
        onClose: () -> Unit
    ) {
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
        }
        var wentToFeedback = false
        val dialog = AlertDialog.Builder(context)
            .setTitle("Rate this app")
            .setMessage("How do you like it? Choose the stars.")
            .setView(centered(context, ratingBar))
            .setPositiveButton("Rate", null)
            .setNegativeButton("Cancel") { _, _ -> listener.onCancel() }
            .setOnCancelListener { listener.onCancel() }
            .setOnDismissListener { if (!wentToFeedback) onClose() }
            .create()
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            val stars = rating.toInt()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = stars > 0
            if (stars > 0) rateCallback.onClickStar(stars)
        }
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            isEnabled = false
            setOnClickListener {
                val stars = ratingBar.rating.toInt()
                if (stars < 1) return@setOnClickListener
                if (stars >= 4) {
                    listener.onRate(stars)
                    openStorePage(context)
                    dialog.dismiss()
                } else {
                    wentToFeedback = true
                    dialog.dismiss()
                    rateCallback.onFBShow(stars)
                    showFeedbackChoices(
                        context,
                        "Tell us what went wrong",
                        onSend = { option ->
                            listener.onFB(stars)
                            rateCallback.onFBChoose(FEEDBACK_OPTIONS[option])
                        },
                        onCloseTap = {},
                        onDismiss = onClose
                    )
                }
            }
        }
    }

    fun showDialogFeedBack(context: Context, cb: FeedbackCallback, onClose: () -> Unit) {
        showFeedbackChoices(
            context,
            "Send feedback",
            onSend = { option -> cb.onFeedback(option) },
            onCloseTap = { cb.onClose() },
            onDismiss = onClose
        )
    }

    fun sendEmailMoree(context: Context, to: Array<String>, subject: String, content: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, to)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No mail app to send \"$subject\"", e)
        }
    }

    private fun showFeedbackChoices(
        context: Context,
        title: String,
        onSend: (Int) -> Unit,
        onCloseTap: () -> Unit,
        onDismiss: () -> Unit
    ) {
        var chosen = -1
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(FEEDBACK_OPTIONS, -1) { shown, which ->
                chosen = which
                (shown as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
            }
            .setPositiveButton("Send", null)
            .setNegativeButton("Close") { _, _ -> onCloseTap() }
            .setOnCancelListener { onCloseTap() }
            .setOnDismissListener { onDismiss() }
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            isEnabled = false
            setOnClickListener {
                if (chosen < 0) return@setOnClickListener
                onSend(chosen)
                dialog.dismiss()
            }
        }
    }

    private fun openStorePage(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app to open the store page", e)
        }
    }

    private fun centered(context: Context, view: View): View {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return FrameLayout(context).apply {
            setPadding(padding, padding, padding, 0)
            addView(
                view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL
                )
            )
        }
    }

    companion object {
        private const val TAG = "DialogLib"

        private val FEEDBACK_OPTIONS = arrayOf(
            "Files fail to send or arrive",
            "Connecting the phones is hard",
            "Transfers are too slow",
            "The app is hard to use",
            "Something else"
        )

        @JvmField
        val instance = DialogLib()

        @JvmStatic
        fun getInstance(): DialogLib = instance
    }
}
