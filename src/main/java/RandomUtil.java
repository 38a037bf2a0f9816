import java.util.Random;

/**
 * Dice for item rolls and drops.
 */
public final class RandomUtil {

    private static final Random random = new Random();

    /**
     * Both ends are included, so a range such as {150, 150} always gives 150.
     */
    public static final int range(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * A value in 0..n-1.
     */
    public static final int nextInt(int n) {
        return random.nextInt(n);
    }

    /**
     * True with the given chance in percent.
     */
    public static final boolean chance(int percent) {
        return random.nextInt(100) < percent;
    }
}
