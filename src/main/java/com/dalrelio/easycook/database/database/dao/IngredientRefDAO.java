/*
 * Data access for the reference list of ingredient names. It adds a name only when findByName
 * finds no match, and it looks names up. addIngredient calls findByName and then
 * BaseDAO.createOrUpdate. getInstance shares one lazily created instance through a public static
 * field. Queries log their SQL and return null on SQLException.
 */
package com.dalrelio.easycook.database.database.dao;

import android.util.Log;

import com.j256.ormlite.stmt.QueryBuilder;
import com.dalrelio.easycook.database.database.entity.IngredientRefEntity;

import java.sql.SQLException;
import java.util.List;

public class IngredientRefDAO extends BaseDAO<IngredientRefEntity> {

    public static IngredientRefDAO mDao = null;

    public final String TAG = IngredientRefDAO.class.getSimpleName();

    public IngredientRefDAO() {
        super();
    }

    public static IngredientRefDAO getInstance() {
        if (mDao == null) {
            mDao = new IngredientRefDAO();
        }

        return mDao;
    }

    public void addIngredient(String ingredientName) {
        IngredientRefEntity ref = null;

        // An empty string skips the lookup but still passes the next check, so it is inserted. A
        // null name stores nothing.
        if (ingredientName!=null && !ingredientName.isEmpty()) {
            ref = this.findByName(ingredientName);
        }

        // A lookup that failed with SQLException also returns null here, so a failed lookup leads
        // to an insert attempt. Names are stored lower-cased, so "Flour" is saved as "flour".
        if (ref == null && ingredientName != null) {
            ref = new IngredientRefEntity();
            ref.setName(ingredientName.toLowerCase());
            this.createOrUpdate(ref);
        }
    }

    public IngredientRefEntity findByName(String name) {

        IngredientRefEntity result = null;

        try {
            QueryBuilder<IngredientRefEntity, Object> qB = getDao().queryBuilder();
            // Without % or _ in name, LIKE matches the whole value. Any % or _ inside name still
            // act as wildcards.
            qB.where().like(IngredientRefEntity.NAME_FIELD, name);
            qB.orderBy(IngredientRefEntity.NAME_FIELD, true);
            // Yields null when nothing matches, and addIngredient takes that as "not stored yet".
            result = qB.queryForFirst();
            Log.i(TAG, "request findByName:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }

    public List<IngredientRefEntity> findAllIngredientOrderer() {

        List<IngredientRefEntity> result = null;

        try {
            QueryBuilder<IngredientRefEntity, Object> qB = getDao().queryBuilder();
            qB.orderBy(IngredientRefEntity.NAME_FIELD, true);
            result = qB.query();
            Log.i(TAG, "request findAllOrdered:" + qB.prepareStatementString());
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }
}
