/*
 * Recipe queries on top of BaseDAO: one lists every recipe, and the others filter by a name
 * fragment, by type, or by both. Every query here sorts by name ascending, logs its prepared SQL
 * after running and returns null instead of throwing on SQLException. getInstance lazily creates
 * one shared instance held in a public static field, without synchronisation.
 */
package com.dalrelio.easycook.database.database.dao;

import android.util.Log;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.sql.SQLException;
import java.util.List;

public class RecipeDAO extends BaseDAO<RecipeEntity> {

    public final String TAG = RecipeDAO.class.getSimpleName() + " - ";

    public static RecipeDAO mDao = null;

    public RecipeDAO() {
        super();
    }

    public static RecipeDAO getInstance() {
        if (mDao == null) {
            mDao = new RecipeDAO();
        }

        return mDao;
    }

    public List<RecipeEntity> findAllOrdered() {

        List<RecipeEntity> result = null;

        try {
            QueryBuilder<RecipeEntity, Object> qB = getDao().queryBuilder();
            qB.orderBy(RecipeEntity.NAME_FIELD, true);
            result = qB.query();
            Log.i(TAG, "request findAllOrdered:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }

    public List<RecipeEntity> findRecipeByName(String name) {

        List<RecipeEntity> result = null;

        try {
            QueryBuilder<RecipeEntity, Object> qB = getDao().queryBuilder();
            // The name is wrapped in %, so it matches anywhere in the recipe name; for example
            // "tart" matches "Apple tartlet". A null name becomes the text "null" inside the
            // pattern.
            qB.where().like(RecipeEntity.NAME_FIELD, "%"+name+"%");
            qB.orderBy(RecipeEntity.NAME_FIELD, true);
            result = qB.query();
            Log.i(TAG, "request findRecipeByName:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }

    public List<RecipeEntity> findRecipeByType(int type) {

        List<RecipeEntity> result = null;

        try {
            QueryBuilder<RecipeEntity, Object> qB = getDao().queryBuilder();
            // The type is matched exactly, and RecipeEntity sets it to 0 unless setType is called.
            qB.where().eq(RecipeEntity.TYPE_FIELD, type);
            qB.orderBy(RecipeEntity.NAME_FIELD, true);
            result = qB.query();
            Log.i(TAG, "request findRecipeByType:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }

    public List<RecipeEntity> findRecipeByNameAndType(String name, int type) {

        List<RecipeEntity> result = null;

        try {
            QueryBuilder<RecipeEntity, Object> qB = getDao().queryBuilder();
            // The clauses are added in the order like, and, eq. ORMLite joins them as name LIKE
            // %name% AND type = type, so a recipe must pass both.
            Where<RecipeEntity, Object> where = qB.where();

            //Like name
            where.like(RecipeEntity.NAME_FIELD, "%"+name+"%");

            //And
            where.and();

            //Equal type
            where.eq(RecipeEntity.TYPE_FIELD, type);

            qB.orderBy(RecipeEntity.NAME_FIELD, true);
            result = qB.query();
            Log.i(TAG, "request findRecipeByType:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }
}
