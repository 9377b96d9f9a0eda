package unnamed;

import android.app.DialogFragment;
import android.widget.TextView;

import com.dalrelio.easycook.presentation.ui.EasyCookActivity;

/**
 * Base of the dialogs that the new-recipe screen shows; their titles take the screen's title font.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * A dialog that the system restores after the process was killed was not made by newInstance,
     * so the static callback it reports to is null. Such a dialog closes unshown; returns true
     * when it did, so onCreateView returns no view.
     */
    public boolean closeIfRestoredWithout(Object callback) {
        if (callback != null) return false;
        setShowsDialog(false);
        dismiss();
        return true;
    }

    public void setupTitle(TextView title) {
        ((EasyCookActivity) getActivity()).setupTitle(title);
    }
}
