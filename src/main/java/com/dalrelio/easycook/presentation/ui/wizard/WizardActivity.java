/*
 * Onboarding screen that pages through wizard fragments with a ViewPager, a circle indicator and
 * one action button. setupViewPager creates the adapter, attaches the indicator and registers the
 * page listener, and needs the pager that ButterKnife.bind sets first. The listener tracks the
 * current page and relabels the button, which advances one page or, on the last page, leaves the
 * wizard.
 */
package com.dalrelio.easycook.presentation.ui.wizard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dalrelio.easycook.R;
import com.dalrelio.easycook.presentation.ui.EasyCookActivity;
import com.dalrelio.easycook.presentation.ui.custom.CustomCircleIndicator;

import unnamed.WizardPagerAdapter;

public class WizardActivity extends EasyCookActivity {
    public ViewPager pager;
    public CustomCircleIndicator circleIndicator;
    public TextView wizardAction;
    public WizardPagerAdapter adapter = null;
    public int currentPosition = 0;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // With 3 pages, positions run 0 to 2, so only position 2 shows the end label.
            if (position == adapter.getCount() - 1) {
                wizardAction.setText(R.string.wizard_activity__end);
            } else {
                wizardAction.setText(R.string.wizard_activity__next);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__wizard);
        ButterKnife.bind(this);
        setupViewPager();
    }

    public void redirectToMainActivity() {

        if (currentPosition == adapter.getCount() - 1) {
            // On the last page the button acts like the back key, ending the wizard.
            onBackPressed();
        } else {
            pager.setCurrentItem(currentPosition + 1, true);
        }

    }

    public final void setupViewPager() {
        adapter = new WizardPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The indicator is looked up here because the binding class does not set it.
        circleIndicator = findViewById(R.id.circleIndicator);
        circleIndicator.setPager(pager);
        pager.addOnPageChangeListener(pageChangeListener);
    }
}
