// Stands in for starting the game on a phone: the start command runs it by name,
//   mvn -q test -Dtest=PhoneStart -Dsteps=path/to/steps.txt
// and it plays the steps file (one step a line: frames N, tap X Y, drag X1 Y1 X2 Y2 N,
// key back|menu|home, pause, resume, dialog yes|no, show; blank lines and # comments are skipped),
// printing each status change and what show finds.
package com.me.phone;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneStart {
	@Test
	public void run() throws Exception {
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
		}
	}
}
