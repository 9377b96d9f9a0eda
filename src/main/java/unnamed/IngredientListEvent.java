/*
 * A list of ingredient names to post on EventDispatcher; kept as given, not copied.
 */
package unnamed;

import java.util.List;

public class IngredientListEvent {
    public final List<String> ingredients;

    public IngredientListEvent(List<String> ingredients) {
        this.ingredients = ingredients;
    }

    public List<String> getIngredients() {
        return ingredients;
    }
}
