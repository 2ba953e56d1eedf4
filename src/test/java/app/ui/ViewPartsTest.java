/*
 * Tests view helpers built on platform and Material widgets: chip tracking in a ChipGroup,
 * minimum-height handling in a TextInputLayout as the line count changes, two kinds of
 * MenuItemAction that show and dismiss a popup, an insets wrapper that separates IME requests from
 * other inset types, and a registry of item groups. Each test builds its widgets directly on a
 * set-up activity or the application context. It reads the fields the helpers keep instead of
 * drawing anything.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.InsetsController;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The set-up activity supplies a window for the popup and insets tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void chipAddedCheckedThenRemoved() {
        ChipGroup group = new ChipGroup(context);
        List<View> events = new ArrayList<>();
        // Added and removed children go into one list, so the final assertion fixes the order of
        // both kinds of event.
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                events.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add(child);
            }
        });
        ChipStateManager state = group.checkableGroup;
        Chip chip = new Chip(context);
        // The chip is checked before it joins the group, so adding it must pick up the existing
        // checked state.
        chip.setChecked(true);
        TextView other = new TextView(context);

        group.addView(chip);
        group.addView(other);
        // Adding gives the chip a generated id, and that id is the key in both chipsById and
        // checkedIds.
        int id = chip.getId();
        assertTrue(id != View.NO_ID);
        assertSame(chip, state.chipsById.get(id));
        assertTrue(state.checkedIds.contains(id));
        // Unchecking and rechecking while the chip is in the group keeps checkedIds in step.
        chip.setChecked(false);
        assertFalse(state.checkedIds.contains(id));
        chip.setChecked(true);

        // Removal drops the chip from both collections, and later toggles no longer reach the
        // group's state.
        group.removeView(chip);
        assertNull(state.chipsById.get(id));
        assertFalse(state.checkedIds.contains(id));
        chip.setChecked(false);
        chip.setChecked(true);
        assertFalse(state.checkedIds.contains(id));
        // The TextView is logged as added as well, but only the chip shows up as removed, since it
        // is the only view removed.
        assertEquals(List.of(chip, other, chip), events);
    }

    @Test
    public void lineCountDropResetsMinimumHeight() {
        TextInputLayout layout = new TextInputLayout(context);
        EditText edit = new EditText(context);
        edit.setMinimumHeight(40);
        layout.addView(edit, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.counterEnabled = true;
        layout.counterMaxLength = 20;
        // Measuring and laying out at an exact 300 px width gives the text field a real size
        // before the text changes.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        edit.setText("a\nb\nc");
        assertTrue(layout.hintCollapsed);
        // The counter shows 5 because the two newlines in "a\nb\nc" count as characters.
        assertEquals("5/20", layout.counterView.getText().toString());
        // A minimum height set while lines grow is kept; going back to one line restores the 40
        // set before layout.
        edit.setMinimumHeight(120);
        edit.setText("a\nb\nc\nd");
        assertEquals(120, edit.getMinimumHeight());
        edit.setText("a");
        assertEquals(40, edit.getMinimumHeight());
    }

    /**
     * Makes a new FrameLayout the activity's content and anchors a popup provider on it with a
     * TextView inside. Each call replaces the activity's content view.
     */
    private PopupProvider popup() {
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        return new PopupProvider(anchor, new TextView(activity));
    }

    @Test
    public void actionItemKindNeedsAnEnabledItemAndAShownPopup() {
        ActionHost host = new ActionHost();
        host.itemProvider = popup();
        ActionMenuItemView view = new ActionMenuItemView(activity);
        // One InvokerImpl is both the item invoker and the popup callback, and getProvider reaches
        // the host's provider through the callback, as the null case at the end shows.
        view.mItemInvoker = view.mPopupCallback = new InvokerImpl(host);
        RoboMenuItem item = new RoboMenuItem();
        view.mItemData = item;
        MenuItemAction action = new MenuItemAction(view);

        ActionTarget target = action.getProvider();
        // create() returns the same target that getProvider returns.
        assertSame(host.itemProvider.create(), target);
        // performAction is false until the popup is shown, true while it is shown and the item is
        // enabled, and false again once the item is disabled.
        assertFalse(action.performAction());
        target.show();
        assertTrue(action.performAction());
        item.setEnabled(false);
        assertFalse(action.performAction());
        // A long click is accepted even with the item disabled, and it hides the popup.
        assertTrue(action.onLongClick());
        assertFalse(target.isVisible());
        view.mPopupCallback = null;
        assertNull(action.getProvider());
    }

    @Test
    public void overflowKindOpensAfterTheClickAndClosesOnLongClick() {
        ActionHost host = new ActionHost();
        host.provider = popup();
        MenuItemHost button = new MenuItemHost(activity, null);
        button.setting = host;
        // Passing the button as both arguments builds the overflow-style action.
        MenuItemAction action = new MenuItemAction(button, button);

        // The click returns true at once, but the popup opens only after a posted task runs on the
        // main looper.
        assertTrue(action.performAction());
        // While the opening is pending the long click is not taken.
        assertFalse(action.onLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(action.getProvider().isVisible());
        assertTrue(action.onLongClick());
        assertFalse(action.getProvider().isVisible());
    }

    @Test
    public void insetsGoToTheImeThroughTheHostAndTheRestToTheWindow() {
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        // Types other than the IME go to the window's insets controller. IME show and hide go
        // through InsetsHost to ImeController on the EditText, which drives the input method
        // manager.
        InsetsControllerWrapper wrapper = new InsetsControllerWrapper(activity.getWindow(),
                new InsetsHost(new ImeController(edit)));
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        InsetsController window = (InsetsController) activity.getWindow().getInsetsController();
        int bars = WindowInsets.Type.statusBars();

        wrapper.hideInsets(bars);
        assertEquals(0, window.getRequestedVisibleTypes() & bars);
        // Showing status bars together with the IME splits the mask: the bars become visible on
        // the window and the soft keyboard opens.
        wrapper.showInsets(bars | WindowInsets.Type.ime());
        assertEquals(bars, window.getRequestedVisibleTypes() & bars);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding only the IME closes the keyboard and leaves the status bars visible.
        wrapper.hideInsets(WindowInsets.Type.ime());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(bars, window.getRequestedVisibleTypes() & bars);
    }

    @Test
    public void groupRegistryClearsOnlyFullGroupsAndListsInOrder() {
        GroupRegistry registry = new GroupRegistry();
        List<ItemGroup> changed = new ArrayList<>();
        ItemGroup full = new ItemGroup(new GroupType("full"));
        ItemGroup empty = new ItemGroup(new GroupType("empty"));
        ItemGroup second = new ItemGroup(new GroupType("second"));
        for (ItemGroup group : List.of(full, empty, second)) {
            // Every group reports changes to the same list, so the list shows which groups clear()
            // touched and in what order.
            group.listener = changed::add;
            registry.groups.put(group.type, group);
        }
        full.items.addAll(List.of("a", "b"));
        second.items.add("c");
        // Items come out group by group in the order the groups were added; the empty group adds
        // nothing.
        assertEquals(List.of("a", "b", "c"), registry.getAllItems());
        assertSame(empty, registry.getGroup(empty.type));
        // A new GroupType with the same name finds nothing, so lookup needs the same key object.
        assertNull(registry.getGroup(new GroupType("empty")));

        registry.clear();
        assertTrue(full.items.isEmpty() && second.items.isEmpty());
        // clear() empties both non-empty groups and notifies only them, in the order they were
        // added; the empty group is not notified.
        assertEquals(List.of(full, second), changed);
    }
}
