/*
 * Adapts one of two menu item views to the MenuAction callbacks, with kind choosing which. One is
 * an app-compat ActionMenuItemView; the other is a MenuItemHost whose setting object carries the
 * click, dismissal and popup provider. In the action-menu case, performAction relies on
 * getProvider and succeeds only if the item is enabled and a visible provider exists.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemAction extends MenuAction {

    // 0: target is an ActionMenuItemView, 1: target is a MenuItemHost
    public final int kind;
    public final View target;

    /**
     * The item becomes the target while anchor goes to the superclass, so the two may be different
     * views.
     */
    public MenuItemAction(MenuItemHost item, MenuItemHost anchor) {
        super(anchor);
        this.kind = 1;
        this.target = item;
    }

    public MenuItemAction(ActionMenuItemView item) {
        super(item);
        this.kind = 0;
        this.target = item;
    }

    @Override
    public boolean onLongClick() {
        switch (kind) {
            case 1: {
                ActionHost actionHost = ((MenuItemHost) target).setting;
                // A non-null actionHolder leaves the long click unconsumed; otherwise the setting
                // is dismissed and the click counts as handled.
                if (actionHost.actionHolder != null) return false;
                actionHost.dismiss();
                return true;
            }
            default:
                return super.onLongClick();
        }
    }

    @Override
    public final boolean performAction() {
        switch (kind) {
            case 0: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) target;
                // The invoker must exist and report the item data enabled before the provider is
                // consulted; a missing or invisible provider yields false.
                if (actionMenuItemView.mItemInvoker != null && actionMenuItemView.mItemInvoker.isEnabled(
                        actionMenuItemView.mItemData)) {
                    ActionTarget provider = getProvider();
                    return provider != null && provider.isVisible();
                }
                return false;
            }
            // For MenuItemHost targets the click is forwarded to the setting and always counts as
            // handled.
            default: {
                ((MenuItemHost) target).setting.performClick();
                return true;
            }
        }
    }

    @Override
    public final ActionTarget getProvider() {
        switch (kind) {
            case 0: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) target;
                // A null popup callback or a null provider yields null; other ItemInvoker types fail
                // the cast.
                ItemInvoker popupCallback = actionMenuItemView.mPopupCallback;
                if (popupCallback == null) return null;
                InvokerImpl invoker = (InvokerImpl) popupCallback;
                PopupProvider provider = invoker.owner.itemProvider;
                if (provider == null) return null;
                return provider.create();
            }
            default: {
                PopupProvider provider = ((MenuItemHost) target).setting.provider;
                if (provider == null) return null;
                return provider.create();
            }
        }
    }
}
