/*
 * An AndroidViewModel that keeps a LoginRepository and passes the Application to its base class;
 * it declares no other members.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.LoginRepository

class LoginViewModel(private val repository: LoginRepository, application: Application) :
    AndroidViewModel(application)
