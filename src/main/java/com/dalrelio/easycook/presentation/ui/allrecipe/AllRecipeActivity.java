/*
 * Lists stored recipes and lets the user narrow them by search text and a filter spinner.
 * AllRecipePresenter does the work. The activity forwards resume, pause and destroy to it, and
 * sends each search or filter change as filterRecipes(text, filterPosition). The presenter calls
 * back showRecipes to fill the adapter and openRecipe to start RecipeActivity with the chosen id.
 * Any options menu item opens BillingActivity.
 */
package com.dalrelio.easycook.presentation.ui.allrecipe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalrelio.easycook.R;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;
import com.dalrelio.easycook.presentation.ui.EasyCookActivity;
import com.dalrelio.easycook.presentation.ui.billing.BillingActivity;
import com.dalrelio.easycook.presentation.ui.recipe.RecipeActivity;

import java.util.List;

import unnamed.AllRecipePresenter;
import unnamed.AllRecipeView;
import unnamed.DividerDecoration;
import unnamed.RecipeAdapter;

public class AllRecipeActivity extends EasyCookActivity implements AllRecipeView
{

   public RecyclerView recipeList;
   public EditText search;
   public Spinner recipeFilter;
   public ImageView eraseSearch;
   public TextView toolbarTitle;

   public RecipeAdapter recipeAdapter;
   public AllRecipePresenter presenter;

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.all_recipe_activity);
      // The keyboard stays hidden on opening even though the screen has a text field.
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      ButterKnife.bind(this);
      Toolbar toolbar = findViewById(R.id.toolbar);
      toolbar.setTitle("");
      setSupportActionBar(toolbar);
      // The presenter must exist before setupRecipeList, because the adapter receives it, and
      // before the listeners below, which call it.
      presenter = new AllRecipePresenter(this);
      setupRecipeList();
      setupFilterSpinner();

      search.addTextChangedListener(searchWatcher);
      recipeFilter.setOnItemSelectedListener(filterSelectedListener);
      setupTitle(toolbarTitle);

      super.attachPresenter(presenter);
   }

   @Override
   public void onDestroy()
   {
      super.onDestroy();
      // The presenter is released after the base class is torn down, and the field is cleared so
      // the activity no longer refers to it.
      presenter.destroy();
      presenter = null;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      MenuInflater menuInflater = getMenuInflater();
      menuInflater.inflate(R.menu.tesrt_menu, menu);
      return true;
   }

   @Override
   public void onResume()
   {
      super.onResume();
      presenter.resume();
   }

   @Override
   public void onPause()
   {
      super.onPause();
      presenter.pause();
   }

   @Override
   public void showRecipes(List<RecipeEntity> recipeEntities)
   {
      recipeAdapter.setRecipes(recipeEntities);
   }

   @Override
   public void openRecipe(long recipeId)
   {
      Intent intent = new Intent(AllRecipeActivity.this, RecipeActivity.class);
      // The id travels under this exact key, so the receiving activity has to read the same one.
      intent.putExtra("KEY_FOR_RECIPE_ID", recipeId);
      startActivity(intent);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      // The item is not checked, so every menu entry opens billing; returning true marks the
      // selection as handled.
      startActivity(new Intent(AllRecipeActivity.this, BillingActivity.class));
      return true;
   }

   /***
    * Listeners
    **/
   public TextWatcher searchWatcher = new TextWatcher()
   {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
         // INVISIBLE keeps the erase button's space, so the search row does not shift when it
         // appears or disappears.
         if (s.length() == 0)
            hideEraseButton();
         else
            showEraseButton();
      }

      @Override
      public void afterTextChanged(Editable s)
      {
         // Every edit refilters with the whole text and the current filter position. For example,
         // typing "ab" sends "a" and then "ab".
         presenter.filterRecipes(s.toString(), recipeFilter.getSelectedItemPosition());
      }
   };

   public AdapterView.OnItemSelectedListener filterSelectedListener = new AdapterView.OnItemSelectedListener()
   {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
         // Only when the selected item's view exists does it turn white and the list get
         // refiltered with the current search text. If that view is null, the filter change is not
         // sent.
         TextView selectedText = (TextView) parent.getChildAt(0);
         if (selectedText != null)
         {
            selectedText.setTextColor(ContextCompat.getColor(AllRecipeActivity.this, R.color.white));
            presenter.filterRecipes(search.getText().toString(), position);
         }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent)
      {

      }
   };

   /***
    * Listeners
    **/
   public void onEraseSearchClick()
   {
      // Clearing goes through searchWatcher, which hides the erase button and refilters with an
      // empty search.
      search.setText("");
   }

   /***
    * Implementations
    **/
   public final void hideEraseButton()
   {
      eraseSearch.setVisibility(View.INVISIBLE);
   }

   public final void showEraseButton()
   {
      eraseSearch.setVisibility(View.VISIBLE);
   }

   public final void setupRecipeList()
   {
      recipeAdapter = new RecipeAdapter(AllRecipeActivity.this, presenter);
      recipeList.setAdapter(recipeAdapter);
      // Fixed size is allowed here because the list's own size does not depend on its content.
      recipeList.setHasFixedSize(true);
      LinearLayoutManager layoutManager = new LinearLayoutManager(AllRecipeActivity.this);
      recipeList.addItemDecoration(new DividerDecoration(AllRecipeActivity.this, R.drawable.recycle_view__divider_red));
      recipeList.setLayoutManager(layoutManager);
      recipeList.setNestedScrollingEnabled(false);
   }

   public final void setupFilterSpinner()
   {
      // Colours the initial selection with the lighter white; the listener switches to plain white
      // once an item is selected.
      TextView selectedText = (TextView) recipeFilter.getChildAt(0);
      if (selectedText != null)
         selectedText.setTextColor(ContextCompat.getColor(this, R.color.white_light));
   }
}
