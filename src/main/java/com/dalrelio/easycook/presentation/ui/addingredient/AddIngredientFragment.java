/*
 * A full-screen dialog that cannot be cancelled, where the user builds a list of ingredients, each
 * with a name, quantity and unit, and hands the list back through a static callback. On every
 * resume it registers with the event dispatcher and starts a background task; the task's
 * IngredientListEvent fills the name field's suggestions, and the dialog unregisters on pause. Add
 * appends a validated entry to the adapter and resets the inputs. End adds any pending entry and
 * passes the adapter's list to the callback, while close reports a cancel. Create it through
 * newInstance so the callback is set before the view is built.
 */
package com.dalrelio.easycook.presentation.ui.addingredient;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalrelio.easycook.R;

import unnamed.BaseDialogFragment;
import unnamed.DividerDecoration;
import unnamed.EventDispatcher;
import unnamed.ExecutorProvider;
import unnamed.Ingredient;
import unnamed.IngredientAdapter;
import unnamed.IngredientListEvent;
import unnamed.IngredientListPresenter;
import unnamed.SaveRecipeCallback;
import unnamed.Subscriber;
import unnamed.TaskRunner;

public class AddIngredientFragment extends BaseDialogFragment
{

   /**
    * Both fields are static, so each newInstance call replaces the fragment and the callback that
    * every instance sees.
    */
   public static AddIngredientFragment currentInstance;
   public static SaveRecipeCallback listener;

   public AutoCompleteTextView ingredientName;

   public EditText addIngredientQuantity;

   public Spinner addIngredientUnit;

   public TextView addingredientAdd;

   public TextView addIngredientEnd;

   public RecyclerView ingredientList;

   public TextView title;

   public IngredientAdapter ingredientAdapter;

   public static AddIngredientFragment newInstance(final SaveRecipeCallback myListener)
   {
      currentInstance = new AddIngredientFragment();
      listener = myListener;
      return currentInstance;
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
   {
      // When the base-class check reports the callback missing, no view is built and null is
      // returned.
      if (closeIfRestoredWithout(listener))
         return null;
      View view = inflater.inflate(R.layout.add_ingrediant_dialog, container, false);

      // Remove default title
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      // The bind call fills the view fields, so the setup calls below must come after it.
      ButterKnife.bind(this, view);

      // Back presses and touches outside the dialog do not dismiss it, so it only closes through
      // end or close. Both of these call the callback.
      setCancelable(false);

      setupUnitSpinner();
      setupIngredientList();
      setupTitle(title);

      return view;
   }

   @Override
   public void onStart()
   {
      super.onStart();

      Dialog dialog = getDialog();
      if (dialog != null)
      {
         // Runs after super.onStart has shown the dialog. It stretches the window to the whole
         // screen, and the transparent background leaves only the layout's own background visible.
         dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
   }

   @Override
   public void onPause()
   {
      super.onPause();
      // Together with the register in onResume, this limits the subscription to the time the
      // dialog is in the foreground.
      EventDispatcher.getInstance().unregister(this);
   }

   @Override
   public void onResume()
   {
      super.onResume();
      EventDispatcher.getInstance().register(this);
      // The suggestion list is reloaded on every resume, not just once.
      loadIngredients();
   }

   public AdapterView.OnItemSelectedListener unitSelectedListener = new AdapterView.OnItemSelectedListener()
   {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
         // Child 0 of a spinner is the view of the selected item. It is null before the spinner is
         // laid out, hence the check. A user's choice turns it white, while styleUnitSpinner uses
         // the lighter shade.
         TextView selectedText = (TextView) parent.getChildAt(0);
         if (selectedText != null)
         {
            selectedText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
         }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent)
      {

      }
   };

   /***
    * Subscribers
    **/
   @Subscriber
   public void onGetAllIngredientAnwser(IngredientListEvent event)
   {
      ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.item_ingredient, event.getIngredients());
      ingredientName.setAdapter(adapter);
      // With a threshold of 1, suggestions appear after the first typed character.
      ingredientName.setThreshold(1);
      ingredientName.setAdapter(adapter);
   }

   /***
    * Listeners
    **/
   public void onAddIngredientClick()
   {
      // If either field is empty nothing happens and the typed text stays. Otherwise the fields
      // are cleared and the unit goes back to the first entry, even when saveIngredient turned
      // down a quantity such as "," that is not a number.
      if (ingredientName.getText().toString().isEmpty()
         || addIngredientQuantity.getText().toString().isEmpty())
         return;
      saveIngredient();
      ingredientName.setText("");
      addIngredientQuantity.setText("");
      addIngredientUnit.setSelection(0, true);
      styleUnitSpinner();
   }

   public void onEndClick()
   {
      // Picks up a typed but not yet added ingredient; saveIngredient skips it silently if a field
      // is empty or the quantity is no number.
      saveIngredient();
      listener.onIngredientsAdded(ingredientAdapter.getIngredients());
      dismiss();
   }

   public void onCloseClick()
   {
      listener.onCancel();
      dismiss();
   }

   /***
    * Implements
    **/
   public final void loadIngredients()
   {
      // Runs IngredientListPresenter on the shared executor; its answer arrives as the
      // IngredientListEvent taken by onGetAllIngredientAnwser.
      new TaskRunner(ExecutorProvider.getExecutor()).execute(new IngredientListPresenter());
   }

   public final void saveIngredient()
   {
      if (ingredientName.getText().toString().isEmpty()
         || addIngredientQuantity.getText().toString().isEmpty())
         return;
      String name = ingredientName.getText().toString();
      // A comma is accepted as the decimal separator, so "1,5" is read as 1.5. A quantity that is
      // no number, such as a lone separator, is skipped like an empty one.
      double quantity;
      try
      {
         quantity = Double.parseDouble(addIngredientQuantity.getText().toString().replace(",", "."));
      }
      catch (NumberFormatException e)
      {
         return;
      }
      // The unit is kept as the spinner position, so reordering the spinner entries changes the
      // meaning of units already entered.
      int unit = addIngredientUnit.getSelectedItemPosition();
      Ingredient ingredient = new Ingredient(name, unit, quantity, quantity);
      ingredientAdapter.addIngredient(ingredient);
   }

   public final void setupIngredientList()
   {
      ingredientAdapter = new IngredientAdapter(getActivity());
      // The list grows as ingredients are added, so fixed size is off. Nested scrolling is off so
      // the list scrolls with the dialog.
      ingredientList.setHasFixedSize(false);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      ingredientList.addItemDecoration(new DividerDecoration(getActivity(), R.drawable.recycle_view__divider_grey));
      ingredientList.setLayoutManager(layoutManager);
      ingredientList.setNestedScrollingEnabled(false);
      ingredientList.setAdapter(ingredientAdapter);
   }

   public final void setupUnitSpinner()
   {
      styleUnitSpinner();
      addIngredientUnit.setOnItemSelectedListener(unitSelectedListener);
   }

   public final void styleUnitSpinner()
   {
      // If the spinner has not been laid out yet there is no child, and the colour stays
      // unchanged.
      TextView selectedText = (TextView) addIngredientUnit.getChildAt(0);
      if (selectedText != null)
         selectedText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_light));
   }
}
