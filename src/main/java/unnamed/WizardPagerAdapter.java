/*
 * Pages through the wizard in WizardMessageType declaration order, one fragment for each constant.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One WizardFragment page for each WizardMessageType.
 */
public class WizardPagerAdapter extends FragmentPagerAdapter {

    public WizardPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page reaches the resumed state; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Position runs from 0 to getCount() - 1, so it is always a valid index.
        return WizardFragment.newInstance(WizardMessageType.values()[position]);
    }

    @Override
    public int getCount() {
        return WizardMessageType.values().length;
    }
}
