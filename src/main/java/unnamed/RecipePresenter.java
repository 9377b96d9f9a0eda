package unnamed;

import com.dalrelio.easycook.database.database.dao.IngredientDAO;
import com.dalrelio.easycook.database.database.dao.RecipeDAO;
import com.dalrelio.easycook.database.database.entity.IngredientEntity;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one recipe: on the new-recipe screen the people count and the ingredients being
 * entered, which it rescales and saves; on the recipe screen the stored recipe, which it shows,
 * deletes and gives a preparation.
 */
public class RecipePresenter implements SaveRecipeCallback, PreparationListener {

    public NewRecipeView newRecipeView;
    public RecipeView recipeView;
    public RecipeEntity recipe;
    public long recipeId = -1;
    public int nbPeople = 0;
    public List<Ingredient> ingredients = new ArrayList<>();

    public RecipePresenter(NewRecipeView view) {
        this.newRecipeView = view;
    }

    /**
     * The recipe is read on resume, which always follows the screen's creation.
     */
    public RecipePresenter(RecipeView view, long recipeId) {
        this.recipeView = view;
        this.recipeId = recipeId;
    }

    /**
     * Reads the recipe and its ingredients; the ingredients are shown on resume, once the screen
     * has its list.
     */
    public void loadRecipe(long id) {
        recipeId = id;
        recipe = RecipeDAO.getInstance().findById(id);
        nbPeople = recipe.getYield();
        ingredients = new ArrayList<>();
        for (IngredientEntity entity : IngredientDAO.getInstance().findByRecipe(recipe)) {
            ingredients.add(new Ingredient(entity.getName(), entity.getUnit(), entity.getInitValue(), entity.getTargetValue()));
        }
        if (newRecipeView != null) {
            newRecipeView.showTitle(recipe.getName());
            newRecipeView.showNbPeople(nbPeople);
        }
    }

    public void resume() {
        if (recipeView != null) {
            // Read again, since the recipe may have been edited meanwhile.
            loadRecipe(recipeId);
            recipeView.showRecipe(recipe.getName(), recipe.getYield());
            recipeView.showIngredients(ingredients);
        } else if (newRecipeView != null && !ingredients.isEmpty()) {
            newRecipeView.showIngredients(ingredients);
        }
    }

    public void pause() {
    }

    public void detachView() {
        newRecipeView = null;
        recipeView = null;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public long getRecipeId() {
        return recipeId;
    }

    public int getNbPeople() {
        return nbPeople;
    }

    /**
     * Every quantity follows the people count: going from 4 to 5 people multiplies them by 5/4.
     */
    public void setNbPeople(int nb) {
        if (nbPeople > 0 && nb > 0 && nb != nbPeople) {
            newRecipeView.updateRatio((double) nb / nbPeople);
        }
        nbPeople = nb;
    }

    public boolean isMinIngredientMissing() {
        return ingredients.isEmpty();
    }

    public String getDefaultName() {
        return recipe == null ? "" : recipe.getName();
    }

    public int getDefaultType() {
        return recipe == null ? 0 : recipe.getType();
    }

    public void onIngredientClick(Ingredient ingredient, int position) {
        newRecipeView.showChangeIngredientValue(ingredient, position);
    }

    @Override
    public void onIngredientsAdded(List<Ingredient> added) {
        ingredients.addAll(added);
        newRecipeView.showIngredients(ingredients);
        newRecipeView.onIngredientsChanged();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onIngredientValueChanged(double oldValue, double newValue) {
        newRecipeView.updateRatio(newValue / oldValue);
    }

    @Override
    public void onPersonCountChanged(int nb) {
        setNbPeople(nb);
        newRecipeView.showNbPeople(nb);
    }

    /**
     * Stores the recipe, a new one or the one being edited, and replaces its ingredients.
     */
    @Override
    public void saveRecipe(String name, int type) {
        if (recipe == null) {
            recipe = new RecipeEntity();
        }
        recipe.setName(name);
        recipe.setType(type);
        recipe.setYield(nbPeople);
        RecipeDAO.getInstance().createOrUpdate(recipe);
        recipeId = recipe.getId();

        deleteStoredIngredients();
        for (Ingredient ingredient : ingredients) {
            IngredientEntity entity = new IngredientEntity();
            entity.setName(ingredient.getName());
            entity.setUnit(ingredient.getUnit());
            entity.setInitValue(ingredient.getInitValue());
            entity.setTargetValue(ingredient.getValue());
            entity.setRecipe(recipe);
            IngredientDAO.getInstance().createOrUpdate(entity);
        }
        newRecipeView.onRecipeSaved();
    }

    public void deleteRecipe() {
        deleteStoredIngredients();
        RecipeDAO.getInstance().delete(recipe);
        recipeView.onRecipeDeleted();
    }

    public final void deleteStoredIngredients() {
        List<IngredientEntity> stored = IngredientDAO.getInstance().findByRecipe(recipe);
        if (!stored.isEmpty()) {
            IngredientDAO.getInstance().delete(stored);
        }
    }

    @Override
    public void onPreparationSaved(String preparation) {
        recipe.setPreparation(preparation);
        RecipeDAO.getInstance().createOrUpdate(recipe);
    }
}
