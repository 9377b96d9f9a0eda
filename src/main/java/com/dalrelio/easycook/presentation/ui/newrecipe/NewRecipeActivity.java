/*
 * Drives the screen where the user edits a recipe's ingredient list and number of people and then
 * saves it. onCreate inflates the layout, lets ButterKnife fill the public view fields through
 * NewRecipeActivity_ViewBinding, creates a RecipePresenter with this activity as its view, loads a
 * recipe when the intent carries an id, and attaches the presenter. The presenter reaches the
 * screen through the NewRecipeView callbacks such as showNbPeople, showIngredients, updateRatio
 * and onRecipeSaved. Saving runs through SaveRecipeDialogFragment, which gets the presenter as its
 * callback. The helpMode flag is shared state: showHelp sets it, the last help callout clears it,
 * and while it is set every click handler does nothing.
 */
package com.dalrelio.easycook.presentation.ui.newrecipe;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.dalrelio.easycook.R;
import com.dalrelio.easycook.presentation.ui.EasyCookActivity;
import com.dalrelio.easycook.presentation.ui.addingredient.AddIngredientFragment;
import com.dalrelio.easycook.presentation.ui.recipe.RecipeActivity;

import java.util.List;

import unnamed.DividerDecoration;
import unnamed.HelpCallout;
import unnamed.HelpSequence;
import unnamed.HelpTextContent;
import unnamed.HelpTextStyle;
import unnamed.Ingredient;
import unnamed.IngredientAdapter;
import unnamed.NewRecipeView;
import unnamed.RecipePresenter;
import unnamed.ShowcaseBuilder;

public class NewRecipeActivity extends EasyCookActivity implements NewRecipeView
{
    /**
     * Assigned only in createRecipe, so onRecipeSaved needs createRecipe to have shown the dialog
     * before it can dismiss it.
     */
    public SaveRecipeDialogFragment saveRecipeDialog;
    public AddIngredientFragment addIngredientFragment;
    public RecipePresenter presenter;
    public IngredientAdapter ingredientAdapter;
    public Animation showAnimation, hideAnimation;
    public Toolbar toolbar;
    /**
     * helpOverlay is assigned in showHelp and read by the callout click listeners when the user
     * taps them, not when they are built. helpMode stays true from showHelp until the fifth
     * callout is tapped.
     */
    public ShowcaseBuilder helpOverlay = null;
    public HelpSequence helpSequence = null;
    public boolean helpMode = false;

    /**
     * Null until ButterKnife.bind in onCreate runs NewRecipeActivity_ViewBinding, which looks each
     * one up by resource id.
     */
    public EditText nbPeople;
    public RecyclerView ingredientList;
    public ImageView person;
    public TextView toolbarTitle;
    public CoordinatorLayout coordinatorLayout;
    public TextView addIngredient;
    public ImageView refresh;
    public FloatingActionButton saveRecipe;
    public ImageView helpRecipeIngredient;


    /**
     * Pushes each typed count to the presenter. It is registered in onCreate, so setText in a
     * later showNbPeople call fires it too, and the presenter receives that count a second time.
     */
    public TextWatcher nbPeopleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the cursor at the end of the current text.
            nbPeople.setSelection(nbPeople.getText().length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field, for example after the user deletes every digit, is ignored, so the
            // presenter keeps its last count.
            if(s != null && !s.toString().isEmpty())
                presenter.setNbPeople(Integer.parseInt(s.toString()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void updateRatio(double ratio){
        // The adapter receives the scale factor. This activity does not compute it.
        ingredientAdapter.updateRatio(ratio);
    }

    @Override
    public void showNbPeople(int nbPeople) {
        this.nbPeople.setText(String.valueOf(nbPeople));
        this.nbPeople.setSelection(String.valueOf(nbPeople).length());
    }

    @Override
    public void showTitle(String title) {
        // Prefixes the recipe name with the localized modification word and a space.
        toolbarTitle.setText(this.getString(R.string.modification) + " " + title);
    }

    @Override
    public void showIngredients(List<Ingredient> ingredients) {
        // The adapter is built in initIngredientList but is attached to the list only here, once
        // there are ingredients to show.
        ingredientAdapter.setIngredients(ingredients);
        ingredientList.setAdapter(ingredientAdapter);
    }

    @Override
    public void showChangeIngredientValue(Ingredient ingredient, int ingredientPosition) {
        FragmentManager fm = getFragmentManager();
        // The dialog gets the presenter directly, along with the ingredient's position in the
        // list.
        ChangeIngredientValueFragment.newInstance(ingredient, ingredientPosition, presenter).show(fm, ChangeIngredientValueFragment.class.getSimpleName());
    }

    public void createRecipe() {
        if(!helpMode){
            // Shows a snackbar when the presenter reports too few ingredients. Otherwise it opens
            // the save dialog with the presenter's default name and type.
            if(presenter.isMinIngredientMissing()) {
                Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.feedback_min_ingredient, Snackbar.LENGTH_LONG);
                snackbar.show();
            }
            else {
                FragmentManager fm = getFragmentManager();
                saveRecipeDialog = SaveRecipeDialogFragment.newInstance(presenter, presenter.getDefaultName(), presenter.getDefaultType());
                saveRecipeDialog.show(fm, SaveRecipeDialogFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void onRecipeSaved() {
        Toast.makeText(this, R.string.saved_recipe, Toast.LENGTH_LONG).show();
        // Dismisses the dialog, opens RecipeActivity with the saved id under KEY_FOR_RECIPE_ID,
        // and finishes, so Back does not return to this editor.
        saveRecipeDialog.dismiss();
        Intent intent = new Intent(this, RecipeActivity.class);
        intent.putExtra("KEY_FOR_RECIPE_ID", presenter.getRecipeId());
        startActivity(intent);
        finish();
    }

    @Override
    public void onIngredientsChanged() {
        hideKeyboard();
    }

    public void onAddPeopleClick() {
        if(!helpMode){
            // The new count comes from the presenter's value, not the text: a count of 4 becomes
            // 5, and both the presenter and the field are updated.
            if(nbPeople.getText() != null && !nbPeople.getText().toString().isEmpty()){
                int nb = presenter.getNbPeople() + 1;
                presenter.setNbPeople(nb);
                showNbPeople(nb);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recipe);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ButterKnife.bind(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The presenter must exist before loadRecipe and before initIngredientList, which hands it
        // to the adapter. The -1 default is never used because of the hasExtra guard.
        presenter = new RecipePresenter(this);
        if(this.getIntent().hasExtra("KEY_FOR_RECIPE_ENTITY")) {
            presenter.loadRecipe(getIntent().getLongExtra("KEY_FOR_RECIPE_ENTITY",-1));
        }
        initIngredientList();
        nbPeople.addTextChangedListener(nbPeopleWatcher);
        setupTitle(toolbarTitle);
        super.attachPresenter(presenter);
        // A newly created recipe asks for the number of people straight away.
        if(this.getIntent().hasExtra("KEY_FOR_NEW_RECIPE") && getIntent().getBooleanExtra("KEY_FOR_NEW_RECIPE", false)) {
            showChangePeopleDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view and drops the reference after the base class has finished its own
        // teardown.
        presenter.detachView();
        presenter = null;
    }

    public void onNewRecipeClick() {
        if(!helpMode){
            FragmentManager fm = getFragmentManager();
            addIngredientFragment = AddIngredientFragment.newInstance(presenter);
            addIngredientFragment.show(fm, AddIngredientFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    public void onRemovePeopleClick() {
        if(!helpMode){
            if(nbPeople.getText() != null && !nbPeople.getText().toString().isEmpty()){
                // 1 is the floor. The count drops only while the displayed number is above 1: "2"
                // becomes 1, and "1" stays unchanged. The decrement itself starts from the
                // presenter's count.
                int nb = 1;

                if(nb < Integer.parseInt(nbPeople.getText().toString())) {
                    nb = presenter.getNbPeople() - 1;
                    presenter.setNbPeople(nb);
                    showNbPeople(nb);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    public void reInit() {
        // While help is showing, the refresh button leaves the adapter untouched.
        if(!helpMode) ingredientAdapter.reset();
    }

    /**
     * Builds a five-step help tour. All five callouts share one pair of 100 ms fade animations,
     * and fillAfter keeps the final alpha. Each callout tap calls helpOverlay.next(), except the
     * last one, which ends the tour.
     */
    public final void initHelpOverlays(){
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(100);
        showAnimation.setFillAfter(true);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(100);
        hideAnimation.setFillAfter(true);

        // Step 1 points at the add-ingredient text.
        ShowcaseBuilder builder1 = ShowcaseBuilder.create(this);
        HelpTextStyle style = new HelpTextStyle();
        style.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder1 = builder1.setTitleStyle(style);
        HelpTextContent content = new HelpTextContent();
        content.setText(getString(R.string.help_new_recipe__add_ingredient));
        content.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder1 = builder1.setContent(content);
        HelpCallout callout = new HelpCallout();
        callout.setShowAnimation(showAnimation);
        callout.setHideAnimation(hideAnimation);
        callout.setBackgroundColor(ContextCompat.getColor(this, R.color.help_background));
        callout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpOverlay.next();
            }
        });
        builder1 = builder1.setCallout(callout);
        builder1.setTarget(addIngredient);

        // Second Help sequence

        ShowcaseBuilder builder2 = ShowcaseBuilder.create(this);
        style = new HelpTextStyle();
        style.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        style.setOffsetY(53);
        builder2 = builder2.setTitleStyle(style);
        content = new HelpTextContent();
        content.setText(getString(R.string.help_new_recipe__update));
        content.setOffsetY(80);
        content.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder2 = builder2.setContent(content);
        callout = new HelpCallout();
        callout.setShowAnimation(showAnimation);
        callout.setHideAnimation(hideAnimation);
        callout.setBackgroundColor(ContextCompat.getColor(this, R.color.help_background));
        callout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpOverlay.next();
            }
        });
        builder2 = builder2.setCallout(callout);
        builder2.setTarget(helpRecipeIngredient);

        // Third sequence
        ShowcaseBuilder builder3 = ShowcaseBuilder.create(this);
        style = new HelpTextStyle();
        style.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder3 = builder3.setTitleStyle(style);
        content = new HelpTextContent();
        content.setText(getString(R.string.help_new_recipe__nb_people));
        content.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder3 = builder3.setContent(content);
        callout = new HelpCallout();
        callout.setShowAnimation(showAnimation);
        callout.setHideAnimation(hideAnimation);
        callout.setBackgroundColor(ContextCompat.getColor(this, R.color.help_background));
        callout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpOverlay.next();
            }
        });
        builder3 = builder3.setCallout(callout);
        builder3.setTarget(nbPeople);

        // Help4
        ShowcaseBuilder builder4 = ShowcaseBuilder.create(this);
        style = new HelpTextStyle();
        style.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder4 = builder4.setTitleStyle(style);
        content = new HelpTextContent();
        content.setText(getString(R.string.help_new_recipe__reset_value));
        content.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder4 = builder4.setContent(content);
        callout = new HelpCallout();
        callout.setShowAnimation(showAnimation);
        callout.setHideAnimation(hideAnimation);
        callout.setBackgroundColor(ContextCompat.getColor(this, R.color.help_background));
        callout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpOverlay.next();
            }
        });
        builder4 = builder4.setCallout(callout);
        builder4.setTarget(refresh);

        // Help5
        ShowcaseBuilder builder5 = ShowcaseBuilder.create(this);
        style = new HelpTextStyle();
        style.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder5 = builder5.setTitleStyle(style);
        content = new HelpTextContent();
        content.setText(getString(R.string.helpnew_recipe__save));
        content.setOffsetY(48);
        content.setTextColor(ContextCompat.getColor(this, R.color.help_text_background));
        builder5 = builder5.setContent(content);
        callout = new HelpCallout();
        callout.setShowAnimation(showAnimation);
        callout.setHideAnimation(hideAnimation);
        callout.setBackgroundColor(ContextCompat.getColor(this, R.color.help_background));
        callout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes everything showHelp changed and clears helpMode, so the click handlers
                // work again.
                helpOverlay.hide();
                helpRecipeIngredient.setVisibility(View.GONE);
                nbPeople.setEnabled(true);
                ingredientList.setVisibility(View.VISIBLE);
                helpMode = false;
            }
        });
        builder5 = builder5.setCallout(callout);
        builder5.setTarget(saveRecipe);

        // The steps run in the order they are passed here. The overlay listener type is set so
        // that the callout clicks can advance the tour.
        HelpSequence.HelpSequenceBuilder sequenceBuilder = new HelpSequence.HelpSequenceBuilder();
        sequenceBuilder.addShowcases(builder1, builder2, builder3, builder4, builder5);
        sequenceBuilder.setDefaultStyle(null);
        sequenceBuilder.setListenerType(HelpSequence.ShowcaseListenerType.OverlayListener);

        // Build the HelpSequence so you can use it when you need to.
        this.helpSequence = sequenceBuilder.build();
    }

    public void showHelp() {
        // helpMode is set first, so clicks made during the tour are ignored. The sequence is
        // rebuilt on every call, and helpOverlay is assigned after show so the callout listeners
        // can reach it.
        helpMode = true;
        nbPeople.setEnabled(false);
        ingredientList.setVisibility(View.INVISIBLE);
        hideKeyboard();
        helpRecipeIngredient.setVisibility(View.VISIBLE);
        initHelpOverlays();
        ShowcaseBuilder overlay = ShowcaseBuilder.create(this);
        overlay.show(this.helpSequence);
        helpOverlay = overlay;
    }

    public final void initIngredientList() {
        ingredientAdapter = new IngredientAdapter(this, presenter);
        // Nested scrolling is turned off, so the list scrolls together with its parent layout.
        ingredientList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ingredientList.addItemDecoration(new DividerDecoration(this, R.drawable.recycle_view__divider_red));
        ingredientList.setLayoutManager(layoutManager);
        ingredientList.setNestedScrollingEnabled(false);
    }

    public final void showChangePeopleDialog() {
        FragmentManager fm = getFragmentManager();
        // The dialog receives the presenter, which gets the chosen number of people.
        ChangeNumberPersonValueFragment.newInstance(presenter).show(fm, ChangeIngredientValueFragment.class.getSimpleName());
    }
}
