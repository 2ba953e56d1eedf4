/*
 * Keeps a FloatOwner call's locals across suspension. invokeSuspend stores the resumed result,
 * sets the label's sign bit, and re-enters owner.resume with this same object.
 */
package app.ui;

public final class FloatContinuation extends ContinuationBase {
    public float x;
    public Object input;
    public float y;
    public boolean flag;
    public int label;
    public FloatSource source;
    public float z;
    public final FloatOwner owner;

    public FloatContinuation(FloatOwner floatOwner, ContinuationBase completion) {
        super(completion);
        this.owner = floatOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
