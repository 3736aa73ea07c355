/*
 * Runs CreateCode.main end to end through its own dialog and checks what it writes under the
 * working folder. Each test calls run, which starts main on a spare thread, polls until a dialog
 * titled "Create a Guideline" shows, then sets its text field and clicks the named button on the
 * Swing event thread. The tests expect an entered name such as "GuideIp" to produce a lowercase
 * folder and file prefix, and uppercase identifiers inside the files.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/* Drives the real dialog of CreateCode.main; the working folder is target/ (see pom.xml). */
@Timeout(60)
class CreateCodeTest {

	@Test
	void okMakesTheNineFiles() throws Exception {
		run("GuideIp", "OK");
		String[] files = { "driver/inc/guideip_api.h", "driver/inc/guideip_defines.h",
				"driver/inc/guideip_soc_config.h", "driver/src/guideip_api.c", "driver/driver_guideip.gpj",
				"test/inc/user_module.h", "test/src/guideip.c", "test/src/user_module.c", "test/src.gpj" };
		for (String f : files)
			assertTrue(new File("guideip/" + f).isFile(), f);
		assertTrue(read("guideip/driver/inc/guideip_api.h").contains("int GUIDEIP_INIT(void);"));
		// The Java literal holds one backslash, so the project file must list the source with a
		// Windows path separator.
		assertTrue(read("guideip/driver/driver_guideip.gpj").contains("src\\guideip_api.c"));
		assertTrue(read("guideip/test/src/user_module.c").contains("UIF_TEST_CASES[]={\n{\"GUIDEIP\","));
	}

	@Test
	void cancelMakesNothing() throws Exception {
		run("CancelIp", "Cancel");
		assertFalse(new File("cancelip").exists());
	}

	@Test
	void sameNameAgainLeavesTheFiles() throws Exception {
		run("AgainIp", "OK");
		String api = "againip/driver/inc/againip_api.h";
		// Overwrites the header with a marker so the second run can show whether it rewrote
		// existing files.
		Files.write(Paths.get(api), "changed".getBytes(StandardCharsets.UTF_8));
		run("AgainIp", "OK");
		assertEquals("changed", read(api));
	}

	/* Starts CreateCode.main, types the name in its dialog, presses the button and waits for the end. */
	private static void run(String ipName, String button) throws Exception {
		// Main gets its own thread so this one stays free to search for the dialog and later join
		// until main returns.
		Thread main = new Thread(() -> CreateCode.main(new String[0]));
		main.start();
		JDialog dialog = null;
		// Polls every 50 ms with no limit of its own; only the class-level 60-second timeout stops
		// it.
		while (dialog == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && "Create a Guideline".equals(((JDialog) w).getTitle()))
					dialog = (JDialog) w;
		}
		JDialog shown = dialog;
		// invokeAndWait edits the components on the event dispatch thread and returns once the
		// click has been handled.
		SwingUtilities.invokeAndWait(() -> {
			find(shown, JTextField.class, null).setText(ipName);
			find(shown, JButton.class, button).doClick();
		});
		main.join();
	}

	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// The cast to AbstractButton happens only when a text is given, so a text may be
			// passed only for button types.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}
}
