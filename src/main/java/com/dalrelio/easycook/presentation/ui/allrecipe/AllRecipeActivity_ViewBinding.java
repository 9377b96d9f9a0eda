/*
 * Connects AllRecipeActivity's search field, recipe list, filter spinner, erase icon and toolbar
 * title to views of the layout by id. It routes clicks on the erase icon, through
 * DebouncedClickListener, to onEraseSearchClick. Every lookup is required, so an absent id or a
 * mismatched type fails with an exception during binding.
 */
package com.dalrelio.easycook.presentation.ui.allrecipe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class AllRecipeActivity_ViewBinding implements Unbinder
{
   public AllRecipeActivity_ViewBinding(final AllRecipeActivity target, View source)
   {
      target.search = Utils.findRequiredViewAsType(source, R.id.all_recipe_activity__search, "field 'search'", EditText.class);
      target.recipeList = Utils.findRequiredViewAsType(source, R.id.all_recipe_activity__recipe_list, "field 'recipeList'", RecyclerView.class);
      target.recipeFilter = Utils.findRequiredViewAsType(source, R.id.all_recipe_activity__recipte_filter, "field 'recipeFilter'", Spinner.class);
      View view;
      // The erase icon is looked up once and is both the eraseSearch field and the click target.
      view = Utils.findRequiredView(source, R.id.all_recipe_activity__erase_search, "field 'eraseSearch' and method 'onEraseSearchClick'");
      target.eraseSearch = Utils.castView(view, R.id.all_recipe_activity__erase_search, "field 'eraseSearch'", ImageView.class);
      view.setOnClickListener(new DebouncedClickListener()
      {
         @Override
         public void onDebouncedClick(View v)
         {
            target.onEraseSearchClick();
         }
      });
      // toolbarTitle has to be bound here because onCreate passes it to setupTitle right after
      // binding.
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
   }

   @Override
   public void unbind()
   {
   }
}
