/*
 * Runs the executable at stubs/cwb two ways: through CwbThread, which must start and end, and
 * through a StreamHandler over the process's three streams, checking that each command gets its
 * own reply and that quitting lets the process exit with status 0.
 */
package cwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import main.Main;

import org.junit.Test;

/**
 * The workbench process link, run against the stand-in in stubs/.
 */
public class CwbLinkTest {

	private static final String STAND_IN = new File("stubs/cwb").getAbsolutePath();

	@Test
	public void threadStartsAndQuitsTheProcess() {
		Main.CWB_EXEC = STAND_IN;
		CwbThread thread = new CwbThread();
		assertTrue(thread.start());
		assertTrue(thread.end());
	}

	@Test(timeout = 20000)
	public void eachCommandGetsItsReply() throws Exception {
		Process proc = Runtime.getRuntime().exec(STAND_IN);
		StreamHandler sh = new StreamHandler(proc.getInputStream(), proc.getErrorStream(), proc.getOutputStream());
		// Polls every 10 ms until the banner is read, so it is not returned as the first command's
		// reply.
		while (sh.getExecOutput() == null) // the banner
			Thread.sleep(10);

		String first = sh.execCommand("agent A = a.0");
		String second = sh.execCommand("print");
		assertTrue(first, first.contains("agent A = a.0") && first.contains("Command:"));
		assertTrue(second, second.contains("print") && second.contains("Command:"));
		// A reply of exactly 1024 chars, one full read, is returned whole.
		assertEquals(1024, sh.execCommand("x".repeat(1014)).length());

		sh.execQuit();
		assertEquals(0, proc.waitFor());
	}
}
