/*
 * Checks the recipe list, the recipe screen, and its edit, delete and preparation sheet against
 * three stored recipes. Before each test the pending background work is drained. Then Tomato tart
 * of type 1 and Apple tartlet and Crêpes of type 2 are stored, Crêpes with 2 pieces of eggs. The
 * rows helper lays out the list before reading its texts, and open starts the recipe screen for a
 * stored recipe by its id.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.dalrelio.easycook.database.database.dao.IngredientDAO;
import com.dalrelio.easycook.database.database.dao.RecipeDAO;
import com.dalrelio.easycook.database.database.entity.IngredientEntity;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;
import com.dalrelio.easycook.presentation.ui.allrecipe.AllRecipeActivity;
import com.dalrelio.easycook.presentation.ui.billing.BillingActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.NewRecipeActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.SaveRecipeDialogFragment;
import com.dalrelio.easycook.presentation.ui.recipe.PreparationBottomSheetDialogFragment;
import com.dalrelio.easycook.presentation.ui.recipe.RecipeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The recipe list, the recipe screen and its edit, delete and preparation. */
public class RecipeListTest extends AppTestBase {

    /**
     * Set by storeRecipes before each test; their ids are used to open screens and to check the
     * database afterwards.
     */
    public RecipeEntity tomatoTart, appleTartlet, crepes;

    @Before
    public void storeRecipes() throws Exception {
        drainExecutor();
        tomatoTart = DataLayerTest.recipe("Tomato tart", 1);
        appleTartlet = DataLayerTest.recipe("Apple tartlet", 2);
        crepes = DataLayerTest.recipe("Crêpes", 2);
        IngredientEntity eggs = DataLayerTest.ingredient("eggs", crepes);
        eggs.setInitValue(2);
        eggs.setTargetValue(2);
        // Unit 5 shows as pieces, as the recipe screen test asserts.
        eggs.setUnit(5);
        IngredientDAO.getInstance().createOrUpdate(eggs);
    }

    public static List<String> rows(AllRecipeActivity list) {
        list.recipeList.measure(0, 0);
        list.recipeList.layout(0, 0, 1000, 1000);
        return texts(list.recipeList);
    }

    public static RecipeActivity open(RecipeEntity recipe) {
        return start(RecipeActivity.class, new Intent(app(), RecipeActivity.class).putExtra("KEY_FOR_RECIPE_ID", recipe.getId()));
    }

    @Test
    public void theListFiltersOnNameAndTypeAndOpensRecipes() {
        AllRecipeActivity list = start(AllRecipeActivity.class);
        // Rows are sorted by name, not by the order the recipes were stored in.
        assertEquals(List.of("Apple tartlet", "Crêpes", "Tomato tart"), rows(list));

        // A text, quote included, that matches no name empties the list, and the erase button
        // brings all three back.
        list.search.setText("'s b");
        assertTrue(rows(list).isEmpty());
        click(list.eraseSearch);
        assertEquals(List.of("Apple tartlet", "Crêpes", "Tomato tart"), rows(list));

        list.search.setText("tart");
        assertEquals(List.of("Apple tartlet", "Tomato tart"), rows(list));
        assertEquals(View.VISIBLE, list.eraseSearch.getVisibility());
        // Filter position 3 together with tart leaves only Apple tartlet; the main looper is
        // advanced 100 ms so the selection takes effect before the rows are read.
        list.recipeFilter.setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("Apple tartlet"), rows(list));
        // Erasing clears only the search text and hides the button. The type filter stays, so
        // Crêpes returns but Tomato tart does not.
        click(list.eraseSearch);
        assertEquals("", list.search.getText().toString());
        assertEquals(View.INVISIBLE, list.eraseSearch.getVisibility());
        assertEquals(List.of("Apple tartlet", "Crêpes"), rows(list));

        // Position 1 in the filtered list is Crêpes, and its id is passed to the recipe screen.
        click(list.recipeList.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(crepes.getId(), next.getLongExtra("KEY_FOR_RECIPE_ID", -1));

        assertNotNull(((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_subscription));
        shadowOf(list).clickMenuItem(R.id.menu_subscription);
        assertEquals(BillingActivity.class.getName(), nextScreen(list));
    }

    @Test
    public void theRecipeScreenShowsTheRecipeAndEditUpdatesIt() {
        RecipeActivity recipe = open(crepes);
        // The toolbar title is the name in upper case, and the single eggs row shows name, amount
        // and unit.
        assertEquals("CRÊPES", recipe.toolbarTitle.getText().toString());
        assertEquals("for 4 people", recipe.nbPeople.getText().toString());
        assertEquals(List.of("eggs", "2", "pieces"), texts(recipe.ingredientList));

        // The menu button moves the preparation and edit buttons to the translations checked here.
        // A click on edit, after a second of animation, brings edit back to 0 and starts the
        // editor.
        click(recipe.findViewById(R.id.menu));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-540, recipe.preparation.getTranslationY(), 0);
        assertEquals(-370, recipe.edit.getTranslationY(), 0);
        click(recipe.edit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, recipe.edit.getTranslationY(), 0);

        // Edit opens the new-recipe screen on the stored recipe, with the title, people count and,
        // later, the save name filled in.
        Intent edit = shadowOf(recipe).getNextStartedActivity();
        NewRecipeActivity editor = start(NewRecipeActivity.class, edit);
        assertEquals("modification Crêpes", editor.toolbarTitle.getText().toString());
        assertEquals("4", editor.nbPeople.getText().toString());
        // Changing eggs to 3 and saving updates Crêpes in place: there are still three recipes,
        // Crêpes has one ingredient with target 3, and its type stays 2.
        NewRecipeTest.changeValue(editor, 0, "3");
        click(editor.saveRecipe);
        assertEquals("Crêpes", SaveRecipeDialogFragment.instance.saveRecipeName.getText().toString());
        click(SaveRecipeDialogFragment.instance.getDialog().findViewById(R.id.save_recipe__save));

        assertEquals(3, RecipeDAO.getInstance().findAll().size());
        List<IngredientEntity> ingredients = IngredientDAO.getInstance().findByRecipe(crepes);
        assertEquals(1, ingredients.size());
        assertEquals(3, ingredients.get(0).getTargetValue(), 0);
        assertEquals(2, RecipeDAO.getInstance().findById(crepes.getId()).getType());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheRecipe() {
        // The list is built first so it can be paused and resumed at the end and show the result
        // of the delete.
        ActivityController<AllRecipeActivity> controller = Robolectric.buildActivity(AllRecipeActivity.class).setup();
        RecipeActivity recipe = open(crepes);
        click(recipe.erase);
        // The negative button leaves both the recipe and its screen alone. The positive one
        // deletes the recipe and its ingredients, toasts, and finishes the screen.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(RecipeDAO.getInstance().findById(crepes.getId()));
        assertFalse(recipe.isFinishing());

        click(recipe.erase);
        question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(RecipeDAO.getInstance().findById(crepes.getId()));
        assertTrue(IngredientDAO.getInstance().findByRecipe(crepes).isEmpty());
        assertEquals(app().getString(R.string.delete_recipe_sucess_message), ShadowToast.getTextOfLatestToast());
        assertTrue(recipe.isFinishing());

        // Pausing and resuming the list reloads it without Crêpes.
        controller.pause().resume();
        assertEquals(List.of("Apple tartlet", "Tomato tart"), rows(controller.get()));
    }

    @Test
    public void thePreparationSheetEditsAndStoresTheText() {
        RecipeActivity recipe = open(crepes);
        click(recipe.preparation);
        PreparationBottomSheetDialogFragment sheet = recipe.preparationSheet;
        // With no stored text, the sheet shows the empty view and hides its action button.
        assertEquals(View.VISIBLE, sheet.noPreparationView.getVisibility());
        assertEquals(View.GONE, sheet.actionView.getVisibility());

        click(sheet.noPreparationView);
        // The text is stored trimmed, without its surrounding spaces.
        sheet.editText.setText("  Whisk the eggs  ");
        click(sheet.actionView);
        assertEquals(View.VISIBLE, sheet.textView.getVisibility());
        assertEquals("Whisk the eggs", RecipeDAO.getInstance().findById(crepes.getId()).getPreparation());

        // The action button toggles between editing and showing. Saving an empty text brings back
        // the empty view and stores an empty string.
        click(sheet.actionView);
        assertEquals(View.VISIBLE, sheet.editText.getVisibility());
        sheet.editText.setText("");
        click(sheet.actionView);
        assertEquals(View.VISIBLE, sheet.noPreparationView.getVisibility());
        assertEquals("", RecipeDAO.getInstance().findById(crepes.getId()).getPreparation());

        // A second screen is built through a controller so that it can be recreated. Its sheet,
        // open at process death, is not restored, so the fragment list is empty.
        ActivityController<RecipeActivity> controller = Robolectric.buildActivity(RecipeActivity.class, recipe.getIntent()).setup();
        click(controller.get().preparation);
        NewRecipeTest.restoreAfterProcessDeath(controller);
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
