package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three shared composable lambdas, built once when the class initializes and reused by every
 * composition. The abstract class only holds them.
 */
public abstract class ComposableLambdaHolder1 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1762709490, false, ShippingComposableLambdas.firstGroupLambda1);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1643115653, false, ShippingComposableLambdas.firstGroupLambda2);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-2073085498, false, ShippingComposableLambdas.firstGroupLambda3);
}
