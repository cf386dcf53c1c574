package com.talrira.patientaid.slider_button_design

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.talrira.patientaid.R

class ImageTouchSlider(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int
) : RelativeLayout(context, attrs, defStyle), View.OnTouchListener {
    private var density = 0f
    private var screenWidth = 0
    private val edgeMarginDp = 15
    private var context: Context? = null
    private var addButton: ImageView? = null // our slider
    private var sliderListener: SliderChangeListener? =
        null // listener notified while sliding

    // Layout inflation calls this one.
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        this.context = context
        val mInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(
            R.layout.image_touch_slider,
            this,
            true
        )
        addButton = findViewById<View>(R.id.btn_add) as ImageView
        addButton!!.setOnTouchListener(this)
        val wm =
            this.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        density = getResources()
            .displayMetrics.density
        // This is in screen pixels and is compared with rawX, so the bounds treat the slider as
        // spanning the full display width.
        screenWidth = displayMetrics.widthPixels
    }

    /**
     * On touch listener for the draggable button
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // This cast fails unless the button's parent is a RelativeLayout.
        val params = v.layoutParams as LayoutParams
        val width = v.width // width of the button
        val actionx =
            event.rawX // get raw x of the screen, not relative to the button

        // based on action
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // if we're moving button within certain width, preventing the dragging to the edges
                if (actionx < screenWidth - width - edgeMarginDp * density && actionx > edgeMarginDp * density) {
                    // dispatch the listener
                    sliderListener!!.onSlide()
                    // change the button's left margin, centering the button around our finger
                    params.leftMargin =
                        actionx.toInt() - width / 2
                    // apply the layout params
                    addButton!!.setLayoutParams(params)
                }
            }
        }
        // Consuming every event, including ACTION_DOWN, keeps MOVE events coming to this listener.
        return true
    }

    /**
     * Public interface to set our listener
     *
     * @param listener our listener we created
     */
    fun setOnImageSliderChangedListener(listener: SliderChangeListener) {
        sliderListener = listener
    }

    /**
     * Listener for external classes
     */
    interface SliderChangeListener {
        fun onSlide()
    }
}
