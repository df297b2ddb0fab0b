/*
 * Runs IsoMessageCreator as a separate Java process whose working folder is a sibling of the
 * nested output folder. The test then checks that the program printed 17 ISO lines and wrote 17
 * files. Each file must match one printed line and must survive a parse-and-encode round trip. A
 * few files also have their field and token values checked.
 */
package com.hp.mcore.isoadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.mcore.isoadapter.parser.IsoObject;
import com.hp.mcore.isoadapter.parser.IsoParser;
import com.hp.mcore.isoadapter.parser.IsoParserFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the program as its users do, from a folder beside testlib/src/main/resources/PPMIBM.
 */
public class IsoMessageCreatorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Uses the same provider configuration as the child process, so each written file is read back
	 * under the same message definitions.
	 */
	private final IsoParser parser = IsoParserFactory.getParser(new IsoConfigurationProvider());

	@Test
	public void writesSeventeenMessagesThatParseBack() throws Exception {
		// The folder must exist before the child starts, because the files are listed and read
		// from here afterwards.
		File out = tmp.newFolder("testlib", "src", "main", "resources", "PPMIBM");
		File work = tmp.newFolder("work");
		// Starts the running Java installation with this test's class path, so the child can load
		// IsoMessageCreator and its resources.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Error output goes straight to the test log. Only standard output is captured and
		// inspected.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				IsoMessageCreator.class.getName()).directory(work)
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Reads standard output to the end before calling waitFor. An undrained pipe can fill up
		// and block the child, and then waitFor would never return.
		String stdout = new String(readAll(p), StandardCharsets.US_ASCII);
		assertEquals(0, p.waitFor());

		List<String> printed = new ArrayList<String>();
		// Only lines that start with "ISO" count as messages; any other output is ignored.
		for (String line : stdout.split("\n")) {
			if (line.startsWith("ISO")) {
				printed.add(line);
			}
		}
		assertEquals(17, printed.size());
		String[] files = out.list();
		assertEquals(17, files.length);
		for (String name : files) {
			byte[] bytes = Files.readAllBytes(new File(out, name).toPath());
			String text = new String(bytes, StandardCharsets.US_ASCII);
			// Each file's whole content must equal a printed line, so the program writes exactly
			// what it prints, with no trailing newline.
			assertTrue(name, printed.contains(text));
			// Parsing the file and encoding it again must give the file's text back unchanged.
			assertEquals(name, text, parser.getIsoObject(bytes, null).toIso());
		}

		IsoObject own = parse(out, "200atm_withdraw_ott_own");
		assertEquals("A_M_O_U_N_T_", own.getDataElementValue(4));
		assertEquals("5990420000000001=6164912701777", own.getDataElementValue(35));
		assertEquals("465556", own.getDataElementValue(32));
		assertEquals("1234567890ABCDE", own.getDataElementValue(41));
		assertEquals("O_T_TO_T_TO_T_TO_T_TO_T_T", own.getToken("BP").getDataElementValue(6));
		assertEquals("K", own.getToken("BP").getDataElementValue(11));
		assertEquals("012365", parse(out, "200pos_purchase_ott_08").getToken("08").getDataElementValue(2));

		IsoObject reconcile = parse(out, "512.reconcile");
		assertEquals(502, reconcile.getMti());
		assertEquals("64", reconcile.getDataElementValue(74));
		assertEquals("1638400", reconcile.getDataElementValue(97));

		IsoObject reversal = parse(out, "RetFullRevTest.rev");
		assertEquals("RRN", reversal.getDataElementValue(37));
		assertEquals("020012341234123412240655010012240000000000", reversal.getDataElementValue(90));
		assertEquals("10200000", reversal.getDataElementValue(100));
		assertEquals("038000            00000000000000000000000", reversal.getDataElementValue(126));
		assertEquals("287890", reversal.getToken("BP").getDataElementValue(6));
	}

	private IsoObject parse(File dir, String name) throws Exception {
		return parser.getIsoObject(Files.readAllBytes(new File(dir, name).toPath()), null);
	}

	private static byte[] readAll(Process p) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		// read returns -1 only after the child closes its output stream.
		while ((n = p.getInputStream().read(b)) != -1) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}
}
