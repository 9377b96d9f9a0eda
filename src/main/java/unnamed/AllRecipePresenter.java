package unnamed;

import com.dalrelio.easycook.database.database.dao.RecipeDAO;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.util.List;

/**
 * The recipe list, filtered on part of the name and on the type; position 0 of the type filter
 * stands for every type, position n for type n - 1.
 */
public class AllRecipePresenter {

    public AllRecipeView view;
    public String name = "";
    public int filterPosition = 0;

    public AllRecipePresenter(AllRecipeView view) {
        this.view = view;
    }

    public void filterRecipes(String name, int filterPosition) {
        this.name = name;
        this.filterPosition = filterPosition;
        RecipeDAO dao = RecipeDAO.getInstance();
        List<RecipeEntity> recipes;
        if (filterPosition == 0) {
            recipes = name.isEmpty() ? dao.findAllOrdered() : dao.findRecipeByName(name);
        } else {
            recipes = name.isEmpty() ? dao.findRecipeByType(filterPosition - 1)
                    : dao.findRecipeByNameAndType(name, filterPosition - 1);
        }
        view.showRecipes(recipes);
    }

    public void onRecipeClick(RecipeEntity recipe) {
        view.openRecipe(recipe.getId());
    }

    /**
     * Lists again, since a recipe may have been added, edited or deleted meanwhile.
     */
    public void resume() {
        filterRecipes(name, filterPosition);
    }

    public void pause() {
    }

    public void destroy() {
        view = null;
    }
}
