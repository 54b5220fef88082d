/*
 * Supplier that reads a Compose State holding a number and returns it boxed as a Float. The state
 * is read again on each call, so callers see its current value.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatStateGetter implements Function0 {
    public final int variant;
    public final State state;

    public FloatStateGetter(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both variants return the state's value.
        switch (this.variant) {
            case 0:
                // A state value that is not a Number throws ClassCastException here.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
