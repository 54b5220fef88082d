/*
 * Lists the checkout's additional fields and lets the user pick a value for each. onViewCreated
 * sets the content, observes viewModel.fields and then calls getFields. Each success replaces
 * fields, which redraws the column, and a failure leaves the list as it was. Tapping a row opens
 * the field editor, and its answer is stored in values under the field's label, which the row then
 * shows.
 */
package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.checkoutFields.AdditionalField
import repository.AdditionalFieldRepository
import viewmodel.AdditionalFieldViewModel

/** The checkout's additional fields; a field's option, or options, are chosen in the field editor. */
class AdditionalFieldsScreen :
    ComposeFragment<AdditionalFieldViewModel, AdditionalFieldRepository>(R.string.additional_fields, 0, AdditionalFieldViewModel::class.java, ::AdditionalFieldRepository) {
    /**
     * Compose state, so a new list redraws the column; it stays empty until the first success.
     */
    private val fields = mutableStateOf(emptyList<AdditionalField>())

    /** The chosen values by the fields' labels. */
    private val values = mutableStateMapOf<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { displayUi() }
        viewModel.fields.observe(viewLifecycleOwner) { result -> if (result is Resource.Success) fields.value = result.value }
        viewModel.getFields()
    }

    /** Opens the field editor on [field]'s options; its answer fills the field. */
    private fun choose(field: AdditionalField) {
        // Values are keyed by label, so two fields with the same label share one value.
        editField(field.label, field.options, field.multiple) { values[field.label] = it }
    }

    @Composable
    fun displayUi() {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // One row for each field; a field with no chosen value shows empty text, and tapping
            // the row calls choose.
            fields.value.forEach { field ->
                Field(@Composable { Text(field.label) }, @Composable { Text(values[field.label].orEmpty()) }, BillingDetailsLabels.arrowDownIcon) { choose(field) }
            }
        }
    }
}
