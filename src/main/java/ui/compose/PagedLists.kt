package ui.compose

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import utils.CountdownState

/** Collects [flow], while the view lives, into the collector [collector] makes for the layout choice (0 grid, 1 list). */
fun <T> BaseFragment<*, *, *>.collectPaged(flow: Flow<T>, collector: (Int) -> FlowCollector<T>): Job =
    viewLifecycleOwner.lifecycleScope.launch { flow.collect(collector(if (CountdownState.gridLayout.value) 0 else 1)) }

/** Switches the user's layout choice between grid and list, then runs [onChange]. */
@Composable
fun LayoutChoice(onChange: () -> Unit) {
    val grid = CountdownState.gridLayout
    TextButton({ grid.value = !grid.value; onChange() }) { Text(stringResource(if (grid.value) R.string.list else R.string.grid)) }
}
