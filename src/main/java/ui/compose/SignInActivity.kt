package ui.compose

import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import repository.LoginRepository
import viewmodel.LoginViewModel

/** The sign-in screen; its back press closes the app where guests may not browse. */
class SignInActivity :
    TitledFragment<LoginViewModel, LoginRepository>(R.string.sign_in, 8, LoginViewModel::class.java, ::LoginRepository) {
    /** The shop's settings, as the start fetched them. */
    val defaultData: DefaultData get() = ApiData.instance.defaultData
    val mGoogleSignInClient = GoogleSignInClient()
}
