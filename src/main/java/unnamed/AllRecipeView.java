/*
 * The screen AllRecipePresenter drives: it shows the filtered recipes and opens one by id.
 */
package unnamed;

import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.util.List;

public interface AllRecipeView {
    void showRecipes(List<RecipeEntity> recipeEntities);

    void openRecipe(long recipeId);
}
