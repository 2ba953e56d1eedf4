/*
 * Resumes a SerializableOwner load and wraps whatever it produces.
 */
package app.ui;

import java.io.Serializable;

public final class SerializedContinuation extends ContinuationBase {
    public String key;
    public int label;
    public Object result;
    public final SerializableOwner owner;

    public SerializedContinuation(SerializableOwner serializableOwner, ContinuationBase completion) {
        super(completion);
        this.owner = serializableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable value = this.owner.load(null, this);
        // Suspension propagates unchanged. Any other value, null included, is boxed in a
        // ResultBox.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
