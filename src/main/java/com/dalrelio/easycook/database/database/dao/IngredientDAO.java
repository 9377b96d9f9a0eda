/*
 * Data access for ingredient rows. On top of BaseDAO, it adds a query for the ingredients of one
 * recipe and a listing sorted by name. getInstance lazily creates one shared instance held in a
 * public static field, with no synchronisation. Both queries log their SQL after running and
 * return null on SQLException.
 */
package com.dalrelio.easycook.database.database.dao;

import android.util.Log;

import com.j256.ormlite.stmt.QueryBuilder;
import com.dalrelio.easycook.database.database.entity.IngredientEntity;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.sql.SQLException;
import java.util.List;

public class IngredientDAO extends BaseDAO<IngredientEntity> {

    public final String TAG = " " + IngredientDAO.class.getSimpleName() + " - ";

    public static IngredientDAO mDao = null;

    public IngredientDAO() {
        super();
    }

    public static IngredientDAO getInstance() {
        if (mDao == null) {
            mDao = new IngredientDAO();
        }

        return mDao;
    }

    public List<IngredientEntity> findByRecipe(RecipeEntity recipe) {

        List<IngredientEntity> result = null;

        try {
            QueryBuilder<IngredientEntity, Object> qB = getDao().queryBuilder();
            // The foreign recipe column stores the recipe's id, and ORMLite matches the given
            // RecipeEntity by that id.
            qB.where().eq(IngredientEntity.RECIPE_FIELD, recipe);
            result = qB.query();
            Log.i(TAG, "request findByRecipe:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }

    public List<IngredientEntity> findAllIngredientOrderer() {

        List<IngredientEntity> result = null;

        try {
            QueryBuilder<IngredientEntity, Object> qB = getDao().queryBuilder();
            // Passing true sorts ascending, so names come back in the database's text order from
            // lowest to highest.
            qB.orderBy(IngredientEntity.NAME_FIELD, true);
            result = qB.query();
            Log.i(TAG, "request findAllOrdered:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }
}
