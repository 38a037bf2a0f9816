/**
 * The player whose stats the skills change. Stat 7 is the max life bonus.
 */
public final class Player {

    // 32 is the highest stat that Item writes (statIndices, statSlots).
    public short stats[] = new short[33];
    public short life;
    public short maxLife;

    /**
     * Called after stat 7 changed: the current life moves by the same amount.
     */
    public final void onLifeStatChanged(short oldLife) {
        life += stats[7] - oldLife;
    }

    /**
     * A current life above the new max comes down to it.
     */
    public final void setMaxLife(short max) {
        maxLife = max;
        if (life > max) {
            life = max;
        }
    }
}
