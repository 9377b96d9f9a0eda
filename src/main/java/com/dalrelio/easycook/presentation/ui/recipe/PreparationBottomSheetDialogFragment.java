/*
 * Shows a recipe's preparation text in a bottom sheet and lets the user edit and save it.
 * newInstance stores the listener and text in static fields. setupDialog inflates the layout,
 * hooks a callback into the sheet's behavior and picks the starting view state. The two click
 * handlers then move between three states: placeholder, read-only text and editor. The editing
 * flag tells onActionClick whether a tap starts editing or saves.
 */
package com.dalrelio.easycook.presentation.ui.recipe;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalrelio.easycook.R;

import unnamed.DimensionUtils;
import unnamed.PreparationListener;

public class PreparationBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * These fields are static, so every instance shares them and they last only as long as the
     * process; each newInstance call overwrites them.
     */
    public static PreparationListener listener;
    public static String preparationText;
    
    public EditText editText;
    public TextView textView;
    public LinearLayout noPreparationView;
    public ImageView actionView;

    public boolean wasExpanded = false;
    public boolean editing = false;


    /**
     * The Bundle given to setArguments is empty. Listener and text reach the sheet only through
     * the static fields, so a sheet created any other way sees whatever the last call left there.
     */
    public static PreparationBottomSheetDialogFragment newInstance(PreparationListener listener, String preparationText) {
        PreparationBottomSheetDialogFragment fragment = new PreparationBottomSheetDialogFragment();
        PreparationBottomSheetDialogFragment.listener = listener;
        PreparationBottomSheetDialogFragment.preparationText = preparationText;
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // A sheet that the system restores after the process was killed was not made by
        // newInstance, so the static listener is null; it closes instead.
        if (listener == null) {
            dismiss();
            return;
        }

        View contentView = View.inflate(getContext(), R.layout.preparation_bottom_sheet, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout,
        // so this lookup works only after setContentView has attached the view.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        // Registers the callback field, which already exists because field initializers run at
        // construction, and sets the collapsed height to 500 dp converted to pixels.
        if( behavior != null && behavior instanceof BottomSheetBehavior ) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
            ((BottomSheetBehavior) behavior).setPeekHeight(DimensionUtils.dpToPx(getActivity(), 500));
            contentView.requestLayout();
        }

        // These lookups fill the view fields; the binding class only attaches click listeners and
        // does not assign them.
        editText = contentView.findViewById(R.id.preparationEditText);
        textView = contentView.findViewById(R.id.preparationTextView);
        noPreparationView = contentView.findViewById(R.id.no_preparation);
        actionView = contentView.findViewById(R.id.action);

        // Non-empty text starts read-only with an edit icon. Null or empty text shows only the
        // placeholder, and the action icon stays hidden until onNoPreparationClick reveals it.
        if (preparationText != null && !preparationText.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            noPreparationView.setVisibility(View.GONE);
            textView.setText(preparationText);
            actionView.setVisibility(View.VISIBLE);
            actionView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_white));
            editing = false;
        } else {
            noPreparationView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
            actionView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * When editing, a tap saves: the input is trimmed and sent to the listener, and the views
     * return to read-only. For example, input "  " trims to "", so the listener gets "" and the
     * empty branch switches back to the placeholder. When not editing, the editor opens prefilled
     * with the shown text and the icon becomes a check mark.
     */
    public void onActionClick(){
        if(editing) {
            String text = editText.getText().toString().trim();
            editing = false;
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(editText.getText().toString());
            actionView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_white));
            listener.onPreparationSaved(text);
            if(text.isEmpty()) {
                editText.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                noPreparationView.setVisibility(View.VISIBLE);
                actionView.setVisibility(View.GONE);
            }
        } else {
            editing = true;
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            editText.setText(textView.getText().toString());
            actionView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.checked));

        }
    }

    /**
     * Goes straight from the placeholder into edit mode with the check-mark icon, so the next
     * action tap saves through onActionClick.
     */
    public void onNoPreparationClick() {
        actionView.setVisibility(View.VISIBLE);
        actionView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.checked));
        editing = true;
        editText.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        noPreparationView.setVisibility(View.GONE);
    }

    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // When the sheet reaches the hidden state, the keyboard opened for the editor is
            // closed before dismissing, so it does not stay up after the sheet is gone.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                dismiss();
            } else if (newState != BottomSheetBehavior.STATE_EXPANDED && wasExpanded) {
                wasExpanded = false;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };

}
