package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.checkoutFields.AdditionalField
import kotlinx.coroutines.launch
import repository.AdditionalFieldRepository

class AdditionalFieldViewModel(private val repository: AdditionalFieldRepository) : ViewModel() {
    /** What the last fields fetch gave. */
    val fields = MutableLiveData<Resource<List<AdditionalField>>>()

    /** Fetches the checkout's additional fields into [fields]. */
    fun getFields() = viewModelScope.launch { fields.value = repository.getFields() }
}
