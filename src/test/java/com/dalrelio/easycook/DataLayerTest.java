/*
 * Runs the DAOs on a database that is new for each test, with three recipes stored first, checking
 * name order, name and type filters, ingredients by recipe, a parcel round trip and the reference
 * names.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.dalrelio.easycook.database.database.dao.IngredientDAO;
import com.dalrelio.easycook.database.database.dao.IngredientRefDAO;
import com.dalrelio.easycook.database.database.dao.RecipeDAO;
import com.dalrelio.easycook.database.database.entity.IngredientEntity;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The DAOs on the app's SQLite database. */
public class DataLayerTest extends AppTestBase {

    public RecipeEntity tomatoTart, appleTartlet, crepes;

    @Before
    public void storeRecipes() throws Exception {
        // Lets the tasks queued at the app's start finish before the test writes rows.
        drainExecutor();
        tomatoTart = recipe("Tomato tart", 1);
        appleTartlet = recipe("Apple tartlet", 2);
        crepes = recipe("Crêpes", 2);
    }

    public static RecipeEntity recipe(String name, int type) {
        RecipeEntity recipe = new RecipeEntity();
        recipe.setName(name);
        recipe.setType(type);
        // Every test recipe serves 4; createOrUpdate gives it the id the tests later read with
        // getId.
        recipe.setYield(4);
        RecipeDAO.getInstance().createOrUpdate(recipe);
        return recipe;
    }

    public static List<String> names(List<RecipeEntity> recipes) {
        List<String> names = new ArrayList<>();
        for (RecipeEntity recipe : recipes) {
            names.add(recipe.getName());
        }
        return names;
    }

    public static IngredientEntity ingredient(String name, RecipeEntity recipe) {
        IngredientEntity ingredient = new IngredientEntity();
        ingredient.setName(name);
        ingredient.setRecipe(recipe);
        IngredientDAO.getInstance().createOrUpdate(ingredient);
        return ingredient;
    }

    @Test
    public void recipeQueriesFilterAndOrderByName() {
        RecipeDAO dao = RecipeDAO.getInstance();
        // Name order puts "Apple tartlet" before "Crêpes" before "Tomato tart", and "tart" matches
        // inside a name, so "Apple tartlet" counts too.
        assertEquals(List.of("Apple tartlet", "Crêpes", "Tomato tart"), names(dao.findAllOrdered()));
        assertEquals(List.of("Apple tartlet", "Tomato tart"), names(dao.findRecipeByName("tart")));
        // Type 2 is what the list screen asks for at filter position 3, since AllRecipePresenter
        // passes the position minus one.
        assertEquals(List.of("Apple tartlet", "Crêpes"), names(dao.findRecipeByType(2)));
        assertEquals(List.of("Apple tartlet"), names(dao.findRecipeByNameAndType("tart", 2)));
        // No recipe has type 0, so the answer is an empty list, not null.
        assertEquals(List.of(), names(dao.findRecipeByNameAndType("tart", 0)));
    }

    @Test
    public void aStoredRecipeAndItsIngredientsGoThroughAParcel() {
        ingredient("sugar", crepes);
        Parcel parcel = Parcel.obtain();
        // Read back through the DAO, so the ingredient stored after the recipe is part of what
        // gets written.
        RecipeDAO.getInstance().findById(crepes.getId()).writeToParcel(parcel, 0);
        // Rewinding to 0 lets createFromParcel read from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        RecipeEntity copy = RecipeEntity.CREATOR.createFromParcel(parcel);
        assertEquals("Crêpes", copy.getName());
        assertEquals("sugar", copy.getIngredientList().iterator().next().getName());
    }

    @Test
    public void ingredientsAreFoundByTheirRecipe() {
        ingredient("sugar", crepes);
        ingredient("flour", crepes);
        ingredient("tomatoes", tomatoTart);
        List<IngredientEntity> found = IngredientDAO.getInstance().findByRecipe(crepes);
        assertEquals(2, found.size());
        // Only the two ingredients of crepes come back, not the one of tomatoTart.
        assertEquals(crepes.getId(), found.get(0).getRecipe().getId());
        // Across all recipes the name order starts with "flour", ahead of "sugar" and "tomatoes".
        assertEquals("flour", IngredientDAO.getInstance().findAllIngredientOrderer().get(0).getName());

        RecipeDAO.getInstance().delete(crepes);
        assertNull(RecipeDAO.getInstance().findById(crepes.getId()));
    }

    @Test
    public void addIngredientStoresLowerCaseNamesOnce() {
        IngredientRefDAO dao = IngredientRefDAO.getInstance();
        // Counted first, since the table may already hold names when the test starts.
        int count = dao.findAll().size();
        dao.addIngredient("Saffron");
        dao.addIngredient("saffron");
        dao.addIngredient(null);
        // Three calls add one row: the second differs only in case, and null adds nothing.
        assertEquals(count + 1, dao.findAll().size());
        // The lookup finds the lower-case row whatever the case of the name asked for.
        assertEquals("saffron", dao.findByName("SAFFRON").getName());
    }
}
