/*
 * The recipe screen RecipePresenter drives: name, people count, ingredients, and word after
 * deletion.
 */
package unnamed;

import java.util.List;

public interface RecipeView {
    void showRecipe(String name, int people);

    void showIngredients(List<Ingredient> ingredients);

    void onRecipeDeleted();
}
