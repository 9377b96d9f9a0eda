/* Stand-in for the outside help walkthrough library, which no registry serves under these names: see README, stubs/. */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One step of a walkthrough (its target, text and callout), and the runner that shows a sequence
 * of them over the activity: show() lays the first step over the screen, next() replaces it with
 * the following one, hide() takes it away.
 */
public class ShowcaseBuilder {
    public final Activity activity;
    public HelpTextStyle titleStyle;
    public HelpTextContent content;
    public HelpCallout callout;
    public View target;

    public HelpSequence sequence;
    public int step;
    public FrameLayout overlay;

    public ShowcaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ShowcaseBuilder create(Activity activity) {
        return new ShowcaseBuilder(activity);
    }

    public ShowcaseBuilder setTitleStyle(HelpTextStyle titleStyle) {
        this.titleStyle = titleStyle;
        return this;
    }

    public ShowcaseBuilder setContent(HelpTextContent content) {
        this.content = content;
        return this;
    }

    public ShowcaseBuilder setCallout(HelpCallout callout) {
        this.callout = callout;
        return this;
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void show(HelpSequence sequence) {
        this.sequence = sequence;
        step = 0;
        showStep(sequence.showcases.get(0));
    }

    public void next() {
        step++;
        if (step < sequence.showcases.size()) {
            showStep(sequence.showcases.get(step));
        } else {
            hide();
        }
    }

    public void hide() {
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }

    public final void showStep(ShowcaseBuilder showcase) {
        hide();
        float density = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(showcase.callout.backgroundColor);
        overlay.setOnClickListener(showcase.callout.onClickListener);

        TextView text = new TextView(activity);
        text.setText(showcase.content.text);
        text.setTextColor(showcase.content.textColor);
        int[] location = new int[2];
        showcase.target.getLocationInWindow(location);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = location[0];
        int offset = Math.round(showcase.content.offsetY * density);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        if (location[1] > screenHeight / 2) {
            // A target in the lower half gets its text above it.
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = screenHeight - location[1] + offset;
        } else {
            params.topMargin = location[1] + showcase.target.getHeight() + offset;
        }
        overlay.addView(text, params);

        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showcase.callout.showAnimation != null) {
            overlay.startAnimation(showcase.callout.showAnimation);
        }
    }
}
