/*
 * Every constructor calls applyCustomFont, so each instance of this TextView shows the
 * AmaticSC-Regular typeface from the app's assets in place of the theme font.
 */
package com.dalrelio.easycook.presentation.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class EasyCookTextView extends TextView {
    public EasyCookTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public EasyCookTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public EasyCookTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    public final void applyCustomFont(Context context) {
        // The font file is read from the assets again for every view constructed, because nothing
        // is cached between instances.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/AmaticSC-Regular.ttf");
        setTypeface(customFont);
    }
}
