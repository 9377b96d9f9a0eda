/*
 * Checks the help walkthrough on the new-recipe screen, starting from a recipe for four people
 * with flour and eggs built by NewRecipeTest. The toolbar help button hides the ingredient list,
 * disables the people count and shows the help panel. Each of the five overlay steps is checked
 * for its text while clicks on the people, add and save buttons have no effect, and a click on the
 * overlay moves on. After the last step the overlay field is null, the screen is back to normal,
 * and a people click counts again.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dalrelio.easycook.presentation.ui.addingredient.AddIngredientFragment;
import com.dalrelio.easycook.presentation.ui.newrecipe.NewRecipeActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.SaveRecipeDialogFragment;

import org.junit.Test;

/** The help walkthrough on the new-recipe screen. */
public class HelpWalkthroughTest extends AppTestBase {

    @Test
    public void theHelpShowsFiveStepsInTurnWhileTheButtonsRest() {
        NewRecipeActivity activity = NewRecipeTest.withFlourAndEggs();
        click(activity.findViewById(R.id.toolbar_help));
        assertEquals(View.INVISIBLE, activity.ingredientList.getVisibility());
        assertFalse(activity.nbPeople.isEnabled());
        assertEquals(View.VISIBLE, activity.helpRecipeIngredient.getVisibility());

        // The walkthrough has to show its texts in this order, with one overlay click per entry,
        // so five clicks end it.
        int[] steps = {R.string.help_new_recipe__add_ingredient, R.string.help_new_recipe__update,
                R.string.help_new_recipe__nb_people, R.string.help_new_recipe__reset_value, R.string.helpnew_recipe__save};
        ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        for (int step : steps) {
            // The overlay is read on every pass so that each step's current view is checked, and
            // it has to sit directly under the window's decor view.
            View overlay = activity.helpOverlay.overlay;
            assertSame(screen, overlay.getParent());
            assertTrue(texts(overlay).contains(activity.getString(step)));
            // These three clicks land while the overlay is up, and the asserts after the loop show
            // that none took effect: the count stays 4 and neither dialog fragment exists.
            click(activity.findViewById(R.id.add_people));
            click(activity.addIngredient);
            click(activity.saveRecipe);
            click(overlay);
        }
        assertEquals("4", activity.nbPeople.getText().toString());
        assertNull(activity.getFragmentManager().findFragmentByTag(AddIngredientFragment.class.getSimpleName()));
        assertNull(activity.getFragmentManager().findFragmentByTag(SaveRecipeDialogFragment.class.getSimpleName()));

        assertNull(activity.helpOverlay.overlay);
        assertEquals(View.VISIBLE, activity.ingredientList.getVisibility());
        assertTrue(activity.nbPeople.isEnabled());
        assertEquals(View.GONE, activity.helpRecipeIngredient.getVisibility());
        click(activity.findViewById(R.id.add_people));
        assertEquals("5", activity.nbPeople.getText().toString());
    }
}
