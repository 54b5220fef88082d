package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import kotlinx.coroutines.launch
import repository.SplashRepository

class SplashViewModel(private val repository: SplashRepository, application: Application) :
    AndroidViewModel(application) {
    /** What the last settings fetch gave. */
    val settings = MutableLiveData<Resource<DefaultData>>()

    /** Fetches the app's settings, keeps them in [ApiData.defaultData] (the product type in [API.appProductType]) and hands the result to [settings]. */
    fun fetchSettings() = viewModelScope.launch {
        val result = repository.getSettings()
        if (result is Resource.Success) {
            ApiData.instance.defaultData = result.value
            API.appProductType = result.value.product_type.orEmpty()
        }
        settings.value = result
    }
}
