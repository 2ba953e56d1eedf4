package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in text: a tap runs onClick with the tapped view.
 */
public final class LinkSpan extends ClickableSpan {
    public final int index;
    public final ActionFunction onClick;

    public LinkSpan(int index, ActionFunction onClick) {
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke(widget);
    }
}
