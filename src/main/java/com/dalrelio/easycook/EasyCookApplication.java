/*
 * Sets up the application when the process starts. It initialises the database manager with the
 * application context. On the first launch only, it passes the ingredient names from a string
 * array resource to an IngredientRefSeeder, which a TaskRunner built on the ExecutorProvider
 * executor runs.
 */
package com.dalrelio.easycook;

import android.app.Application;

import com.dalrelio.easycook.database.database.orm.DatabaseManager;

import java.util.Arrays;

import unnamed.ExecutorProvider;
import unnamed.FirstLaunchHelper;
import unnamed.IngredientRefSeeder;
import unnamed.TaskRunner;

public class EasyCookApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first in onCreate, before the seeding task is started.
        DatabaseManager.init(getApplicationContext());

        if (FirstLaunchHelper.isFirstLaunch(getApplicationContext())) {
            // The ingredient list resource is read only on the first launch.
            String[] res = getApplicationContext().getResources().getStringArray(R.array.ingredient_list);

            new TaskRunner(ExecutorProvider.getExecutor())
                    .execute(new IngredientRefSeeder(Arrays.asList(res)));
        }
    }
}
