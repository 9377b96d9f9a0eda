/*
 * Binds StartActivity's views and click handlers by resource id when ButterKnife.bind runs. Each
 * lookup is required, so a layout lacking any of these ids fails binding with an error that quotes
 * the description string.
 */
package com.dalrelio.easycook.presentation.ui.start;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class StartActivity_ViewBinding implements Unbinder {
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    target.newRecipeTextView = Utils.findRequiredViewAsType(source, R.id.newRecipeTextView, "field 'newRecipeTextView'", TextView.class);
    target.myRecipeTextView = Utils.findRequiredViewAsType(source, R.id.myRecipetextView, "field 'myRecipeTextView'", TextView.class);
    target.easycookTextView = Utils.findRequiredViewAsType(source, R.id.easycookTextView, "field 'easycookTextView'", TextView.class);
    // Clicks land on the newRecipe and myRecipe views, not on the text views bound above, and
    // reach the activity through onDebouncedClick.
    Utils.findRequiredView(source, R.id.newRecipe, "method 'onNewRecipeClick'").setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onNewRecipeClick();
      }
    });
    Utils.findRequiredView(source, R.id.myRecipe, "method 'onMyRecipeClick'").setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onMyRecipeClick();
      }
    });
  }

  /**
   * Nothing is cleared here; fields and listeners stay set.
   */
  @Override
  public void unbind() {
  }
}
