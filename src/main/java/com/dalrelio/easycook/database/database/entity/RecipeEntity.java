/*
 * A recipe stored by ORMLite in the recipe table and passed between Android components as a
 * Parcelable. Its ingredients live in the ingredient table, linked back through
 * IngredientEntity.recipe, and are exposed here as a lazy foreign collection. Parcelling writes
 * id, name, yield, type, the ingredient list, preparation and rate. The parcel constructor must
 * read them back in exactly that order, and each ingredient goes through IngredientEntity's own
 * parcel format, which drops its recipe link.
 */
package com.dalrelio.easycook.database.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = RecipeEntity.TABLE_NAME)
public class RecipeEntity extends EasyCookDataBaseObject implements Parcelable {

    //Fonctionnal fields
    public final static String TABLE_NAME = "recipe";
    public final static String NAME_FIELD = "name";
    public final static String TYPE_FIELD = "type";
    public final static String YIELD_FIELD = "yield";
    public final static String PREPARATION_FIELD = "preparation";
    public final static String RATE_FIELD = "rate";

    //Application fields
    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField(columnName = NAME_FIELD, canBeNull = false, dataType = DataType.STRING)
    public String name;

    /**
     * Starts at 0, so a recipe whose type is never set is stored as type 0 and
     * RecipeDAO.findRecipeByType finds it under 0.
     */
    @DatabaseField(columnName = TYPE_FIELD, canBeNull = false, dataType = DataType.INTEGER)
    public int type = 0;

    @DatabaseField(columnName = YIELD_FIELD, canBeNull = false, dataType = DataType.INTEGER)
    public int yield;

    @DatabaseField(columnName = PREPARATION_FIELD, canBeNull = true, dataType = DataType.STRING)
    public String preparation = "";

    @DatabaseField(columnName = RATE_FIELD, canBeNull = true, dataType = DataType.DOUBLE)
    public double rate = 0;

    /**
     * With eager = false, ORMLite fills this with a lazy collection for recipes loaded from the
     * database, and that collection queries the ingredient table when iterated. On a new
     * RecipeEntity it stays null until set.
     */
    @ForeignCollectionField(eager = false)
    public Collection<IngredientEntity> ingredientList;

    public RecipeEntity() {
        super();
    }

    public RecipeEntity(Parcel in) {
        id = in.readLong();
        name = in.readString();
        yield = in.readInt();
        type = in.readInt();
        // This gives a plain ArrayList, not ORMLite's collection, so the ingredients of a recipe
        // read from a parcel no longer come from the database. A null list written by
        // writeToParcel reads back as null.
        ingredientList = in.readArrayList(IngredientEntity.class.getClassLoader());
        preparation = in.readString();
        rate = in.readDouble();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getYield() {
        return yield;
    }

    public String getPreparation() {
        return preparation;
    }

    public double getRate() {
        return rate;
    }

    public Collection<IngredientEntity> getIngredientList() {
        return ingredientList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYield(int yield) {
        this.yield = yield;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setIngredientList(Collection<IngredientEntity> ingredientList) {
        this.ingredientList = ingredientList;
    }

    public static final Parcelable.Creator<RecipeEntity> CREATOR = new Parcelable.Creator<RecipeEntity>() {
        @Override
        public RecipeEntity createFromParcel(Parcel in) {
            return new RecipeEntity(in);
        }

        @Override
        public RecipeEntity[] newArray(int size) {
            return new RecipeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(yield);
        dest.writeInt(type);
        // A recipe read from the database holds a lazy collection, which is no List, so it is
        // copied into one.
        dest.writeList(ingredientList == null ? null : new ArrayList<>(ingredientList));
        dest.writeString(preparation);
        dest.writeDouble(rate);
    }
}
