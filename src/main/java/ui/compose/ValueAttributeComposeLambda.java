/*
 * Re-invokes the fragment's value or attribute content with a captured item and captured changed
 * flags, where caseIndex 0 treats the item as a Value and any other index as an Attribute.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.julitoysbyjss.android.network.models.asyncDashboard.Attribute;
import app.julitoysbyjss.android.network.models.asyncDashboard.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueAttributeComposeLambda implements Function2 {
    public final int caseIndex;
    public final ProductDetailsFragment fragment;
    public final Object item;
    /**
     * These flags come from the earlier call, and the changed argument given to invoke is not
     * used.
     */
    public final int changedFlags;

    public ValueAttributeComposeLambda(ProductDetailsFragment productDetailsFragment, Object item, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = productDetailsFragment;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Computed once before the switch with the lowest bit set, for example 4 becomes 5, and
        // shared by both branches.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.caseIndex) {
            case 0:
                // The item's type must match caseIndex or this cast throws.
                this.fragment.displayValue((Value) this.item, (Composer) composerArg, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                this.fragment.displayAttribute((Attribute) this.item, (Composer) composerArg, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
