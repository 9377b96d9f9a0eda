package unnamed;

/**
 * An ingredient of the recipe being edited: the quantity as entered and the quantity as rescaled.
 */
public class Ingredient {
    public String name;
    public int unit;
    public double initValue;
    public double value;

    public Ingredient(String name, int unit, double initValue, double value) {
        this.name = name;
        this.unit = unit;
        this.initValue = initValue;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getUnit() {
        return unit;
    }

    public double getInitValue() {
        return initValue;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
