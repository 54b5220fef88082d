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
 * EditProfileLabels: edit profile): each shows one label of the screen's strings or an icon.
 */
object LabelLambdas {
    @JvmField val billingFirstName = label(R.string.first_name)
    @JvmField val billingLastName = label(R.string.last_name)
    @JvmField val billingCompany = label(R.string.company)
    @JvmField val billingCountry = label(R.string.country)
    @JvmField val billingAddress1 = label(R.string.address_1)
    @JvmField val billingAddress2 = label(R.string.address_2)
    @JvmField val billingCity = label(R.string.city)
    @JvmField val billingState = label(R.string.state)
    @JvmField val billingPostcode = label(R.string.postcode)
    @JvmField val billingPhone = label(R.string.phone)
    @JvmField val billingEmail = label(R.string.email)
    @JvmField val billingVatNumber = label(R.string.vat_number)
    @JvmField val billingOrderComments = label(R.string.order_comments)

    @JvmField val shippingFirstName = label(R.string.first_name)
    @JvmField val shippingLastName = label(R.string.last_name)
    @JvmField val shippingAddress1 = label(R.string.address_1)
    @JvmField val shippingCity = label(R.string.city)
    @JvmField val shippingState = label(R.string.state)
    @JvmField val shippingPostcode = label(R.string.postcode)
    @JvmField val shippingCountry = label(R.string.country)
    @JvmField val shippingMethod = label(R.string.shipping_method)
    @JvmField val paymentMethod = label(R.string.payment_method)
    @JvmField val shippingHeading = label(R.string.shipping_address)
    @JvmField val shippingHeadingIcon = icon(Icons.Filled.LocationOn)

    @JvmField val formsEditProfile = label(R.string.edit_profile)
    @JvmField val formsBillingAddress = label(R.string.billing_address)
    @JvmField val formsShippingAddress = label(R.string.shipping_address)

    @JvmField val editProfileName = label(R.string.name)
    @JvmField val editProfileEmail = label(R.string.email)
}

private fun label(text: Int): @Composable () -> Unit = {
    Text(stringResource(text), fontFamily = AMSFontUtils.getReviewScreenFont())
}

private fun icon(image: ImageVector): @Composable () -> Unit = { Icon(image, null) }
