/*
 * Builds the labels and icons of the shipping details form once, at class load, as composable
 * lambdas. Each pairs a fixed group key with a block, and every block but arrowDownIcon's comes
 * from LabelLambdas. The static getters hand out these same instances, so every caller composes
 * one shared object, which Compose finds by its key.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShippingDetailsLabels {
    /**
     * Every field passes false as the tracked flag of composableLambdaInstance, so the instance
     * does not track later changes to its block.
     */
    public static final ComposableLambda firstName = ComposableLambdaKt.composableLambdaInstance(1836828282, false, LabelLambdas.firstName);
    public static final ComposableLambda lastName = ComposableLambdaKt.composableLambdaInstance(-1254632079, false, LabelLambdas.lastName);
    public static final ComposableLambda address1 = ComposableLambdaKt.composableLambdaInstance(-677436366, false, LabelLambdas.address1);
    public static final ComposableLambda city = ComposableLambdaKt.composableLambdaInstance(-529851657, false, LabelLambdas.city);
    public static final ComposableLambda state = ComposableLambdaKt.composableLambdaInstance(690161600, false, LabelLambdas.state);
    public static final ComposableLambda postcode = ComposableLambdaKt.composableLambdaInstance(-100240653, false, LabelLambdas.postcode);
    public static final ComposableLambda country = ComposableLambdaKt.composableLambdaInstance(476955060, false, LabelLambdas.country);
    public static final ComposableLambda shippingMethod = ComposableLambdaKt.composableLambdaInstance(1054150773, false, LabelLambdas.shippingMethod);
    public static final ComposableLambda paymentMethod = ComposableLambdaKt.composableLambdaInstance(698613422, false, LabelLambdas.paymentMethod);
    /**
     * This wraps the same LabelLambdas.shippingAddress block as ProfileFormLabels.shippingAddress,
     * but under its own key, so Compose treats the two as separate groups.
     */
    public static final ComposableLambda heading = ComposableLambdaKt.composableLambdaInstance(605281591, false, LabelLambdas.shippingAddress);
    /**
     * Unlike the others, this wraps a class instance rather than a field of
     * LabelLambdas. Its key is the same number as the trace key inside
     * ArrowDownIconLambda.
     */
    public static final ComposableLambda arrowDownIcon = ComposableLambdaKt.composableLambdaInstance(-429753995, false, ArrowDownIconLambda.INSTANCE);
    /**
     * The heading's icon is LabelLambdas.locationIcon, kept under a key distinct from the
     * heading's own.
     */
    public static final ComposableLambda headingIcon = ComposableLambdaKt.composableLambdaInstance(1631346486, false, LabelLambdas.locationIcon);

    /**
     * Each getter returns its final field unchanged, so a getter and its field always give the
     * same instance.
     */
    public static ComposableLambda getFirstName() {
        return firstName;
    }

    public static ComposableLambda getLastName() {
        return lastName;
    }

    public static ComposableLambda getAddress1() {
        return address1;
    }

    public static ComposableLambda getCity() {
        return city;
    }

    public static ComposableLambda getState() {
        return state;
    }

    public static ComposableLambda getPostcode() {
        return postcode;
    }

    public static ComposableLambda getCountry() {
        return country;
    }

    public static ComposableLambda getShippingMethod() {
        return shippingMethod;
    }

    public static ComposableLambda getPaymentMethod() {
        return paymentMethod;
    }

    public static ComposableLambda getHeading() {
        return heading;
    }

    public static ComposableLambda getArrowDownIcon() {
        return arrowDownIcon;
    }

    public static ComposableLambda getHeadingIcon() {
        return headingIcon;
    }
}
