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
 * The bodies of the screens' shared composable lambdas (ComposeLambdaCache: billing details,
 * ComposableLambdaHolder4: shipping details, 1: the profile's forms, 2: edit profile): each shows
 * one label of the screen's strings or an icon.
 */
object ShippingComposableLambdas {
    @JvmField val lambdaOne = label(R.string.first_name)
    @JvmField val lambdaTwo = label(R.string.last_name)
    @JvmField val lambdaThree = label(R.string.company)
    @JvmField val lambdaFour = label(R.string.country)
    @JvmField val lambdaFive = label(R.string.address_1)
    @JvmField val lambdaSix = label(R.string.address_2)
    @JvmField val lambdaSeven = label(R.string.city)
    @JvmField val lambdaEight = label(R.string.state)
    @JvmField val lambdaNine = label(R.string.postcode)
    @JvmField val lambdaTen = label(R.string.phone)
    @JvmField val lambdaEleven = label(R.string.email)
    @JvmField val lambdaTwelve = label(R.string.vat_number)
    @JvmField val lambdaFourteen = label(R.string.order_comments)

    @JvmField val shippingLambda1 = label(R.string.first_name)
    @JvmField val shippingLambda2 = label(R.string.last_name)
    @JvmField val shippingLambda3 = label(R.string.address_1)
    @JvmField val shippingLambda4 = label(R.string.city)
    @JvmField val shippingLambda5 = label(R.string.state)
    @JvmField val shippingLambda6 = label(R.string.postcode)
    @JvmField val shippingLambda7 = label(R.string.country)
    @JvmField val shippingLambda8 = label(R.string.shipping_method)
    @JvmField val shippingLambda9 = label(R.string.payment_method)
    @JvmField val shippingLambda10 = label(R.string.shipping_address)
    @JvmField val shippingLambda12 = icon(Icons.Filled.LocationOn)

    @JvmField val firstGroupLambda1 = label(R.string.edit_profile)
    @JvmField val firstGroupLambda2 = label(R.string.billing_address)
    @JvmField val firstGroupLambda3 = label(R.string.shipping_address)

    @JvmField val secondGroupLambda1 = label(R.string.name)
    @JvmField val secondGroupLambda2 = label(R.string.email)
}

private fun label(text: Int): @Composable () -> Unit = {
    Text(stringResource(text), fontFamily = AMSFontUtils.getReviewScreenFont())
}

private fun icon(image: ImageVector): @Composable () -> Unit = { Icon(image, null) }
