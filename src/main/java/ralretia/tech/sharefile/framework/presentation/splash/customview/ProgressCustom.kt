/*
 * Draws a full-width rounded track and, over it, a rounded bar from the left edge whose length is
 * the width scaled by progress over max. Both properties redraw when set.
 */
package ralretia.tech.sharefile.framework.presentation.splash.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar filled to progress out of max (0..100 by default); progress is kept within
 * 0..max.
 */
class ProgressCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CFD8DC") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E88E5") }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        /**
         * The JVM name keeps this setter from clashing with the explicit setProgress(Int) below,
         * which has the same signature.
         */
        @JvmName("setProgressValue") set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The 8 dp default height, e.g. 16 px at density 2.0, is used unless the parent's spec
        // limits it.
        val height = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height as corner radius gives fully rounded ends.
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        // With max 0 or less only the track is drawn, which avoids dividing by zero.
        if (max > 0) {
            // For example, width 300, progress 40 and max 100 give end = 120.
            val end = width * progress.toFloat() / max
            canvas.drawRoundRect(0f, 0f, end, height.toFloat(), radius, radius, barPaint)
        }
    }
}
