package unnamed;

import android.view.View;

/**
 * Implementation of Click Listener that is safe for double click situation
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so one click on any debounced view blocks every instance until the reset runs.
     */
    public static boolean enabled = true;
    public static final Runnable resetRunnable = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            // Re-enable clicks once the posted runnable runs
            v.post(resetRunnable);
            // The reset is posted before this call, so clicks are re-enabled even if the handler
            // throws.
            onDebouncedClick(v);
        }
    }

    /**
     * {@link android.view.View.OnClickListener#onClick(View)} but with debounce
     * implementation.
     *
     * @param v The view that was clicked.
     */
    public abstract void onDebouncedClick(View v);
}
