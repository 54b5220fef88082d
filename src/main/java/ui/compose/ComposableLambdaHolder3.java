package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared composable lambdas wrapping singleton sources. They are built once at class
 * initialization and reused.
 */
public abstract class ComposableLambdaHolder3 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1322305577, false, ComposableLambdaSource1.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-136834147, false, ComposableLambdaSource2.INSTANCE);
}
