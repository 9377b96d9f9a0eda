/*
 * RecipePresenter implements it; a value changed from 200 to 300 rescales every quantity by 1.5.
 */
package unnamed;

import java.util.List;

/**
 * What the new-recipe dialogs report back.
 */
public interface SaveRecipeCallback {
    void onIngredientsAdded(List<Ingredient> ingredients);

    void onCancel();

    void onIngredientValueChanged(double oldValue, double newValue);

    void onPersonCountChanged(int nbPeople);

    void saveRecipe(String name, int type);
}
