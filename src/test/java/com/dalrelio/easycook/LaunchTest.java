/*
 * Covers app start-up: filling the ingredient reference table on first launch, the splash handing
 * over to the start screen, the start screen opening the wizard only once, the start buttons, and
 * the wizard's three pages. Background work is awaited with drainExecutor before the database is
 * read. First-launch state is set through FirstLaunchHelper.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalrelio.easycook.database.database.dao.IngredientRefDAO;
import com.dalrelio.easycook.database.database.entity.IngredientRefEntity;
import com.dalrelio.easycook.presentation.ui.allrecipe.AllRecipeActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.NewRecipeActivity;
import com.dalrelio.easycook.presentation.ui.splash.SplashScreenActivity;
import com.dalrelio.easycook.presentation.ui.start.StartActivity;
import com.dalrelio.easycook.presentation.ui.wizard.WizardActivity;

import org.junit.Test;

import java.util.List;

import unnamed.FirstLaunchHelper;
import unnamed.WizardMessageType;

/** The launch, the start screen and the wizard. */
public class LaunchTest extends AppTestBase {

    @Test
    public void theFirstLaunchFillsTheReferenceTableAndALaterOneLeavesItAlone() throws Exception {
        // The table is filled in the background, so pending tasks must finish before the count;
        // the first row returned is expected to be almonds.
        drainExecutor();
        String[] names = app().getResources().getStringArray(R.array.ingredient_list);
        List<IngredientRefEntity> refs = IngredientRefDAO.getInstance().findAllIngredientOrderer();
        assertEquals(names.length, refs.size());
        assertEquals("almonds", refs.get(0).getName());

        // With the first-launch flag set and one row deleted, a second onCreate must not refill
        // the table, so the count stays one short of the array.
        FirstLaunchHelper.markFirstLaunchDone(app());
        IngredientRefDAO.getInstance().delete(refs.get(0));
        app().onCreate();
        drainExecutor();
        assertEquals(names.length - 1, IngredientRefDAO.getInstance().findAll().size());
    }

    @Test
    public void theSplashOpensTheStartScreenAfterItsDelay() throws Exception {
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        String next = null;
        // Polls up to 100 times at 50 ms, five seconds in all, because the splash starts the next
        // screen after a delay.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = nextScreen(splash);
        }
        assertEquals(StartActivity.class.getName(), next);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theStartScreenOpensTheWizardOnTheFirstLaunchOnly() {
        assertEquals(WizardActivity.class.getName(), nextScreen(start(StartActivity.class)));
        // Once a first start screen has run, a second one starts nothing, so the wizard shows only
        // once.
        assertNull(nextScreen(start(StartActivity.class)));
    }

    @Test
    public void theStartButtonsOpenTheirScreens() {
        FirstLaunchHelper.markFirstLaunchDone(app());
        StartActivity start = start(StartActivity.class);
        click(start.findViewById(R.id.newRecipe));
        assertEquals(NewRecipeActivity.class.getName(), nextScreen(start));
        click(start.findViewById(R.id.myRecipe));
        assertEquals(AllRecipeActivity.class.getName(), nextScreen(start));
    }

    @Test
    public void theWizardActionWalksThePagesAndEndsOnTheLast() {
        WizardActivity wizard = start(WizardActivity.class);
        TextView action = wizard.findViewById(R.id.wizard_action);
        assertTrue(texts(wizard.pager).contains(app().getString(WizardMessageType.NEW_RECIPE.getTitleRes())));
        assertEquals("next", action.getText().toString());

        // Each action click moves one page. On the third and last page, index 2, the label becomes
        // end, and the next click finishes the wizard.
        click(action);
        assertEquals(1, wizard.pager.getCurrentItem());
        assertEquals(1, wizard.circleIndicator.getDisplayedChild());
        assertEquals("next", action.getText().toString());

        click(action);
        assertEquals(2, wizard.pager.getCurrentItem());
        assertEquals("end", action.getText().toString());
        assertTrue(texts(wizard.pager).contains(app().getResources().getStringArray(WizardMessageType.MY_RECIPES.getMessagesRes())[1]));

        click(action);
        assertTrue(wizard.isFinishing());
    }
}
