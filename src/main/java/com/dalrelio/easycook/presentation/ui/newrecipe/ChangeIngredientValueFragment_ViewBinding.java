/*
 * Looks up each view of the ingredient dialog's layout by id and stores it in the matching field
 * of the target fragment; Utils fails the bind if a required view is missing or has the wrong
 * type. The validate view also gets a debounced click listener that calls onChangeValueClick.
 * ButterKnife.bind in the fragment's onCreateView finds and runs this class by its name.
 */
package com.dalrelio.easycook.presentation.ui.newrecipe;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class ChangeIngredientValueFragment_ViewBinding implements Unbinder {
  public ChangeIngredientValueFragment_ViewBinding(final ChangeIngredientValueFragment target,
      View source) {
    target.changeValueLayout = Utils.findRequiredViewAsType(source, R.id.change_value_layout, "field 'changeValueLayout'", RelativeLayout.class);
    target.changedValue = Utils.findRequiredViewAsType(source, R.id.change_value_dialog__text, "field 'changedValue'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.change_value_dialog__validate, "field 'validate' and method 'onChangeValueClick'");
    target.validate = Utils.castView(view, R.id.change_value_dialog__validate, "field 'validate'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onChangeValueClick();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.change_value_dialog__name, "field 'name'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.change_value_dialog__error_message, "field 'errorMessage'", TextView.class);
  }

  /**
   * Nothing is released here, so the fields and the click listener stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
