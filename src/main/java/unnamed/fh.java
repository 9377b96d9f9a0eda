package unnamed;

import com.dalrelio.easycook.database.database.dao.IngredientRefDAO;

import java.util.List;

/**
 * Fills the ingredient reference table with the given names, on the first launch.
 */
public class fh implements IngredientLoader {
    public final List<String> names;

    public fh(List<String> names) {
        this.names = names;
    }

    @Override
    public void loadIngredients() {
        for (String name : names) {
            IngredientRefDAO.getInstance().addIngredient(name);
        }
    }
}
