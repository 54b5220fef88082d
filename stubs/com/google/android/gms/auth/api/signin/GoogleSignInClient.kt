/* Stands in for Google sign-in (a sign-in service, not rebuilt here): the client that gives the sign-in screen's Intent. */
package com.google.android.gms.auth.api.signin

import android.content.Intent

class GoogleSignInClient {
    val signInIntent: Intent get() = Intent()
}
