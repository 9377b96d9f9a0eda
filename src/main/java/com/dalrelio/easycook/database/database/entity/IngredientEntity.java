/*
 * One ingredient line of a recipe, stored by ORMLite in the ingredient table and passed between
 * Android components as a Parcelable. The *_FIELD constants are the column names used both in the
 * annotations and by the DAO queries. The parcel constructor and writeToParcel must handle the
 * same fields in the same order: id, name, initValue, targetValue, unit. The recipe link is not
 * parcelled, so an ingredient read from a parcel has a null recipe.
 */
package com.dalrelio.easycook.database.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = IngredientEntity.TABLE_NAME)
public class IngredientEntity extends EasyCookDataBaseObject implements Parcelable {
    //Fonctionnal fields
    public final static String TABLE_NAME = "ingredient";
    public final static String NAME_FIELD = "name";
    public final static String INIT_VALUE_FIELD = "initValue";
    public final static String TARGET_VALUE_FIELD = "targetValue";
    public final static String UNIT_FIELD = "unit";
    public final static String RECIPE_FIELD = "recipe";

    //Application fields
    @DatabaseField(generatedId = true)
    public long id;

    /**
     * canBeNull = false makes the column NOT NULL, so saving an ingredient with a null name fails
     * and BaseDAO.createOrUpdate returns false.
     */
    @DatabaseField(columnName = NAME_FIELD, canBeNull = false, dataType = DataType.STRING)
    public String name;

    @DatabaseField(columnName = INIT_VALUE_FIELD, canBeNull = false, dataType = DataType.DOUBLE)
    public double initValue;

    @DatabaseField(columnName = TARGET_VALUE_FIELD, canBeNull = false, dataType = DataType.DOUBLE)
    public double targetValue;

    @DatabaseField(columnName = UNIT_FIELD, canBeNull = false, dataType = DataType.INTEGER)
    public int unit;

    /**
     * Foreign link to the owning recipe, whose column holds the recipe's id.
     * RecipeEntity.ingredientList and IngredientDAO.findByRecipe both rely on it. Without
     * foreignAutoRefresh, a loaded ingredient's recipe has only its id filled in.
     */
    @DatabaseField(columnName = RECIPE_FIELD, foreign = true)
    public RecipeEntity recipe;

    public IngredientEntity() {
        super();
    }

    public IngredientEntity(Parcel in) {
        id = in.readLong();
        name = in.readString();
        initValue = in.readDouble();
        targetValue = in.readDouble();
        unit = in.readInt();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getInitValue() {
        return initValue;
    }

    public double getTargetValue() {
        return targetValue;
    }

    public int getUnit() {
        return unit;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInitValue(double initValue) {
        this.initValue = initValue;
    }

    public void setTargetValue(double targetValue) {
        this.targetValue = targetValue;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setRecipe(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeDouble(initValue);
        dest.writeDouble(targetValue);
        dest.writeInt(unit);
    }

    public static final Parcelable.Creator<IngredientEntity> CREATOR = new Parcelable.Creator<IngredientEntity>() {
        @Override
        public IngredientEntity createFromParcel(Parcel in) {
            return new IngredientEntity(in);
        }

        @Override
        public IngredientEntity[] newArray(int size) {
            return new IngredientEntity[size];
        }
    };
}
