/*
 * Builds the community settings page as one group with a hidden header. It holds social-network
 * entries, then a share or invite entry chosen by a feature flag, then rate, translations, credits
 * and press-kit entries. Each entry gets a title, an icon and a click action constructed with this
 * screen. Brand icons come from createIcon, which pairs a drawable with a color resource. The
 * finished group is added to the parent builder and also returned.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import bitpit.launcher.R;
import bitpit.launcher.settings.SettingsActivity;

public final class CommunityScreen extends SettingsScreen {
    public final AppNavigator navigator;
    public final AppConfig appConfig;
    public final RemoteConfigStore remoteConfig;
    public final ReferralState referralState;
    public final SectionStore sectionStore;
    /**
     * Always COMMUNITY, set in the constructor and returned unchanged by getCategory.
     */
    public final SettingsCategory category;

    public CommunityScreen(SettingsHost host, AppNavigator navigator,
            AppConfig appConfig, RemoteConfigStore remoteConfig,
            ReferralState referralState, SectionStore sectionStore) {
        super(host, "screen_community", "pref_screen_community");
        this.navigator = navigator;
        this.appConfig = appConfig;
        this.remoteConfig = remoteConfig;
        this.referralState = referralState;
        this.sectionStore = sectionStore;
        this.category = SettingsCategory.COMMUNITY;
    }

    @Override
    public final SettingsCategory getCategory() {
        return category;
    }

    @Override
    public final SettingsGroup buildScreen(SettingsActivity activity, SettingsGroupBuilder parent) {
        // The group is built from this screen's key and the parent, but it is attached to the
        // parent only after build at the end.
        SettingsGroupBuilder builder = new SettingsGroupBuilder(parent, key);
        builder.titleRes = R.string.pref_category_community;
        builder.iconRes = R.drawable.ic_ip_act_hand_waving;
        builder.headerVisible = false;

        // Entries are chained: each addThenCreate call receives the previous item and the next
        // key. The last item, reddit, is passed to builder.add on its own because no later call
        // receives it; dropping that line would leave reddit out.
        SettingsItem discord = new SettingsItem("discord");
        discord.titleRes = R.string.pref_discord;
        discord.summaryRes = R.string.pref_discord_summary_new;
        discord.icon = createIcon(activity, R.drawable.ic_ip_app_com_discord, R.color.discord);
        // DiscordOrRedditAction is shared with the reddit entry, and the second argument (0 here,
        // 1 there) tells them apart. The other two-entry action classes below follow the same 0/1
        // pairing.
        discord.onClick = new DiscordOrRedditAction(this, 0);

        SettingsItem twitter = SettingsItems.addThenCreate(builder, discord, "twitter");
        twitter.titleRes = R.string.pref_twitter;
        twitter.summaryRes = R.string.pref_twitter_summary;
        twitter.icon = createIcon(activity, R.drawable.ic_ip_app_com_twitter_android, R.color.twitter);
        twitter.onClick = new TwitterOrInviteAction(this, 0);

        SettingsItem medium = SettingsItems.addThenCreate(builder, twitter, "medium");
        medium.titleRes = R.string.pref_medium;
        medium.summaryRes = R.string.pref_medium_summary;
        medium.icon = createIcon(activity, R.drawable.ic_ip_app_com_medium_reader, R.color.medium);
        medium.onClick = new MediumOrTranslationsAction(this, 0);

        SettingsItem telegram = SettingsItems.addThenCreate(builder, medium, "telegram");
        telegram.titleRes = R.string.pref_telegram_group;
        telegram.summaryRes = R.string.pref_telegram_group_summary;
        telegram.icon = createIcon(activity, R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram);
        telegram.onClick = new ScreenActionDispatcher(10, this);

        SettingsItem instagram = SettingsItems.addThenCreate(builder, telegram, "instagram");
        instagram.titleRes = R.string.pref_instagram;
        instagram.summaryRes = R.string.pref_instagram_summary;
        instagram.icon = createIcon(activity, R.drawable.ic_ip_app_com_instagram_android, R.color.instagram);
        instagram.onClick = new ScreenActionRouter(10, this);

        SettingsItem reddit = SettingsItems.addThenCreate(builder, instagram, "reddit");
        reddit.titleRes = R.string.pref_reddit;
        reddit.summaryRes = R.string.pref_reddit_summary;
        reddit.icon = createIcon(activity, R.drawable.ic_ip_app_com_reddit_frontpage, R.color.reddit);
        reddit.onClick = new DiscordOrRedditAction(this, 1);

        builder.add(reddit);

        // A plain share entry replaces the invite entry when the flag hides it
        if (CommonUtils.areEqual(FeatureFlags.get("hide_invite_button"), Boolean.TRUE)) {
            // Uses the same key as the invite entry, so only one entry with key share_app is ever
            // added.
            SettingsItem share = new SettingsItem("share_app");
            share.titleRes = R.string.pref_share;
            share.iconRes = R.drawable.ic_ip_act_share;
            share.onClick = new ShareOrCreditsAction(this, 1);
            builder.add(share);
        } else {
            // Taken whenever the flag is absent, false or any value other than Boolean.TRUE.
            SettingsItem invite = new SettingsItem("share_app");
            invite.titleRes = R.string.invite_a_friend;
            // Requires referralState to be a ReferralStateImpl; any other implementation fails
            // this cast with ClassCastException.
            ReferralStateImpl inviteState = (ReferralStateImpl) referralState;
            Context inviteContext = inviteState.context;
            Integer rewardDays = inviteState.config.getInt("invite_reward_trial_days");
            int defaultDays = 50;
            // Falls back to 50 days when the config has no value: a missing key gives 50, while a
            // configured 14 gives 14.
            int days = rewardDays != null ? rewardDays.intValue() : defaultDays;
            // Nests three strings. The day count is formatted with the referral context and
            // inserted into the reward placeholder, which is then inserted into the invite
            // description resolved with this screen's context.
            invite.summary = context.getString(R.string.invite_a_friend_description, inviteContext.getString(R.string.invite_reward_placeholder, CommonUtils.formatDays(inviteContext, days)));
            invite.iconRes = R.drawable.ic_ip_act_ic_fluent_gift;
            invite.onClick = new TwitterOrInviteAction(this, 1);
            builder.add(invite);
        }

        // A second chain starts after the share or invite entry, so that entry sits between the
        // social links and rate; this chain also needs the explicit builder.add(pressKit) at its
        // end.
        SettingsItem rate = new SettingsItem("rate");
        rate.title = context.getString(R.string.pref_rate);
        rate.iconRes = R.drawable.ic_ip_act_star;
        rate.onClick = new RateOrPressKitAction(this, 1);

        SettingsItem translations = SettingsItems.addThenCreate(builder, rate, "translations");
        translations.titleRes = R.string.pref_translations;
        translations.iconRes = R.drawable.ic_ip_act_translate;
        translations.onClick = new MediumOrTranslationsAction(this, 1);

        SettingsItem credits = SettingsItems.addThenCreate(builder, translations, "credits");
        credits.title = context.getString(R.string.pref_credits);
        credits.iconRes = R.drawable.ic_ip_act_popcorn;
        credits.onClick = new ShareOrCreditsAction(this, 0);

        SettingsItem pressKit = SettingsItems.addThenCreate(builder, credits, "press_kit");
        pressKit.title = context.getString(R.string.pref_press_kit);
        pressKit.iconRes = R.drawable.ic_ip_act_presentation;
        pressKit.onClick = new RateOrPressKitAction(this, 0);

        builder.add(pressKit);

        // Built before attaching, so the parent receives the completed group, and the same object
        // is returned to the caller.
        SettingsGroup screen = builder.build();
        parent.add(screen);
        return screen;
    }

    public final TintedIcon createIcon(SettingsActivity activity, int drawable, int color) {
        Drawable icon = activity.getDrawable(drawable);
        // The drawable is loaded through the activity, while the color resource is resolved
        // through this screen's context and paired with white.
        return new TintedIcon(icon, new ColorPair(Color.WHITE, context.getColor(color)), 0.62f, null, 8);
    }
}
