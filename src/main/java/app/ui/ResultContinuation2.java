/*
 * Continuation that stores its resume result, sets the sign bit of label, and hands itself back to
 * its ResultOwner's resume method.
 */
package app.ui;

public final class ResultContinuation2 extends ContinuationBase {

	public final ResultOwner owner;
	public int label;
	public Object result;
	
	public ResultContinuation2(ResultOwner owner, ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.resume(this);
	}
}
