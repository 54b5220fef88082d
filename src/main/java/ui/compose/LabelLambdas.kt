package ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.julitoysbyjss.android.R
import com.appmysite.baselibrary.utils.AMSFontUtils

/**
 * The bodies of the screens' shared composable lambdas (BillingDetailsLabels: billing details,
 * ShippingDetailsLabels: shipping details, ProfileFormLabels: the profile's forms,
 * EditProfileLabels: edit profile): each shows one string or an icon. A label that two screens
 * show is one body here, which each screen's holder wraps under its own key.
 */
object LabelLambdas {
    @JvmField val firstName = label(R.string.first_name)
    @JvmField val lastName = label(R.string.last_name)
    @JvmField val company = label(R.string.company)
    @JvmField val country = label(R.string.country)
    @JvmField val address1 = label(R.string.address_1)
    @JvmField val address2 = label(R.string.address_2)
    @JvmField val city = label(R.string.city)
    @JvmField val state = label(R.string.state)
    @JvmField val postcode = label(R.string.postcode)
    @JvmField val phone = label(R.string.phone)
    @JvmField val email = label(R.string.email)
    @JvmField val vatNumber = label(R.string.vat_number)
    @JvmField val orderComments = label(R.string.order_comments)
    @JvmField val shippingMethod = label(R.string.shipping_method)
    @JvmField val paymentMethod = label(R.string.payment_method)
    @JvmField val shippingAddress = label(R.string.shipping_address)
    @JvmField val locationIcon = icon(Icons.Filled.LocationOn)
    @JvmField val editProfile = label(R.string.edit_profile)
    @JvmField val billingAddress = label(R.string.billing_address)
    @JvmField val name = label(R.string.name)
}

private fun label(text: Int): @Composable () -> Unit = {
    Text(stringResource(text), fontFamily = AMSFontUtils.getReviewScreenFont())
}

private fun icon(image: ImageVector): @Composable () -> Unit = { Icon(image, null) }
