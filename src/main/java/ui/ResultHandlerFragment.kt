package ui

import android.net.Uri
import androidx.fragment.app.Fragment

/** Takes the photo the camera returns. */
class ResultHandlerFragment : Fragment() {
    /** Where the camera writes the photo. */
    var currentPhotoUri: Uri? = null

    fun handleResult(uri: Uri?) {}
}
