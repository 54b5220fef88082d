package ui.compose;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * Focus listener for an input field. When the view gains focus, it hands the owner a focus action
 * for the edit text and tints the layout's end icon with the owner's tint color.
 */
public final class EndIconFocusListener implements View.OnFocusChangeListener {

    public final FieldEditorFragment layoutHost;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final Function1 focusCallback;

    /**
     * Creates a new instance of EndIconFocusListener.
     *
     * @param owner the owner that receives the focus action and supplies the tint color.
     * @param layout the TextInputLayout whose end icon is tinted.
     * @param editText the EditText the focus action works on.
     * @param callback the callback passed on to the focus action.
     */
    public EndIconFocusListener(
            FieldEditorFragment owner,
            TextInputLayout layout,
            TextInputEditText editText,
            Function1 callback) {

        layoutHost = owner;
        inputLayout = layout;
        inputEdit = editText;
        focusCallback = callback;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, so the end icon keeps its last tint and the owner keeps the
        // last focus action.
        if(hasFocus) {
            // The owner is handed a newly built action on every focus gain.
            FocusAction action = new FocusAction(inputEdit, focusCallback, 0);
            layoutHost.setFocusAction(action);

            Drawable rightIcon = inputLayout.getEndIconDrawable();
            // Without an end icon drawable, only the focus action is set.
            if (rightIcon != null) {
                // The Compose color is converted to an ARGB int because Drawable tinting takes
                // framework color ints.
                rightIcon.setTint(ColorKt.toArgb_8_81llA(layoutHost.tintColor));
            }
        }
    }
}
