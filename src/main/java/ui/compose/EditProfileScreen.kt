package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.Resource
import com.appmysite.baselibrary.utils.NetworkViewModel
import repository.ProfileRepository
import viewmodel.ProfileViewModel

/** The customer's name and e-mail; built again (and fetched again) when the connection comes back. */
class EditProfileScreen :
    ComposeFragment<ProfileViewModel, ProfileRepository>(R.string.edit_profile, 0, ProfileViewModel::class.java, ::ProfileRepository) {
    /** The colour of the fields' values, packed as the Java lambdas hand it to Text. */
    @JvmField val textColor = Color.DarkGray.value.toLong()

    private val name = mutableStateOf("")
    private val email = mutableStateOf("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent(EditProfileActions(this, 1))
        viewModel.customer.observe(viewLifecycleOwner) { result ->
            if (result !is Resource.Success) return@observe
            name.value = listOfNotNull(result.value.first_name, result.value.last_name).joinToString(" ")
            email.value = result.value.email.orEmpty()
        }
        viewModel.getCustomer()
        observeNetworkStatus()
    }

    private fun observeNetworkStatus() {
        ViewModelProvider(requireActivity())[NetworkViewModel::class.java].networkConnection.observe(viewLifecycleOwner) { connected ->
            if (connected == true) {
                showContent(EditProfileActions(this, 0))
                viewModel.getCustomer()
            }
        }
    }

    @Composable
    fun createUi() {
        Column(Modifier.padding(16.dp)) {
            Field(EditProfileLabels.name, EditProfileNameText(this@EditProfileScreen, name))
            Field(EditProfileLabels.email, EditProfileEmailText(this@EditProfileScreen, email))
        }
    }
}
