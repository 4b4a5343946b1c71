/*
 * Draws a horizontal progress bar as two rounded rectangles: a full-size one in the background
 * colour, then one of the same height whose width is the view width times the progress fraction.
 * Corner radius and colours are read once from XML attributes at construction. The public setters
 * change a paint or the progress and then request a redraw.
 */
package ralretia.tech.sharefile.framework.presentation.portal.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ralretia.tech.sharefile.R

class TransferableProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : View(context, attr) {
    /**
     * Fraction of the bar to fill, kept between 0 and 1 by setProgress.
     */
    private var progress = 0f
    /**
     * Used as both the x and y corner radius of each rectangle.
     */
    private var radius: Float = 0f
    private var backgroundColorValue: Int = Color.WHITE
    private var progressColorValue: Int = Color.BLUE
    private val painBackground = Paint()
    private val paintProgress = Paint()

    init {
        attr?.let { getAttrs(it) }
        progressColorValue = ContextCompat.getColor(context, R.color.blue_share_it)
        painBackground.isAntiAlias = true
        painBackground.color = backgroundColorValue
        paintProgress.isAntiAlias = true
        paintProgress.color = progressColorValue
    }

    fun setProgressColorValue(colorId: Int) {
        progressColorValue = colorId
        paintProgress.color = progressColorValue
        postInvalidate()
    }

    fun setBackgroundColorValue(colorId: Int) {
        backgroundColorValue = colorId
        painBackground.color = backgroundColorValue
        postInvalidate()
    }

    private fun getAttrs(attr: AttributeSet) {
        val typeArray: TypedArray =
            context.obtainStyledAttributes(attr, R.styleable.TransferableProgress)
        // The finally block recycles the TypedArray even when reading an attribute throws.
        try {
            setTypeArray(typeArray)
        } finally {
            typeArray.recycle()
        }
    }

    private fun setTypeArray(typeArray: TypedArray) {
        // Each getter falls back to the field's current value when the attribute is absent from
        // the XML.
        radius = typeArray.getDimension(R.styleable.TransferableProgress_corner_View, radius)
        backgroundColorValue =
            typeArray.getColor(R.styleable.TransferableProgress_background_View, backgroundColorValue)
        progressColorValue =
            typeArray.getColor(R.styleable.TransferableProgress_progress_View, progressColorValue)
    }

    fun setProgress(progressValue: Float) {
        // Clamps the value, so 1.3 becomes 1f, -0.2 becomes 0f and 0.4 stays 0.4.
        progress = when {
            progressValue > 1 -> 1f
            progressValue < 0 -> 0f
            else -> progressValue
        }
        // postInvalidate queues a redraw and can be called from threads other than the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.let { can ->
            can.drawRoundRect(
                0f, 0f,
                can.width.toFloat(),
                can.height.toFloat(),
                radius,
                radius,
                painBackground
            )
            // Drawn after the background so it sits on top; on a 200px-wide canvas with progress
            // 0.25, it covers the leftmost 50px.
            can.drawRoundRect(
                0f, 0f,
                can.width.toFloat() * progress,
                can.height.toFloat(),
                radius,
                radius,
                paintProgress
            )
        }

    }
}
