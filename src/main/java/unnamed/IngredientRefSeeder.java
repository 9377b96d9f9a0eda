package unnamed;

import com.dalrelio.easycook.database.database.dao.IngredientRefDAO;

import java.util.List;

/**
 * Fills the ingredient reference table with the given names, on the first launch.
 */
public class IngredientRefSeeder implements IngredientLoader {
    public final List<String> names;

    public IngredientRefSeeder(List<String> names) {
        this.names = names;
    }

    @Override
    public void loadIngredients() {
        for (String name : names) {
            IngredientRefDAO.getInstance().addIngredient(name);
        }
    }
}
