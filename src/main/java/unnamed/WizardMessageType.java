/*
 * Each page holds three resource ids: a title string, a string array of message lines and a
 * drawable.
 */
package unnamed;

import com.dalrelio.easycook.R;

/**
 * The wizard's pages, in order: a title, message lines and an image each.
 */
public enum WizardMessageType {
    /**
     * Declaration order is the ordinal that WizardPagerAdapter maps to page position, so
     * reordering the constants reorders the pages.
     */
    NEW_RECIPE(R.string.wizard__new_recipe_title, R.array.wizard__new_recipe_messages, R.drawable.wizard_new_recipe),
    CHANGE_VALUE(R.string.wizard__change_value_title, R.array.wizard__change_value_messages, R.drawable.wizard_change_value),
    MY_RECIPES(R.string.wizard__my_recipes_title, R.array.wizard__my_recipes_messages, R.drawable.wizard_my_recipes);

    public final int titleRes;
    public final int messagesRes;
    public final int imageRes;

    WizardMessageType(int titleRes, int messagesRes, int imageRes) {
        this.titleRes = titleRes;
        this.messagesRes = messagesRes;
        this.imageRes = imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessagesRes() {
        return messagesRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
