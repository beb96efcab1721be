/*
 * Unchecked exception carrying an integer code, which stays 5000 unless the (int, String)
 * constructor sets it, plus a stored message that getMessage returns.
 */
package app.settings;

public class CodedException extends RuntimeException {

	private static final long serialVersionUID = -4656673116019167471L;
	
	protected int code = 5000;
	private String message = "";
	
	public CodedException(int code, String msg) {
		super(msg);
		this.code = code;
		message = msg;
	}
	
	public CodedException(String msg) {
		super(msg);
		message = msg;
	}
	
	/**
	 * Wrapping a cause keeps the default code 5000.
	 */
	public CodedException(String msg, Throwable exc) {
		super(msg,exc);
		message = msg;
	}
	
	public int getCode() {
		return code;
	}
	
	@Override
	public String getMessage() {
		return message;
	}

}
