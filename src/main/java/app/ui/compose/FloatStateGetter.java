package app.ui.compose;

import androidx.compose.runtime.State;

import app.julitoysbyjss.android.ui.activities.AnimationActivity;
import app.julitoysbyjss.android.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Returns the wrapped State's value as a Float. The value must be a Number, or the cast throws
 * ClassCastException.
 */
public final class FloatStateGetter implements Function0 {
    public final int variant;
    public final State state;

    public FloatStateGetter(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        State state = this.state;
        // Both branches return the same value; variant only chooses which activity class's static
        // field is read first.
        switch (this.variant) {
            case 0:
                int i = AnimationActivity.stable;
                return Float.valueOf(((Number) state.getValue()).floatValue());
            default:
                int i2 = MainActivity.stable;
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
