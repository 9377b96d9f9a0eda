package com.dalrelio.easycook.presentation.ui.start;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

public class StartActivity_ViewBinding implements Unbinder {
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    target.newRecipeTextView = ViewFinder.findRequiredViewAsType(source, R.id.newRecipeTextView, "field 'newRecipeTextView'", TextView.class);
    // The layout id is spelled myRecipetextView, with a lowercase t, unlike the field name.
    target.myRecipeTextView = ViewFinder.findRequiredViewAsType(source, R.id.myRecipetextView, "field 'myRecipeTextView'", TextView.class);
    target.easycookTextView = ViewFinder.findRequiredViewAsType(source, R.id.easycookTextView, "field 'easycookTextView'", TextView.class);
    // Clicks go to the R.id.newRecipe and R.id.myRecipe views, not the styled text views. Each
    // handler runs through DebouncedClickListener.onDebouncedClick.
    ViewFinder.findRequiredView(source, R.id.newRecipe, "method 'onNewRecipeClick'").setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onNewRecipeClick();
      }
    });
    ViewFinder.findRequiredView(source, R.id.myRecipe, "method 'onMyRecipeClick'").setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onMyRecipeClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
