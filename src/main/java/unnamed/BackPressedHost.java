package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Host with ability to handle back pressed.
 */
public interface BackPressedHost extends LifecycleOwner {

    /** Get the back pressed dispatcher to register handler. */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
