package com.dalrelio.easycook.presentation.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the fonts from assets for titles and texts, the presenter the screen
 * attached, and hiding the soft keyboard.
 */
public class EasyCookActivity extends AppCompatActivity {

    public Object attachedPresenter;

    public void setupTitle(TextView title) {
        title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/phitradesignINK.ttf"));
    }

    public void styleTextView(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AmaticSC-Regular.ttf"));
    }

    public void attachPresenter(Object presenter) {
        attachedPresenter = presenter;
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
