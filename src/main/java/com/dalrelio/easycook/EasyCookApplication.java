package com.dalrelio.easycook;

import android.app.Application;

import com.dalrelio.easycook.database.database.orm.DatabaseManager;

import java.util.Arrays;

import unnamed.fh;
import unnamed.ih;
import unnamed.jh;
import unnamed.zg;

public class EasyCookApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialised first, since every DAO reaches the database through
        // DatabaseManager.getInstance().
        DatabaseManager.getInstance().init(getApplicationContext());

        if (jh.a(getApplicationContext())) {
            // The ingredient list resource is read only when jh.a returns true.
            String[] res = getApplicationContext().getResources().getStringArray(R.array.ingredient_list);

            new zg(ih.a())
                    .a(new fh(Arrays.asList(res)));
        }
    }
}
