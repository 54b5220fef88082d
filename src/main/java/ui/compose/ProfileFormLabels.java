/*
 * Builds the profile form's composable labels once, when the class loads, as static fields; each
 * wraps a block from LabelLambdas under a fixed group key.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileFormLabels {
    public static final ComposableLambda editProfile = ComposableLambdaKt.composableLambdaInstance(-1762709490, false, LabelLambdas.editProfile);
    public static final ComposableLambda billingAddress = ComposableLambdaKt.composableLambdaInstance(1643115653, false, LabelLambdas.billingAddress);
    /**
     * This holds the same LabelLambdas block as ShippingDetailsLabels.heading, but under another
     * key.
     */
    public static final ComposableLambda shippingAddress = ComposableLambdaKt.composableLambdaInstance(-2073085498, false, LabelLambdas.shippingAddress);
}
