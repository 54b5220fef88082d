/*
 * Shows the customer's profile in a compose fragment built with the profile string and backKind,
 * which is 12 unless a subclass such as ProfileFragment passes its own. The content starts as
 * ProfileComposeLambda case 0 and switches to case 1 once the view model delivers a customer, whom
 * DisplayContent reads from Compose state. Its buttons open the edit, billing and shipping
 * screens, plus one dialog for each POPUPS entry.
 */
package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.customer.Customer
import repository.ProfileRepository
import viewmodel.ProfileViewModel

/** The customer's profile: who they are, their forms, and the popups of the account and the app; back by [backKind]. */
open class ProfileScreen(backKind: Int = 12) :
    ComposeFragment<ProfileViewModel, ProfileRepository>(R.string.profile, backKind, ProfileViewModel::class.java, ::ProfileRepository) {
    /**
     * Null until the first successful result; it is held in Compose state so that DisplayContent
     * recomposes when it is set.
     */
    private val customer = mutableStateOf<Customer?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent(ProfileComposeLambda(this, 0))
        viewModel.customer.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                customer.value = result.value
                showContent(ProfileComposeLambda(this, 1))
            }
        }
        viewModel.getCustomer()
    }

    @Composable
    fun DisplayContent() {
        Column(Modifier.padding(16.dp)) {
            // listOfNotNull drops missing parts, so a customer with both names and no email shows
            // just the two names joined by one space.
            customer.value?.let { Text(listOfNotNull(it.first_name, it.last_name, it.email).joinToString(" ")) }
            TextButton({ addFragment(EditProfileScreen()) }) { Content(ProfileFormLabels.editProfile) }
            TextButton({ addFragment(BillingDetailsScreen()) }) { Content(ProfileFormLabels.billingAddress) }
            TextButton({ addFragment(ShippingDetailsScreen()) }) { Content(ProfileFormLabels.shippingAddress) }
            for ((key, label) in POPUPS) TextButton({ showPopup(key) }) { Text(stringResource(label)) }
        }
    }

    /** Opens the popup DismissibleDialogFragment shows for [key]. */
    private fun showPopup(key: String) {
        // The key is both the dialog's argument and its tag in childFragmentManager.
        DismissibleDialogFragment().apply { arguments = bundleOf("bottom_sheet_screen" to key) }.show(childFragmentManager, key)
    }

    private companion object {
        val POPUPS = listOf(
            "language" to R.string.language, "settings" to R.string.notifications, "logout" to R.string.log_out,
            "delete" to R.string.delete_account, "exit" to R.string.exit,
        )
    }
}
