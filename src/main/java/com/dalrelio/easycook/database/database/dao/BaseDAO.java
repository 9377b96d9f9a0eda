/*
 * Generic ORMLite data access that every entity DAO extends. Each method fetches the ORMLite Dao
 * for the entity class through DatabaseManager and runs one operation on it. A subclass binds T by
 * extending BaseDAO with a concrete entity type, and getEntityClass reads that type back by
 * reflection. Every SQLException is caught and logged. Boolean methods then return false and query
 * methods return null, so callers must handle a null list or entity as well as an empty one.
 */
package com.dalrelio.easycook.database.database.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.dalrelio.easycook.database.database.entity.EasyCookDataBaseObject;
import com.dalrelio.easycook.database.database.orm.DatabaseManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public abstract class BaseDAO<T extends EasyCookDataBaseObject> {

    public final String LOG_TAG = BaseDAO.class.getSimpleName();

    public boolean createOrUpdate(T object) {

         try {
             // True when at least one row was inserted or updated, so a call that changes nothing
             // returns false just as a failure does.
             return getDao().createOrUpdate(object).getNumLinesChanged() > 0;
         } catch (SQLException e) {
             Log.e(LOG_TAG, e.getMessage());
         }

        return false;
    }

    public boolean delete(T object) {

        try {
            return getDao().delete(object) > 0;
        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return false;
    }

    public boolean delete(List<T> objectList) {

        try {
            return getDao().delete(objectList) > 0;
        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return false;
    }

    public List<T> findAll() {

        List<T> result = null;

        try {

            result = getDao().queryForAll();

        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return result;
    }

    public List<T> findByFieldValues(Map<String, Object> fieldValues) {

        List<T> result = null;

        try {

            result = getDao().queryForFieldValues(fieldValues);

        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return result;
    }

    public T findById(Object id) {

        T result = null;

        try {

            result = getDao().queryForId(id);

        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return result;
    }

    public T findFirst() {

        T result = null;

        try {

            // The query builder has no filter or ordering, so the row returned is whichever the
            // database yields first, and it is null when the table is empty.
            result = getDao().queryForFirst(getDao().queryBuilder().prepare());

        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return result;
    }

    public boolean refresh(T object) {

        try {
            // Refresh reports how many rows it found, so an object whose row is gone gives 0 and
            // false.
            return getDao().refresh(object) > 0;
        } catch (SQLException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        return false;
    }

    public Dao<T, Object> getDao() {
        // Nothing is cached here, so each operation asks DatabaseManager again for the Dao of the
        // entity class.
        return getManager().getDAO(getEntityClass());
    }

    public Class<T> getEntityClass() {
        // Works only when the runtime class directly extends BaseDAO with a concrete type
        // argument, as IngredientDAO extends BaseDAO<IngredientEntity>. A subclass of such a DAO,
        // or a raw subclass, gets a plain Class back here, and this cast throws
        // ClassCastException.
        ParameterizedType genericSuperclass = (ParameterizedType) getClass()
                .getGenericSuperclass();
        Type[] actualTypeArguments = genericSuperclass.getActualTypeArguments();
        return (Class<T>) actualTypeArguments[0];
    }

    public DatabaseManager getManager() {
        return DatabaseManager.getInstance();
    }
}
