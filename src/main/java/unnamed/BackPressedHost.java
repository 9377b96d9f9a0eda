package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Host with ability to handle back pressed.
 */
public interface BackPressedHost extends LifecycleOwner {

    /** Get the back pressed dispatcher to register handler. */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
