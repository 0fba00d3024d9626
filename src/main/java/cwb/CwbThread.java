package cwb;

import main.Main;

public class CwbThread {

	public static String QUIT = "quit";
	public static String PRINT = "print";
	
	private Process proc = null;
	private StreamHandler sh = null;
	
	
	/**
	 * Method used to start CWB thread
	 * @return true if started successfully, false otherwise
	 */
	public boolean start() {
		Runtime rt = Runtime.getRuntime();
		try {
			proc = rt.exec(Main.CWB_EXEC);
			sh = new StreamHandler(proc.getInputStream(), proc.getErrorStream(), proc.getOutputStream());
		} catch (Throwable t) {
			t.printStackTrace();
			// A failed launch leaves sh unset, so end() must not be called after start() returned
			// false.
			return false;
		}
		
		// Drains only output that is already waiting, so it is not taken as the reply to the first
		// command; it returns null without blocking when nothing is ready.
		sh.getExecOutput();
		
		return true;
	}
	
	/**
	 * Method used to close CWB thread
	 * @return true if closed successfully, false otherwise
	 */
	public boolean end() {
		try {
			// waitFor blocks until the process exits, so quit is sent first.
			sh.execQuit();
			System.out.println("Exit value: " + proc.waitFor());
			
		} catch (InterruptedException ie) {
			ie.printStackTrace();
			return false;
		}
		return true;
	}
	

}
