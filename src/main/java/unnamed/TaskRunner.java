/*
 * Queues each loader's loadIngredients on the given executor; on a single thread they run in
 * order.
 */
package unnamed;

import java.util.concurrent.Executor;

public class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void execute(IngredientLoader loader) {
        executor.execute(loader::loadIngredients);
    }
}
