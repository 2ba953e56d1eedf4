/*
 * Continuation that records its resume result, sets the sign bit of label, and re-enters
 * ValueOwner.process with this object.
 */
package app.ui;

public final class ValueContinuation2 extends ContinuationBase {
	
	public final ValueOwner owner;
	public Object result;
	public int label;

	  @Override
	  public final Object invokeSuspend(Object result) {
	    this.result = result;
	    this.label |= Integer.MIN_VALUE;
	    // The first argument is null, so process reads its state from this continuation.
	    return owner.process(null, this);
	  }
	  
	public ValueContinuation2(ValueOwner owner, ContinuationBase continuation) {
	  super(continuation);
	  this.owner = owner;
	  }
}
