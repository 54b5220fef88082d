package app.julitoysbyjss.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ui.ResultHandlerFragment

/** Takes a photo with the camera (ResultHandlerFragment); its result is the photo's address. */
class PhotoActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(ResultHandlerFragment(), "photo").commit()
    }
}
