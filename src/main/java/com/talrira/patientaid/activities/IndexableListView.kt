/*
 * Draws a letter index strip along the right edge of a list, and a touch on that strip jumps the
 * list to a section. The strip's geometry and drag state live in a SectionScroller, which exists
 * only while setFastScrollEnabled has switched it on. onSizeChanged sizes it, setAdapter gives it
 * the adapter's section titles, draw paints from its state, and onTouchEvent updates that state
 * and moves the selection. Fast scroll must be enabled before setAdapter, or the scroller gets no
 * sections.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.SectionIndexer
import app.indexlist.FlingListener
import app.indexlist.SectionScroller

class IndexableListView : ListView {
    // Reads the flag the super constructor may have set from layout attributes, before the
    // initializers below reset it.
    private val fastScrollFromSuper = isFastScrollEnabled()
    /**
     * Backs isFastScrollEnabled in place of the ListView's own flag; only setFastScrollEnabled
     * changes it.
     */
    private var fastScrollEnabled = false
    /**
     * Null whenever fast scroll is off, so every method checks it before using the strip.
     */
    var indexer: SectionScroller? = null
    /**
     * Created on the first touch event rather than in the constructors.
     */
    private var gestureDetector: GestureDetector? = null

    init {
        if (fastScrollFromSuper) {
            setFastScrollEnabled(true)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Sections are copied only if an indexer already exists and the adapter is a SectionIndexer.
     * The cast needs getSections to return an array that was created as a String array.
     */
    override fun setAdapter(adapter: ListAdapter) {
        super.setAdapter(adapter)

        if (indexer != null) {
            if (adapter is SectionIndexer) {
                indexer!!.sectionIndexer = adapter
                val sections = adapter.getSections()
                indexer!!.sections = sections as Array<String>
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // The rows are drawn first, so the strip and the preview land on top of them.
        super.draw(canvas)
        val ghostPaint = Paint()
        ghostPaint.setColor(Color.WHITE)
        ghostPaint.setAlpha(100)
        val debugPaint = Paint()
        debugPaint.setColor(Color.DKGRAY)

        // State 0 means the index bar is hidden
        if (indexer != null && indexer!!.state != 0) {
            val bkgPaint = Paint()
            bkgPaint.setColor(Color.parseColor("#88075E47"))
            // Strip background opacity scales with the indexer's alpha; an alpha of 0.5 gives 32
            // out of 255.
            bkgPaint.setAlpha((64 * indexer!!.alpha).toInt())
            bkgPaint.setAntiAlias(true)

            val thumbRect = indexer!!.thumbRect!!

            canvas.drawRoundRect(
                thumbRect, 5 * indexer!!.density, 5 * indexer!!.density,
                bkgPaint
            )

            if (indexer!!.sections != null && indexer!!.sections!!.size > 0) {
                val sections = indexer!!.sections!!
                val scaledDensity = indexer!!.scaledDensity

                // The preview box shows only while a section is chosen; ACTION_UP sets
                // currentSection to -1, which hides it.
                if (indexer!!.currentSection >= 0) {
                    val previewPaint = Paint()
                    previewPaint.setColor(Color.parseColor("#88ff3710"))
                    previewPaint.setAlpha(96)
                    previewPaint.setAntiAlias(true)
                    previewPaint.setShadowLayer(3f, 0f, 0f, Color.argb(64, 0, 0, 0))

                    val previewTextPaint = Paint()
                    previewTextPaint.setColor(Color.parseColor("#88075E47"))
                    previewTextPaint.setAntiAlias(true)
                    previewTextPaint.setTextSize(50 * scaledDensity)

                    val textWidth =
                        previewTextPaint.measureText(sections[indexer!!.currentSection])
                    val descent = previewTextPaint.descent()
                    val ascent = previewTextPaint.ascent()
                    // The box is square: its side is the text height plus edgePadding above and
                    // below.
                    val previewRectHeight = descent + 2 * indexer!!.edgePadding - ascent
                    // lastSection and pendingY hold the view's width and height from
                    // onSizeChanged, so the box is centred on the view. For a 1080 by 1920 view
                    // and a side of 200, left is 440 and top is 860.
                    val previewRect = RectF(
                        (indexer!!.lastSection - previewRectHeight) / 2,
                        (indexer!!.pendingY - previewRectHeight) / 2,
                        (indexer!!.lastSection - previewRectHeight) / 2 + previewRectHeight,
                        (indexer!!.pendingY - previewRectHeight) / 2 + previewRectHeight
                    )

                    canvas.drawRoundRect(
                        previewRect, (5 * indexer!!.density),
                        (5 * indexer!!.density),
                        previewPaint
                    )

                    // Centres the letter horizontally in the square and puts the baseline
                    // edgePadding below the top; ascent is negative, so subtracting it pushes the
                    // baseline down.
                    canvas.drawText(
                        sections[indexer!!.currentSection],
                        previewRect.left
                                + (previewRectHeight
                                - textWidth) / 2
                                - 1,
                        (previewRect.top
                                + indexer!!.edgePadding
                                - previewTextPaint.ascent()) + 1,
                        previewTextPaint
                    )
                }

                val indexPaint = Paint()
                indexPaint.setColor(Color.parseColor("#88ff3710"))
                indexPaint.setAlpha((255 * indexer!!.alpha).toInt())
                indexPaint.setAntiAlias(true)
                indexPaint.setTextSize(12 * scaledDensity)

                // Splits the strip's inner height evenly across all sections: a 1800-pixel strip
                // with padding 20 and 27 sections gives slots of about 65.2 pixels.
                val sectionHeight =
                    (indexer!!.thumbRect!!.height() - 2 * indexer!!.padding) / sections.size
                val textOffset =
                    (sectionHeight - (indexPaint.descent() - indexPaint.ascent())) / 2
                for (i in sections.indices) {
                    val paddingLeft = (indexer!!.indexWidth
                            - indexPaint.measureText(sections[i])) / 2
                    // The baseline for entry i is the strip's inner top plus i slots plus the
                    // centring offset, moved down by the ascent.
                    canvas.drawText(
                        sections[i],
                        indexer!!.thumbRect!!.left + paddingLeft,
                        i * sectionHeight + (indexer!!.thumbRect!!.top + indexer!!.padding) + textOffset - indexPaint.ascent(),
                        indexPaint
                    )
                }
            }
        }
    }

    override fun isFastScrollEnabled(): Boolean {
        return fastScrollEnabled
    }

    /**
     * Claims every touch for this view, so all events go through onTouchEvent below rather than to
     * the rows.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (indexer != null) {
            indexer!!.lastSection = w
            indexer!!.pendingY = h
            // The strip is indexWidth wide against the right edge, inset by padding on every side;
            // with w 1080, padding 20 and indexWidth 60 it spans x 1000 to 1060.
            indexer!!.thumbRect = RectF(
                w - indexer!!.padding - indexer!!.indexWidth,
                indexer!!.padding, w - indexer!!.padding,
                h - indexer!!.padding
            )
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (indexer != null) {
            when (ev.action) {
                // A press starts a drag only when the strip is showing and the point is inside it.
                // The list jumps to the section's first position, and the event is consumed, so
                // neither the gesture detector nor the ListView sees it.
                MotionEvent.ACTION_DOWN -> if (indexer!!.state != 0 &&
                    indexer!!.contains(ev.x, ev.y)
                ) {
                    indexer!!.setState(SectionScroller.STATE_DRAGGING)
                    indexer!!.visible = true
                    indexer!!.currentSection = indexer!!.sectionForY(ev.y)
                    indexer!!.listView!!.setSelection(
                        indexer!!.sectionIndexer!!.getPositionForSection(
                            indexer!!.currentSection
                        )
                    )
                    return true
                }

                // During a drag, a move outside the strip keeps the last section, but it is still
                // consumed so the list does not scroll.
                MotionEvent.ACTION_MOVE -> if (indexer!!.visible) {
                    if (indexer!!.contains(ev.x, ev.y)) {
                        indexer!!.currentSection = indexer!!.sectionForY(ev.y)
                        indexer!!.listView!!.setSelection(
                            indexer!!.sectionIndexer!!.getPositionForSection(
                                indexer!!.currentSection
                            )
                        )
                    }
                    return true
                }

                // Release is not consumed here; it falls through to the gesture detector and the
                // ListView.
                MotionEvent.ACTION_UP -> {
                    if (indexer!!.visible) {
                        indexer!!.visible = false
                        indexer!!.currentSection = -1
                    }

                    if (indexer!!.state == SectionScroller.STATE_DRAGGING) {
                        indexer!!.setState(SectionScroller.STATE_FADING)
                    }
                }
            }
        }

        // Events that were not consumed above reach FlingListener through the detector, then the
        // ListView's own scrolling.
        if (gestureDetector == null) {
            gestureDetector = GestureDetector(getContext(), FlingListener(this))
        }

        gestureDetector!!.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }

    /**
     * Does not call the ListView implementation, so only the custom strip is switched and the
     * platform setting is left as it was.
     */
    override fun setFastScrollEnabled(enabled: Boolean) {
        fastScrollEnabled = enabled
        if (enabled) {
            if (indexer == null) {
                indexer = SectionScroller(getContext(), this)
            }
        } else {
            if (indexer != null) {
                // A running drag is moved to fading before the indexer is dropped.
                if (indexer!!.state == SectionScroller.STATE_DRAGGING) {
                    indexer!!.setState(SectionScroller.STATE_FADING)
                }
                indexer = null
            }
        }
    }
}
