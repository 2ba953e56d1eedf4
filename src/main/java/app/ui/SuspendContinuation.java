/*
 * Continuation with fields for saved state, a resume value, a result and an exception. On each
 * resume it records the result, sets the sign bit of label, and re-enters its owner.
 */
package app.ui;

public final class SuspendContinuation extends ContinuationBase {
  
  public int savedState;
  public int label;
  public Object resumeValue;
  public Object result;
  public Throwable exception;
  public final SuspendOwner owner;

  public SuspendContinuation(SuspendOwner owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // The owner's first two arguments are passed as null, so the owner reads its state from this
    // object.
    return owner.invokeSuspend(null, null, this);
  }
}
