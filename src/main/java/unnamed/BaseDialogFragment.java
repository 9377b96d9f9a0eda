package unnamed;

import android.app.DialogFragment;
import android.widget.TextView;

import com.dalrelio.easycook.presentation.ui.EasyCookActivity;

/**
 * Base of the dialogs that the new-recipe screen shows; their titles take the screen's title font.
 */
public class BaseDialogFragment extends DialogFragment {

    public void setupTitle(TextView title) {
        ((EasyCookActivity) getActivity()).setupTitle(title);
    }
}
