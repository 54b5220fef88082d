package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.julitoysbyjss.android.R

/**
 * A popup of the choices in [options] (a string array), its content BottomSheetContentLambda [kind];
 * the one picked goes to the screen that opened it as the fragment result [key], under [key].
 */
abstract class MethodFragment(private val options: Int, private val key: String, private val kind: Int) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { Content(BottomSheetContentLambda(this@MethodFragment, kind)) } }

    @Composable
    fun DisplayContent() {
        Column(Modifier.padding(16.dp)) {
            for (option in stringArrayResource(options)) TextButton({
                parentFragmentManager.setFragmentResult(key, bundleOf(key to option))
                dismiss()
            }) { Text(option) }
        }
    }
}

/** The choice of the shipping method. */
class ShippingMethodFragment : MethodFragment(R.array.shipping_methods, KEY, 6) {
    companion object {
        const val KEY = "shipping_method"
    }
}

/** The choice of the payment method. */
class PaymentMethodFragment : MethodFragment(R.array.payment_methods, KEY, 5) {
    companion object {
        const val KEY = "payment_method"
    }
}
