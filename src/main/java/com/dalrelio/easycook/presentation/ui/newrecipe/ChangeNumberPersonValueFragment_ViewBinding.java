/*
 * Looks up each view of the person-count dialog by id and stores it in the matching field of the
 * target fragment; Utils fails the bind if a required view is missing or has the wrong type. The
 * validate view gets a debounced click listener that calls onChangeValueClick. ButterKnife.bind in
 * the fragment's onCreateView creates this binding.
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

public class ChangeNumberPersonValueFragment_ViewBinding implements Unbinder {
  public ChangeNumberPersonValueFragment_ViewBinding(
      final ChangeNumberPersonValueFragment target, View source) {
    target.changeValueLayout = Utils.findRequiredViewAsType(source, R.id.change_person_layout, "field 'changeValueLayout'", RelativeLayout.class);
    target.changedValue = Utils.findRequiredViewAsType(source, R.id.change_person_dialog__text, "field 'changedValue'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.change_person_dialog__validate, "field 'validate' and method 'onChangeValueClick'");
    target.validate = Utils.castView(view, R.id.change_person_dialog__validate, "field 'validate'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onChangeValueClick();
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.change_person_dialog__error_message, "field 'errorMessage'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_person_dialog__title, "field 'title'", TextView.class);
  }

  /**
   * Unbinding clears nothing, so the fragment keeps its view fields and the validate view keeps
   * its listener.
   */
  @Override
  public void unbind() {
  }
}
