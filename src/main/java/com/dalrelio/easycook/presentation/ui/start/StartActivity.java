/*
 * Home screen that offers creating a recipe or browsing saved ones, and on the very first launch
 * pushes the onboarding wizard on top. ButterKnife.bind fills the text view fields and wires the
 * click handlers through StartActivity_ViewBinding, so it must run before styleTextView uses those
 * fields.
 */
package com.dalrelio.easycook.presentation.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.easycook.R;
import com.dalrelio.easycook.presentation.ui.EasyCookActivity;
import com.dalrelio.easycook.presentation.ui.allrecipe.AllRecipeActivity;
import com.dalrelio.easycook.presentation.ui.newrecipe.NewRecipeActivity;
import com.dalrelio.easycook.presentation.ui.wizard.WizardActivity;

import unnamed.FirstLaunchHelper;

public class StartActivity extends EasyCookActivity {
    public static final String logTag = StartActivity.class.getSimpleName();
    public TextView newRecipeTextView;
    public TextView myRecipeTextView;
    public TextView easycookTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ButterKnife.bind(this);
        Log.i(logTag, " on Create");
        styleTextView(newRecipeTextView);
        styleTextView(myRecipeTextView);
        styleTextView(easycookTextView);


        // Show the wizard only on the first launch
        if(FirstLaunchHelper.isFirstLaunch(this)) {
            Intent intent = new Intent(this, WizardActivity.class);
            startActivity(intent);
            // Marked done right after the wizard is requested, so later creations of this screen
            // skip it even if the wizard was left early.
            FirstLaunchHelper.markFirstLaunchDone(this);
        }
    }

    public void onMyRecipeClick() {
        Intent intent = new Intent(this, AllRecipeActivity.class);
        startActivity(intent);

    }

    public void onNewRecipeClick() {
        Intent intent = new Intent(this, NewRecipeActivity.class);
        // Flag set to true for the new-recipe screen; the recipe list is opened with no extras.
        intent.putExtra("KEY_FOR_NEW_RECIPE" ,true);
        startActivity(intent);
    }





}
