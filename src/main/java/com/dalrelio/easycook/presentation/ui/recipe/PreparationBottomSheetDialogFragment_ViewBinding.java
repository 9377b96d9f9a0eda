/*
 * Connects the fragment's action icon and placeholder view to its click handlers through
 * DebouncedClickListener instances whose onDebouncedClick forwards to onActionClick or
 * onNoPreparationClick. No view fields are assigned, which is why the fragment looks its views up
 * itself.
 */
package com.dalrelio.easycook.presentation.ui.recipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class PreparationBottomSheetDialogFragment_ViewBinding implements Unbinder {

    public PreparationBottomSheetDialogFragment_ViewBinding(final PreparationBottomSheetDialogFragment target, View source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the binding in that error.
        view = Utils.findRequiredView(source, R.id.action, "method 'onActionClick'");
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onActionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_preparation, "method 'onNoPreparationClick'");
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onNoPreparationClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
