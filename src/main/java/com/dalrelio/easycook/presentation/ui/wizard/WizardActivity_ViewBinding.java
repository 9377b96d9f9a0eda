package com.dalrelio.easycook.presentation.ui.wizard;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

public class WizardActivity_ViewBinding implements Unbinder {
  public WizardActivity_ViewBinding(final WizardActivity target, View source) {
    target.pager = ViewFinder.findRequiredViewAsType(source, R.id.wizard_view_pager, "field 'pager'", ViewPager.class);
    View view;
    // A single lookup feeds both the wizardAction field and its click handler.
    view = ViewFinder.findRequiredView(source, R.id.wizard_action, "field 'wizardAction' and method 'redirectToMainActivity'");
    target.wizardAction = ViewFinder.castView(view, R.id.wizard_action, "field 'wizardAction'", TextView.class);
    // Every tap calls redirectToMainActivity, which either advances a page or closes the wizard.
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
