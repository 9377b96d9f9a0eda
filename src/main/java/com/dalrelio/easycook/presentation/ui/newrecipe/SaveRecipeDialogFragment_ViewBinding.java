/*
 * Fills SaveRecipeDialogFragment's name, type and title fields from views found by id under the
 * given root. It also routes the close and save buttons through DebouncedClickListener subclasses
 * to the fragment's handlers. The lookups are required, so a missing id fails during binding.
 */
package com.dalrelio.easycook.presentation.ui.newrecipe;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class SaveRecipeDialogFragment_ViewBinding implements Unbinder {
  public SaveRecipeDialogFragment_ViewBinding(final SaveRecipeDialogFragment target, View source) {
    target.saveRecipeName = Utils.findRequiredViewAsType(source, R.id.save_recipe__name, "field 'saveRecipeName'", EditText.class);
    target.recipeType = Utils.findRequiredViewAsType(source, R.id.save_recipe_dialog__recipe_type, "field 'recipeType'", Spinner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_recipe__save, "method 'onSaveRecipeClick'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onSaveRecipeClick();
      }
    });
  }

  /**
   * Does nothing: the fields and listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
