package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shows a quantity with at most two decimals and no trailing zeros: 250.0 as "250", 2.5 as "2.5".
 */
public final class ValueFormatter {

    public static String format(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
