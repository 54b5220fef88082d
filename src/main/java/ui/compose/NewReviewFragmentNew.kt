/*
 * A dialog whose ComposeView shows BottomSheetContentLambda 4, with DisplayContent as the form.
 * The name, rating and review text live in remembered Compose state. Submit passes them to the
 * parent ReviewsScreen's addReview and then dismisses the dialog. Submit casts parentFragment to
 * ReviewsScreen, so the dialog must be shown from that screen's child fragment manager, or the
 * cast throws.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import app.julitoysbyjss.android.R

/** The form of a new review (name, rating, text) for the product the reviews screen that opened it shows. */
class NewReviewFragmentNew : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { Content(BottomSheetContentLambda(this@NewReviewFragmentNew, 4)) } }

    @Composable
    fun DisplayContent() {
        var name by remember { mutableStateOf("") }
        // The rating starts at 5. remember keeps the values only while this composition lives, so
        // they are lost when the view is recreated.
        var rating by remember { mutableStateOf(5) }
        var review by remember { mutableStateOf("") }
        Column(Modifier.padding(16.dp)) {
            TextField(name, { name = it }, label = { Text(stringResource(R.string.name)) })
            Row {
                // Each button sets the rating to its own number, so the rating stays within 1 to
                // 5. For example, tapping the third star colours stars 1 to 3 amber and leaves 4
                // and 5 grey.
                for (stars in 1..5) IconButton({ rating = stars }) {
                    Icon(Icons.Filled.Star, "$stars", tint = if (stars <= rating) Color(0xFFFFA000) else Color.LightGray)
                }
            }
            TextField(review, { review = it }, label = { Text(stringResource(R.string.your_review)) })
            Button({
                (parentFragment as ReviewsScreen).addReview(name, review, rating)
                dismiss()
            }) { Text(stringResource(R.string.submit)) }
        }
    }
}
