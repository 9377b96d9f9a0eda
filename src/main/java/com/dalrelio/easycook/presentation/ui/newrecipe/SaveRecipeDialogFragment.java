/*
 * Shows a full-screen, non-cancelable dialog that asks for a recipe name and type and passes them
 * to a SaveRecipeCallback. newInstance stores the callback and the default name and type in static
 * fields, and onCreateView reads them to prefill the form, so the most recent newInstance call
 * decides what every later view shows. Save sends the name and the spinner position to the
 * callback, and the close button only dismisses the dialog.
 */
package com.dalrelio.easycook.presentation.ui.newrecipe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.dalrelio.easycook.R;

import unnamed.BaseDialogFragment;
import unnamed.SaveRecipeCallback;

public class SaveRecipeDialogFragment extends BaseDialogFragment
{
    public static SaveRecipeCallback callback;

    public EditText saveRecipeName;
    public Spinner recipeType;
    public TextView title;

    public static int defaultType;
    public static String defaultName = "";
    public static SaveRecipeDialogFragment instance;

    public AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            // Child 0 of the spinner is the view showing the selected item, and it is recolored
            // white after each selection.
            TextView selectedText = (TextView)parent.getChildAt(0);
            if (selectedText != null) {
                selectedText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };

    public static SaveRecipeDialogFragment newInstance(SaveRecipeCallback callback, String name, int type) {
        instance = new SaveRecipeDialogFragment();
        SaveRecipeDialogFragment.callback = callback;
        SaveRecipeDialogFragment.defaultType = type;
        SaveRecipeDialogFragment.defaultName = name;

        return instance;
    }

    public void onCloseClick() {
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When closeIfRestoredWithout reports true for the stored callback, no view is built at
        // all.
        if (closeIfRestoredWithout(callback)) return null;
        View v = inflater.inflate(R.layout.save_recipe_dialog, container, false);
        // The window feature is requested before the layout is bound, so the dialog has no title
        // bar.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this,v);
        recipeType.setOnItemSelectedListener(itemSelectedListener);
        // defaultType is a spinner index, so its value must fall within the spinner's item count.
        recipeType.setSelection(defaultType, true);
        saveRecipeName.setText(defaultName);
        // Back presses and outside touches do not close the dialog. Only the close button or the
        // caller can.
        setCancelable(false);
        setupTitle(title);
        return v;
    }

    public void onSaveRecipeClick() {
        String name = saveRecipeName.getText().toString();

        // An empty name shows a toast and leaves the dialog open. This method never dismisses the
        // dialog, even after a successful callback.
        if(!name.isEmpty()) {
            callback.saveRecipe(name, recipeType.getSelectedItemPosition());
        } else {
            Toast.makeText(this.getActivity(), this.getString(R.string.feedback_empty_recipe_name), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Stretches the dialog window to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A transparent window, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
