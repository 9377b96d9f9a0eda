package unnamed;

/**
 * A task run on the background executor that works on the ingredient reference list.
 */
public interface IngredientLoader {
    EventDispatcher EVENT_BUS = EventDispatcher.getInstance();

    void loadIngredients();
}
