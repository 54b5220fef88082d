package ui.compose

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * Puts an image, once loaded, into [imageView] and shows [layout], the item around it. [kind] says
 * which list asked; the dashboard's items (1) are the only one.
 */
class ImageLoadCallback(val imageView: ImageView, val layout: RelativeLayout, val kind: Int) {
    fun onLoaded(image: Drawable) {
        imageView.setImageDrawable(image)
        layout.visibility = View.VISIBLE
    }
}
