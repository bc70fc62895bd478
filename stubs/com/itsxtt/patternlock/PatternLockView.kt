package com.itsxtt.patternlock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Stands in for the pattern lock view of the library com.itsxtt:pattern-lock, which no registry
 * here serves. A 3×3 grid of dots: a drag reports each dot it passes through (ids 0 to 8, row by
 * row) to the listener set with setOnPatternListener, and lifting the finger hands the whole list
 * to onComplete. Its answer colours the pattern as right or wrong until the view resets.
 */
class PatternLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnPatternListener {
        fun onStarted() {}
        fun onProgress(ids: ArrayList<Int>) {}
        fun onComplete(ids: ArrayList<Int>): Boolean
    }

    companion object {
        @JvmField
        val s0 = 0
        private const val RESET_DELAY_MS = 1000L
    }

    private var listener: OnPatternListener? = null
    private val selected = ArrayList<Int>()
    private var state = 0 // 0 drawing, 1 right, 2 wrong
    private var touchX = -1f
    private var touchY = -1f
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 12f }

    fun setOnPatternListener(listener: OnPatternListener) {
        this.listener = listener
    }

    /** Clears the entered pattern (the reset the library schedules after a result). */
    fun d() {
        selected.clear()
        state = 0
        touchX = -1f
        touchY = -1f
        invalidate()
    }

    private fun cellSize(): Float = minOf(width, height) / 3f

    private fun centerX(id: Int): Float = (width - cellSize() * 3) / 2 + cellSize() * (id % 3 + 0.5f)

    private fun centerY(id: Int): Float = (height - cellSize() * 3) / 2 + cellSize() * (id / 3 + 0.5f)

    private fun hitDot(x: Float, y: Float): Int {
        val radius = cellSize() * 0.35f
        for (id in 0 until 9) {
            val dx = x - centerX(id)
            val dy = y - centerY(id)
            if (dx * dx + dy * dy <= radius * radius) return id
        }
        return -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                d()
                listener?.onStarted()
                addDot(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) {
                    addDot(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                addDot(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                addDot(event.x, event.y)
                touchX = -1f
                if (selected.isEmpty()) return true
                val right = listener?.onComplete(ArrayList(selected)) ?: false
                state = if (right) 1 else 2
                invalidate()
                postDelayed({ d() }, RESET_DELAY_MS)
            }
            MotionEvent.ACTION_CANCEL -> d()
        }
        return true
    }

    private fun addDot(x: Float, y: Float) {
        touchX = x
        touchY = y
        val id = hitDot(x, y)
        if (id >= 0 && !selected.contains(id)) {
            selected.add(id)
            listener?.onProgress(ArrayList(selected))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val color = when (state) {
            1 -> Color.rgb(0x2E, 0x7D, 0x32)
            2 -> Color.rgb(0xC6, 0x28, 0x28)
            else -> Color.rgb(0x15, 0x65, 0xC0)
        }
        linePaint.color = color
        for (i in 1 until selected.size) {
            canvas.drawLine(centerX(selected[i - 1]), centerY(selected[i - 1]),
                centerX(selected[i]), centerY(selected[i]), linePaint)
        }
        if (selected.isNotEmpty() && touchX >= 0 && state == 0) {
            canvas.drawLine(centerX(selected.last()), centerY(selected.last()), touchX, touchY, linePaint)
        }
        for (id in 0 until 9) {
            dotPaint.color = if (selected.contains(id)) color else Color.LTGRAY
            canvas.drawCircle(centerX(id), centerY(id), cellSize() * 0.12f, dotPaint)
        }
    }
}
