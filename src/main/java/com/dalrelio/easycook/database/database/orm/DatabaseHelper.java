/*
 * Opens the app's SQLite database through OrmLite and, when the database file is first created,
 * creates the tables for the ingredient, recipe and ingredient-reference entities. getInstance
 * hands out one shared helper, built lazily with the context of the first call.
 */
package com.dalrelio.easycook.database.database.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.dalrelio.easycook.database.database.entity.IngredientEntity;
import com.dalrelio.easycook.database.database.entity.IngredientRefEntity;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper
{
   /**
    * The name and version go to the SQLite open helper. A higher version number makes Android call
    * onUpgrade on existing installs, and a different name opens a different file.
    */
   public static final String DATABASE_NAME = "eesycook_db.db";
   public static final int DATABASE_VERSION = 1;
   public static DatabaseHelper instance;
   public final String TAG = "DatabaseHelper  : ";

   public static DatabaseHelper getInstance(Context context)
   {
      // Only the first call builds the helper; later calls ignore their context and return the
      // same object.
      if (instance == null)
         instance = new DatabaseHelper(context);
      return instance;
   }

   public DatabaseHelper(Context context)
   {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
   }

   @Override
   public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
   {
      try
      {
         // Tables are created one after another. If one fails, the SQLException is logged and the
         // tables after it are not created in this run. Tables that already exist are left
         // untouched.
         TableUtils.createTableIfNotExists(connectionSource, IngredientEntity.class);
         TableUtils.createTableIfNotExists(connectionSource, RecipeEntity.class);
         TableUtils.createTableIfNotExists(connectionSource, IngredientRefEntity.class);
      }
      catch (SQLException ex)
      {
         Log.e(TAG, ex.getMessage());
      }
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
   {
   }
}
