package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.customer.Customer
import kotlinx.coroutines.launch
import repository.BillingRepository

class BillingViewModel(private val repository: BillingRepository) : ViewModel() {
    /** What the last customer fetch gave. */
    val customer = MutableLiveData<Resource<Customer>>()

    /** Fetches the signed-in customer into [customer]. */
    fun getCustomer() = viewModelScope.launch { customer.value = repository.getCustomer() }
}
