/*
 * Drives the new-recipe screen and its dialogs: the people-count prompt, adding ingredients,
 * changing a value, reset, saving, and restoring after a configuration change or process death.
 * The static helpers are shared with other tests. newRecipe opens the screen in new-recipe mode,
 * people answers the count prompt, addIngredients fills the add dialog, and rows returns the list
 * texts as name, quantity and unit triples. Dialogs are reached through the static instance fields
 * of their fragments, so each helper must run while its dialog is shown.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.dalrelio.easycook.database.database.dao.IngredientDAO;
import com.dalrelio.easycook.database.database.dao.RecipeDAO;
import com.dalrelio.easycook.database.database.entity.IngredientEntity;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;
import com.dalrelio.easycook.presentation.ui.addingredient.AddIngredientFragment;
import com.dalrelio.easycook.presentation.ui.newrecipe.ChangeIngredientValueFragment;
import com.dalrelio.easycook.presentation.ui.newrecipe.ChangeNumberPersonValueFragment;
import com.dalrelio.easycook.presentation.ui.newrecipe.NewRecipeActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.SaveRecipeDialogFragment;
import com.dalrelio.easycook.presentation.ui.recipe.PreparationBottomSheetDialogFragment;
import com.dalrelio.easycook.presentation.ui.recipe.RecipeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The new-recipe screen and its dialogs. */
public class NewRecipeTest extends AppTestBase {

    public static NewRecipeActivity newRecipe() {
        // The boolean extra puts the activity in new-recipe mode, in which the people-count dialog
        // is up as soon as the screen starts.
        return start(NewRecipeActivity.class, new Intent(app(), NewRecipeActivity.class).putExtra("KEY_FOR_NEW_RECIPE", true));
    }

    public static void people(String count) {
        // Works on the dialog that is currently shown, so a caller must have opened it first, as
        // newRecipe does.
        ChangeNumberPersonValueFragment dialog = ChangeNumberPersonValueFragment.instance;
        dialog.changedValue.setText(count);
        click(dialog.validate);
    }

    /** name, quantity, unit position, ... then "end". */
    public static void addIngredients(NewRecipeActivity activity, Object... fields) {
        // Opens the dialog once and adds one ingredient per triple, so fields.length must be a
        // multiple of three. The third value is a unit spinner position, where 0 shows g and 5
        // shows pieces.
        click(activity.addIngredient);
        AddIngredientFragment dialog = AddIngredientFragment.currentInstance;
        for (int i = 0; i < fields.length; i += 3) {
            dialog.ingredientName.setText((String) fields[i]);
            dialog.addIngredientQuantity.setText((String) fields[i + 1]);
            dialog.addIngredientUnit.setSelection((Integer) fields[i + 2]);
            click(dialog.addingredientAdd);
        }
        // The end button closes the dialog and keeps every ingredient added in it on the screen.
        click(dialog.addIngredientEnd);
    }

    public static NewRecipeActivity withFlourAndEggs() {
        NewRecipeActivity activity = newRecipe();
        people("4");
        // Sets up four people with 200 g of flour and 2 pieces of eggs, the starting state for
        // HelpWalkthroughTest and several tests here.
        addIngredients(activity, "flour", "200", 0, "eggs", "2", 5);
        return activity;
    }

    public static List<String> rows(NewRecipeActivity activity) {
        // A measure and layout pass makes the RecyclerView bind its rows before their texts are
        // read; 1000 by 1000 is room enough for the short lists used here.
        activity.ingredientList.measure(0, 0);
        activity.ingredientList.layout(0, 0, 1000, 1000);
        return texts(activity.ingredientList);
    }

    public static void changeValue(NewRecipeActivity activity, int row, String value) {
        // Tapping the row at that adapter position opens the change-value dialog for its
        // ingredient.
        click(activity.ingredientList.findViewHolderForAdapterPosition(row).itemView);
        ChangeIngredientValueFragment dialog = ChangeIngredientValueFragment.instance;
        dialog.changedValue.setText(value);
        click(dialog.validate);
    }

    @Test
    public void thePeopleCountIsAskedFirstAndRescalesEveryQuantity() {
        NewRecipeActivity activity = newRecipe();
        ChangeNumberPersonValueFragment dialog = ChangeNumberPersonValueFragment.instance;
        // Validating an empty field shows the error, and typing a value hides it again even before
        // validation.
        click(dialog.validate);
        assertEquals(View.VISIBLE, dialog.errorMessage.getVisibility());
        dialog.changedValue.setText("4");
        assertEquals(View.GONE, dialog.errorMessage.getVisibility());
        click(dialog.validate);
        assertEquals("4", activity.nbPeople.getText().toString());

        addIngredients(activity, "flour", "200", 0, "eggs", "2", 5);
        // Going from 4 to 5 people scales every quantity by 5/4, so 200 g of flour becomes 250 and
        // 2 eggs become 2.5.
        click(activity.findViewById(R.id.add_people));
        assertEquals("5", activity.nbPeople.getText().toString());
        assertEquals(List.of("flour", "250", "g", "eggs", "2.5", "pieces"), rows(activity));

        // At one person the remove button leaves the count at 1, and the quantities follow the
        // typed count against the original four: 200 / 4 = 50 g and 2 / 4 = 0.5.
        activity.nbPeople.setText("1");
        click(activity.findViewById(R.id.remove_people));
        assertEquals("1", activity.nbPeople.getText().toString());
        assertEquals(List.of("flour", "50", "g", "eggs", "0.5", "pieces"), rows(activity));
    }

    @Test
    public void theAddDialogSuggestsNamesAndAddsOnlyCompleteIngredients() throws Exception {
        NewRecipeActivity activity = newRecipe();
        people("4");
        click(activity.addIngredient);
        AddIngredientFragment dialog = AddIngredientFragment.currentInstance;
        // Suggestions come from the reference table filled in the background, so those tasks are
        // drained first. The main looper is then idled until the filter has published exactly one
        // match for fl.
        drainExecutor();
        dialog.ingredientName.setText("fl");
        ListAdapter suggestions = dialog.ingredientName.getAdapter();
        for (int i = 0; i < 100 && suggestions.getCount() != 1; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("flour", suggestions.getItem(0));

        // Without a quantity the add button adds nothing.
        dialog.ingredientName.setText("flour");
        click(dialog.addingredientAdd);
        assertEquals(0, dialog.ingredientAdapter.getItemCount());
        dialog.addIngredientQuantity.setText("200");
        click(dialog.addingredientAdd);
        dialog.ingredientName.setText("eggs");
        dialog.addIngredientQuantity.setText("2");
        dialog.addIngredientUnit.setSelection(5);
        click(dialog.addingredientAdd);
        dialog.ingredientName.setText("yeast");
        // A comma is accepted as the decimal separator and shown as 1.5, while a lone dot keeps
        // pepper out. Salt, still in the fields, is added by the end button.
        dialog.addIngredientQuantity.setText("1,5");
        dialog.addIngredientUnit.setSelection(6);
        click(dialog.addingredientAdd);
        dialog.ingredientName.setText("pepper");
        dialog.addIngredientQuantity.setText(".");
        click(dialog.addingredientAdd);
        dialog.ingredientName.setText("salt");
        dialog.addIngredientQuantity.setText("0.5");
        dialog.addIngredientUnit.setSelection(8);
        click(dialog.addIngredientEnd);
        assertEquals(List.of("flour", "200", "g", "eggs", "2", "pieces", "yeast", "1.5", "tsp", "salt", "0.5", "pinch"), rows(activity));

        click(activity.addIngredient);
        dialog = AddIngredientFragment.currentInstance;
        dialog.ingredientName.setText("milk");
        dialog.addIngredientQuantity.setText("1");
        click(dialog.addingredientAdd);
        // Closing discards milk even though it was added in the dialog, so the screen keeps four
        // ingredients.
        click(dialog.getDialog().findViewById(R.id.close));
        assertEquals(4, rows(activity).size() / 3);
    }

    @Test
    public void changingOneQuantityRescalesTheOthers() {
        NewRecipeActivity activity = withFlourAndEggs();
        click(activity.findViewById(R.id.add_people));
        // The first row is flour, now 250 after the people increase.
        click(activity.ingredientList.findViewHolderForAdapterPosition(0).itemView);
        ChangeIngredientValueFragment dialog = ChangeIngredientValueFragment.instance;
        assertEquals("flour", dialog.name.getText().toString());
        assertEquals("250", dialog.changedValue.getText().toString());
        // Both an empty text and a lone dot keep the dialog open with its error shown.
        dialog.changedValue.setText("");
        click(dialog.validate);
        assertEquals(View.VISIBLE, dialog.errorMessage.getVisibility());
        dialog.changedValue.setText(".");
        click(dialog.validate);
        assertEquals(View.VISIBLE, dialog.errorMessage.getVisibility());
        // Setting flour from 250 to 500 doubles every other quantity too, so eggs go from 2.5 to
        // 5.
        dialog.changedValue.setText("500");
        click(dialog.validate);
        assertEquals(List.of("flour", "500", "g", "eggs", "5", "pieces"), rows(activity));

        // Setting eggs, row 1, from 5 to 1.5 scales everything by 0.3, so flour becomes 500 × 0.3
        // = 150.
        changeValue(activity, 1, "1,5");
        assertEquals(List.of("flour", "150", "g", "eggs", "1.5", "pieces"), rows(activity));
    }

    /** The system kills the process, which clears the statics, and then rebuilds the screen. */
    public static void restoreAfterProcessDeath(ActivityController<?> controller) {
        // These static links back to the activity and to the edited ingredient are empty in a
        // fresh process, so the recreated activity and any restored dialog must cope with them
        // null.
        AddIngredientFragment.listener = null;
        ChangeIngredientValueFragment.listener = null;
        ChangeIngredientValueFragment.ingredient = null;
        SaveRecipeDialogFragment.callback = null;
        PreparationBottomSheetDialogFragment.listener = null;
        controller.recreate();
        // Idling lets the fragments restored by recreate attach before the caller inspects them.
        idle();
    }

    @Test
    public void turningKeepsTheIngredientsAndDialogsRestoredAfterProcessDeathClose() {
        ActivityController<NewRecipeActivity> controller = Robolectric.buildActivity(NewRecipeActivity.class,
                new Intent(app(), NewRecipeActivity.class).putExtra("KEY_FOR_NEW_RECIPE", true)).setup();
        idle();
        people("4");
        addIngredients(controller.get(), "flour", "200", 0, "eggs", "2", 5);
        // Switching to landscape recreates the activity through configurationChange, and the
        // ingredient rows must survive it.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(app().getResources().getConfiguration());
        assertEquals(List.of("flour", "200", "g", "eggs", "2", "pieces"), rows(controller.get()));

        // A save dialog, and later a change-value dialog, are left open across each simulated
        // process death; the loop below expects neither of them to come back.
        click(controller.get().saveRecipe);
        restoreAfterProcessDeath(controller);
        // After the first restore the people prompt is answered and flour added again, so a row
        // exists to open the change-value dialog on.
        people("4");
        addIngredients(controller.get(), "flour", "200", 0);
        click(controller.get().ingredientList.findViewHolderForAdapterPosition(0).itemView);
        restoreAfterProcessDeath(controller);
        for (Fragment fragment : controller.get().getFragmentManager().getFragments()) {
            assertFalse(fragment instanceof SaveRecipeDialogFragment || fragment instanceof ChangeIngredientValueFragment);
        }
    }

    @Test
    public void resetRestoresTheQuantitiesAsEntered() {
        NewRecipeActivity activity = withFlourAndEggs();
        // Setting flour to 300 rescales the rows, and refresh brings back the quantities as typed,
        // 200 and 2.
        changeValue(activity, 0, "300");
        click(activity.refresh);
        assertEquals(List.of("flour", "200", "g", "eggs", "2", "pieces"), rows(activity));
    }

    @Test
    public void savingStoresTheRecipeAndOpensIt() {
        NewRecipeActivity activity = newRecipe();
        people("4");
        // With no ingredients, saving only shows the minimum-ingredient message in the coordinator
        // layout.
        click(activity.saveRecipe);
        assertTrue(texts(activity.coordinatorLayout).contains(app().getString(R.string.feedback_min_ingredient)));

        addIngredients(activity, "flour", "200", 0, "eggs", "2", 5);
        click(activity.findViewById(R.id.add_people));
        click(activity.saveRecipe);
        SaveRecipeDialogFragment dialog = SaveRecipeDialogFragment.instance;
        // Saving with an empty name only toasts the empty-name message.
        click(dialog.getDialog().findViewById(R.id.save_recipe__save));
        assertEquals(app().getString(R.string.feedback_empty_recipe_name), ShadowToast.getTextOfLatestToast());
        dialog.saveRecipeName.setText("Crêpes");
        // Spinner position 2 is stored as recipe type 2.
        dialog.recipeType.setSelection(2);
        click(dialog.getDialog().findViewById(R.id.save_recipe__save));

        List<RecipeEntity> recipes = RecipeDAO.getInstance().findAll();
        assertEquals(1, recipes.size());
        RecipeEntity recipe = recipes.get(0);
        assertEquals("Crêpes", recipe.getName());
        assertEquals(2, recipe.getType());
        // The yield is the people count at save time, 5. Each ingredient keeps its entered amount
        // as init value and its scaled amount as target value, so eggs have 2 and 2.5.
        assertEquals(5, recipe.getYield());
        List<IngredientEntity> ingredients = IngredientDAO.getInstance().findByRecipe(recipe);
        assertEquals("eggs", ingredients.get(1).getName());
        assertEquals(2, ingredients.get(1).getInitValue(), 0);
        assertEquals(2.5, ingredients.get(1).getTargetValue(), 0);
        assertEquals(5, ingredients.get(1).getUnit());
        assertEquals(app().getString(R.string.saved_recipe), ShadowToast.getTextOfLatestToast());

        // After saving, the activity starts the recipe screen with the new id and finishes itself,
        // and the reopened screen shows the scaled amount 2.5.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(recipe.getId(), next.getLongExtra("KEY_FOR_RECIPE_ID", -1));
        assertTrue(activity.isFinishing());
        RecipeActivity reopened = start(RecipeActivity.class, next);
        assertEquals("for 5 people", reopened.nbPeople.getText().toString());
        assertTrue(texts(reopened.ingredientList).contains("2.5"));
    }
}
