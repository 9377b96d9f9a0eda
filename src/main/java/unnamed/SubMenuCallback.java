package unnamed;

/**
 * Marks a popup that takes part in opening sub-menus.
 */
public interface SubMenuCallback {
}
