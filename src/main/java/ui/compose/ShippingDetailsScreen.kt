/*
 * Loads the customer's shipping address into seven Compose states and shows them, with two buttons
 * that open the method dialogs. onViewCreated sets the content, registers the result listeners and
 * an observer, and then asks the view model for the customer. A successful result overwrites every
 * field state, and createUi reads the states through the per-field Java text lambdas. Dialog
 * results come back through childFragmentManager: a shipping method result updates the text under
 * its button, and any payment method result opens the payments screen.
 */
package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.Resource
import repository.ShippingRepository
import viewmodel.ShippingViewModel

/**
 * The customer's shipping address, field by field, with the choice of the shipping method and of the
 * payment method, which opens the payment.
 */
class ShippingDetailsScreen :
    ComposeFragment<ShippingViewModel, ShippingRepository>(R.string.shipping_address, 0, ShippingViewModel::class.java, ::ShippingRepository) {
    /** The colour of the fields' values, packed as the Java lambdas hand it to Text. */
    @JvmField val textColor = Color.DarkGray.value.toLong()

    /** The fields' values, in the order of [FIELDS]. */
    private val values = FIELDS.map { mutableStateOf("") }
    /** The shipping method chosen in ShippingMethodFragment. */
    private val shippingMethod = mutableStateOf("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { createUi() }
        // The listener is on childFragmentManager because both dialogs are shown there. A result
        // with no string under the key sets an empty method. The listener is tied to
        // viewLifecycleOwner, so it is removed when the view is.
        childFragmentManager.setFragmentResultListener(ShippingMethodFragment.KEY, viewLifecycleOwner) { _, result ->
            shippingMethod.value = result.getString(ShippingMethodFragment.KEY).orEmpty()
        }
        childFragmentManager.setFragmentResultListener(PaymentMethodFragment.KEY, viewLifecycleOwner) { _, _ ->
            addFragment(PaymentsFragment())
        }
        // Only a Success touches the fields. Each index takes the shipping value under the FIELDS
        // key at the same position. For example, a shipping map with no "state" leaves values[4]
        // empty, and a null shipping empties all seven.
        viewModel.customer.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) FIELDS.forEachIndexed { i, key -> values[i].value = result.value.shipping?.get(key).orEmpty() }
        }
        viewModel.getCustomer()
    }

    @Composable
    fun createUi() {
        val v = values
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row { Content(ShippingDetailsLabels.headingIcon); Content(ShippingDetailsLabels.heading) }
            // Each text's index must match its key's position in FIELDS: v[3] is "city" and v[6]
            // is "country".
            Field(ShippingDetailsLabels.firstName, ShippingFirstNameText(this@ShippingDetailsScreen, v[0]))
            Field(ShippingDetailsLabels.lastName, ShippingLastNameText(this@ShippingDetailsScreen, v[1]))
            Field(ShippingDetailsLabels.address1, ShippingAddress1Text(this@ShippingDetailsScreen, v[2]))
            Field(ShippingDetailsLabels.city, ShippingCityText(this@ShippingDetailsScreen, v[3]))
            Field(ShippingDetailsLabels.state, ShippingStateText(this@ShippingDetailsScreen, v[4]))
            Field(ShippingDetailsLabels.postcode, ShippingPostcodeText(this@ShippingDetailsScreen, v[5]))
            Field(ShippingDetailsLabels.country, ShippingCountryText(this@ShippingDetailsScreen, v[6]), ShippingDetailsLabels.arrowDownIcon)
            Button({ ShippingMethodFragment().show(childFragmentManager, null) }) { Content(ShippingDetailsLabels.shippingMethod) }
            // Reading the state here recomposes this text when the dialog result arrives. It is
            // empty until then.
            Text(shippingMethod.value)
            Button({ PaymentMethodFragment().show(childFragmentManager, null) }) { Content(ShippingDetailsLabels.paymentMethod) }
        }
    }

    private companion object {
        /** The shipping address's fields, as the shop names them. */
        val FIELDS = listOf("first_name", "last_name", "address_1", "city", "state", "postcode", "country")
    }
}
