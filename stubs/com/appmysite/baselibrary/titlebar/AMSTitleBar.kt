// Stands in for the base library's title bar (com.appmysite.baselibrary, not served): a left button
// and a row of right buttons, each telling its listener when pressed.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The bar above a screen: the left button goes back, the right ones open their screens. */
class AMSTitleBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class LeftButtonType(val label: String) { NONE(""), BACK("Back") }
    enum class RightButtonType(val label: String) { WISH("Wishlist"), PROFILE_ICON("Profile") }

    /** Told which right button was pressed. */
    var onRightButton: ((RightButtonType) -> Unit)? = null
    private val left = TextView(context)
    private val right = LinearLayout(context)

    init {
        addView(left)
        addView(right, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        right.gravity = Gravity.END
        setLeftButton(LeftButtonType.NONE) {}
    }

    /** Shows [type] on the left; pressing it runs [onPress]. NONE hides the button. */
    fun setLeftButton(type: LeftButtonType, onPress: () -> Unit) {
        left.text = type.label
        left.visibility = if (type == LeftButtonType.NONE) View.GONE else View.VISIBLE
        left.setOnClickListener { onPress() }
    }

    /** Shows one button for each of [buttons], in order. */
    fun setRightButton(buttons: List<RightButtonType>) {
        right.removeAllViews()
        for (type in buttons) right.addView(TextView(context).apply {
            text = type.label
            setPadding(16, 0, 16, 0)
            setOnClickListener { onRightButton?.invoke(type) }
        })
    }
}
