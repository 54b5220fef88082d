package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Twelve shared composable lambdas for the shipping details screen, built once when the class
 * initializes. The abstract class only holds them.
 */
public abstract class ComposableLambdaHolder4 {
    /**
     * Each key is the group identity Compose gives that lambda. Changing one makes Compose treat
     * it as new content and drop any state remembered inside.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1836828282, false, ShippingComposableLambdas.shippingLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1254632079, false, ShippingComposableLambdas.shippingLambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-677436366, false, ShippingComposableLambdas.shippingLambda3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-529851657, false, ShippingComposableLambdas.shippingLambda4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(690161600, false, ShippingComposableLambdas.shippingLambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-100240653, false, ShippingComposableLambdas.shippingLambda6);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(476955060, false, ShippingComposableLambdas.shippingLambda7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1054150773, false, ShippingComposableLambdas.shippingLambda8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(698613422, false, ShippingComposableLambdas.shippingLambda9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(605281591, false, ShippingComposableLambdas.shippingLambda10);
    /**
     * Unlike the others, this wraps a class instance rather than a field of
     * ShippingComposableLambdas. Its key is the same number as the trace key inside
     * ArrowDownIconLambda.
     */
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-429753995, false, ArrowDownIconLambda.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1631346486, false, ShippingComposableLambdas.shippingLambda12);

    /**
     * Each getter returns the same static instance on every call, so all callers share it.
     */
    public static ComposableLambda getLambda1() {
        return lambda1;
    }

    public static ComposableLambda getLambda2() {
        return lambda2;
    }

    public static ComposableLambda getLambda3() {
        return lambda3;
    }

    public static ComposableLambda getLambda4() {
        return lambda4;
    }

    public static ComposableLambda getLambda5() {
        return lambda5;
    }

    public static ComposableLambda getLambda6() {
        return lambda6;
    }

    public static ComposableLambda getLambda7() {
        return lambda7;
    }

    public static ComposableLambda getLambda8() {
        return lambda8;
    }

    public static ComposableLambda getLambda9() {
        return lambda9;
    }

    public static ComposableLambda getLambda10() {
        return lambda10;
    }

    public static ComposableLambda getLambda11() {
        return lambda11;
    }

    public static ComposableLambda getLambda12() {
        return lambda12;
    }
}
