package cwb;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import tools.Logger;

/**
 * Wraps the stdin, stdout and stderr streams of one process. Commands are written as text;
 * execCommand waits for the reply, getExecOutput reads whatever is currently buffered.
 */
public class StreamHandler {

	/**
	 * errorBr stays null when the two-argument constructor is used, and getExecErrorOutput needs
	 * it set.
	 */
	private BufferedReader br, errorBr = null;
	private BufferedWriter bw;
	private InputStreamReader isr, errorIsr = null;
	private OutputStreamWriter osw;
	
	/**
	 * A reply without this text is treated as failed, and the error stream is read instead.
	 */
	private static String COMMAND_PROMPT = "Command:";
	
	/**
	 * Get stream readers and writer for execution to and from process,
	 * including the error stream
	 */
	public StreamHandler(InputStream is, InputStream eis, OutputStream os) {
		this(is, os);
		this.errorIsr = new InputStreamReader(eis);
		this.errorBr = new BufferedReader(errorIsr);
	}
	
	/**
	 * Get stream writer and reader for execution to and from process
	 */
	protected StreamHandler(InputStream is, OutputStream os) {
		this.isr = new InputStreamReader(is);
		this.osw = new OutputStreamWriter(os);
		
		this.br = new BufferedReader(this.isr);
		this.bw = new BufferedWriter(this.osw);
	}
	
	/**
	 * Method used to get execution result from CWB ts
	 * @return
	 * 		returns result of execution from CWB ts
	 */
	public String getExecOutput() {
		StringBuilder sb = new StringBuilder();
		char[] buff = new char[1024];
		int read;
		
		try {
			//check if something is in stream - if not return null
			if(!br.ready()) {
				return null;
			}
			
			read = br.read(buff);
			// A full chunk means more may follow, so read again while more is ready. For 2500
			// pending chars this appends 1024, then 1024, then 452. If the output ends on a chunk
			// boundary, nothing more is ready and the full chunk is the last one.
			while(read == buff.length && br.ready()) {
				sb.append(buff);
				read = br.read(buff);
			}
			
			// End of stream yields null only when no chunk was appended before it.
			if(read == -1 && sb.length() == 0) {
				return null;
			}
			
			// Only the first read chars are valid. The rest of buff holds an earlier chunk.
			sb.append(buff, 0, Math.max(read, 0));
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return null;
		}
		
		Logger.normal("Exec output: " + sb.toString());
		
		return sb.toString();
	}
	
	/**
	 * Unlike getExecOutput, there is no ready() check, so this blocks until stderr has data or
	 * closes.
	 */
	public String getExecErrorOutput() {
		StringBuilder sb = new StringBuilder();
		char[] buff = new char[1024];
		int read;
		
		try {
			read = errorBr.read(buff);
			while(read == buff.length && errorBr.ready()) {
				sb.append(buff);
				read = errorBr.read(buff);
			}
			
			if(read == -1 && sb.length() == 0) {
				return null;
			}
			
			sb.append(buff, 0, Math.max(read, 0));
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return null;
		}
		
		Logger.error("Error output: " + sb.toString());
		
		return sb.toString();
	}
	
	
	private static String QUIT_COMMAND = "quit;\n";
	
	/**
	 * Returns null on success, or the exception message if writing fails.
	 */
	public String execQuit() {
		try {
			bw.write(QUIT_COMMAND);
			bw.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return ioe.getLocalizedMessage();
		}
		return null;
	}
	
	public String execCommand(String command) {
		
		try {
			// Callers pass the command without its terminator. The flush makes it reach the
			// process before the reply is read.
			bw.write(command + ";\n");
			bw.flush();
			// Waits until the reply starts to arrive, so getExecOutput finds it ready; at end of
			// stream the reply is null.
			br.mark(1);
			br.read();
			br.reset();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return ioe.getLocalizedMessage();
		}
		
		String ret = getExecOutput();
		
		if(ret == null || !ret.contains(COMMAND_PROMPT))
			return getExecErrorOutput();
		
		return ret;
	}
}
