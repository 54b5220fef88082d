package viewmodel

import androidx.lifecycle.ViewModel
import repository.MyAppsRepository

class MyAppsViewModel(private val repository: MyAppsRepository) : ViewModel()
