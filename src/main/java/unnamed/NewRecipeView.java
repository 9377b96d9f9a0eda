/*
 * What RecipePresenter calls on the new-recipe screen: rescaling by a ratio, title, people count,
 * ingredients, and save or ingredient-change notices.
 */
package unnamed;

import java.util.List;

public interface NewRecipeView {
    void updateRatio(double ratio);

    void showNbPeople(int nbPeople);

    void showTitle(String title);

    void showIngredients(List<Ingredient> ingredients);

    void showChangeIngredientValue(Ingredient ingredient, int ingredientPosition);

    void onRecipeSaved();

    void onIngredientsChanged();
}
