/* Stand-in for the outside help walkthrough library, which no registry serves under these names: see README, stubs/. */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** The layer a step lays over the screen: its colour, animations and what a click on it does. */
public class HelpCallout {
    public Animation showAnimation;
    public Animation hideAnimation;
    public int backgroundColor;
    public View.OnClickListener onClickListener;

    public void setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    public void setHideAnimation(Animation hideAnimation) {
        this.hideAnimation = hideAnimation;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
