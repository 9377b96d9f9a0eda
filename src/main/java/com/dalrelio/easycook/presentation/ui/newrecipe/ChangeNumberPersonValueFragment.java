/*
 * Shows a dialog that cannot be cancelled, where the user enters a number of persons, and passes
 * it to a callback as an int. newInstance puts the callback in a static field, so every instance
 * reports to the listener from the latest call. The binding class wires the validate button to
 * onChangeValueClick. Unlike the ingredient dialog, the field is not pre-filled from any model,
 * and the title goes through setupTitle.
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
import unnamed.SaveRecipeCallback;

public class ChangeNumberPersonValueFragment extends BaseDialogFragment implements TextWatcher {
    public static ChangeNumberPersonValueFragment instance;
    public static SaveRecipeCallback listener;

    public RelativeLayout changeValueLayout;
    public EditText changedValue;
    public TextView validate;
    public TextView title;
    public TextView errorMessage;

    public static ChangeNumberPersonValueFragment newInstance(SaveRecipeCallback aListener) {
        instance = new ChangeNumberPersonValueFragment();
        listener = aListener;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (closeIfRestoredWithout(listener)) return null;
        View rootView = inflater.inflate(R.layout.change_person_dialog, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
        // Back presses and outside touches cannot dismiss it, so within this class the dialog
        // closes only after a valid entry.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Moves the cursor after any text the layout supplies; with an empty field that is
        // position 0.
        changedValue.setSelection(changedValue.getText().toString().length());
        changedValue.addTextChangedListener(this);
        changeValueLayout.animate().scaleY(1.0f).setStartDelay(50).setDuration(300);
        changeValueLayout.animate().scaleX(1.0f).setStartDelay(50).setDuration(300);
        setupTitle(title);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text hides the error that a failed validate click showed.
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
            // The text is parsed as a base-10 whole number, so "4" reaches the listener as 4, and
            // the dialog is dismissed once the callback returns.
            listener.onPersonCountChanged(Integer.parseInt(value));
            dismiss();
        }
    }

}
