/*
 * Displays one recipe, identified by an id from the launching intent, and routes user actions to a
 * RecipePresenter. The presenter pushes data back through showRecipe, showIngredients and
 * onRecipeDeleted, and it follows the activity lifecycle through pause, resume and detachView. A
 * menu button fans out three action buttons. Delete goes through a confirmation dialog, and
 * preparation opens the bottom sheet with the presenter as its save listener.
 */
package com.dalrelio.easycook.presentation.ui.recipe;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrelio.easycook.R;
import com.dalrelio.easycook.presentation.ui.EasyCookActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.NewRecipeActivity;

import java.util.List;

import unnamed.DividerDecoration;
import unnamed.Ingredient;
import unnamed.IngredientAdapter;
import unnamed.RecipePresenter;
import unnamed.RecipeView;

public class RecipeActivity extends EasyCookActivity implements RecipeView {

    public TextView nbPeople;
    public RecyclerView ingredientList;

    public TextView toolbarTitle;

    public FloatingActionButton edit;

    public FloatingActionButton erase;

    public FloatingActionButton preparation;

    public IngredientAdapter ingredientAdapter;
    
    public RecipePresenter presenter;

    public PreparationBottomSheetDialogFragment preparationSheet;

    public boolean menuOpen = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before initIngredientList, which uses the bound ingredientList field.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // A missing extra yields -1, which is passed to the presenter unchanged.
        long recipeId = getIntent().getLongExtra("KEY_FOR_RECIPE_ID", -1);
        presenter = new RecipePresenter(this, recipeId);
        initIngredientList();
        super.attachPresenter(presenter);
    }

    @Override
    public void showRecipe(String name, int people) {
        // The name is shown upper-cased, and people fills the yield_label format string.
        toolbarTitle.setText(name.toUpperCase());
        setupTitle(toolbarTitle);
        nbPeople.setText(getString(R.string.yield_label, people));
    }

    @Override
    public void showIngredients(List<Ingredient> ingredients) {
        // Each call gives the same adapter the new ingredients and sets it on the list again.
        this.ingredientAdapter.setIngredients(ingredients);
        this.ingredientList.setAdapter(ingredientAdapter);
    }

    @Override
    public void onRecipeDeleted() {
        Toast.makeText(this, R.string.delete_recipe_sucess_message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Toggles the menu first, which closes it when it is open, then opens NewRecipeActivity with
     * the current recipe's id under KEY_FOR_RECIPE_ENTITY.
     */
    public void onEditRecipeClick() {
        onMenuClick();
        Intent intent = new Intent(this, NewRecipeActivity.class);
        intent.putExtra("KEY_FOR_RECIPE_ENTITY", presenter.getRecipe().getId());
        startActivity(intent);
    }

    public void onDeleteRecipeClick() {
        showDeleteDialog();
    }

    public void onPreparationClick() {
        showPreparationDialog();
    }


    /**
     * Slides the three buttons over 300 ms, with offsets in pixels. Opening moves erase up 200,
     * edit up 370 and preparation up 540, stacking them at rising heights, and decelerates.
     * Closing returns all three to 0 and accelerates. menuOpen decides which way the next tap
     * goes.
     */
    public void onMenuClick() {
        if(menuOpen){
            edit.animate().translationY(0)
                    .setDuration(300).setInterpolator(new AccelerateInterpolator());
            erase.animate().translationY(0)
                    .setDuration(300).setInterpolator(new AccelerateInterpolator());
            preparation.animate().translationY(0)
                    .setDuration(300).setInterpolator(new AccelerateInterpolator());
            menuOpen = false;
        } else {
            edit.animate().translationY(-370)
                    .setDuration(300).setInterpolator(new DecelerateInterpolator());
            erase.animate().translationY(-200)
                    .setDuration(300).setInterpolator(new DecelerateInterpolator());
            preparation.animate().translationY(-540)
                    .setDuration(300).setInterpolator(new DecelerateInterpolator());
            menuOpen = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and dropped, so it no longer refers to this destroyed view.
        presenter.detachView();
        presenter = null;
    }

    public final void initIngredientList(){
        this.ingredientAdapter = new IngredientAdapter(this);
        ingredientList.setHasFixedSize(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ingredientList.addItemDecoration(new DividerDecoration(this, R.drawable.recycle_view__divider_red));
        ingredientList.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not take part in nested scroll events with a
        // parent.
        ingredientList.setNestedScrollingEnabled(false);
    }


    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * The positive button asks the presenter to delete; when onRecipeDeleted is later called, it
     * shows a toast and finishes. The negative button only closes the dialog.
     */
    public final void showDeleteDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        alertDialogBuilder.setTitle(R.string.delete_recipe);
        alertDialogBuilder.setMessage(R.string.delete_recipe_message);
        alertDialogBuilder.setPositiveButton(
                R.string.delete, (dialog, id) -> presenter.deleteRecipe());
        alertDialogBuilder.setNegativeButton(
                R.string.cancel, (dialog, id) -> {
                });
        alertDialogBuilder.show();
    }

    /**
     * The presenter is passed as the sheet's PreparationListener, so a save in the sheet reaches
     * the presenter. The tag passed to show is the new fragment's own, which is null before it is
     * added.
     */
    public final void showPreparationDialog(){
        preparationSheet = PreparationBottomSheetDialogFragment
                .newInstance(presenter, presenter.getRecipe().getPreparation());
        preparationSheet.show(getSupportFragmentManager(), preparationSheet.getTag());
    }
}
