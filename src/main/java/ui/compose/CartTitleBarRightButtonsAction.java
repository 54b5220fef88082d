/*
 * Rebuilds the right-hand buttons of the fragment's title bar when invoked: it adds the wishlist
 * button if the global wishlist flag is on, then the profile icon unless that icon was asked to be
 * hidden. The invoke argument is ignored.
 */
package ui.compose;


import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import utils.CountdownState;

public final class CartTitleBarRightButtonsAction implements Function1 {
    public final HomeTabFragment fragment;
    public final boolean hideProfileIcon;

    public CartTitleBarRightButtonsAction(HomeTabFragment homeTabFragment, boolean hideProfileIcon) {
        this.fragment = homeTabFragment;
        this.hideProfileIcon = hideProfileIcon;
    }

    @Override
    public final Object invoke(Object obj) {
        AMSTitleBar amsTitleBar = this.fragment.getBinding().amsTitleBar;
        ArrayList arrayList = new ArrayList();
        if (CountdownState.wishlistEnabled) {
            arrayList.add(AMSTitleBar.RightButtonType.WISH);
        }
        if (!this.hideProfileIcon) {
            arrayList.add(AMSTitleBar.RightButtonType.PROFILE_ICON);
        }
        // The list replaces the bar's buttons in the order built, for example [WISH,
        // PROFILE_ICON], and an empty list is still passed when both are off.
        amsTitleBar.setRightButton(arrayList);
        return Unit.INSTANCE;
    }
}
