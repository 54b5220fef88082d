/* Stands in for Google sign-in (a sign-in service, not rebuilt here): the client that gives the sign-in screen's Intent. */
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient {
    /** Opens the service's account chooser; its result carries the account's name (AccountManager.KEY_ACCOUNT_NAME). */
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

    /** Forgets the account chosen last; no account is kept here, so the task is complete at once. */
    fun signOut(): Task<Any?> = Tasks.forResult(null)
}
