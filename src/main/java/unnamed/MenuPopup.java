/*
 * Base for popup menus that supplies shared helpers and default MenuPresenter answers, leaving
 * anchoring, placement, icon and title options to subclasses. A click in the popup's list becomes
 * an action on the MenuBuilder held by the list's MenuAdapter, whether that adapter is used
 * directly or wrapped in a HeaderViewListAdapter. Static helpers measure the widest item and check
 * whether any visible item has an icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class MenuPopup implements MenuPresenter, SubMenuCallback, AdapterView.OnItemClickListener {
    public Rect bounds;

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int y);

    /**
     * Measures each adapter item in turn and returns the widest, capped at maxWidth. It stops as
     * soon as one item reaches maxWidth, and an empty adapter gives 0. Example: widths 80, 120, 90
     * with maxWidth 100 return 100 at the second item; with maxWidth 200 they return 120.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxWidth) {
        int width;
        // UNSPECIFIED specs, so each item reports its natural size rather than one limited by
        // the parent.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int availableCount = adapter.getCount();
        int maxWidthFound = 0;
        View childView = null;
        ViewGroup measureParent = parent;
        int lastType = 0;
        int i = 0;
        while (true) {
            if (i < availableCount) {
                int type = adapter.getItemViewType(i);
                // A view is reused for the next item only while the view type stays the same; on a
                // type change the recycled view is dropped so getView builds a fresh one.
                if (type != lastType) {
                    childView = null;
                    lastType = type;
                }
                // With no parent given, one FrameLayout is created and reused for all items so
                // getView always gets a non-null parent.
                if (measureParent == null) {
                    measureParent = new FrameLayout(context);
                }
                childView = adapter.getView(i, childView, measureParent);
                childView.measure(widthMeasureSpec, heightMeasureSpec);
                width = childView.getMeasuredWidth();
                if (width >= maxWidth) {
                    return maxWidth;
                }
                if (width > maxWidthFound) {
                    maxWidthFound = width;
                }
                i++;
            } else {
                return maxWidthFound;
            }
        }
    }

    public static boolean hasItemWithIcon(MenuBuilder menu) {
        int count = menu.size();
        for (int j = 0; j < count; j++) {
            MenuItem childItem = menu.getItem(j);
            // Hidden items don't count, so a menu whose only icons are on hidden items gives
            // false.
            if (childItem.isVisible() && childItem.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    public static MenuAdapter unwrapAdapter(ListAdapter adapter) {
        // Both casts throw ClassCastException if the adapter, or the one inside the header
        // wrapper, is not a MenuAdapter.
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (MenuAdapter) adapter;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public boolean closeMenuOnSubMenuOpened() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuAdapter adapter = unwrapAdapter(listAdapter);
        // The item is read from the outer adapter, which accounts for header rows in the position,
        // while the menu comes from the unwrapped MenuAdapter.
        MenuItem item = (MenuItem) listAdapter.getItem(position);
        // Flag 4 keeps the menu open when the item opens a submenu. It is passed only when a
        // subclass overrides closeMenuOnSubMenuOpened to return false.
        adapter.menu.performItemAction(item, this, closeMenuOnSubMenuOpened() ? 0 : 4);
    }

    @Override
    public int getId() {
        // Always 0; this base class gives no distinct presenter id.
        return 0;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }
}
