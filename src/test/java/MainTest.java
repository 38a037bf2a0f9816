/*
 * Runs Main.main on three input lines by swapping System.in and System.out, restores both in
 * finally, then checks the lines it printed.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public final class MainTest {

    @Test
    public final void consoleAnswersEachLine() throws Exception {
        // There is no @Before here, so the shared skill state and the player are reset by hand.
        Item.resetUsage();
        Main.player = new Player();
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // "shop 1" prints four items, from preset 0 to preset 12. "learn 0" prints a label and
            // the player line with stat 8 at 15. "foo" prints the help, which makes 8 lines in
            // all.
            System.setIn(new ByteArrayInputStream("shop 1\nlearn 0\nfoo\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(bytes));
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Main writes UTF-8 through its own PrintStream, so the bytes are decoded as UTF-8 here.
        String[] lines = bytes.toString("UTF-8").split("\n");
        assertEquals(Item.createPreset((byte) 0).describe(), lines[0]);
        assertEquals(Item.createPreset((byte) 12).describe(), lines[4]);
        assertEquals("Атака&Лвл:1Следуюший", lines[5]);
        assertTrue(lines[6].startsWith("Игрок: [0, 0, 0, 0, 0, 0, 0, 0, 15, 0,"));
        assertTrue(lines[7].startsWith("Команды:"));
        assertEquals(8, lines.length);
    }
}
