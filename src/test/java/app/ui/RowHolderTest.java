/*
 * Builds single list rows through the FAQ and wallpaper adapters and inspects the view holder that
 * each row view carries as its tag. FAQ rows get a list whose smooth-scroll call is overridden to
 * record target positions, so scrolling driven by expansion can be observed. Whether the expand
 * indicator animates or snaps depends on how recently the item was toggled. The wallpaper test
 * writes a small PNG to a temp file so the thumbnail load has a real image, then runs the main
 * looper so that load can finish.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bitpit.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class RowHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // Target positions of the smooth scrolls asked of the list.
    private final List<Integer> scrolls = new ArrayList<>();

    /**
     * Connects an ItemListView to a layout manager over a ListView that records smooth scrolls
     * instead of performing them. Renders position 0 of a one-item FaqAdapter with no convertView
     * or parent and returns the holder stored in the row view's tag.
     */
    private ItemViewHolder faqRow(FaqItem item) {
        ItemListView list = new ItemListView(context, null);
        list.layoutManager = new ListLayoutManager(new ListView(context) {
            @Override
            public void smoothScrollToPositionFromTop(int position, int offset, int duration) {
                scrolls.add(position);
            }
        });
        return (ItemViewHolder) new FaqAdapter(context, list, new TimeSource(), List.of(item)).getView(0, null, null).getTag();
    }

    @Test
    public void faqRowRecentlyExpandedAnimatesAndScrolls() {
        FaqItem item = new FaqItem("Why?", "Because.", "https://example.org", "Read more");
        item.expanded = true;
        // The item was toggled just now, so the row counts as recently expanded and should animate
        // rather than snap.
        item.toggledAt = SystemClock.elapsedRealtime();
        ItemViewHolder holder = faqRow(item);
        // Attached, so the rotation runs.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(holder.itemView);

        assertEquals("Why?", holder.titleView.getText().toString());
        assertEquals(View.VISIBLE, holder.bodyView.getVisibility());
        assertEquals("Because.", ((TextView) holder.answerView).getText().toString());
        assertEquals("Read more", ((TextView) holder.linkLabelView).getText().toString());
        assertEquals(View.VISIBLE, holder.linkLabelView.getVisibility());
        // Binding a recently expanded row asks the list to scroll to the row's own position, 0,
        // before any click.
        assertEquals(List.of(0), scrolls);
        // After 400 ms of main-looper time the indicator's X rotation has reached 180 degrees, the
        // expanded pose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(180f, holder.expandIndicator.getRotationX(), 0f);
    }

    @Test
    public void faqRowNotRecentSnapsAndTapsToggleAndOpenTheLink() {
        FaqItem item = new FaqItem("Why?", "", "https://example.org/faq", null);
        // This item was toggled 100 ms ago and is collapsed. The asserts show it snaps to 0
        // rotation and asks for no scroll.
        item.toggledAt = SystemClock.elapsedRealtime() - 100;
        ItemViewHolder holder = faqRow(item);

        assertEquals(View.GONE, holder.bodyView.getVisibility());
        assertEquals(0f, holder.expandIndicator.getRotationX(), 0f);
        // The empty answer hides the answer view, and the null link label hides the label even
        // though a link URL is set.
        assertEquals(View.GONE, holder.answerView.getVisibility());
        assertEquals(View.GONE, holder.linkLabelView.getVisibility());
        assertTrue(scrolls.isEmpty());

        // Clicking the row sets expanded, shows the body and triggers the same scroll to position
        // 0.
        holder.itemView.performClick();
        assertTrue(item.expanded);
        assertEquals(View.VISIBLE, holder.bodyView.getVisibility());
        assertEquals(List.of(0), scrolls);
        // Clicking the link container starts an activity whose data string is the item's URL.
        holder.itemView.findViewById(R.id.link_container).performClick();
        assertEquals("https://example.org/faq",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void wallpaperRowBindsColoursIconTitleAndThumbnail() throws Exception {
        File thumb = File.createTempFile("thumb", ".png");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperAdapter adapter = new WallpaperAdapter(context, List.of(new WallpaperFolderItem("Beach", thumb.getPath())));
        ItemViewHolder holder = (ItemViewHolder) adapter.getView(0, null, null).getTag();

        // Wallpaper rows give the holder's slots other roles: answerView gets a gradient
        // background, linkLabelView gets a tint, expandIndicator gets the thumbnail and bodyView
        // stays gone.
        assertEquals(context.getColor(R.color.wallpaper_row_text), holder.titleView.getCurrentTextColor());
        assertEquals(context.getColor(R.color.wallpaper_row_shadow), holder.titleView.getShadowColor());
        assertTrue(holder.answerView.getBackground() instanceof GradientDrawable);
        assertEquals(context.getColor(R.color.wallpaper_row_card),
                holder.linkLabelView.getBackgroundTintList().getDefaultColor());
        assertEquals(View.GONE, holder.bodyView.getVisibility());
        Spanned title = (Spanned) holder.titleView.getText();
        // The title is a one-character icon placeholder, a narrow no-break space and the folder
        // name, with an IconSpan starting at offset 0.
        assertEquals("?\u202FBeach", title.toString());
        assertEquals(0, title.getSpanStart(title.getSpans(0, 1, IconSpan.class)[0]));

        // The thumbnail comes from the bind task on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(holder.expandIndicator.getDrawable());
    }
}
