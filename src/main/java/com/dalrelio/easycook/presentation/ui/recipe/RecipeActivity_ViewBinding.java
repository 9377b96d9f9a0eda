/*
 * Wires RecipeActivity's views from the given root. It assigns the people count, ingredient list
 * and title fields. It assigns the three action buttons and attaches click listeners to them. It
 * also attaches a listener to the menu button, which has no field. Each listener is a
 * DebouncedClickListener whose onDebouncedClick forwards to the matching activity method.
 */
package com.dalrelio.easycook.presentation.ui.recipe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class RecipeActivity_ViewBinding implements Unbinder {

    public RecipeActivity_ViewBinding(final RecipeActivity target, View source) {
        View view;
        // findRequiredViewAsType both finds the view and checks its type. The quoted text names
        // the field in the error raised when either check fails.
        target.nbPeople = Utils.findRequiredViewAsType(source, R.id.create_recipe__nb_people, "field 'nbPeople'", TextView.class);
        target.ingredientList = Utils.findRequiredViewAsType(source, R.id.ingredientList, "field 'ingredientList'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // One lookup serves both purposes: the same view is cast into the field and receives the
        // click listener, so field and handler always refer to one button.
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEditRecipeClick'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", FloatingActionButton.class);
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onEditRecipeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.erase, "field 'erase' and method 'onDeleteRecipeClick'");
        target.erase = Utils.castView(view, R.id.erase, "field 'erase'", FloatingActionButton.class);
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onDeleteRecipeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation, "field 'preparation' and method 'onPreparationClick'");
        target.preparation = Utils.castView(view, R.id.preparation, "field 'preparation'", FloatingActionButton.class);
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onPreparationClick();
            }
        });
        // The menu button is used only for its click, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClick'");
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onMenuClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
