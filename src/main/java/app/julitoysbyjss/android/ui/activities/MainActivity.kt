package app.julitoysbyjss.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.julitoysbyjss.android.R
import com.appmysite.baselibrary.utils.NetworkViewModel
import io.sentry.android.replay.RunnableDispatcher
import ui.compose.LaunchFragment
import ui.compose.NetworkListenerFragment
import utils.CountdownState

/**
 * The launcher: shows LaunchFragment in main_frame, which hands over to HomeActivity; without a
 * connection it shows [networkListener] instead until the connection is back.
 */
class MainActivity : FragmentActivity() {
    /** The offline screen, restored by RunnableDispatcher 3 once the connection is back. */
    var networkListener = NetworkListenerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            val first = if (CountdownState.isActive(this)) LaunchFragment() else networkListener
            supportFragmentManager.beginTransaction().add(R.id.main_frame, first).commit()
        }
        ViewModelProvider(this)[NetworkViewModel::class.java].networkConnection.observe(this) { isConnected ->
            if (isConnected) window.decorView.post(RunnableDispatcher(this, 3))
        }
    }

    companion object {
        /** The Compose stability flag the compiled lambdas pass on. */
        @JvmField
        val stable = 0
    }
}
