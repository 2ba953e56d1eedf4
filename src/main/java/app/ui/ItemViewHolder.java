/*
 * Binds one list row for either an FAQ list or a wallpaper folder list, chosen by the adapter
 * constructor that built the holder and recorded in viewType. The same fields hold different views
 * per type, so bind casts them back according to viewType. FAQ rows show a question with a
 * collapsible body, animating the expand indicator and scrolling only right after a toggle.
 * Wallpaper folder rows launch a bind task in the holder's own task scope and restyle the card
 * from colors the adapter resolves.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bitpit.launcher.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewHolder extends BindableHolder {
    public final View answerView;
    /**
     * Holds a ViewPropertyAnimator for FAQ rows, set while the indicator animates, and the folder
     * IconSpan for wallpaper rows; bind casts it by viewType.
     */
    public Object animator;
    public final View bodyView;
    public final ImageView expandIndicator;
    /**
     * A ConstraintLayout for FAQ rows but a TaskScope from TaskScopes.create() for wallpaper rows,
     * where bind launches the per-item task.
     */
    public final Object headerContainer;
    public final HolderOwner listener;
    public final View linkLabelView;
    // 0: FAQ entry, 1: wallpaper folder
    public final int viewType;
    public final TextView titleView;

    public ItemViewHolder(FaqAdapter adapter, View view) {
        super(view);
        this.viewType = 0;
        this.listener = adapter;
        this.headerContainer = (ConstraintLayout) view.findViewById(R.id.header_container);
        this.expandIndicator = (ImageView) view.findViewById(R.id.expand_indicator);
        this.titleView = (TextView) view.findViewById(R.id.question);
        this.bodyView = (ConstraintLayout) view.findViewById(R.id.body);
        this.answerView = (TextView) view.findViewById(R.id.answer_text);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.link_container);
        this.linkLabelView = (TextView) view.findViewById(R.id.link_label_text);
        // A tap on the whole row and a tap on the link container go to separate adapter actions;
        // the link container itself is not kept in a field.
        adapter.setClickListener(this, view, new SharedClickAction(18, adapter, this));
        adapter.setClickListener(this, constraintLayout, new AdapterClickAction(4, adapter));
    }

    public ItemViewHolder(WallpaperAdapter adapter, View view) {
        super(view);
        this.viewType = 1;
        this.listener = adapter;
        this.headerContainer = TaskScopes.create();
        // Field names follow the FAQ layout; for wallpaper rows they hold the thumbnail, info
        // icon, name, scrim and the card that is the root view itself.
        this.expandIndicator = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
        this.bodyView = (ImageView) view.findViewById(R.id.info_icon);
        this.titleView = (TextView) view.findViewById(R.id.wallpaper_name);
        this.answerView = view.findViewById(R.id.scrim_view);
        this.linkLabelView = (MaterialCardView) view;
        Context context = view.getContext();
        // The folder icon span is built once per holder and put in front of the folder name on
        // every bind.
        this.animator = new IconSpan(context.getDrawable(R.drawable.ic_ip_act_folder), 1.8f, true);
    }

    @Override
    public final void bind(ListItem listItem) {
        int i = this.viewType;
        View view = this.bodyView;
        View view2 = this.linkLabelView;
        View view3 = this.answerView;
        TextView textView = this.titleView;
        HolderOwner owner = this.listener;
        // Indicator rotation for a collapsed FAQ item; the non-animated branch switches it to 180
        // when the item is expanded.
        float f = 0.0f;
        switch (i) {
            case 0:
                FaqItem item = (FaqItem) listItem;
                FaqAdapter adapter = (FaqAdapter) owner;
                String str = item.linkLabel;
                textView.setText(item.question);
                ((ConstraintLayout) view).setVisibility(item.expanded ? View.VISIBLE : View.GONE);
                long j = item.toggledAt;
                adapter.timeSource.getClass();
                // Animates only when TimeUtils.isRecent accepts toggledAt against a 100 ms window
                // and the elapsed-realtime clock. If it accepts a toggle made 50 ms ago on an
                // expanded item, the indicator rotates to 180 over 300 ms and the list scrolls. If
                // it rejects one made 500 ms ago, the rotation is set to 180 at once, so rebinds
                // caused by scrolling do not replay the animation.
                if (TimeUtils.isRecent(j, 100L, SystemClock.elapsedRealtime())) {
                    boolean z = item.expanded;
                    ViewPropertyAnimator animate = this.expandIndicator.animate();
                    animate.rotationX(z ? 180.0f : 0.0f);
                    animate.setInterpolator(Interpolators.STANDARD);
                    animate.setDuration(300L);
                    // Kept so a later rebind of this holder can cancel the animation before it
                    // sets the rotation directly.
                    this.animator = animate;
                    // Smooth-scrolls the list toward this holder's position; the scroll is skipped
                    // when the RecyclerView has no layout manager.
                    ListScroller scroller = new SlowScroller(adapter.context, 0.14285715f);
                    scroller.targetPosition = getItemPosition();
                    ListLayoutManager layoutManager = adapter.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(scroller);
                    }
                } else {
                    // Cancels any unfinished indicator animation first, otherwise it would keep
                    // running and override the rotation set below.
                    ViewPropertyAnimator viewPropertyAnimator = (ViewPropertyAnimator) this.animator;
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator.cancel();
                    }
                    ImageView imageView = this.expandIndicator;
                    boolean z2 = item.expanded;
                    if (z2) {
                        f = 180.0f;
                    }
                    imageView.setRotationX(f);
                }
                TextView textView2 = (TextView) view3;
                String str2 = item.answer;
                // A null or empty answer hides the answer view, and setText is skipped, so the
                // view keeps its earlier text while hidden.
                boolean z3 = str2 == null || str2.length() == 0;
                textView2.setVisibility(z3 ? View.GONE : View.VISIBLE);
                if (!z3) {
                    textView2.setText(str2);
                }
                TextView textView3 = (TextView) view2;
                // The link label appears only when both link and label are non-null.
                textView3.setVisibility((item.link != null && str != null) ? View.VISIBLE : View.GONE);
                if (item.link != null && str != null) {
                    textView3.setText(str);
                    return;
                }
                return;
            default:
                WallpaperEntry folderItem = (WallpaperFolderItem) listItem;
                // Starts the per-item HolderBindTask in this holder's own task scope; the styling
                // below runs right after launch without waiting for it.
                CoroutineLauncher.launch((TaskScope) this.headerContainer, null, 0, new HolderBindTask(this, folderItem, null, 23), 3);
                View view4 = this.itemView;
                // Colors come from the adapter for the current context, so text, shadow, scrim,
                // ripple, card tint and icon tint all use one resolved set.
                ThemeColors colors =
                        WallpaperAdapter.resolveColors((WallpaperAdapter) owner, view4.getContext());
                textView.setTextColor(colors.textColor);
                Resources resources = view4.getResources();
                // Shadow radius and vertical offset come from integer resources; the horizontal
                // offset is zero.
                textView.setShadowLayer(resources.getInteger(R.integer.shadow_radius),
                        0.0f, resources.getInteger(R.integer.shadow_dy),
                        colors.shadowColor);
                // The scrim background is derived from the same shadow color used for the title
                // text.
                view3.setBackground(
                        ScrimDrawables.create(
                                colors.shadowColor, 80));
                MaterialCardView materialCardView = (MaterialCardView) view2;
                materialCardView.setRippleColor(
                        ColorStateList.valueOf(colors.rippleColor));
                materialCardView.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));
                // The info icon gets the tinted no-internet drawable but is left GONE here.
                Drawable drawable =
                        view4.getContext().getDrawable(R.drawable.ic_ip_act_no_internet_connection);
                Drawables.tint(drawable, colors.iconColor);
                ImageView imageView2 = (ImageView) view;
                imageView2.setImageDrawable(drawable);
                imageView2.setVisibility(View.GONE);
                String str3 = folderItem.name;
                IconSpan iconSpan =
                        (IconSpan) this.animator;
                SpannableStringBuilder spannableStringBuilder =
                        new SpannableStringBuilder();
                // The title is built as the shared folder icon span, then the spacer below, then
                // the folder name.
                StringUtils.appendSpan(spannableStringBuilder, iconSpan);
                // narrow no-break space between the folder icon and the name
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append(str3);
                textView.setText(spannableStringBuilder);
                return;
        }
    }
}
