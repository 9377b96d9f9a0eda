package unnamed;

import com.dalrelio.easycook.R;

public final class Styleable {
    /** Index 0 is the dot spacing, index 1 the dot radius. */
    public static final int[] CustomCircleIndicatorAttrs = R.styleable.CustomCircleIndicator;
}
