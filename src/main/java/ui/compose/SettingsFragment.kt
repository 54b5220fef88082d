/*
 * Lets the user pick the paragraph and review fonts. The settings view composes one FontChoice for
 * each font, bound to a MutableState held by AMSFontUtils and given its own variant, 0 or 1. A
 * FontChoice shows the chosen name, expands on a tap into a search field with the matching loaded
 * font names, and passes a tapped name to FontLoadingCallback together with the states it may
 * change.
 */
package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentSettingsBinding
import app.julitoysbyjss.android.network.ShopApi
import com.appmysite.baselibrary.utils.AMSFontUtils
import repository.SettingsRepository
import viewmodel.SettingsViewModel

/** The app's settings: the paragraph and review fonts, each chosen among the loaded ones. */
class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding, SettingsRepository>() {
    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSettingsBinding.inflate(inflater, container, false)

    override fun createRepository() = SettingsRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // This is registered in onCreate rather than with the view, so it happens once per
        // fragment instance even when the view is recreated.
        registerBackPress(7)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsView.setContent {
            Column(Modifier.padding(16.dp)) {
                FontChoice(R.string.paragraph_font, AMSFontUtils.paragraphFont, 0)
                FontChoice(R.string.review_font, AMSFontUtils.reviewFont, 1)
            }
        }
    }
}

/** The [chosen] font's name; a tap lists the loaded fonts whose names hold what is typed above them. */
@Composable
private fun FontChoice(label: Int, chosen: MutableState<String>, variant: Int) {
    // Remembered for each FontChoice call, so the two rows expand and filter independently.
    val expanded = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    Text(stringResource(label), Modifier.padding(top = 16.dp))
    Text(chosen.value, Modifier.clickable { expanded.value = true }.padding(8.dp))
    // While collapsed, only the label and the chosen name are composed.
    if (!expanded.value) return
    TextField(query.value, { query.value = it })
    // A case-insensitive substring match: an empty query matches every name, so the whole list
    // shows at first, and a query of "ser" keeps a name such as "Roboto Serif".
    for (name in AMSFontUtils.fontNames.filter { it.contains(query.value, ignoreCase = true) }) {
        @Suppress("UNCHECKED_CAST")
        val choose = FontLoadingCallback(chosen, name, expanded, query, variant) as () -> Unit
        Text(name, Modifier.clickable(onClick = choose).padding(8.dp))
    }
}
