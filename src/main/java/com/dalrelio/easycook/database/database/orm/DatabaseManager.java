/*
 * Keeps one process-wide manager that owns a DatabaseHelper and caches one OrmLite DAO per entity
 * class. init has to run before getInstance, which returns null until then. getDAO asks the helper
 * for a DAO the first time a class is requested and returns the cached one afterwards.
 */
package com.dalrelio.easycook.database.database.orm;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.dalrelio.easycook.database.database.entity.EasyCookDataBaseObject;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DatabaseManager
{
   public static DatabaseManager mInstance;
   public static Context mContext;

   public DatabaseHelper mHelper;
   public Map<Class, Dao<EasyCookDataBaseObject, Object>> mDaos = new HashMap<>();

   public DatabaseManager(Context context)
   {
      this.mHelper = new DatabaseHelper(context);
   }

   public static void init(Context mContext)
   {
      // Only the first init stores the context and builds the manager; later calls change nothing,
      // even with another context.
      if (DatabaseManager.mInstance == null)
      {
         DatabaseManager.mContext = mContext;
         DatabaseManager.mInstance = new DatabaseManager(mContext);
      }
   }

   public static DatabaseManager getInstance()
   {
      return DatabaseManager.mInstance;
   }

   public Context getContext()
   {
      return mContext;
   }

   public <T> Dao<T, Object> getDAO(Class<T> cls)
   {
      // The map is keyed by the entity class and each key is only stored with the DAO made for
      // that class, which is what makes this unchecked cast hold.
      Dao<T, Object> tDao = (Dao<T, Object>) mDaos.get(cls);
      if (tDao == null)
      {
         try
         {
            tDao = getHelper().getDao(cls);
         }
         catch (SQLException e)
         {
            // The checked SQLException is rethrown unchecked. Nothing is cached in that case, so
            // the next call for the same class tries again.
            throw new RuntimeException(e);
         }
         mDaos.put(cls, (Dao) tDao);
      }
      return tDao;
   }

   public DatabaseHelper getHelper()
   {
      return mHelper;
   }
}
