package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import kotlinx.coroutines.launch
import repository.HomeRepository

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {
    /** What the last dashboard fetch gave. */
    val dashboard = MutableLiveData<Resource<List<Value>>>()

    /** Fetches the home screen's items into [dashboard]. */
    fun getDashboard() = viewModelScope.launch { dashboard.value = repository.getDashboard() }
}
