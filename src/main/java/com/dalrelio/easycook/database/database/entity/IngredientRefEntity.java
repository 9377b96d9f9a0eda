package com.dalrelio.easycook.database.database.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stored in the "ingredient_ref" table: the reference list of ingredient names that the name
 * field suggests.
 */
@DatabaseTable(tableName = IngredientRefEntity.TABLE_NAME)
public class IngredientRefEntity extends EasyCookDataBaseObject {
    public final static String TABLE_NAME = "ingredient_ref";
    public final static String NAME_FIELD = "name";

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField(columnName = NAME_FIELD, canBeNull = false, dataType = DataType.STRING)
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
