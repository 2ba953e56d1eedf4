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

/**
 * Serves two layouts chosen by the constructor. Type 0 binds a FAQ entry and type 1 a wallpaper
 * folder, so most fields mean different things per type.
 */
public final class ItemViewHolder extends BindableHolder {
    public final View answerView;
    /**
     * Typed Object because it holds the indicator's ViewPropertyAnimator for FAQ rows but the
     * folder IconSpan for wallpaper rows.
     */
    public Object animator;
    public final View bodyView;
    public final ImageView expandIndicator;
    /**
     * Holds a ConstraintLayout for FAQ rows but a TaskScope for wallpaper rows.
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
        ConstraintLayout linkContainer = (ConstraintLayout) view.findViewById(R.id.link_container);
        this.linkLabelView = (TextView) view.findViewById(R.id.link_label_text);
        // The whole row and the link container get separate click actions.
        adapter.setClickListener(this, view, new SharedClickAction(18, adapter, this));
        adapter.setClickListener(this, linkContainer, new AdapterClickAction(4, adapter));
    }

    public ItemViewHolder(WallpaperAdapter adapter, View view) {
        super(view);
        this.viewType = 1;
        this.listener = adapter;
        // Each holder gets its own scope for the task that bind launches.
        this.headerContainer = TaskScopes.create();
        this.expandIndicator = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
        this.bodyView = (ImageView) view.findViewById(R.id.info_icon);
        this.titleView = (TextView) view.findViewById(R.id.wallpaper_name);
        this.answerView = view.findViewById(R.id.scrim_view);
        this.linkLabelView = (MaterialCardView) view;
        Context context = view.getContext();
        // Built once per holder, so every bind reuses the same span rather than loading the
        // drawable again.
        this.animator = new IconSpan(context.getDrawable(R.drawable.ic_ip_act_folder), 1.8f, true);
    }

    @Override
    public final void bind(ListItem listItem) {
        // The casts below hold only if the bound item's type matches the constructor that set
        // viewType.
        float rotation = 0.0f;
        switch (this.viewType) {
            case 0:
                FaqItem item = (FaqItem) listItem;
                FaqAdapter adapter = (FaqAdapter) this.listener;
                String linkLabel = item.linkLabel;
                this.titleView.setText(item.question);
                ((ConstraintLayout) this.bodyView).setVisibility(item.expanded ? View.VISIBLE : View.GONE);
                // The time source is only null-checked here; the clock actually read is
                // SystemClock.elapsedRealtime.
                long toggledAt = item.toggledAt;
                adapter.timeSource.getClass();
                // Animates only when isRecent reports the toggle within 100 of now. Otherwise, as
                // on a scroll or plain rebind, it snaps straight to the final rotation.
                if (TimeUtils.isRecent(toggledAt, 100L, SystemClock.elapsedRealtime())) {
                    boolean expanded = item.expanded;
                    ViewPropertyAnimator rotationAnimator = this.expandIndicator.animate();
                    // 180 degrees flips the indicator for an expanded row, and 0 restores it when
                    // collapsed.
                    rotationAnimator.rotationX(expanded ? 180.0f : 0.0f);
                    rotationAnimator.setInterpolator(Interpolators.STANDARD);
                    rotationAnimator.setDuration(300L);
                    // Kept so a later non-animated bind can cancel it before setting the rotation
                    // directly.
                    this.animator = rotationAnimator;
                    ListScroller scroller = new SlowScroller(adapter.context, 0.14285715f);
                    scroller.targetPosition = getItemPosition();
                    ListLayoutManager layoutManager = adapter.recyclerView.getLayoutManager();
                    // With no layout manager attached no scroll happens, but the rotation still
                    // animates.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(scroller);
                    }
                } else {
                    // An unfinished rotation must be cancelled first, or it would overwrite the
                    // direct setRotationX below.
                    ViewPropertyAnimator previousAnimator = (ViewPropertyAnimator) this.animator;
                    if (previousAnimator != null) {
                        previousAnimator.cancel();
                    }
                    if (item.expanded) {
                        rotation = 180.0f;
                    }
                    this.expandIndicator.setRotationX(rotation);
                }
                TextView answerText = (TextView) this.answerView;
                String answer = item.answer;
                // Null and empty answers both hide the view, and the old text is left in place.
                boolean noAnswer = answer == null || answer.length() == 0;
                answerText.setVisibility(noAnswer ? View.GONE : View.VISIBLE);
                if (!noAnswer) {
                    answerText.setText(answer);
                }
                TextView linkLabelText = (TextView) this.linkLabelView;
                // The link label shows only when both the link and its label are non-null.
                linkLabelText.setVisibility((item.link != null && linkLabel != null) ? View.VISIBLE : View.GONE);
                if (item.link != null && linkLabel != null) {
                    linkLabelText.setText(linkLabel);
                    return;
                }
                return;
            default:
                WallpaperEntry folderItem = (WallpaperFolderItem) listItem;
                // Launched in this holder's own scope on every bind.
                CoroutineLauncher.launch((TaskScope) this.headerContainer, null, 0, new HolderBindTask(this, folderItem, null, 23), 3);
                ThemeColors colors =
                        WallpaperAdapter.resolveColors((WallpaperAdapter) this.listener, this.itemView.getContext());
                this.titleView.setTextColor(colors.textColor);
                Resources resources = this.itemView.getResources();
                // Radius and dy come from integer resources; dx stays 0.
                this.titleView.setShadowLayer(resources.getInteger(R.integer.shadow_radius),
                        0.0f, resources.getInteger(R.integer.shadow_dy),
                        colors.shadowColor);
                // The scrim behind the name uses the same shadow colour as the text.
                this.answerView.setBackground(
                        ScrimDrawables.create(
                                colors.shadowColor, 80));
                MaterialCardView card = (MaterialCardView) this.linkLabelView;
                card.setRippleColor(
                        ColorStateList.valueOf(colors.rippleColor));
                card.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));
                Drawable drawable =
                        this.itemView.getContext().getDrawable(R.drawable.ic_ip_act_no_internet_connection);
                Drawables.tint(drawable, colors.iconColor);
                ImageView infoIcon = (ImageView) this.bodyView;
                infoIcon.setImageDrawable(drawable);
                // The icon is tinted and set, but it starts hidden.
                infoIcon.setVisibility(View.GONE);
                String name = folderItem.name;
                IconSpan iconSpan =
                        (IconSpan) this.animator;
                SpannableStringBuilder spannableStringBuilder =
                        new SpannableStringBuilder();
                StringUtils.appendSpan(spannableStringBuilder, iconSpan);
                // narrow no-break space between the folder icon and the name
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append(name);
                this.titleView.setText(spannableStringBuilder);
                return;
        }
    }
}
