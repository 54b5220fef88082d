package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared composable lambdas, built once at class initialization. The abstract class only holds
 * them.
 */
public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-521013952, false, ShippingComposableLambdas.secondGroupLambda1);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1950766081, false, ShippingComposableLambdas.secondGroupLambda2);
}
