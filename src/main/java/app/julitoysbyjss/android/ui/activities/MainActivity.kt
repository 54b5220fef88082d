package app.julitoysbyjss.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.julitoysbyjss.android.R
import ui.compose.LaunchFragment
import ui.compose.NetworkListenerFragment

/** The launcher: shows LaunchFragment in main_frame, which hands over to HomeActivity. */
class MainActivity : FragmentActivity() {
    /** The offline screen, restored by RunnableDispatcher 3 once the connection is back. */
    var networkListener = NetworkListenerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_frame, LaunchFragment()).commit()
        }
    }

    companion object {
        /** The Compose stability flag the compiled lambdas pass on. */
        @JvmField
        val stable = 0
    }
}
