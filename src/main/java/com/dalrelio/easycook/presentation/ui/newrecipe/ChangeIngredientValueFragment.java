/*
 * Shows a small dialog where the user edits one ingredient's quantity, then reports the new value
 * to a callback. newInstance stores the ingredient and the callback in static fields that every
 * instance shares, so whatever an open dialog reads comes from the latest call. onCreateView fills
 * the text field from that ingredient. The validate button, wired by the binding class, calls
 * onChangeValueClick. Typing hides the error text, and a parsable number is passed on together
 * with the old value before the dialog closes.
 */
package com.dalrelio.easycook.presentation.ui.newrecipe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.easycook.R;

import unnamed.BaseDialogFragment;
import unnamed.Ingredient;
import unnamed.SaveRecipeCallback;
import unnamed.ValueFormatter;

public class ChangeIngredientValueFragment extends BaseDialogFragment implements TextWatcher {
    public static ChangeIngredientValueFragment instance;
    public static SaveRecipeCallback listener;
    public static Ingredient ingredient;

    public RelativeLayout changeValueLayout;
    public EditText changedValue;
    public TextView validate;
    public TextView name;
    public TextView errorMessage;

    /**
     * Each call overwrites the static fields, so an instance created earlier sees the ingredient
     * and listener of the most recent call.
     */
    public static ChangeIngredientValueFragment newInstance(Ingredient aIngredient, int ingredientPosition, SaveRecipeCallback aListener) {
        instance = new ChangeIngredientValueFragment();
        ingredient = aIngredient;
        listener = aListener;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The static ingredient is null whenever the listener is, as newInstance sets both.
        if (closeIfRestoredWithout(listener)) return null;
        View rootView = inflater.inflate(R.layout.change_value_dialog, container, false);
        // The title bar is removed in onCreateView because window features can only be requested
        // before the dialog's content view is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Binding fills changedValue, name, errorMessage and changeValueLayout, and the lines
        // below read those fields.
        ButterKnife.bind(this, rootView);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // The field starts with the formatted current value, and the cursor is placed after its
        // last character so that typing appends.
        changedValue.setText(ValueFormatter.format(ingredient.getValue()));
        changedValue.setSelection(changedValue.getText().toString().length());
        name.setText(ingredient.getName());
        changedValue.addTextChangedListener(this);

        // Animates the panel to full size on both axes, starting after 50 ms and lasting 300 ms.
        changeValueLayout.animate().scaleY(1.0f).setStartDelay(50).setDuration(300);
        changeValueLayout.animate().scaleX(1.0f).setStartDelay(50).setDuration(300);
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizes the window to its content and clears the default background, so only the
            // layout itself is visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text only ever hides the error here; emptying the field does not show it again, which
        // only happens on the next validate click.
        if (s.length() > 0) {
            errorMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onChangeValueClick() {
        String value = changedValue.getText().toString();
        if (value == null || value.isEmpty()) {
            errorMessage.setVisibility(View.VISIBLE);
        } else {
            // Comma decimals are accepted by turning them into dots, so "1,5" parses as 1.5.
            value = value.replace(",", ".");
            double newValue;
            try {
                newValue = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // A lone separator or a second one is no number, so the error shows as for an
                // empty field.
                errorMessage.setVisibility(View.VISIBLE);
                return;
            }
            // The listener gets the previous value from the static ingredient next to the new one,
            // for example 200.0 and 250.0, and the dialog closes only after that call.
            listener.onIngredientValueChanged(ingredient.getValue(), newValue);
            dismiss();
        }
    }

}
