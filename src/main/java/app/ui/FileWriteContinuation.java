/*
 * Keeps the result, output stream, label and position for a resumable file write, and hands itself
 * to WriteDispatcher each time it resumes.
 */
package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends ContinuationBase {
	
	public Object result;
	public FileOutputStream output;
	public int label;
	public long position;
	
	public FileWriteContinuation(ValueSource continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) throws IOException {
		this.result = result;
		// Sets the sign bit of label and keeps its lower bits.
		this.label |= Integer.MIN_VALUE;
		return WriteDispatcher.invoke(null, this);
	}
}
