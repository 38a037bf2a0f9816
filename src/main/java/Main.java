/*
 * Reads commands from standard input one line at a time and answers each one on standard output,
 * using UTF-8 for both. The first word of a line picks one of Item's static jobs, and the words
 * after it are parsed as that job's numbers. The learn and upgrade commands change the shared
 * skill state, and printSkill then shows the result through the static Main.player. A bad or
 * missing number, or one outside Item's tables, prints the help line and the loop goes on with the
 * next line.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Vector;

/**
 * The program's start: a console that reads one command a line and runs Item's jobs.
 */
public final class Main {

    /**
     * Mutable and shared: the tests swap in a fresh Player, and learning or upgrading a skill
     * writes into this one's stats and life.
     */
    public static Player player = new Player();

    /**
     * Printed for an unknown first word, for an empty line, and when the arguments fail to parse
     * or index.
     */
    private static final String HELP = "Команды: item T S, preset N, shop C, drop N, learn K, upgrade K, skill K, reset";

    public static final void main(String[] args) throws Exception {
        // UTF-8 whatever the locale, or the Russian texts come out as question marks.
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // Ends only when input runs out, because readLine then returns null.
        while ((line = in.readLine()) != null) {
            // Trimming first keeps leading spaces from giving an empty first word. An empty line
            // still gives [""], and that goes to default.
            String[] w = line.trim().split("\\s+");
            try {
                switch (w[0]) {
                    case "item":
                        // The first number is the type and the second is the slot. Either one may
                        // be -1, as the tests show.
                        out.println(Item.createItem(Integer.parseInt(w[1]), Integer.parseInt(w[2])).describe());
                        break;
                    case "preset":
                        out.println(Item.createPreset(Byte.parseByte(w[1])).describe());
                        break;
                    case "shop": {
                        // A null array means the category sells nothing. That is not the same as
                        // an empty list.
                        Item[] items = Item.getCategoryItems(Byte.parseByte(w[1]));
                        if (items == null) {
                            out.println("Здесь ничего не продают");
                        } else {
                            for (Item item : items) {
                                out.println(item.describe());
                            }
                        }
                        break;
                    }
                    case "drop": {
                        // randomDrop appends its side actions to this list, even when it returns
                        // no item. An example is code 105, which gives null plus "5".
                        Vector actions = new Vector();
                        Item item = Item.randomDrop(Integer.parseInt(w[1]), actions);
                        out.println(item == null ? "Ничего не выпало" : item.describe());
                        for (Object action : actions) {
                            out.println(action);
                        }
                        break;
                    }
                    case "learn":
                        Item.activateSkill(Byte.parseByte(w[1]));
                        // The argument is parsed again here. It has already passed parsing above,
                        // so this line cannot throw.
                        printSkill(out, Byte.parseByte(w[1]));
                        break;
                    case "upgrade":
                        Item.upgradeSkill(Byte.parseByte(w[1]));
                        printSkill(out, Byte.parseByte(w[1]));
                        break;
                    case "skill":
                        out.println(Item.getSkillLabel(Byte.parseByte(w[1])));
                        out.println(Item.getSkillValue(Byte.parseByte(w[1])));
                        break;
                    case "reset":
                        // Only Item's usage state is cleared. Main.player keeps whatever stats the
                        // skills gave it.
                        Item.resetUsage();
                        break;
                    default:
                        out.println(HELP);
                }
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // A missing or wrong number, or one outside Item's tables.
                out.println(HELP);
            }
        }
    }

    /**
     * Writes two lines: the skill's label, then the player's 33 stats with life over maxLife.
     */
    private static final void printSkill(PrintStream out, byte skill) {
        out.println(Item.getSkillLabel(skill));
        out.println("Игрок: " + Arrays.toString(player.stats) + " Жизнь: " + player.life + "/" + player.maxLife);
    }
}
