/*
 * Lists RecipeEntity rows by name for a RecyclerView and hands a tapped row's recipe to
 * AllRecipePresenter.onRecipeClick.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrelio.easycook.R;
import com.dalrelio.easycook.database.database.entity.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a recipe, by name; tapping a row opens that recipe.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeHolder> {

    public final Context context;
    /**
     * Must not be null: every bound row's tap calls it.
     */
    public final AllRecipePresenter presenter;
    public List<RecipeEntity> recipes = new ArrayList<>();

    public RecipeAdapter(Context context, AllRecipePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setRecipes(List<RecipeEntity> recipes) {
        // A null list becomes an empty one, so getItemCount and binding never meet null; a
        // non-null list is kept as given, not copied.
        this.recipes = recipes == null ? new ArrayList<>() : recipes;
        notifyDataSetChanged();
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeHolder(LayoutInflater.from(context).inflate(R.layout.recipe_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {
        RecipeEntity recipe = recipes.get(position);
        holder.name.setText(recipe.getName());
        // Each bind sets a new listener holding the recipe bound now, so a recycled holder never
        // opens the recipe it showed before.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onRecipeClick(recipe);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static class RecipeHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public RecipeHolder(View view) {
            super(view);
            name = view.findViewById(R.id.recipe_row__name);
        }
    }
}
