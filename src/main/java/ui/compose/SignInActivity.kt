package ui.compose

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.sentry.android.navigation.CallbackDispatcher
import repository.LoginRepository
import utils.CountdownState
import viewmodel.LoginViewModel

/** The sign-in screen; its back press closes the app where guests may not browse. */
class SignInActivity :
    ComposeFragment<LoginViewModel, LoginRepository>(R.string.sign_in, 8, LoginViewModel::class.java, ::LoginRepository) {
    /** The shop's settings, as the start fetched them. */
    val defaultData: DefaultData get() = ApiData.instance.defaultData
    val mGoogleSignInClient = GoogleSignInClient()

    /** Pressing the screen signs in: once the client's task completes, CallbackDispatcher starts its intent for 102. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { mGoogleSignInClient.signOut().addOnCompleteListener(CallbackDispatcher(this, 8)) }
    }

    /** The chosen account becomes the logged-in user that CountdownState.isLoggedIn reads. */
    @Deprecated("Fragment results come through here for startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val account = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && account != null) {
            CountdownState.userStore(requireContext()).edit().putString(CountdownState.USER, account).apply()
        }
    }
}
