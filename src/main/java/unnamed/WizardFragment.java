/*
 * Shows one wizard page chosen by a WizardMessageType. newInstance stores the type in the
 * fragment's arguments, and onCreateView reads it back to fill in a title, an image, and one
 * centred 18sp text line per string in the type's message array. The title, each message line and
 * the view with id recipe all get the same custom font from the assets. Fragments must be created
 * through newInstance, because onCreateView reads the arguments without a null check.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalrelio.easycook.R;

import java.util.Arrays;
import java.util.List;

public class WizardFragment extends Fragment {

    private static final String WIZARD_MESSAGE_TYPE = "wizard_message_type";

    public static WizardFragment newInstance(WizardMessageType wizardMessageType) {
        Bundle bundle = new Bundle();
        // Keeping the type in the arguments rather than in a field lets it survive the system
        // recreating the fragment.
        bundle.putSerializable(WIZARD_MESSAGE_TYPE, wizardMessageType);

        WizardFragment fragment = new WizardFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WizardMessageType wizardMessageType = (WizardMessageType) getArguments().getSerializable(WIZARD_MESSAGE_TYPE);

        View view = inflater.inflate(R.layout.fragment_wizard, container, false);
        TextView wizardTitle = view.findViewById(R.id.fragment_wizard__title);
        LinearLayout messageLayout = view.findViewById(R.id.fragment_wizard__message);
        ImageView imageView = view.findViewById(R.id.fragment_wizard__image);
        // The generic findViewById is inferred as TextView here, so the recipe view must be a
        // TextView or a ClassCastException follows.
        applyFont(view.findViewById(R.id.recipe));

        // Set wizard message
        wizardTitle.setText(getString(wizardMessageType.getTitleRes()));

        List<String> info = Arrays.asList(getResources().getStringArray(wizardMessageType.getMessagesRes()));
        // Lines are added in array order; an empty message array adds no lines to the message
        // layout.
        for(String message : info) {
            TextView infoContent = new TextView(getContext());
            infoContent.setText(message);
            infoContent.setGravity(Gravity.CENTER);
            infoContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            messageLayout.addView(infoContent);
            applyFont(infoContent);
        }

        // Set font
        applyFont(wizardTitle);

        // Set wizard image
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), wizardMessageType.getImageRes()));

        return view;
    }

    public void applyFont(TextView textView) {
        // The typeface is loaded from the asset file again on every call, once for each styled
        // view.
        Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/phitradesignINK.ttf");
        textView.setTypeface(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
