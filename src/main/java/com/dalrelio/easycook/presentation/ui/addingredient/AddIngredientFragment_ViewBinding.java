/*
 * Binds AddIngredientFragment's view fields to views of the inflated dialog layout by id, and
 * wires the add, end and close views to the fragment's click handlers through
 * DebouncedClickListener. Every lookup is required, so a missing id or a view of the wrong type
 * makes binding fail with an exception. The quoted strings only name the field or method in that
 * error.
 */
package com.dalrelio.easycook.presentation.ui.addingredient;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelio.easycook.R;

import unnamed.DebouncedClickListener;

public class AddIngredientFragment_ViewBinding implements Unbinder
{
   public AddIngredientFragment_ViewBinding(final AddIngredientFragment target, View source)
   {
      target.ingredientName = Utils.findRequiredViewAsType(source, R.id.add_ingredient__name, "field 'ingredientName'", AutoCompleteTextView.class);
      target.addIngredientQuantity = Utils.findRequiredViewAsType(source, R.id.add_ingredient__quantity, "field 'addIngredientQuantity'", EditText.class);
      target.addIngredientUnit = Utils.findRequiredViewAsType(source, R.id.add_ingredient__unit, "field 'addIngredientUnit'", Spinner.class);
      View view;
      // The add view is looked up once and serves both as the field and as the click target.
      view = Utils.findRequiredView(source, R.id.add_ingredient__add, "field 'addingredientAdd' and method 'onAddIngredientClick'");
      target.addingredientAdd = Utils.castView(view, R.id.add_ingredient__add, "field 'addingredientAdd'", TextView.class);
      view.setOnClickListener(new DebouncedClickListener()
      {
         @Override
         public void onDebouncedClick(View v)
         {
            target.onAddIngredientClick();
         }
      });
      // End calls onEndClick, which saves a pending entry and then hands the list to the callback.
      view = Utils.findRequiredView(source, R.id.add_ingredient__end, "field 'addIngredientEnd' and method 'onEndClick'");
      target.addIngredientEnd = Utils.castView(view, R.id.add_ingredient__end, "field 'addIngredientEnd'", TextView.class);
      view.setOnClickListener(new DebouncedClickListener()
      {
         @Override
         public void onDebouncedClick(View v)
         {
            target.onEndClick();
         }
      });
      target.ingredientList = Utils.findRequiredViewAsType(source, R.id.add_ingredient__list, "field 'ingredientList'", RecyclerView.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      // The close view is not kept in a field; only its click handler is bound.
      view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
      view.setOnClickListener(new DebouncedClickListener()
      {
         @Override
         public void onDebouncedClick(View v)
         {
            target.onCloseClick();
         }
      });
   }

   @Override
   public void unbind()
   {
   }
}
