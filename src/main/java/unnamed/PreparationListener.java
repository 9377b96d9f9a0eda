/*
 * RecipePresenter implements it, storing the text on its recipe through RecipeDAO.
 */
package unnamed;

public interface PreparationListener {
    void onPreparationSaved(String preparation);
}
