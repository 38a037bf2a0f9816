/*
 * Builds and describes equipment items, each held as a fixed array of short stats plus six
 * extra-effect choices. It also tracks skill levels that change the player's stats. Items come
 * either from the preset tables through createPreset, which getCategoryItems uses, or at random:
 * randomDrop picks a type for a slot, then createItem rolls per-type stat ranges and extra-effect
 * tiers in applyLevelStats, and after that adds per-slot bonuses in applyLevelBonuses. toString,
 * describe and toSlotArray read the stats array back by position. The skill methods share the
 * mutable static usageCounts table with Main.player: activateSkill adds a skill's level-0 values,
 * and upgradeSkill swaps the current level's values for the next level's.
 */
import java.util.Vector;

public final class Item {

    /**
     * Preset id used to index itemNames, itemData, itemEffects and itemTiers; createPreset sets
     * it, and it stays -1 for items built by createItem.
     */
    public short typeId = -1;
    /**
     * Read by position: 0-13 hold rolled or preset values, with 2 as the price; 14 is the type, 15
     * the slot, 16 the slot's item type and 17 the required level.
     */
    public short stats[] = new short[19];
    /**
     * Entry -1 means no effect, otherwise the chosen tier; entries 0-5 belong to the source stats
     * 11, 12, 13, 4, 5 and 6 respectively.
     */
    public short extraChoices[] = new short[6];
    public String name;
    /**
     * createItem sets this to the slot index and createPreset to itemTiers[id].
     */
    public short tier;
    //CLASS CONSTANTS
    public static final String statNames[] = {
        "Нападение на столицу",
        "Оборона",
        "покупка",
        "Сумма",
        "Плюс против стуна",
        "Анти-Торможение",
        "Хилка ото льда",
        "Максимум Жестокость+",
        "Максимально увеличена сила",
        "Реген:",
        "Взрыв в столице",
        "Затормажение",
        "Отправление Команды",
        "хало +",
        "Скилл"
    };
    /**
     * For stat i, the position toSlotArray copies it to. A -1 skips the stat, so price (2) and
     * stat 3 are not copied, and with 14 entries stats 14 and above are never copied.
     */
    public static final short statSlots[] = {
        8,
        9,
        -1,
        -1,
        21,
        23,
        22,
        5,
        7,
        30,
        32,
        12,
        13,
        14
    };
    /**
     * Name prefixes indexed by item type (stats[14]), 0-12, the same range as the rows of
     * levelStats; typeName joins one with a slot name.
     */
    private static final String typeNames[] = {
        "",
        "Большой ",
        "Пламя",
        "Куашуанг",
        "Суан Тан",
        "",
        "Убийца",
        "Простые ",
        "Доспех\"Мираж\"",
        "FY",
        "",
        "Яшма",
        "Маг "
    };
    /**
     * Indexed by slot (stats[15]), 0-12, in step with itemTypes and levelBonuses.
     */
    private static final String slotNames[] = {
        "Меч",
        "Нагината",
        "Виндао",
        "Меч",
        "Броня",
        "Блок",
        "Цепь",
        "Яй бао",
        "Сапоги",
        "хз",
        "Сапоги",
        "Кольцо",
        "Кольцо"
    };
    /**
     * Display names of the presets, indexed by the same id as itemData and itemEffects.
     */
    public static final String itemNames[] = {
        "Простой меч",
        "Меч\"Udao\"",
        "Меч",
        "Огонь-меч",
        "Длинный меч",
        "куашуанг 2",
        "Простая броня",
        "Кольчуга",
        "Блок",
        "Бао",
        "Доспех\"Сяо\"",
        "Доспех\"Мираж улуд\"",
        "Сапоги",
        "Призрак ",
        "Сапоги\"Рюко\"",
        "Нефрит",
        "Янтарное кольцо",
        "FY -",
        "Сапоги.",
        "Кольцо",
        "Суан Тан с ножом",
        "Лёд-меч",
        "Би нож",
        "Короткий меч",
        "Золотой Меч",
        "Золотая Броня",
        "Золотое кольцо",
        "Сапоги\"Feihong\""
    };
    /**
     * One entry per consumable, in the same order as consumableEffects and itemDescriptions.
     */
    public static final short prices[] = {
        1500, 2400, 600, 12000, 1500, 1500, 600, 2400
    };
    /**
     * One row per consumable; rows 2 and 3 hold no values.
     */
    public static final short consumableEffects[][] = {
        {4, 1000, 5},
        {4, 2000, 10},
        {},
        {},
        {8, 100, 30},
        {9, 100, 30},
        {6, 100, 4},
        {6, 500, 7}
    };
    /**
     * Rows of preset ids. getCategoryItems builds presets only from rows 1, 3, 5 and 6, while
     * copyCategory copies any row.
     */
    public static final byte categoryItems[][] = {
        {0, 2, 6},
        {0, 2, 6, 7, 12},
        {0, 1, 2, 6, 3},
        {10, 11, 13, 15, 1, 5, 4},
        {1, 2, 7, 4, 5},
        {3, 8, 9, 14, 16},
        {17, 18, 19, 20}
    };
    /**
     * given short[] {} format: type, slot, price, level
     */
    public static final short itemData[][] = {
        {1, 0, 230, 1,},
        {1, 2, 400, 10,},
        {2, 0, 230, 1,},
        {2, 3, 500, 15,},
        {3, 1, 250, 5,},
        {3, 2, 400, 10,},
        {6, 4, 280, 1,},
        {6, 6, 480, 10,},
        {7, 5, 320, 5,},
        {7, 7, 500, 15,},
        {8, 5, 320, 5,},
        {8, 6, 480, 10,},
        {6, 8, 250, 1,},
        {8, 9, 300, 3,},
        {7, 10, 350, 7,},
        {11, 11, 500, 5,},
        {12, 12, 500, 5,},
        {9, 7, 1000, 1},
        {9, 10, 1000, 1},
        {12, 11, 1000, 1},
        {4, 3, 1000, 1},
        {4, 3, 1, 1},
        {4, 3, 1, 1},
        {4, 3, 1, 1},
        {4, 3, 1, 1},
        {9, 7, 1, 1},
        {11, 11, 1, 1},
        {9, 10, 1, 1}
    };
    /**
     * Indexed by preset id. createPreset writes only the first value of each row into the named
     * stat, and the fourth value, when present, into the matching extraChoices entry.
     */
    public static final short itemEffects[][][] = {
        {
            //stat index, value, value, extra effect choice (optional)
            {0, 70, 70},
            {10, 1, 1},
            {11, 30, 30, 0}
        },
        {
            {0, 130, 130},
            {10, 3, 3},
            {11, 30, 30, 1}
        },
        {
            {0, 70, 70},
            {10, 1, 1},
            {13, 30, 30, 0}
        },
        {
            {0, 160, 160},
            {10, 3, 3},
            {13, 30, 30, 1}
        },
        {
            {0, 100, 100},
            {10, 2, 2},
            {12, 30, 230, 0}
        },
        {
            {0, 130, 130},
            {10, 3, 3},
            {12, 30, 30, 1}
        },
        {
            {1, 70, 70},
            {5, 100, 100, 0}
        },
        {
            {1, 150, 150},
            {5, 100, 100, 1}
        },
        {
            {1, 100, 100},
            {4, 100, 100, 0}
        },
        {
            {1, 170, 170},
            {4, 100, 100, 1}
        },
        {
            {1, 100, 100},
            {6, 100, 100, 0}
        },
        {
            {1, 140, 140},
            {6, 100, 100, 1}
        },
        {
            {1, 40, 40},
            {5, 100, 100, 0}
        },
        {
            {1, 70, 70},
            {6, 100, 100, 0}
        },
        {
            {1, 100, 100},
            {4, 100, 100, 0}
        },
        {
            {7, 100, 100},
            {8, 15, 15},
            {9, 5, 5}
        },
        {
            {7, 50, 50},
            {8, 60, 60},
            {9, 3, 3}
        },
        {
            {1, 180, 180},
            {4, 100, 100, 2},
            {5, 100, 100, 2}
        },
        {
            {1, 140, 140},
            {6, 100, 100, 2}
        },
        {
            {7, 220, 220},
            {8, 100, 100},
            {9, 10, 10}
        },
        {
            {0, 180, 180},
            {10, 10, 10},
            {11, 30, 30, 2},
            {13, 30, 30, 2},
            {12, 30, 30, 2}
        },
        {
            {0, 250, 250},
            {10, 10, 10},
            {11, 50, 50, 3},
        },
        {
            {0, 250, 250},
            {10, 10, 10},
            {12, 50, 50, 3},
        },
        {
            {0, 250, 250},
            {10, 10, 10},
            {13, 50, 50, 3},
        },
        {
            {0, 300, 300},
            {10, 20, 20},
            {11, 30, 30, 3},
            {13, 30, 30, 3},
            {12, 30, 30, 3}
        },
        {
            {1, 250, 250},
            {4, 100, 100, 2},
            {5, 100, 100, 2},
            {6, 100, 100, 2},
        },
        {
            {7, 500, 500},
            {8, 200, 200},
            {9, 25, 25}
        },
        {
            {1, 200, 200},
            {4, 100, 100, 2},
            {5, 100, 100, 2},
            {6, 100, 100, 2},
        },
    };
    /**
     * Labels for extraChoices positions 0-5, printed by toString next to each chosen tier.
     */
    public static final String extraLabels[] = {
        "Лёд", "Яд", "Хало", "Анти-лёд", "Ядовитый", "хало  анти"
    };
    /**
     * tier value of each preset item
     */
    public static final short itemTiers[] = {
        0, 0,
        1, 1,
        3, 3,
        6, 6,
        7, 7,
        8, 8,
        12, 12,
        13, 14,
        15, 16,
        17,
        21, 19, 22,
        22, 22, 22,
        22, 15
    };
    /**
     * {name, description} of each consumable
     */
    public static final String itemDescriptions[][] = {
        {
            "Хилка",
            "Hp на 1000"
        },
        {
            "Большая Хилка",
            "Hp 2000"
        },
        {
            "Антидот",
            "Лечит  от отравлений,от стуна и т.д."
        },
        {
            "Книга Знаний ",
            "+ 1 очко "
        },
        {
            "Большие шары",
            "Атака на 30 "
        },
        {
            "Конгомору",
            "Зашита на 30 секунд"
        },
        {
            "Комбо хил",
            "Манна и жизни 100 очков"
        },
        {
            "Жизнь",
            "Жизнь на 500"
        }
    };
    /**
     * {title, text} of each lore entry
     */
    public static final String loreEntries[][] = {
        {
            "Хен",
            "Nie  отправляетесь К Южно-Китайскому морю.Вы должны доставить письмо Шитиан Вану"
        },
    {
            "Мясо",
            "Повар Салли из Ханчжоу  делает мясо с костями"
        },
    {
            "Украшение",
            "Шеф-повару Чжан Сяо мать ему оставила нефритовые украшения"
        },
        {
            "Убиица",
            "Цзинь Ксяогуо Умирает от убийцы"
        },
        {
            "Хурма Ггг",
            "Западный холм Таохуа Тана"
        },
        {
            "Письмо Сяовэна",
            "Письмо"
        },
        {
            "Брошенные страницы",
            "...Похоронен в горах Хуашань..."
        },
        {
            "Обратите внимание на ключ",
            "Вино не дурманит"
        },
        {
            "Кляч к загадке 2",
            "Он хотел найти ответ в глуши страны "
        },
        {
            "Флейта",
            "Чтобы открыть дверь надо сыграть на флейте любимую песню Цин Лау"
        },
        {
            "камень",
            "Не обычные камни с надьписью из 3ёх букв,это точка"
        },
        {
            "Вечная память Цзинь Ксяогуо",
            "Скажите Цин Лау о смерти Цзинь Ксяогуо"
        }
    };
    public static final String statLabels[] = {
        "Атака", "Нападение", "Скорость", "Удача", "Сила", "Вера"
    };
    /**
     * Player stat index for each column of a levelTable level row: column i goes to
     * Main.player.stats[statIndices[i]]. Column 1 is never added to player stats; getSkillValue
     * reads it instead.
     */
    public static final short statIndices[] = {
        8, 6, 5, 7, 32
    };
    /**
     * Skill labels indexed by skill number, used by getSkillLabel.
     */
    public static final String skillNames[] = {
        "Атака", "Свойства меча", "Скорость", "Скорость", "+ 10 Hp +10 атк +5 силы +3 заш +1 крит", "+20 Hp +10 атк +5 сила +4заш +2 крит"
    };
    /**
     * per skill and level: values added to the player stats listed in statIndices
     */
    private static final int levelTable[][][] = {
        {
            {15, 0, 0, 0, 0},
            {30, 0, 0, 0, 0},
            {45, 0, 0, 0, 0},
            {60, 0, 0, 0, 0},
            {75, 0, 0, 0, 0},
            {90, 0, 0, 0, 0},
            {105, 0, 0, 0, 0},
            {120, 0, 0, 0, 0},
            {135, 0, 0, 0, 0},
            {150, 0, 0, 0, 0},
            {165, 0, 0, 0, 0},
            {180, 0, 0, 0, 0},
            {195, 0, 0, 0, 0},
            {210, 0, 0, 0, 0},
            {225, 0, 0, 0, 0},
            {240, 0, 0, 0, 0},
            {255, 0, 0, 0, 0},
            {270, 0, 0, 0, 0}
        },
        {
            {40, 20, 0, 0, 0},
            {50, 25, 0, 0, 0},
            {60, 30, 0, 0, 0},
            {70, 35, 0, 0, 0},
            {80, 40, 0, 0, 0},
            {100, 45, 0, 0, 0},
            {120, 50, 0, 0, 0},
            {140, 55, 0, 0, 0},
            {160, 60, 0, 0, 0},
            {180, 65, 0, 0, 0},
            {200, 70, 0, 0, 0},
            {220, 75, 0, 0, 0},
            {240, 80, 0, 0, 0},
            {260, 85, 0, 0, 0},
            {280, 90, 0, 0, 0},
            {300, 95, 0, 0, 0},
            {320, 100, 0, 0, 0},
            {340, 105, 0, 0, 0}
        },
        {
            {10, 1, 0, 0, 0},
            {15, 1, 0, 0, 0},
            {20, 2, 0, 0, 0},
            {25, 2, 0, 0, 0},
            {30, 5, 0, 0, 0},
            {35, 8, 0, 0, 0},
            {40, 11, 0, 0, 0},
            {45, 14, 0, 0, 0},
            {50, 17, 0, 0, 0},
            {55, 20, 0, 0, 0},
            {80, 23, 0, 0, 0},
            {105, 26, 0, 0, 0},
            {130, 29, 0, 0, 0},
            {155, 32, 0, 0, 0},
            {180, 35, 0, 0, 0},
            {205, 38, 0, 0, 0},
            {230, 41, 0, 0, 0},
            {255, 44, 0, 0, 0}
        },
        {
            {20, 20, 0, 0, 0},
            {30, 21, 0, 0, 0},
            {40, 22, 0, 0, 0},
            {50, 23, 0, 0, 0},
            {60, 28, 0, 0, 0},
            {70, 30, 0, 0, 0},
            {80, 32, 0, 0, 0},
            {90, 34, 0, 0, 0},
            {100, 36, 0, 0, 0},
            {120, 38, 0, 0, 0},
            {140, 40, 0, 0, 0},
            {160, 42, 0, 0, 0},
            {180, 44, 0, 0, 0},
            {200, 46, 0, 0, 0},
            {220, 48, 0, 0, 0},
            {240, 50, 0, 0, 0},
            {260, 52, 0, 0, 0},
            {280, 54, 0, 0, 0}
        },
        {
            {0, 0, 10, 5, 1},
            {0, 0, 20, 10, 2},
            {0, 0, 30, 15, 3},
            {0, 0, 40, 20, 4},
            {0, 0, 50, 25, 5},
            {0, 0, 60, 30, 6},
            {0, 0, 70, 35, 7},
            {0, 0, 80, 40, 8},
            {0, 0, 90, 45, 9},
            {0, 0, 180, 50, 10},
            {0, 0, 270, 55, 10},
            {0, 0, 360, 60, 10},
            {0, 0, 450, 65, 10},
            {0, 0, 540, 70, 10},
            {0, 0, 630, 75, 10},
            {0, 0, 720, 80, 10},
            {0, 0, 810, 85, 10},
            {0, 0, 900, 90, 10}
        },
        {
            {0, 0, 120, 55, 2},
            {0, 0, 140, 60, 4},
            {0, 0, 160, 65, 6},
            {0, 0, 180, 70, 8},
            {0, 0, 200, 75, 10},
            {0, 0, 220, 80, 12},
            {0, 0, 240, 85, 14},
            {0, 0, 260, 90, 16},
            {0, 0, 280, 95, 18},
            {0, 0, 300, 100, 20},
            {0, 0, 310, 115, 20},
            {0, 0, 320, 130, 20},
            {0, 0, 330, 145, 20},
            {0, 0, 340, 160, 20},
            {0, 0, 350, 175, 20},
            {0, 0, 360, 190, 20},
            {0, 0, 370, 205, 20},
            {0, 0, 380, 220, 20}
        }
    };
    public static final String descriptions[] = {
        "Скорость",
        "Nie у реки лицом к лицу встретился с наемноиками \"Хераке\".после нескольких дней он вышел на след и след ввёл в Ханчжоу...",
        "Цзинь Ксяогуо",
        "Nie Мы получили новости о грядушем убиийстве убийстве лидера",
        "Хуа Шан Сонг Тао",
        "Nie был в Тяохуане ,,когда убили Цзинь Ксяогуо.Nie и таинственный человек в черном,который знает кто их убил. У убийц был найден нефрит,партия которго идёт в Хуашань",
        "Золостой остров",
        "С горы вышел грустный мастер,он прочел письмо ипощел к Южно-Китайскому морю в поисках Ши Тьянванг,который живет у золтого острова ... ...",
        "Найти ключ",
        "Nie прибыл в Ханчжоу и должен найти  ключ.",
        "Секретный Дом",
        "Nie согласился на просьбу",
        "ф",
        "Ушел  из храма Шаолинь,чтобы выучиться западному зароастризму.Но где этому учат он не знал,знают лиш в городе",
        "Вилла Муюн",
        "Муюн Вилла в Сучжоу,к западу от города,надо помочь Аманде",
        "Украшение",
        "У Сачжоу орудует банда,которая нападает на караваны с товароми.Что привело к дефициту товаров в городе.",
        "Письмо",
        "Мисс Хаолинь из рыбацкой деревни попрасила вас отнести письмо в Ханчжоу",
        "Нисияма",
        "Рыбацкие жители не ходят на холм Таохуа так как там орудует банда \"Хераке\"",
        "Пен-Пен Ау!!",
        "Ханчжоу,маленькие дети играли в прятки но Пен-Пен потерялся.Надо его найти",
        "Яйцо куринное",
        "落沙村老者眼睛有疾不便收回放出去的鸡，托聂凡帮忙把村子的鸡给捉回来。",
        "Конкуренция",
        "Троя людей из деревни Пепер услышали как играет на флейье Nie",
        "дарен тех ди",
        "Город Ханьчжоу,в нем живет дед мастер флейты",
        "Сяовэнь",
        "Nie прибыл в Ханчжоу и увидел как 3ое мужчин высмеивают девушку среди бела дня и он решил проучить их",
        "Рецепт",
        "Спросите у кузница о монахе Инн Ханчжоу",
        "Полёт",
        "Сунжоу.Напротив дети хотят иметь вохможнозть ловить птиц на крыше,но в первую очередь надо найти дом Цай Синь.",
        "Скрыть1 ",
        "Разведка",
        "Скрыть2 ",
        "Поврежденные страницы",
        "Мистери часть 1",
        "",
        "Мистери часть 2",
        "",
        "Диалог",
        ""

    };

    /**
     * Compares by content: the names and all 19 stats and all six extra choices must match, while
     * typeId and tier are ignored. i1.name must be non-null, since equals is called on it.
     */
    public static final boolean sameStats(Item i1, Item i2) {

        if (!i1.name.equals(i2.name)) {
            return false;
        }

        for (int i = (i1.stats.length - 1); i >= 0; i--) {

            if (i1.stats[i] != i2.stats[i]) {
                return false;
            }
        }
        for (int i = (i1.extraChoices.length - 1); i >= 0; i--) {

            if (i1.extraChoices[i] != i2.extraChoices[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * A negative type (an untyped random drop) gives an empty prefix, so the item is named by its
     * slot alone.
     */
    private static final String typeName(short index) {

        if (index >= 0) {
            return typeNames[index];
        } else {
            return "";
        }
    }
    /**
     * per item type: {min, max} roll range for each stat; entry 3 is never rolled
     */
    private static final short[][][] levelStats = {
        {
            {},
            {},
            {},
            {0},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},},
        {
            {40, 80},
            {},
            {150, 150},
            {2},
            {},
            {},
            {},
            {},
            {},
            {},
            {1, 5},
            {30, 30},
            {},
            {}
        },
        {
            {40, 80},
            {},
            {150, 150},
            {2},
            {},
            {},
            {},
            {},
            {},
            {},
            {1, 5},
            {},
            {},
            {30, 30}
        },
        {
            {40, 80},
            {},
            {150, 150},
            {2},
            {},
            {},
            {},
            {},
            {},
            {},
            {1, 5},
            {},
            {30, 30},
            {}
        },
        {
            {60, 120},
            {},
            {450, 450},
            {4},
            {},
            {},
            {},
            {},
            {},
            {},
            {5, 10},
            {30, 30},
            {30, 30},
            {30, 30}
        },
        {
            {},
            {},
            {},
            {0},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {20, 60},
            {200, 200},
            {1},
            {},
            {100, 100},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {20, 60},
            {200, 200},
            {1},
            {100, 100},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {20, 60},
            {200, 200},
            {1},
            {},
            {},
            {100, 100},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {30, 80},
            {400, 400},
            {3},
            {100, 100},
            {100, 100},
            {100, 100},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {},
            {},
            {0},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {},
            {300, 300},
            {3},
            {},
            {},
            {},
            {100, 240},
            {15, 90},
            {1, 20},
            {},
            {},
            {},
            {}
        },
        {
            {},
            {},
            {300, 300},
            {3},
            {},
            {},
            {},
            {50, 120},
            {60, 120},
            {3, 10},
            {},
            {},
            {},
            {}
        },};
    /**
     * per extra effect: rows starting with the chance in percent of that choice
     */
    public static final short[][][] chanceTable = {
        {{50, 50, 5}, {35, 50, 10}, {15, 50, 15}, {0, 50, 20}},
        {{50, 80, 10}, {35, 120, 15}, {15, 160, 20}, {0, 200, 30}},
        {{50, 0, 2}, {35, 0, 3}, {15, 0, 4}, {0, 0, 6}},
        {{50, 0, 2}, {35, 0, 7}, {15, 0, 12}, {15, 0, 12}},
        {{50, 40, 5}, {35, 60, 10}, {15, 80, 15}, {15, 100, 15}},
        {{50, 0, 1}, {35, 0, 2}, {15, 0, 3}, {15, 0, 3}},};
    /**
     * Shared mutable skill state with one row per skill: column 0 is the current level, which is a
     * row index into levelTable, and column 1 becomes 1 once the skill is activated.
     */
    public static short[][] usageCounts = {
        {0, 0},
        {0, 0},
        {0, 0},
        {0, 0},
        {0, 0},
        {0, 0},
        {0, 0},
        {0, 0},
        {0, 0}};
    /**
     * Per item type, meaning a row picked through itemTypes, the type ids randomDrop chooses
     * among; every id must be a valid row of levelStats and typeNames.
     */
    public static final byte[][] dropTables = {
        {1, 2, 3, 4},
        {6, 7, 8, 9},
        {6, 7, 8},
        {11, 12}
    };
    /**
     * item type of each slot
     */
    public static final byte itemTypes[] = {
        0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 3, 3
    };
    /**
     * per slot: bonuses added to stats 0-2, then the required level
     */
    private static final short levelBonuses[][] = {
        {30, 0, 80, 1},
        {60, 0, 100, 5},
        {90, 0, 150, 10},
        {120, 0, 200, 15},
        {0, 50, 80, 1},
        {0, 80, 120, 5},
        {0, 120, 180, 10},
        {0, 150, 200, 15},
        {0, 20, 50, 1},
        {0, 50, 100, 3},
        {0, 80, 150, 7},
        {0, 0, 200, 5},
        {0, 0, 200, 5},};

    public Item() {

    }

    /**
     * Overwrites stats 0-13 from the levelStats row of the type in stats[14], then rolls a tier
     * for each extra effect whose source stat came out non-zero.
     */
    private final static void applyLevelStats(final Item i) {

        short type = i.stats[14];
        // Only stats 0-13 are visited, so type, slot, item type and level in 14-17 are kept. An
        // empty range sets the stat to 0; index 3 has a one-value entry and is skipped, so it
        // keeps its value, which is 0 on a new item.
        for (int index = 0; index < levelStats[0].length; index++) {

            if (levelStats[type][index].length != 0) {

                if (index != 3) {

                    // Rolls between the two values of the range; for type 1 stat 0 falls between
                    // 40 and 80, and the price in stat 2 has equal bounds of 150.
                    int magnitude = RandomUtil.range(levelStats[type][index][0], levelStats[type][index][1]);
                    i.stats[index] = (short) magnitude;
                }
            } else {
                i.stats[index] = 0;
            }
        }
        // All six choices are reset to -1 first, so an effect whose source stat is zero reads as
        // none.
        for (int index = 0; index < i.extraChoices.length; index++) {
            i.extraChoices[index] = -1;
        }
        short source = 0;
        for (int index = 0; index < i.extraChoices.length; index++) {

            // Maps choice positions 0-5 to their source stats 11, 12, 13, 4, 5 and 6, the same
            // pairing createPreset and describe use.
            switch (index) {

                case 0: {
                    source = i.stats[11];
                    break;

                }
                case 1: {
                    source = i.stats[12];
                    break;

                }
                case 2: {
                    source = i.stats[13];
                    break;

                }
                case 3: {
                    source = i.stats[4];
                    break;

                }
                case 4: {
                    source = i.stats[5];
                    break;

                }
                case 5: {
                    source = i.stats[6];
                    break;

                }
            }
            // Only effects with a non-zero source stat get a tier. Type 1, for example, has stat
            // 11 fixed at 30, so choice 0 is rolled, while its stats 12 and 13 are 0 and choices 1
            // and 2 stay -1.
            if (source != 0) {

                // For a roll from 0 to 99, bands are counted down from 100 by the first value of
                // each chanceTable row. With widths 50, 35, 15 and 0, choice 0 takes 50-99, choice
                // 1 takes 15-49 and choice 2 takes 0-14. A roll of 20 fails choice 0, lowers
                // bandTop to 50, then matches choice 1.
                int roll = RandomUtil.nextInt(100);
                int bandTop = 100;

                for (int choice = 0; choice < chanceTable[index].length; choice++) {

                    if (roll < bandTop && roll >= bandTop - chanceTable[index][choice][0]) {
                        i.extraChoices[index] = (short) choice;
                        break;
                    } else {
                        // In tables 3-5 the fourth width of 15 puts that band below 0, which no
                        // roll from 0 upward can reach.
                        bandTop -= chanceTable[index][choice][0];
                    }
                }
            }
        }
    }

    /**
     * A negative slot gives an empty string, which keeps the name concatenation in createItem from
     * indexing the array with -1.
     */
    private static final String slotName(short index) {
        if (index >= 0) {
            return slotNames[index];
        } else {
            return "";
        }
    }

    /**
     * A negative slot gives -1, so stats[16] marks an item without a slot.
     */
    private static final byte itemType(short index) {

        if (index >= 0) {
            return itemTypes[index];
        } else {
            return -1;
        }
    }

    /**
     * Adds the slot's bonuses to stats 0-2 on top of the rolled values, and sets the required
     * level in stats[17] from column 3. It must run after applyLevelStats, which would otherwise
     * overwrite these stats. Example: type 6 in slot 5 has stat 1 rolled at 20-60, which becomes
     * 100-140, and price 200, which becomes 320, with level 5.
     */
    private final static void applyLevelBonuses(Item i) {
        short slot = i.stats[15];
        for (int index = 0; index < levelBonuses[slot].length; index++) {
            if (index != 3) {
                i.stats[index] += levelBonuses[slot][index];
            }
        }
        i.stats[17] = levelBonuses[slot][3];
    }

    /**
     * Builds a random item for a type and a slot. A negative type skips all rolling, so stats 0-13
     * hold only slot bonuses. A negative slot skips the bonuses and leaves the level at 0.
     */
    public final static Item createItem(int type, int slot) {
        Item i = new Item();
        // Item type, type and slot are stored before rolling, because applyLevelStats reads the
        // type from stats[14] and applyLevelBonuses reads the slot from stats[15].
        i.stats[16] = itemType((short) slot);
        i.stats[14] = (short) type;
        i.stats[15] = (short) slot;
        // This order matters, since the roll zeroes or overwrites stats 0-2, which the bonuses
        // then add to.
        if (type >= 0) {
            applyLevelStats(i);
        }
        if (slot >= 0) {
            applyLevelBonuses(i);
        }
        i.name = typeName(i.stats[14]) + slotName(i.stats[15]);
        i.tier = (short) slot;
        return i;
    }

    /**
     * Lists the non-zero stats 0-14 under their statNames labels, so the type in stats[14] appears
     * when it is non-zero. It then adds the label and tier of each extra effect that has a choice.
     */
    public final String toString() {

        String res = this.name + ":";
        for (int i = 0; i < statNames.length; i++) {
            if (this.stats[i] != 0) {
                res += "   " + statNames[i] + "=" + this.stats[i];
            }
        }
        res += "Допол атака:";
        for (int i = 0; i < this.extraChoices.length; i++) {
            if (this.extraChoices[i] >= 0) {
                res += extraLabels[i] + "[" + this.extraChoices[i] + "Состояние ";
            }
        }
        return res;
    }

    public final short getPrice() {
        return this.stats[2];
    }

    /**
     * Returns the slot's item type (stats[16]) and not the rolled type in stats[14].
     */
    public final short getType() {
        return this.stats[16];
    }

    public final short getLevel() {
        return this.stats[17];
    }

    /**
     * Builds text with "&" after the name and ";" after most entries. Each extra effect is shown
     * only when its source stat is positive, and its tier is shown plus one, so tier 0 prints as 1
     * and a missing choice of -1 would print as 0.
     */
    public final String describe() {
        String s = "";
        int i = 0;
        s += "<" + this.name + ">&";
        i = this.stats[0];
        if (i > 0) {
            s += "Атака" + i + ";";
        }
        i = this.stats[1];
        if (i > 0) {
            s += "Зашита +" + i + ";";
        }
        i = this.stats[7];
        if (i > 0) {
            s += "Жизнь +" + i + ";";
        }
        i = this.stats[8];
        if (i > 0) {
            s += "Сила +" + i + ";";
        }
        i = this.stats[9];
        if (i > 0) {
            s += "Жестокость +" + i + ";";
        }
        i = this.stats[10];
        if (i > 0) {
            s += "Натиск " + i + ";";
        }
        if (this.stats[11] > 0) {
            s += "Стун аттака:" + (this.extraChoices[0] + 1) + "Очка";
        }
        if (this.stats[12] > 0) {
            s += "Отравление:" + (this.extraChoices[1] + 1) + "Очка";
        }
        if (this.stats[13] > 0) {
            s += "Атака:" + (this.extraChoices[2] + 1) + "Очка";
        }
        if (this.stats[4] > 0) {
            s += "Анти-лёд:" + (this.extraChoices[3] + 1) + "Очка";
        }
        if (this.stats[5] > 0) {
            s += " Реген:" + (this.extraChoices[4] + 1) + "Очка";
        }
        if (this.stats[6] > 0) {
            s += "Зашита:" + (this.extraChoices[5] + 1) + "Очка";
        }
        s += "Цена:" + getPrice() + ";";
        s += "Уровень:" + getLevel() + "Очка";
        // Adds a note for untyped items (createItem with a negative type) whose slot maps to item
        // type 3, which are slots 11 and 12; stats[15] must be a valid slot when stats[14] is -1.
        if (this.stats[14] == -1 && itemTypes[this.stats[15]] == 3) {
            s += "Дешовые украшения";
        }
        return s;
    }

    // conversion for creating items
    public final short[] toSlotArray(int length) {
        // length must be at least 33, because statSlots reaches position 32. Example: stats[0]
        // goes to slots[8] and stats[9] to slots[30]; positions that no stat maps to stay 0.
        short[] slots = new short[length];
        for (int i = 0; i < statSlots.length; i++) {

            short slot;

            if ((slot = statSlots[i]) != -1) {
                slots[slot] = stats[i];
            }
        }
        return slots;
    }

    /**
     * Only categories 1, 3, 5 and 6 give an array, built from fresh presets on each call; every
     * other category returns null.
     */
    public static final Item[] getCategoryItems(byte category) {

        if (category == 1 || category == 3 || category == 5 || category == 6) {

            Vector<Item> v = new Vector<>();
            switch (category) {
                case 1:
                case 3:
                case 5:
                case 6: {
                    for (int i = 0; i < categoryItems[category].length; i++) {
                        v.addElement(createPreset(categoryItems[category][i]));
                    }
                    break;
                }
                default:
                    break;
            }
            // Copies the Vector into an array of exactly the number of presets added.
            Item[] items = new Item[v.size()];
            for (int i = 0; i < v.size(); i++) {
                items[i] = v.elementAt(i);
            }
            return items;

        } else {
            return null;
        }
    }

    /**
     * Returns a separate copy, so the caller can change it without altering the shared
     * categoryItems row.
     */
    public final static byte[] copyCategory(final byte category) {
        byte[] copy = new byte[categoryItems[category].length];
        System.arraycopy(categoryItems[category], 0, copy, 0, copy.length);
        return copy;
    }

    /**
     * Builds a fixed item from the preset tables for id: name, type, slot, price and level come
     * from itemData, and the stats and extra choices from itemEffects.
     */
    public static final Item createPreset(byte id) {

        Item item = new Item();
        item.name = itemNames[id];
        item.typeId = id;
        short[] data = itemData[id];
        item.stats[14] = data[0];
        item.stats[15] = data[1];
        // Item type is derived from the slot just read, in the same way as in createItem.
        item.stats[16] = itemType(item.stats[15]);
        item.stats[2] = data[2];
        item.stats[17] = data[3];
        // Choices start at -1, so only effects named in itemEffects get a tier.
        for (int i = 0; i < item.extraChoices.length; i++) {
            item.extraChoices[i] = -1;
        }
        short[][] bonuses = itemEffects[id];
        // Each effect row writes its first value into the stat it names. Example for id 0:
        // stats[0] = 70, stats[10] = 1, stats[11] = 30, and since that last row has four values,
        // extraChoices[0] = 0.
        for (int i = 0; i < bonuses.length; i++) {

            if (bonuses[i].length == 4) {
                //stat bonus with an extra effect choice
                item.stats[bonuses[i][0]] = bonuses[i][1];
                short choice = bonuses[i][3];
                // Uses the same stat-to-choice pairing as applyLevelStats; a four-value row naming
                // another stat sets only the stat.
                switch (bonuses[i][0]) {
                    case 4:
                        item.extraChoices[3] = choice;
                        break;
                    case 5:
                        item.extraChoices[4] = choice;
                        break;
                    case 6:
                        item.extraChoices[5] = choice;
                        break;
                    case 11:
                        item.extraChoices[0] = choice;
                        break;
                    case 12:
                        item.extraChoices[1] = choice;
                        break;
                    case 13:
                        item.extraChoices[2] = choice;
                        break;
                    default:
                        break;
                }
            } else {
                item.stats[bonuses[i][0]] = bonuses[i][1];
            }
        }
        item.tier = itemTiers[id];
        return item;

    }

    /**
     * Zeroes the level and the activation flag of every skill row; stat changes already applied to
     * Main.player are not undone here.
     */
    public final static void resetUsage() {

        for (int i = 0; i < usageCounts.length; i++) {
            for (int j = 0; j < usageCounts[i].length; j++) {
                usageCounts[i][j] = 0;
            }
        }
    }

    /**
     * Raises a skill's level by one. For skills 0, 4 and 5 it first replaces, in the player's
     * stats, the current level's values with the next level's. The current level must be at most
     * 16, since levelTable has 18 level rows.
     */
    public final static void upgradeSkill(byte index) {


        // Life is captured before any change so the player's life hook gets the old value.
        short oldLife = Main.player.stats[7];

        // Only skills 0, 4 and 5 change player stats; the others only have their level counter
        // raised.
        if (index == 0 || index == 4 || index == 5) {

            for (int i = 0; i < statIndices.length; i++) {

                // Column 1 is skipped because getSkillValue reads it directly instead of adding it
                // to the stats.
                if (i != 1) {

                    short statIndex = statIndices[i];
                    short level = getSkillLevel(index);
                    // The current row's value, which activation or an earlier upgrade added, is
                    // removed before the next row's value is added, so the stat keeps only the
                    // newest level's bonus. Example for skill 4 from level 0: stat 5 loses 10 and
                    // gains 20, for +10.
                    int oldStat = getSkillStat(index, (byte) i);
                    Main.player.stats[statIndex] -= oldStat;
                    Main.player.stats[statIndex] += levelTable[index][level + 1][i];
                }
            }
        }

        // The level is raised only after the loop, so getSkillLevel and getSkillStat inside it
        // read the old level; raising it first would subtract the wrong row.
        usageCounts[index][0]++;
        // Runs for every skill, including those whose stats did not change, and passes the saved
        // life, then sets maximum life to the new stats[7].
        Main.player.onLifeStatChanged(oldLife);
        Main.player.setMaxLife(Main.player.stats[7]);

    }

    public final static short getSkillLevel(byte index) {
        return usageCounts[index][0];
    }

    /**
     * Sets the activation flag and, for skills 0, 4 and 5, adds the level-0 row to the player's
     * stats. The row is added without checking the flag, so the upgrade's subtract-and-add balance
     * assumes each skill is activated once.
     */
    public final static void activateSkill(byte index) {

        usageCounts[index][1] = 1;
        short oldLife;
        if (index == 0 || index == 4 || index == 5) {

            oldLife = Main.player.stats[7];
            for (int i = 0; i < statIndices.length; i++) {
                if (i != 1) {
                    short statIndex = statIndices[i];
                    Main.player.stats[statIndex] += levelTable[index][0][i];
                }
            }
            Main.player.onLifeStatChanged(oldLife);
            Main.player.setMaxLife(Main.player.stats[7]);
        }
    }

    /**
     * True only when column 1 holds exactly 1, the value activateSkill writes.
     */
    public final static boolean isActivated(byte index) {
        if (usageCounts[index][1] == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns column 1 of the skill's current level row for an activated skill 0-5, and 30000
     * otherwise. Example: skill 2 at level 4 gives 5; skills 4 and 5 always give 0.
     */
    public final static int getSkillValue(byte index) {

        if (index < 6 && index >= 0) {
            if (isActivated(index)) {

                short level = getSkillLevel(index);
                return levelTable[index][level][1];
            } else {
                return 30000;
            }

        } else {
            return 30000;
        }
    }

    /**
     * The level is narrowed to a byte, which covers all 18 level rows.
     */
    public final static int getSkillStat(byte skillIndex, byte statIndex) {

        byte level = (byte) getSkillLevel(skillIndex);
        return levelTable[skillIndex][level][statIndex];
    }

    /**
     * Shows the skill name, then for an activated skill its stored level plus one, so level 0
     * reads as 1.
     */
    public final static String getSkillLabel(int skillIndex) {

        String s = "";
        s += skillNames[skillIndex] + "&";
        if (isActivated((byte) skillIndex)) {
            s += "Лвл:" + (usageCounts[skillIndex][0] + 1) + "Следуюший";
        } else {
            s += "[Еше не узнал]";
        }
        return s;
    }

    /**
     * Codes below 100 are slot numbers, which must be valid itemTypes indexes (0-12), and return a
     * new random item. Codes of 100 and above are turned into action strings, and negative codes
     * return null.
     */
    public final static Item randomDrop(int msdata, Vector actions) {

        if (msdata < 0) {
            return null;
        }
        if (msdata < 100) {

            // In half the cases a type is drawn from the drop table of the slot's item type.
            // Example: slot 9 has item type 2, so the type is 6, 7 or 8.
            if (RandomUtil.chance(50)) {
                // The item type of slot msdata selects the row of dropTables.
                byte itemType = itemTypes[msdata];
                int type = dropTables[itemType][RandomUtil.nextInt(dropTables[itemType].length)];
                return Item.createItem(type, msdata);
            } else {
                // Untyped drops get only slot bonuses, and their name is the slot name alone.
                int type = -1; //item without a type
                return Item.createItem(type, msdata);
            }
        } else {
            // Removes the offset of 100 and queues the rest as text, so code 105 adds "5" to
            // actions and no item is returned.
            msdata -= 100;
            actions.addElement(String.valueOf(msdata));
            return null;
        }
    }

}
