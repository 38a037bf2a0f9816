/*
 * JUnit 4 tests of Item's factories, shop categories, random drops, skill state and comparisons,
 * read through Item's public fields. Skill usage and Main.player are static, so a @Before step
 * resets both, and each test starts the same whatever the order. Random results are checked as
 * ranges or by repeating the call.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

public final class ItemTest {

    // Skill state is static and shared, so each test starts from none.
    @Before
    public final void resetSkills() {
        Item.resetUsage();
        Main.player = new Player();
    }

    @Test
    public final void createItemRollsTheTypeAndAddsTheSlotBonuses() {
        // Type 1 in slot 1 rolls stat 0 within 100..140, and the slot sets price 250, level 5 and
        // tier 1.
        Item i = Item.createItem(1, 1);
        assertTrue(i.stats[0] >= 100 && i.stats[0] <= 140);
        assertEquals(250, i.getPrice());
        assertEquals(5, i.getLevel());
        assertEquals("Большой Нагината", i.name);
        assertEquals(1, i.tier);
        assertTrue(i.extraChoices[0] >= 0 && i.extraChoices[0] <= 2);
        // Only the first extra choice is rolled. Entries 1 to 5 stay at -1.
        assertArrayEquals(new short[] {-1, -1, -1, -1, -1}, java.util.Arrays.copyOfRange(i.extraChoices, 1, 6));

        // With type -1 nothing is rolled: stat 0 is exactly 60, the price is 100, and the name has
        // no prefix word. Slot -1 leaves the type at -1 and the level at 0.
        Item untyped = Item.createItem(-1, 1);
        assertEquals(60, untyped.stats[0]);
        assertEquals(100, untyped.getPrice());
        assertEquals("Нагината", untyped.name);
        Item noSlot = Item.createItem(1, -1);
        assertEquals(-1, noSlot.getType());
        assertEquals(0, noSlot.getLevel());
    }

    @Test
    public final void createPresetTakesItsTables() {
        // Preset 17 takes its name, all 19 stats, six extra choices and tier 16 straight from its
        // tables.
        Item i = Item.createPreset((byte) 17);
        assertEquals("FY -", i.name);
        assertEquals(17, i.typeId);
        assertArrayEquals(new short[] {0, 180, 1000, 0, 100, 100, 0, 0, 0, 0, 0, 0, 0, 0, 9, 7, 1, 1, 0}, i.stats);
        assertArrayEquals(new short[] {-1, -1, -1, 2, 2, -1}, i.extraChoices);
        assertEquals(16, i.tier);
    }

    @Test
    public final void toStringListsTheNamedNonzeroStats() {
        assertEquals("Простой меч:   Нападение на столицу=70   покупка=230   Взрыв в столице=1   Затормажение=30"
                + "   Скилл=1Допол атака:Лёд[0Состояние ", Item.createPreset((byte) 0).toString());
    }

    @Test
    public final void shopBuildsOnlyItsCategories() {
        // Only categories 1, 3, 5 and 6 build items, one per typeId of categoryItems, in the same
        // order. Every other category gives null.
        for (byte c = 0; c < Item.categoryItems.length; c++) {
            Item[] items = Item.getCategoryItems(c);
            if (c == 1 || c == 3 || c == 5 || c == 6) {
                assertEquals(Item.categoryItems[c].length, items.length);
                for (int k = 0; k < items.length; k++) {
                    assertEquals(Item.categoryItems[c][k], items[k].typeId);
                }
            } else {
                assertNull(items);
            }
        }
        // Writing 99 into the copy leaves categoryItems[3][0] at 10, so copyCategory returns a new
        // array.
        byte[] copy = Item.copyCategory((byte) 3);
        assertArrayEquals(Item.categoryItems[3], copy);
        copy[0] = 99;
        assertEquals(10, Item.categoryItems[3][0]);
    }

    @Test
    public final void randomDropByCode() {
        Vector actions = new Vector();
        // Code -1 gives no item and no action. Code 105 gives no item but adds "5" as the only
        // action. The list is not cleared afterwards.
        assertNull(Item.randomDrop(-1, actions));
        assertNull(Item.randomDrop(105, actions));
        assertEquals("5", actions.get(0));
        assertEquals(1, actions.size());
        // Code 4 is repeated 20 times because the roll is random. stats[15] is always 4, and
        // stats[14] is either -1 or 6..9.
        for (int k = 0; k < 20; k++) {
            Item i = Item.randomDrop(4, actions);
            assertEquals(4, i.stats[15]);
            assertTrue(i.stats[14] == -1 || (i.stats[14] >= 6 && i.stats[14] <= 9));
        }
    }

    @Test
    public final void activateSkillAddsRowZero() {
        // Skill 0 adds 15 to player stat 8. Skill 1 then leaves every stat at 0 once stat 8 is
        // cleared again.
        Item.activateSkill((byte) 0);
        assertEquals(15, Main.player.stats[8]);
        assertTrue(Item.isActivated((byte) 0));
        Item.activateSkill((byte) 1);
        Main.player.stats[8] = 0;
        assertArrayEquals(new short[33], Main.player.stats);
    }

    @Test
    public final void upgradeSkillSwapsRowsAndLifeFollows() {
        // Activating skill 4 gives life 5. The upgrade moves to level 1 with stats 5, 7 and 32 at
        // 20, 10 and 2, and life and maxLife both reach 10 as stat 7 does.
        Item.activateSkill((byte) 4);
        assertEquals(5, Main.player.life);
        Item.upgradeSkill((byte) 4);
        assertEquals(20, Main.player.stats[5]);
        assertEquals(10, Main.player.stats[7]);
        assertEquals(2, Main.player.stats[32]);
        assertEquals(1, Item.getSkillLevel((byte) 4));
        assertEquals(10, Main.player.life);
        assertEquals(10, Main.player.maxLife);
    }

    @Test
    public final void skillValueAndLabel() {
        // Skills 1 and 6 report 30000 while unlearned. After one learn and one upgrade, skill 1
        // reports 25 and its label shows level 2.
        assertEquals(30000, Item.getSkillValue((byte) 1));
        assertEquals(30000, Item.getSkillValue((byte) 6));
        assertEquals("Свойства меча&[Еше не узнал]", Item.getSkillLabel(1));
        Item.activateSkill((byte) 1);
        Item.upgradeSkill((byte) 1);
        assertEquals(25, Item.getSkillValue((byte) 1));
        assertEquals("Свойства меча&Лвл:2Следуюший", Item.getSkillLabel(1));
    }

    @Test
    public final void resetUsageClearsLevelsAndFlags() {
        // After an activation and an upgrade, reset brings every usageCounts row back to two
        // zeros.
        Item.activateSkill((byte) 2);
        Item.upgradeSkill((byte) 2);
        Item.resetUsage();
        for (short[] row : Item.usageCounts) {
            assertArrayEquals(new short[2], row);
        }
    }

    @Test
    public final void sameStatsComparesNameStatsAndChoices() {
        // sameStats ignores typeId and tier, but any change in an extra choice or a stat makes it
        // false.
        Item a = Item.createPreset((byte) 17);
        Item b = Item.createPreset((byte) 17);
        b.typeId = 3;
        b.tier = 3;
        assertTrue(Item.sameStats(a, b));
        b.extraChoices[3] = 0;
        assertFalse(Item.sameStats(a, b));
        b = Item.createPreset((byte) 17);
        b.stats[18] = 1;
        assertFalse(Item.sameStats(a, b));
    }

    @Test
    public final void toSlotArrayMovesStatsToTheirSlots() {
        Item i = new Item();
        for (int k = 0; k < 14; k++) {
            i.stats[k] = (short) (k + 1);
        }
        // Stat k (value k + 1) lands at statSlots[k]; stats 2 and 3 (values 3 and 4) have no slot.
        short[] expected = {0, 0, 0, 0, 0, 8, 0, 9, 1, 2, 0, 0, 12, 13, 14, 0, 0, 0, 0, 0, 0, 5, 7, 6,
            0, 0, 0, 0, 0, 0, 10, 0, 11};
        // With a length of 33, the stat k = 0 (value 1) lands at index 8, and every slot that no
        // stat maps to stays 0.
        assertArrayEquals(expected, i.toSlotArray(33));
    }
}
