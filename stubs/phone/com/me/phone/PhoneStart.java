// Stands in for starting the game on a phone: the start command runs it by name,
//   mvn -q test -Dtest=PhoneStart -Dsteps=path/to/steps.txt
// and it plays the steps file (one step a line: frames N, tap X Y, drag X1 Y1 X2 Y2 N,
// key back|menu|home, pause, resume, dialog yes|no, show; blank lines and # comments are skipped),
// printing each status change, dialog and started activity, and what show finds. Like a phone, it
// keeps the app's databases between runs, in phone-storage/ (deleting that folder starts afresh).
package com.me.phone;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneStart {
	static final File STORAGE = new File("phone-storage");

	@Test
	public void run() throws Exception {
		File databases = RuntimeEnvironment.getApplication().getDatabasePath("any").getParentFile();
		copy(STORAGE, databases);
		Phone p = new Phone(true);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].length() == 0 || w[0].startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			if (w[0].equals("frames")) {
				p.frames(Integer.parseInt(w[1]));
			} else if (w[0].equals("tap")) {
				p.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			} else if (w[0].equals("drag")) {
				p.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]),
						Integer.parseInt(w[3]), Integer.parseInt(w[4]),
						Integer.parseInt(w[5]));
			} else if (w[0].equals("key")) {
				p.key(w[1]);
			} else if (w[0].equals("pause")) {
				p.pause();
			} else if (w[0].equals("resume")) {
				p.resume();
			} else if (w[0].equals("dialog")) {
				p.dialog(w[1].equals("yes"));
			} else if (w[0].equals("show")) {
				System.out.print(p.show());
			} else {
				throw new IllegalArgumentException("unknown step: " + line);
			}
			copy(databases, STORAGE); // after each step: exit ends the process at once
		}
	}

	/** Copies the files of one folder into another, made if missing. */
	static void copy(File from, File to) throws IOException {
		File[] files = from.listFiles();
		if (files == null) {
			return;
		}
		to.mkdirs();
		for (File f : files) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
