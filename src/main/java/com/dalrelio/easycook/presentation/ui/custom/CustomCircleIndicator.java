package com.dalrelio.easycook.presentation.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalrelio.easycook.R;

/**
 * Draws one dot per pager page along the bottom edge. The selected page gets selectedColor and
 * every other page gets unselectedColor.
 */
public class CustomCircleIndicator extends LinearLayout {
    public final Paint paint = new Paint();

    public int currentIndex = 0;

    public int selectedColor, unselectedColor,radius,spacing;

    public ViewPager pager = null;

    public CustomCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Load the styled attributes and set their properties
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomCircleIndicator, 0, 0);
        try {
            selectedColor = ContextCompat.getColor(context,R.color.colorPrimary);
            unselectedColor = ContextCompat.getColor(context,R.color.light_grey);

            // Both fall back to 10 px.
            radius = attributes.getDimensionPixelSize(R.styleable.CustomCircleIndicator_dotRadius, 10);
            spacing = attributes.getDimensionPixelSize(R.styleable.CustomCircleIndicator_dotGap, 10);

        } finally {
            // The recycle is in finally so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle();
        }
    }

    private int getViewPagerChildCount() {
        return pager.getAdapter().getCount();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // Neither the children nor the dots are drawn until setPager has been called.
        if (pager != null) {

            // We let the View draw all its children first so that all our logic
            // is on top of it
            super.dispatchDraw(canvas);

            // The width of the view, to be used to center horizontally
            int width = getWidth();

            // Our variable to center the icons horizontally
            float indicatorX = (width / 2)
                    - ((radius + spacing) * (getViewPagerChildCount() - 1));

            // The dot centres sit one radius above the bottom edge. With radius 10, spacing 10, 3
            // pages and width 300, the first dot's x is 150 - 20 * 2 = 110, and the next ones are
            // at 150 and 190.
            float indicatorY = getHeight() - radius;

            canvas.save();

            for (int i = 0; i < getViewPagerChildCount(); i++) {

                // The selection starts at 0 and changes only when onPageSelected fires.
                if (i == getDisplayedChild()) {
                    // Display the selected icon
                    this.paint.setAntiAlias(true);
                    this.paint.setColor(selectedColor);
                } else {
                    // Display unselected icon
                    this.paint.setAntiAlias(true);
                    this.paint.setColor(unselectedColor);
                }
                // Drawing the bubble
                canvas.drawCircle(indicatorX, indicatorY, radius, this.paint);

                // Move to the next icon
                indicatorX += (radius + spacing) * 2;
            }

            canvas.restore();
        }

    }

    public int getDisplayedChild() {
        return currentIndex;
    }

    // Use this method to provide your implementation of a ViewPager
    public void setPager(ViewPager pager) {
        // Each call registers one more listener on the given pager.
        this.pager = pager;

        // Redraw the dots whenever a new page is selected
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Store the page, then invalidate so dispatchDraw repaints with the new selection.
                currentIndex = position;
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
