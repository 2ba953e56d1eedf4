/*
 * Reports width and height by reading the parent's current size on every call, so parent must be
 * set first; it also keeps the last child made by attachChild.
 */
package app.ui;

public final class FloatNodeWrapper implements SizeSource {

    public SystemUiController child;

    public SizedParent parent;

    @Override
    public final float getHeight() {
        return this.parent.getSize().getHeight();
    }

    @Override
    public final float getWidth() {
        return this.parent.getSize().getWidth();
    }

    /**
     * Each call creates a new controller and replaces child, so the reference to any earlier
     * controller is dropped.
     */
    public final SystemUiController attachChild(ActionFunction action) {
        SystemUiController controller = new SystemUiController(13, false);
        controller.action = action;
        this.child = controller;
        return controller;
    }
}
