/*
 * Exercises helper classes directly, without going through a screen. It covers CursorFilter driven
 * by a stub client, and TypefaceCompatUtil's copy, temp-file and memory-map helpers. It also
 * covers MenuPopup's icon check, width measurement and adapter unwrapping. It ends with the guard
 * on the start screen that drops a repeated click until the main looper has run.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dalrelio.easycook.presentation.ui.start.StartActivity;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.CursorFilter;
import unnamed.FirstLaunchHelper;
import unnamed.MenuAdapter;
import unnamed.MenuPopup;
import unnamed.TypefaceCompatUtil;

/** The library pieces that no screen reaches. */
public class LibraryTest extends AppTestBase {

    @Test
    public void cursorFilterKeepsTheCursorWhenTheQueryGivesNone() {
        // Records every cursor passed to changeCursor; getCursor reports the last one, so the
        // filter can compare a new result with the current cursor.
        List<Cursor> changes = new ArrayList<>();
        MatrixCursor flour = new MatrixCursor(new String[] {"name"});
        flour.addRow(new Object[] {"flour"});
        CursorFilter filter = new CursorFilter(new CursorFilter.CursorFilterClient() {
            public void changeCursor(Cursor cursor) {
                changes.add(cursor);
            }

            public CharSequence convertToString(Cursor cursor) {
                return "row";
            }

            public Cursor getCursor() {
                return changes.isEmpty() ? null : changes.get(changes.size() - 1);
            }

            // A non-empty constraint returns the same flour cursor each time, and an empty one
            // returns null.
            public Cursor runQuery(CharSequence constraint) {
                return constraint.length() > 0 ? flour : null;
            }
        });
        // In three rounds, the first installs flour, the second yields the same cursor again and
        // the third yields null. The single entry in changes shows that neither a repeated cursor
        // nor a null one replaces the current cursor.
        filter.publishResults("fl", filter.performFiltering("fl"));
        filter.publishResults("fl", filter.performFiltering("fl"));
        filter.publishResults("", filter.performFiltering(""));
        assertEquals(List.of(flour), changes);
    }

    @Test
    public void typefaceCompatUtilCopiesAResourceAndMapsIt() throws Exception {
        // The copy is checked by its second byte being P, part of the PNG signature, and by no
        // temporary file being left in the cache directory.
        ByteBuffer png = TypefaceCompatUtil.copyToDirectBuffer(app(), app().getResources(), R.drawable.checked);
        assertEquals('P', png.get(1));
        assertEquals(0, app().getCacheDir().listFiles().length);

        File file = TypefaceCompatUtil.getTempFile(app());
        assertTrue(TypefaceCompatUtil.copyToFile(file, new ByteArrayInputStream("font".getBytes(StandardCharsets.UTF_8))));
        // The four UTF-8 bytes of font written to the file come back as a mapping with four bytes
        // remaining.
        assertEquals(4, TypefaceCompatUtil.mmap(file).remaining());
    }

    @Test
    public void menuPopupHelpersMeasureAndUnwrap() {
        MenuBuilder menu = new MenuBuilder(app());
        // An icon on a hidden item does not count; hasItemWithIcon turns true only once a visible
        // item has an icon.
        menu.add("hidden").setIcon(R.drawable.checked).setVisible(false);
        menu.add("plain");
        assertFalse(MenuPopup.hasItemWithIcon(menu));
        menu.add("icon").setIcon(R.drawable.checked);
        assertTrue(MenuPopup.hasItemWithIcon(menu));

        ArrayAdapter<String> items = new ArrayAdapter<>(app(), R.layout.item_ingredient, List.of("salt", "brown sugar"));
        // With a 10000 ceiling the result equals the measured width of brown sugar, the longer
        // row. With a ceiling of 10 the width is capped at 10.
        int wide = MenuPopup.measureContentWidth(items, null, app(), 10000);
        TextView longest = (TextView) items.getView(1, null, new android.widget.FrameLayout(app()));
        longest.measure(0, 0);
        assertEquals(longest.getMeasuredWidth(), wide);
        assertEquals(10, MenuPopup.measureContentWidth(items, null, app(), 10));

        MenuAdapter adapter = new MenuAdapter() {
            public int getCount() {
                return 0;
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return 0;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return null;
            }
        };
        // unwrapAdapter reaches through the HeaderViewListAdapter wrapper and returns the very
        // MenuAdapter inside it.
        assertSame(adapter, MenuPopup.unwrapAdapter(new HeaderViewListAdapter(new ArrayList<>(), new ArrayList<>(), adapter)));
    }

    @Test
    public void aSecondClickIsIgnoredUntilTheFirstIsDone() {
        FirstLaunchHelper.markFirstLaunchDone(app());
        StartActivity start = start(StartActivity.class);
        View newRecipe = start.findViewById(R.id.newRecipe);
        // Two clicks before the looper runs start only one screen. After idle the guard is
        // released and a third click starts another.
        newRecipe.performClick();
        newRecipe.performClick();
        assertNotNull(nextScreen(start));
        assertNull(nextScreen(start));
        idle();
        newRecipe.performClick();
        assertNotNull(nextScreen(start));
        idle();
    }
}
