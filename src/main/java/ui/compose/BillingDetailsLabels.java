/*
 * Holds the billing form's field labels and a down-arrow icon as fourteen static ComposableLambda
 * instances, built once by the static block when the class first loads. Thirteen of them wrap
 * bodies from LabelLambdas and one wraps KeyboardArrowDownIconLambda. Each getter returns its
 * field as it is, so every caller of a getter receives the same instance, and no getter can return
 * null once class loading has finished.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The class is abstract and all its members are static, so it is used only through its fields and
 * getters and never as an object.
 */
public abstract class BillingDetailsLabels {
    /**
     * These fields are declared without initializers, so only the assignment order in the static
     * block counts. No field reads another, so that order has no effect.
     */
    public static final ComposableLambda state;
    public static final ComposableLambda email;
    public static final ComposableLambda address1;
    public static final ComposableLambda country;
    public static final ComposableLambda orderComments;
    public static final ComposableLambda postcode;
    public static final ComposableLambda firstName;
    public static final ComposableLambda city;
    public static final ComposableLambda address2;
    public static final ComposableLambda phone;
    public static final ComposableLambda arrowDownIcon;
    public static final ComposableLambda company;
    public static final ComposableLambda vatNumber;
    public static final ComposableLambda lastName;

    static {
        // Each instance gets a fixed integer key, false for the tracked flag, and its body. Keep
        // every key unchanged and distinct from the others, because the Compose runtime identifies
        // the lambda's group by it.
        firstName = ComposableLambdaKt.composableLambdaInstance(1644223326, false, LabelLambdas.firstName);
        lastName = ComposableLambdaKt.composableLambdaInstance(-589211257, false, LabelLambdas.lastName);
        company = ComposableLambdaKt.composableLambdaInstance(362620582, false, LabelLambdas.company);
        country = ComposableLambdaKt.composableLambdaInstance(1314452421, false, LabelLambdas.country);
        address1 = ComposableLambdaKt.composableLambdaInstance(-2028683036, false, LabelLambdas.address1);
        address2 = ComposableLambdaKt.composableLambdaInstance(1215765313, false, LabelLambdas.address2);
        city = ComposableLambdaKt.composableLambdaInstance(2002135384, false, LabelLambdas.city);
        state = ComposableLambdaKt.composableLambdaInstance(-1076851197, false, LabelLambdas.state);
        postcode = ComposableLambdaKt.composableLambdaInstance(-125019358, false, LabelLambdas.postcode);
        phone = ComposableLambdaKt.composableLambdaInstance(826812481, false, LabelLambdas.phone);
        email = ComposableLambdaKt.composableLambdaInstance(-20501334, false, LabelLambdas.email);
        vatNumber = ComposableLambdaKt.composableLambdaInstance(-233107199, false, LabelLambdas.vatNumber);
        // arrowDownIcon wraps KeyboardArrowDownIconLambda instead of LabelLambdas.
        // Its key matches the one traced inside that class.
        arrowDownIcon = ComposableLambdaKt.composableLambdaInstance(-206961405, false, KeyboardArrowDownIconLambda.INSTANCE);
        // It is assigned after the icon only because of its place in the block; moving it changes
        // nothing.
        orderComments = ComposableLambdaKt.composableLambdaInstance(1778644320, false, LabelLambdas.orderComments);
    }

    /**
     * Like every getter below, this returns the one instance built at class load.
     */
    public static ComposableLambda getState() {
        return state;
    }

    public static ComposableLambda getEmail() {
        return email;
    }

    public static ComposableLambda getAddress1() {
        return address1;
    }

    public static ComposableLambda getCountry() {
        return country;
    }

    public static ComposableLambda getOrderComments() {
        return orderComments;
    }

    public static ComposableLambda getPostcode() {
        return postcode;
    }

    public static ComposableLambda getFirstName() {
        return firstName;
    }

    public static ComposableLambda getCity() {
        return city;
    }

    public static ComposableLambda getAddress2() {
        return address2;
    }

    public static ComposableLambda getPhone() {
        return phone;
    }

    public static ComposableLambda getArrowDownIcon() {
        return arrowDownIcon;
    }

    public static ComposableLambda getCompany() {
        return company;
    }

    public static ComposableLambda getVatNumber() {
        return vatNumber;
    }

    public static ComposableLambda getLastName() {
        return lastName;
    }
}
