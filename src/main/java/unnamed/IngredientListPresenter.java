/*
 * Loads every ingredient record through the DAO singleton and reduces each record to its name. It
 * posts the names, wrapped in an IngredientListEvent, on the loader's shared event bus, so
 * subscribers get the result instead of a return value.
 */
package unnamed;

import com.dalrelio.easycook.database.database.dao.IngredientRefDAO;
import com.dalrelio.easycook.database.database.entity.IngredientRefEntity;

import java.util.ArrayList;
import java.util.List;

public class IngredientListPresenter implements IngredientLoader {

    public final List<String> getIngredientNames(List<IngredientRefEntity> ingredientRefEntities) {
        List<String> ingredientNames = new ArrayList<>();
        // A null list from the DAO gives an empty list, never null.
        if (ingredientRefEntities != null) {
            for (IngredientRefEntity entity : ingredientRefEntities) {
                ingredientNames.add(entity.getName());
            }
        }

        return ingredientNames;
    }

    @Override
    public void loadIngredients() {
        // Get list of ingredient (only their name)
        List<IngredientRefEntity> list = IngredientRefDAO.getInstance().findAllIngredientOrderer();
        IngredientListEvent result = new IngredientListEvent(getIngredientNames(list));
        IngredientLoader.EVENT_BUS.post(result);
    }
}
