/*
 * Zero-argument callback whose action is chosen by variant, with untyped fields cast differently
 * in each case. Variants 0 and 1 do the same thing: they put payload into target, set
 * callbackOrState to false and clear stateHolder to an empty string. Any other variant, set
 * through the second constructor, cancels a posted FontLoadRunnable, logs completion and passes
 * the DefaultData to AppInitializer.continueWithSettings.
 */
package ui.compose;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import app.julitoysbyjss.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.jvm.functions.Function0;

public final class FontLoadingCallback implements Function0 {
    public final Object callbackOrState;
    // 0 and 1: apply a selected value to the states, 2: finish font loading
    public final int variant;
    public final Object stateHolder;
    public final Object target;
    public final Object payload;

    /**
     * Only variant 0 or 1 suits this constructor, because any other value makes invoke cast these
     * MutableStates to Handler and AppInitializer and throw ClassCastException.
     */
    public FontLoadingCallback(MutableState target, String payload, MutableState callbackOrState, MutableState stateHolder, int variant) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
        this.callbackOrState = callbackOrState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue((String) this.payload);
                ((MutableState) this.callbackOrState).setValue(false);
                ((MutableState) this.stateHolder).setValue("");
                return kotlin.Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue((String) this.payload);
                ((MutableState) this.callbackOrState).setValue(false);
                ((MutableState) this.stateHolder).setValue("");
                return kotlin.Unit.INSTANCE;
            default:
                ((Handler) this.target).removeCallbacks((FontLoadRunnable) this.callbackOrState);
                CommonUtils.INSTANCE.showLogs("[DynamicFontManager] ✅ Font loading completed - proceeding with app initialization");
                ((AppInitializer) this.stateHolder).continueWithSettings((DefaultData) this.payload);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always uses variant 2, so invoke takes the default branch with fields of matching types.
     */
    public FontLoadingCallback(Handler handler, FontLoadRunnable fontLoadRunnable, AppInitializer appInitializer, DefaultData defaultData) {
        this.variant = 2;
        this.target = handler;
        this.callbackOrState = fontLoadRunnable;
        this.stateHolder = appInitializer;
        this.payload = defaultData;
    }
}
