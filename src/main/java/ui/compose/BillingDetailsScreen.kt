package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.Resource
import repository.BillingRepository
import viewmodel.BillingViewModel
import java.util.Locale

/** The customer's billing address, field by field; it goes on to the shipping details. */
class BillingDetailsScreen :
    ComposeFragment<BillingViewModel, BillingRepository>(R.string.billing_address, 0, BillingViewModel::class.java, ::BillingRepository) {
    /** The colour of the fields' values, packed as the Java lambdas hand it to Text. */
    @JvmField val textColor = Color.DarkGray.value.toLong()

    /** The fields' values, in the order of [FIELDS]. */
    private val values = FIELDS.map { mutableStateOf("") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { displayUi() }
        viewModel.customer.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) FIELDS.forEachIndexed { i, key -> values[i].value = result.value.billing?.get(key).orEmpty() }
        }
        viewModel.getCustomer()
    }

    /** The country is chosen from the countries' names in the field editor. */
    private fun chooseCountry() {
        val countries = Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
        editField(FIELDS[3], countries) { values[3].value = it }
    }

    @Composable
    fun displayUi() {
        val v = values
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Field(BillingDetailsLabels.firstName, BillingDetailsFirstNameText(this@BillingDetailsScreen, v[0]))
            Field(BillingDetailsLabels.lastName, BillingDetailsLastNameText(this@BillingDetailsScreen, v[1]))
            Field(BillingDetailsLabels.company, BillingDetailsCompanyText(this@BillingDetailsScreen, v[2]))
            Field(BillingDetailsLabels.country, BillingDetailsCountryText(this@BillingDetailsScreen, v[3]), BillingDetailsArrowIcon(this@BillingDetailsScreen), ::chooseCountry)
            Field(BillingDetailsLabels.address1, BillingDetailsAddress1Text(this@BillingDetailsScreen, v[4]))
            Field(BillingDetailsLabels.address2, BillingDetailsAddress2Text(this@BillingDetailsScreen, v[5]))
            Field(BillingDetailsLabels.city, BillingDetailsCityText(this@BillingDetailsScreen, v[6]))
            Field(BillingDetailsLabels.state, BillingDetailsStateText(this@BillingDetailsScreen, v[7]), BillingDetailsLabels.arrowDownIcon)
            Field(BillingDetailsLabels.postcode, BillingDetailsPostcodeText(this@BillingDetailsScreen, v[8]))
            Field(BillingDetailsLabels.phone, BillingDetailsPhoneText(this@BillingDetailsScreen, v[9]))
            Field(BillingDetailsLabels.email, BillingDetailsEmailText(this@BillingDetailsScreen, v[10]))
            Field(BillingDetailsLabels.vatNumber, BillingDetailsVatNumberText(this@BillingDetailsScreen, v[11]))
            Field(BillingDetailsLabels.orderComments, BillingDetailsOrderCommentsText(this@BillingDetailsScreen, v[12]))
            Button({ addFragment(AdditionalFieldsScreen()) }) { Text(stringResource(R.string.additional_fields)) }
            Button({ addFragment(ShippingDetailsScreen()) }) { Text(stringResource(R.string.continue_label)) }
        }
    }

    private companion object {
        /** The billing address's fields, as the shop names them. */
        val FIELDS = listOf(
            "first_name", "last_name", "company", "country", "address_1", "address_2", "city", "state",
            "postcode", "phone", "email", "vat_number", "order_comments",
        )
    }
}
