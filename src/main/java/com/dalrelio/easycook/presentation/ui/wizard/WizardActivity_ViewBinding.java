/*
 * Binds WizardActivity's pager and action button by resource id when ButterKnife.bind runs. The
 * action view is looked up once, stored as a TextView in wizardAction, and given a debounced click
 * listener that calls redirectToMainActivity; missing ids fail binding with the description string
 * in the error.
 */
package com.dalrelio.easycook.presentation.ui.wizard;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class WizardActivity_ViewBinding implements Unbinder {
  public WizardActivity_ViewBinding(final WizardActivity target, View source) {
    target.pager = Utils.findRequiredViewAsType(source, R.id.wizard_view_pager, "field 'pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wizard_action, "field 'wizardAction' and method 'redirectToMainActivity'");
    target.wizardAction = Utils.castView(view, R.id.wizard_action, "field 'wizardAction'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.redirectToMainActivity();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
