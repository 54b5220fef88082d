package app.julitoysbyjss.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.julitoysbyjss.android.R
import ui.compose.SignInActivity

/** Hosts the sign-in screens, each above the one that opened it. */
class AuthActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_frame, SignInActivity()).commit()
        }
    }

    /** Shows [fragment] in front; back returns to the screen beneath. */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.main_frame, fragment).addToBackStack(null).commit()
    }
}
