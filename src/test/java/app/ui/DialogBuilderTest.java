/*
 * Tests DialogBuilder and its helpers without showing a dialog: each test fills a builder and
 * reads its fields, its content binder or the messages logged under BillingLog.TAG. Each kind of
 * setter may take effect once; a second call is logged and ignored, so the first value stands. The
 * static setPositive and input helpers take a trailing int whose set bits swap individual
 * arguments for defaults. input refuses an input type that has no class bits.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import bitpit.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A callback that does nothing; tests compare against this one instance to see which slot
     * received it.
     */
    private final Callback noop = (dialog, continuation) -> Unit.INSTANCE;

    private DialogBuilder builder() {
        return new DialogBuilder(new DialogState(), context, null);
    }

    /**
     * Collects the messages logged under BillingLog.TAG, where the builder reports rejected calls.
     */
    private static List<String> reports() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(BillingLog.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void requireNonNullReportsOnlyNull() {
        // A non-null value logs nothing under FailureHandler; null logs exactly one entry.
        HelperUtils.requireNonNull("value");
        assertTrue(ShadowLog.getLogsForTag("FailureHandler").isEmpty());
        HelperUtils.requireNonNull(null);
        assertEquals(1, ShadowLog.getLogsForTag("FailureHandler").size());
    }

    @Test
    public void fullDialogHoldsWhatWasSet() {
        DialogBuilder b = builder();
        // Sets the title from button_enable and returns the text of button_okay, which the test
        // reads as "Okay".
        CharSequence returned = HelperUtils.applyTextWithStatus(context, R.string.button_enable, b, R.string.button_okay);
        DialogBuilder.setMessage(b, "Body", 0);
        DialogBuilder.setPositive(b, "Go", "Does it", true, false, "go", noop, 0);
        b.addCancelButton(noop);
        b.showLocationLoading(noop);

        // With flag bits 0, the message is both wrapped and selectable, and the positive button
        // keeps the description, key and action it was given.
        assertEquals("Okay", returned.toString());
        assertEquals("Enable", b.title.toString());
        assertEquals("Body", b.message);
        assertTrue(b.messageWrap && b.messageSelectable);
        assertEquals("Go", b.positiveText);
        assertEquals("Does it", b.positiveDescription);
        assertTrue(b.positiveCancelable && b.positiveDismiss && !b.positiveVisible);
        assertEquals("go", b.positiveKey);
        assertSame(noop, b.positiveAction);
        // addCancelButton fills the negative slot with "Cancel", dismissing and running noop;
        // showLocationLoading sets the loading-location layout with a LoadingCallback that holds
        // the handler.
        assertEquals("Cancel", b.negativeText.toString());
        assertTrue(b.negativeDismiss);
        assertSame(noop, b.negativeAction);
        assertEquals(R.layout.dialog_content_loading_location, b.contentLayout);
        assertSame(noop, ((LoadingCallback) b.contentBinder).handler);
        // No kind was set twice here, so nothing was reported.
        assertTrue(reports().isEmpty());
    }

    @Test
    public void secondSetOfEachKindIsReportedAndKeptOut() {
        DialogBuilder b = builder();
        ColorScheme back = (p1, p2) -> Unit.INSTANCE;
        ColorScheme closed = (p1, p2) -> Unit.INSTANCE;
        ColorScheme binder = (p1, p2) -> Unit.INSTANCE;
        // A null listener and a 0 layout do not count as set.
        b.closeOnBack(false, false, null);
        b.setContent(0, null);

        // From here each kind is set twice; the first value must survive and the second must
        // produce one report.
        b.setTitle("T1");
        b.setTitle("T2");
        DialogBuilder.setMessage(b, "M1", 0);
        DialogBuilder.setMessage(b, "M2", 6);
        DialogBuilder.setPositive(b, "P1", null, false, true, "p", noop, 0);
        DialogBuilder.setPositive(b, "P2", null, true, true, "q", null, 0);
        DialogBuilder.setNegative(b, "N1", false, noop, 0);
        DialogBuilder.setNegative(b, "N2", true, null, 0);
        b.closeOnBack(false, true, back);
        DialogBuilder.setCloseListener(b, (p1, p2) -> Unit.INSTANCE);
        b.setContent(R.layout.dialog_content_text_input, binder);
        b.setContent(R.layout.dialog_content_loading_location, null);
        b.setOnCloseListener(closed);
        b.setOnCloseListener((p1, p2) -> Unit.INSTANCE);

        assertEquals("T1", b.title);
        assertEquals("M1", b.message);
        assertEquals("P1", b.positiveText);
        assertEquals("N1", b.negativeText);
        assertSame(back, b.cancelListener);
        assertFalse(b.cancelable);
        assertEquals(R.layout.dialog_content_text_input, b.contentLayout);
        assertSame(binder, b.contentBinder);
        assertSame(closed, b.onClose);
        // Reports follow call order: title, message, then "Check failed." for the second positive,
        // the second negative and the close listener set after closeOnBack, then the second
        // content view and the second onDialogClosed callback.
        assertEquals(List.of(
                "You already set the title; it cannot be set twice.",
                "You already set the message; it cannot be set twice.",
                "Check failed.", "Check failed.", "Check failed.",
                "Dialog cannot have two content views",
                "Another onDialogClosed callback was already registered"), reports());
    }

    @Test
    public void flagBitsOfPositiveAndInputReplaceTheirArguments() {
        DialogBuilder flagged = builder();
        // With all six bits set, the passed description, both flags, key and action are replaced:
        // no description, not cancelable or dismissing, visible, key "button_positive" and no
        // action.
        DialogBuilder.setPositive(flagged, "A", "d", true, false, "k", noop, 2 | 4 | 8 | 0x10 | 0x20 | 0x40);
        assertNull(flagged.positiveDescription);
        assertFalse(flagged.positiveCancelable || flagged.positiveDismiss);
        assertTrue(flagged.positiveVisible);
        assertEquals("button_positive", flagged.positiveKey);
        assertNull(flagged.positiveAction);

        flagged = builder();
        // With these bits the input content drops its title, text, hint, limit and selectAll,
        // falls back to TYPE_CLASS_TEXT and loses validator and onCancel, while onConfirm stays;
        // the negative button becomes a non-dismissing "Okay" that wraps noop in a ButtonAction.
        DialogBuilder.input(flagged, "Name", "Ann", "hint", 12, InputType.TYPE_CLASS_NUMBER, "Save", text -> null,
                noop, noop, 1 | 2 | 4 | 16 | 32 | 64 | 128 | 256 | 1024);
        InputContent content = (InputContent) flagged.contentBinder;
        assertEquals(R.layout.dialog_content_text_input, flagged.contentLayout);
        assertTrue(flagged.hasContent);
        assertTrue(content.title == null && content.text == null && content.hint == null);
        assertEquals(0, content.limit);
        assertEquals(InputType.TYPE_CLASS_TEXT, content.inputType);
        assertFalse(content.selectAll);
        assertTrue(content.validator == null && content.onCancel == null);
        assertSame(noop, content.onConfirm);
        assertEquals("Okay", flagged.negativeText.toString());
        assertFalse(flagged.negativeDismiss);
        assertSame(noop, ((ButtonAction) flagged.negativeAction).action);
    }

    @Test
    public void inputRunsOnConfirmOnTheDoneKeyAndOnCancelWhenCancelled() {
        List<Object> confirmed = new ArrayList<>();
        List<Object> cancelled = new ArrayList<>();
        DialogBuilder b = builder();
        DialogBuilder.input(b, "Name", "Ann", null, 0, InputType.TYPE_CLASS_TEXT, "Save", null,
                (dialog, continuation) -> confirmed.add(dialog) ? Unit.INSTANCE : null,
                (dialog, continuation) -> cancelled.add(dialog) ? Unit.INSTANCE : null, 0);
        Dialog dialog = new Dialog(context);
        EditText edit = new EditText(context);
        // Binding the content to an EditText and a Dialog ties the done key and the dialog's
        // cancel to the two callbacks.
        b.contentBinder.invoke(edit, dialog);

        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The callbacks are checked only after idling the main looper, where any posted work runs.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(dialog), confirmed);
        assertTrue(cancelled.isEmpty());
        dialog.cancel();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(dialog), cancelled);
    }

    @Test
    public void inputWithoutClassBitsSetsNothing() {
        DialogBuilder b = builder();
        // TYPE_TEXT_FLAG_MULTI_LINE alone has no class bits, so input leaves the layout, binder
        // and negative button unset and logs one report.
        DialogBuilder.input(b, "Name", "Ann", null, 0, InputType.TYPE_TEXT_FLAG_MULTI_LINE, "Save", null, noop, null, 0);

        assertEquals(0, b.contentLayout);
        assertNull(b.contentBinder);
        assertFalse(b.hasContent);
        assertNull(b.negativeText);
        assertEquals(List.of("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT"), reports());
    }

    @Test
    public void learnMorePutsTheIconOnTheMarkAndTheLinkAfterIt() {
        DialogBuilder b = builder();
        b.appendLearnMore("Body text!", "https://example.org/help");

        Spanned message = (Spanned) b.message;
        // Offsets: "Body text!" is 10 chars and a space sits at 10. The "?" mark at 11 carries the
        // icon span 11–12, a narrow no-break space sits at 12, and the link span covers "learn
        // more" at 13–23.
        assertEquals("Body text! ?\u202Flearn more", message.toString());
        IconSpan icon = message.getSpans(0, message.length(), IconSpan.class)[0];
        assertEquals(11, message.getSpanStart(icon));
        assertEquals(12, message.getSpanEnd(icon));
        LinkSpan link = message.getSpans(0, message.length(), LinkSpan.class)[0];
        assertEquals(13, message.getSpanStart(link));
        assertEquals(23, message.getSpanEnd(link));
        assertTrue(b.messageWrap);
        // The appended text keeps wrapping but turns selection off.
        assertFalse(b.messageSelectable);

        // Clicking the link span starts an ACTION_VIEW for the given address.
        link.onClick(new View(context));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/help", opened.getDataString());
    }
}
