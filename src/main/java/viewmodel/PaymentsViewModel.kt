package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.myOrders.OrderData
import kotlinx.coroutines.launch
import repository.PaymentsRepository

class PaymentsViewModel(private val repository: PaymentsRepository) : ViewModel() {
    /** What the last look for orders waiting for payment gave. */
    val pendingOrders = MutableLiveData<Resource<List<OrderData>>>()

    /** Fetches the orders still waiting for their payment into [pendingOrders]. */
    fun getPendingOrders() = viewModelScope.launch { pendingOrders.value = repository.getPendingOrders() }
}
