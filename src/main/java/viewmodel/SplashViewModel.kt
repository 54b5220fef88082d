package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.SplashRepository

class SplashViewModel(private val repository: SplashRepository, application: Application) :
    AndroidViewModel(application)
