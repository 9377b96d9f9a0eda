package unnamed;

import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A list adapter over the items of a menu, which MenuPopup reaches through its menu.
 */
public abstract class MenuAdapter extends BaseAdapter {
    public MenuBuilder menu;
}
