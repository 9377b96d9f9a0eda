/*
 * Binds NewRecipeActivity's fields to views found by resource id under the given root, and wires
 * six clickable views to the activity's handlers. The lookups are required, so a layout without
 * one of these ids fails during binding instead of leaving a null field. Each click goes through a
 * DebouncedClickListener subclass that forwards to one activity method, and each of those methods
 * checks helpMode itself.
 */
package com.dalrelio.easycook.presentation.ui.newrecipe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class NewRecipeActivity_ViewBinding implements Unbinder {
  public NewRecipeActivity_ViewBinding(final NewRecipeActivity target, View source) {
    target.nbPeople = Utils.findRequiredViewAsType(source, R.id.create_recipe__nb_people, "field 'nbPeople'", EditText.class);
    target.ingredientList = Utils.findRequiredViewAsType(source, R.id.ingredientList, "field 'ingredientList'", RecyclerView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    View view;
    // One view serves as both the addIngredient field and the click source that opens the
    // add-ingredient dialog.
    view = Utils.findRequiredView(source, R.id.new_recipe__add_ingredient, "field 'addIngredient' and method 'onNewRecipeClick'");
    target.addIngredient = Utils.castView(view, R.id.new_recipe__add_ingredient, "field 'addIngredient'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onNewRecipeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_recipre_refresh, "field 'refresh' and method 'reInit'");
    target.refresh = Utils.castView(view, R.id.new_recipre_refresh, "field 'refresh'", ImageView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.reInit();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveRecipe, "field 'saveRecipe' and method 'createRecipe'");
    target.saveRecipe = Utils.castView(view, R.id.saveRecipe, "field 'saveRecipe'", FloatingActionButton.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.createRecipe();
      }
    });
    target.helpRecipeIngredient = Utils.findRequiredViewAsType(source, R.id.help_recipe_ingredient, "field 'helpRecipeIngredient'", ImageView.class);
    // The add_people and remove_people buttons are only click sources and are not stored as
    // fields.
    view = Utils.findRequiredView(source, R.id.add_people, "method 'onAddPeopleClick'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onAddPeopleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_people, "method 'onRemovePeopleClick'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onRemovePeopleClick();
      }
    });
    // The toolbar help icon starts the help tour.
    view = Utils.findRequiredView(source, R.id.toolbar_help, "method 'showHelp'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.showHelp();
      }
    });
  }

  /**
   * Does nothing: the fields and listeners set in the constructor stay in place.
   */
  @Override
  public void unbind() {
  }
}
