/*
 * Binds Ingredient rows for a RecyclerView; updateRatio rescales every shown quantity in place,
 * reset brings each back to its entered value, and both rebind all rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrelio.easycook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of name, quantity and unit. The unit is the position in the unit spinner's list. With a
 * presenter, tapping a row asks to change that quantity.
 */
public class IngredientAdapter extends RecyclerView.Adapter<IngredientAdapter.IngredientHolder> {

    public final Context context;
    public final RecipePresenter presenter;
    public final String[] units;
    public List<Ingredient> ingredients = new ArrayList<>();

    public IngredientAdapter(Context context) {
        this(context, null);
    }

    public IngredientAdapter(Context context, RecipePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // Read once here; each ingredient's unit must be an index within this array.
        this.units = context.getResources().getStringArray(R.array.units);
    }

    public void setIngredients(List<Ingredient> ingredients) {
        // Kept by reference, not copied, so addIngredient also grows the list the caller passed.
        this.ingredients = ingredients;
        notifyDataSetChanged();
    }

    public void addIngredient(Ingredient ingredient) {
        ingredients.add(ingredient);
        // Only the new last row gets bound, not the whole list.
        notifyItemInserted(ingredients.size() - 1);
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public void updateRatio(double ratio) {
        for (Ingredient ingredient : ingredients) {
            // Compounds on the current value: 200 at ratio 1.25 becomes 250, and a later 0.8
            // brings it back to 200.
            ingredient.setValue(ingredient.getValue() * ratio);
        }
        notifyDataSetChanged();
    }

    /**
     * Back to the quantities as entered.
     */
    public void reset() {
        for (Ingredient ingredient : ingredients) {
            ingredient.setValue(ingredient.getInitValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public IngredientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IngredientHolder(LayoutInflater.from(context).inflate(R.layout.ingredient_row, parent, false));
    }

    @Override
    public void onBindViewHolder(IngredientHolder holder, int position) {
        Ingredient ingredient = ingredients.get(position);
        holder.name.setText(ingredient.getName());
        // At most two decimals, so 200 × 4/3 shows as 266.67.
        holder.quantity.setText(ValueFormatter.format(ingredient.getValue()));
        holder.unit.setText(units[ingredient.getUnit()]);
        if (presenter != null) {
            // Set on every bind, replacing the listener a recycled holder had; without a presenter
            // no listener is set.
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The position is read at click time rather than bind time, so it is the
                    // holder's current place.
                    presenter.onIngredientClick(ingredient, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    public static class IngredientHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView quantity;
        public final TextView unit;

        public IngredientHolder(View view) {
            super(view);
            name = view.findViewById(R.id.ingredient_row__name);
            quantity = view.findViewById(R.id.ingredient_row__quantity);
            unit = view.findViewById(R.id.ingredient_row__unit);
        }
    }
}
