package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared composable lambdas, built once at class initialization. The abstract class only holds
 * them.
 */
public abstract class EditProfileLabels {
    public static final ComposableLambda name = ComposableLambdaKt.composableLambdaInstance(-521013952, false, LabelLambdas.name);
    public static final ComposableLambda email = ComposableLambdaKt.composableLambdaInstance(1950766081, false, LabelLambdas.email);
}
