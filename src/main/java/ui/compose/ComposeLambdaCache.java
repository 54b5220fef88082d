package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one ComposableLambda per shared block, each created once when the class initializes. It is
 * abstract and never instantiated, so only the static members are used.
 */
public abstract class ComposeLambdaCache {
    public static final ComposableLambda lambdaEight;
    public static final ComposableLambda lambdaEleven;
    public static final ComposableLambda lambdaFive;
    public static final ComposableLambda lambdaFour;
    public static final ComposableLambda lambdaFourteen;
    public static final ComposableLambda lambdaNine;
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaSeven;
    public static final ComposableLambda lambdaSix;
    public static final ComposableLambda lambdaTen;
    public static final ComposableLambda lambdaThirteen;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaTwelve;
    public static final ComposableLambda lambdaTwo;

    static {
        // Keys identify each lambda's group and must stay unique among these instances. false
        // marks the lambda as not tracked.
        lambdaOne = ComposableLambdaKt.composableLambdaInstance(1644223326, false, ShippingComposableLambdas.lambdaOne);
        lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-589211257, false, ShippingComposableLambdas.lambdaTwo);
        lambdaThree = ComposableLambdaKt.composableLambdaInstance(362620582, false, ShippingComposableLambdas.lambdaThree);
        lambdaFour = ComposableLambdaKt.composableLambdaInstance(1314452421, false, ShippingComposableLambdas.lambdaFour);
        lambdaFive = ComposableLambdaKt.composableLambdaInstance(-2028683036, false, ShippingComposableLambdas.lambdaFive);
        lambdaSix = ComposableLambdaKt.composableLambdaInstance(1215765313, false, ShippingComposableLambdas.lambdaSix);
        lambdaSeven = ComposableLambdaKt.composableLambdaInstance(2002135384, false, ShippingComposableLambdas.lambdaSeven);
        lambdaEight = ComposableLambdaKt.composableLambdaInstance(-1076851197, false, ShippingComposableLambdas.lambdaEight);
        lambdaNine = ComposableLambdaKt.composableLambdaInstance(-125019358, false, ShippingComposableLambdas.lambdaNine);
        lambdaTen = ComposableLambdaKt.composableLambdaInstance(826812481, false, ShippingComposableLambdas.lambdaTen);
        lambdaEleven = ComposableLambdaKt.composableLambdaInstance(-20501334, false, ShippingComposableLambdas.lambdaEleven);
        lambdaTwelve = ComposableLambdaKt.composableLambdaInstance(-233107199, false, ShippingComposableLambdas.lambdaTwelve);
        // lambdaThirteen wraps KeyboardArrowDownIconLambda instead of ShippingComposableLambdas.
        // Its key matches the one traced inside that class.
        lambdaThirteen = ComposableLambdaKt.composableLambdaInstance(-206961405, false, KeyboardArrowDownIconLambda.INSTANCE);
        lambdaFourteen = ComposableLambdaKt.composableLambdaInstance(1778644320, false, ShippingComposableLambdas.lambdaFourteen);
    }

    /**
     * Every getter returns the same instance on each call, since the fields are assigned only in
     * the static block.
     */
    public static ComposableLambda getLambdaEight() {
        return lambdaEight;
    }

    public static ComposableLambda getLambdaEleven() {
        return lambdaEleven;
    }

    public static ComposableLambda getLambdaFive() {
        return lambdaFive;
    }

    public static ComposableLambda getLambdaFour() {
        return lambdaFour;
    }

    public static ComposableLambda getLambdaFourteen() {
        return lambdaFourteen;
    }

    public static ComposableLambda getLambdaNine() {
        return lambdaNine;
    }

    public static ComposableLambda getLambdaOne() {
        return lambdaOne;
    }

    public static ComposableLambda getLambdaSeven() {
        return lambdaSeven;
    }

    public static ComposableLambda getLambdaSix() {
        return lambdaSix;
    }

    public static ComposableLambda getLambdaTen() {
        return lambdaTen;
    }

    public static ComposableLambda getLambdaThirteen() {
        return lambdaThirteen;
    }

    public static ComposableLambda getLambdaThree() {
        return lambdaThree;
    }

    public static ComposableLambda getLambdaTwelve() {
        return lambdaTwelve;
    }

    public static ComposableLambda getLambdaTwo() {
        return lambdaTwo;
    }
}
