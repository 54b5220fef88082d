/*
 * An AndroidViewModel that keeps a DefaultErrorRepository and passes the Application to its base
 * class; it declares no other members.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.DefaultErrorRepository

class DefaultErrorViewModel(private val repository: DefaultErrorRepository, application: Application) :
    AndroidViewModel(application)
