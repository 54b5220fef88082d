package viewmodel

import androidx.lifecycle.ViewModel
import repository.AdditionalFieldRepository

class AdditionalFieldViewModel(private val repository: AdditionalFieldRepository) : ViewModel()
