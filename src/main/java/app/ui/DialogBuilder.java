/*
 * Collects the setup of one dialog in public fields: title, message, positive and negative
 * buttons, back and close handling, a content layout and a close callback. It works alongside a
 * DialogState and a Context used to load strings and drawables. The setters for title, message,
 * buttons, back handling, content and close callback are once-only. If their slot is already
 * non-null (or non-zero for the layout), they report through BillingLog and return without
 * writing. The static helpers take an int of flag bits that swap in defaults for arguments. The
 * toggle, item-list and text-input helpers build on these setters, so two helpers that fill the
 * same button slot trip the once-only check.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import bitpit.launcher.R;

public final class DialogBuilder {

    public final DialogState state;

    public final Context context;
    public final ToggleHost options;

    public CharSequence positiveText;
    public CharSequence message;
    public boolean messageSelectable;
    public boolean hasContent;
    public ColorScheme contentBinder;
    public boolean cancelSelectable;
    public CharSequence title;
    public ColorScheme cancelListener;
    public int contentLayout;
    public Callback negativeAction;
    public boolean positiveDismiss;
    public ColorScheme onClose;
    public boolean positiveCancelable;
    public Callback positiveAction;
    public boolean messageWrap;
    public CharSequence positiveDescription;
    public boolean shown;
    public String tag;
    public CharSequence negativeText;
    public String positiveKey;
    public String negativeKey;
    public boolean cancelable;
    public boolean positiveVisible;
    public boolean negativeDismiss;
    public boolean negativeEnabled;

    /**
     * Fields not set here start false, null or 0, and the once-only setters rely on that to
     * recognise an empty slot.
     */
    public DialogBuilder(DialogState state, Context context, ToggleHost options) {
        this.state = state;
        this.context = context;
        this.options = options;
        positiveKey = "button_positive";
        negativeKey = "button_negative";
        cancelable = true;
        positiveVisible = true;
        negativeDismiss = true;
        negativeEnabled = true;
    }

    public static void markShown(DialogBuilder builder) {
        builder.shown = true;
    }

    public static void markHasContent(DialogBuilder builder) {
        builder.hasContent = true;
    }

    /**
     * Writes to the shared DialogState rather than to this builder, so anything else holding that
     * state object sees the change.
     */
    public void disableDismissOnClick() {
        state.dismissOnClick = false;
    }

    /**
     * A null title leaves the slot empty, so a later call can still set it; a second non-null call
     * is reported and ignored.
     */
    public final void setTitle(CharSequence title) {
        if (this.title != null) {
            BillingLog.fail("You already set the title; it cannot be set twice.");
            return;
        }
        this.title = title;
    }

    // Bits of flags replace the matching arguments with their defaults.
    public static void setMessage(DialogBuilder builder, CharSequence message, int flags) {
        // Here the bits are the only source of these two values: bit 2 turns wrapping off and bit
        // 4 turns selection off, so flags 0 gives a wrapping, selectable message and the 4 passed
        // by appendLearnMore gives a wrapping, non-selectable one.
        boolean wrap = (flags & 2) == 0;
        boolean selectable = (flags & 4) == 0;
        if (builder.message != null) {
            BillingLog.fail("You already set the message; it cannot be set twice.");
            return;
        }
        builder.message = message;
        builder.messageWrap = wrap;
        builder.messageSelectable = selectable;
    }

    // Bits of flags replace the matching arguments with their defaults.
    public static void setPositive(DialogBuilder builder, CharSequence text, CharSequence description,
            boolean cancelable, boolean visible, String key, Callback action, int flags) {
        // Bit 2 drops the description, bit 4 forces cancelable false, 0x10 forces visible true,
        // 0x20 restores the "button_positive" key and 0x40 drops the action; for example
        // setItemList passes 56 (0x20|0x10|0x08), giving the default key and a visible,
        // non-dismissing button while keeping its description, cancelable value and action.
        if ((flags & 2) != 0) {
            description = null;
        }
        boolean dismiss = false;
        if ((flags & 4) != 0) {
            cancelable = false;
        }
        // Dismiss has no argument and works the other way round: it is true unless bit 8 is set.
        if ((flags & 8) == 0) {
            dismiss = true;
        }
        if ((flags & 0x10) != 0) {
            visible = true;
        }
        if ((flags & 0x20) != 0) {
            key = "button_positive";
        }
        if ((flags & 0x40) != 0) {
            action = null;
        }
        // The check runs after the flag handling but before any field is written, so a rejected
        // call leaves every positive-button field unchanged.
        if (builder.positiveText != null) {
            BillingLog.fail("Check failed.");
            return;
        }
        builder.positiveText = text;
        builder.positiveDescription = description;
        builder.positiveCancelable = cancelable;
        builder.positiveDismiss = dismiss;
        builder.positiveKey = key;
        builder.positiveAction = action;
        builder.positiveVisible = visible;
    }

    /**
     * Only the listener marks the slot as taken: a call with a null listener leaves it open, and a
     * later call then replaces cancelable and cancelSelectable as well.
     */
    public final void closeOnBack(boolean cancelable, boolean selectable, ColorScheme listener) {
        if (cancelListener != null) {
            BillingLog.fail("Check failed.");
            return;
        }
        cancelListener = listener;
        this.cancelable = cancelable;
        cancelSelectable = selectable;
    }

    public static void setCloseListener(DialogBuilder builder, ColorScheme listener) {
        builder.closeOnBack(true, true, listener);
    }

    // Bits of flags replace the matching arguments with their defaults.
    public static void setNegative(DialogBuilder builder, CharSequence text, boolean dismiss, Callback listener,
            int flags) {
        // Bit 2 forces dismiss true and bit 8 drops the listener; other bits, such as the 4 passed
        // by addCancelButton and input, change nothing here.
        if ((flags & 2) != 0) {
            dismiss = true;
        }
        if ((flags & 8) != 0) {
            listener = null;
        }
        if (builder.negativeText != null) {
            BillingLog.fail("Check failed.");
            return;
        }
        builder.negativeText = text;
        // The key is reset on every accepted call, so this method never stores any other negative
        // key.
        builder.negativeKey = "button_negative";
        builder.negativeAction = listener;
        builder.negativeDismiss = dismiss;
    }

    /**
     * A layout id of 0 is stored without claiming the slot, because occupancy is judged by a
     * non-zero id.
     */
    public final void setContent(int layoutId, ColorScheme listener) {
        if (contentLayout != 0) {
            BillingLog.fail("Dialog cannot have two content views");
            return;
        }
        contentLayout = layoutId;
        contentBinder = listener;
    }

    public final void setOnCloseListener(ColorScheme listener) {
        if (onClose != null) {
            BillingLog.fail("Another onDialogClosed callback was already registered");
            return;
        }
        onClose = listener;
    }

    /**
     * Not once-only: each call overwrites the label on the shared state and zeroes labelRes, so
     * the string replaces any resource label set before.
     */
    public static void setLabel(DialogBuilder builder, String value) {
        BaseDialogState base = builder.state;
        base.label = value;
        base.labelRes = 0;
    }

    /**
     * Builds the message as body, a space, a '?' placeholder drawn as the icon, a narrow no-break
     * space that keeps icon and label on one line, and the localized learn-more text linked to
     * url. It then hands it to setMessage, so it fails the same way if a message is already set.
     */
    public final void appendLearnMore(CharSequence body, String url) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(body);
        sb.append(' ');

        int icon = R.drawable.ic_unthemed_launch;
        Drawable drawable = context.getDrawable(icon);
        IconSpan span = new IconSpan(drawable, 1.2f, true);

        // s is the index of the placeholder the icon span covers; e = s + 2 skips the placeholder
        // and the no-break space to the start of the link, so with body "Hi" s = 3, the icon
        // covers index 3 and the link starts at 5.
        int s = sb.length();
        CharSequence more = context.getText(R.string.button_learn_more);
        sb.append("?").append('\u202F').append(more);
        int e = s + 2;
        sb.setSpan(new LinkSpan(1, new LearnMoreClick(6, context, url)), e, e + more.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        sb.setSpan(span, s, s + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setMessage(this, sb, 4);
    }

    /**
     * Only bit 4 is read, making the close action non-selectable; back cancellation is always
     * allowed, and closeOnBack's once-only check applies.
     */
    public static void setCancelable(DialogBuilder builder, int value, int flags) {
        boolean selectable = (flags & 4) == 0;
        builder.closeOnBack(true, selectable, new CloseAction(value, 5, null));
    }

    /**
     * Uses the localized cancel text with dismiss true; flags 4 touch neither dismiss nor the
     * listener, so a null listener stays null.
     */
    public final void addCancelButton(Callback listener) {
        setNegative(this, context.getText(R.string.button_cancel), true, listener, 4);
    }

    public static void addDefaultCancelButton(DialogBuilder builder) {
        builder.addCancelButton(null);
    }

    /**
     * Marks the dialog shown and turns the list's spec into the positive button, with name as
     * text, summary as description and selectOnce as cancelable. The list must be an ItemListImpl
     * or the cast fails.
     */
    public final void setItemList(ItemList list, boolean selectOnce) {
        shown = true;
        ItemSpec spec = ((ItemListImpl) list).createSpec(4, false);
        setPositive(this, spec.name, spec.summary, selectOnce, false, null, new ToggleListener(spec, null, 2), 56);
    }

    public static void addToggleEntry(DialogBuilder builder, Registrable registrable, ItemList list, boolean enabled,
            ColorScheme onChanged, Callback action, int flags) {
        // Bit 8 clears selectOnce and bit 0x10 drops onChanged; the registrable must be a
        // TranslationListHost for the cast below.
        boolean selectOnce = (flags & 8) == 0;
        ColorScheme listener;
        if ((flags & 0x10) != 0) {
            listener = null;
        } else {
            listener = onChanged;
        }
        builder.shown = true;
        // When the host's message is enabled, the two toggle buttons are used. Otherwise the item
        // list fills the positive slot and a single negative toggle follows, so either path uses
        // both button setters.
        if (((TranslationListHost) registrable).message().enabled) {
            builder.showToggleButtons(enabled, listener, action);
            return;
        }
        // Flags 4 lack bit 2, so selectOnce passes through to setItemList unchanged.
        showItemList(builder, list, selectOnce, 4);
        ToggleAction toggleAction = new ToggleAction(enabled, action, listener, null, 2);
        int textRes = enabled ? R.string.button_disable : R.string.button_keep_disabled;
        // Flags 6 include bit 2, so this button dismisses despite the false argument.
        setNegative(builder, builder.context.getText(textRes), false, toggleAction, 6);
    }

    public static void showItemList(DialogBuilder builder, ItemList list, boolean selectOnce, int flags) {
        // Bit 2 forces selectOnce to false; other bits are ignored.
        builder.setItemList(list, (flags & 2) != 0 ? false : selectOnce);
    }

    /**
     * Both buttons share enabled, action and listener and differ only in the last ToggleAction
     * argument, 0 for positive and 1 for negative; enabled picks keep-enabled/disable texts,
     * otherwise enable/keep-disabled.
     */
    public final void showToggleButtons(boolean enabled, ColorScheme listener, Callback action) {
        ToggleAction toggleAction = new ToggleAction(enabled, action, listener, null, 0);
        int textRes = enabled ? R.string.button_keep_enabled : R.string.button_enable;
        // Flags 46 (0x20|0x08|0x04|0x02) drop the description, force cancelable false, stop the
        // button dismissing and restore the default key.
        setPositive(this, context.getText(textRes), null, false, true, null, toggleAction, 46);
        toggleAction = new ToggleAction(enabled, action, listener, null, 1);
        textRes = enabled ? R.string.button_disable : R.string.button_keep_disabled;
        setNegative(this, context.getText(textRes), false, toggleAction, 6);
    }

    /**
     * Fills the content slot with the location-loading layout, so it fails if content was already
     * set.
     */
    public final void showLocationLoading(Callback handler) {
        setContent(R.layout.dialog_content_loading_location, new LoadingCallback(13, handler));
    }

    public static void showLocationLoadingDefault(DialogBuilder builder) {
        builder.showLocationLoading(new DialogAction(3, 4, null));
    }

    /**
     * Sets a text input field as the dialog content.
     * Bits of flags replace the matching arguments with their defaults.
     */
    public static void input(DialogBuilder builder, CharSequence title, String text,
                             CharSequence hint, int limit, int inputType,
                             CharSequence confirmText,
                             InputCallback validator,
                             Callback onConfirm, Callback onCancel,
                             int flags) {

        // Each bit replaces one argument: 1 title, 2 text, 4 hint, 16 limit (to 0), 32 inputType
        // (to 1, InputType.TYPE_CLASS_TEXT), 128 confirmText (to the localized okay text), 256
        // validator and 1024 onCancel. Bit 64 instead turns selectElements off, and onConfirm has
        // no bit.
        title = ((flags & 1) == 0) ? title : null;
        text = ((flags & 2) == 0) ? text : null;
        hint = ((flags & 4) == 0) ? hint : null;
        limit = ((flags & 16) == 0) ? limit : 0;
        inputType = ((flags & 32) == 0) ? inputType : 1;
        boolean selectElements = ((flags & 64) == 0);
        confirmText = ((flags & 128) == 0) ? confirmText : builder.context.getText(R.string.button_okay);
        validator = ((flags & 256) == 0) ? validator : null;
        onCancel = ((flags & 1024) == 0) ? onCancel : null;

        // TYPE_TEXT_VARIATION_PASSWORD alone has class 0 and is rejected, while TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD passes; a rejected call returns before touching the
        // builder.
        if ((inputType & InputType.TYPE_MASK_CLASS) == 0) {
            BillingLog.illegalState(
                    "You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT");
            return;
        }
        builder.hasContent = true;
        builder.setContent(R.layout.dialog_content_text_input,
                new InputContent(inputType, onCancel,
                        limit, validator, onConfirm,
                        title, text,
                        hint, null, selectElements));

        // The confirm button fills the negative slot and does not dismiss, so a cancel button
        // added afterwards fails the once-only check.
        setNegative(builder, confirmText, false, new ButtonAction(onConfirm, null, 17), 4);

    }
}
