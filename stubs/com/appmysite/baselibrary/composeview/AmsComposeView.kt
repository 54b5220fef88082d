// Stands in for the base library's Compose host view (com.appmysite.baselibrary, not served).
package com.appmysite.baselibrary.composeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view that holds a screen's Compose content. */
open class AmsComposeView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
