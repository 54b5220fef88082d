package ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import io.sentry.android.navigation.CallbackDispatcher
import java.io.File

/** Asks the camera for a photo as it starts; the activity ends with the photo, or without one when it was cancelled. */
class ResultHandlerFragment : Fragment() {
    /** Where the camera writes the photo. */
    var currentPhotoUri: Uri? = null
    private val camera = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPhotoUri = savedInstanceState?.getString(PHOTO)?.let(Uri::parse)
        if (savedInstanceState != null) return
        val context = requireContext()
        val photo = File(context.cacheDir, "photos/photo_${System.currentTimeMillis()}.jpg")
        photo.parentFile?.mkdirs()
        currentPhotoUri = FileProvider.getUriForFile(context, "${context.packageName}.files", photo)
        camera.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PHOTO, currentPhotoUri?.toString())
    }

    /** The activity ends with the photo at [uri] as its result. */
    fun handleResult(uri: Uri?) {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        activity.finish()
    }

    private companion object {
        const val PHOTO = "photo"
    }
}
