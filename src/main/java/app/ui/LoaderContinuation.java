/*
 * Resumes a SuspendLoader load and adapts its outcome for the caller.
 */
package app.ui;

public final class LoaderContinuation extends ContinuationBase {
    public int index;
    public Object value;
    public final SuspendLoader loader;

    public LoaderContinuation(SuspendLoader suspendLoader, ContinuationBase completion) {
        super(completion);
        this.loader = suspendLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.index |= Integer.MIN_VALUE;
        Object loaded = this.loader.load(this);
        // The suspension marker is passed back unchanged. Otherwise a non-null string is wrapped
        // in a StringHolder, and null stays null.
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        String text = (String) loaded;
        if (text != null) {
            return new StringHolder(text);
        }
        return null;
    }
}
