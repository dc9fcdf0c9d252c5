package reader;

import com.solvira.yaseen.pro.R;

/**
 * The reader's lists, shown by its pickers and read by their handlers. Picker rows and the
 * values behind them share an index. In the size and colour pickers row 0 keeps the current
 * setting, so the values at index 0 are only the defaults.
 */
public final class Data {
    /** Language picker rows. */
    public static final CharSequence[] languages = {"English", "Urdu", "Hindi", "Indonesian", "French"};
    /** The translation asset of each language row: "Data/<name>.txt". */
    public static final String[] textModes = {"english", "urdu", "hindi", "indonesian", "french"};

    /** Reciters. Row 0, whose audio is bundled, is the one named by R.string.MuhammadSiddiqAlMinshawi. */
    public static final CharSequence[] reciterNames = {"Muhammad Siddiq Al Minshawi", "Abdul Basit Abdus Samad", "Mishary Rashid Alafasy", "Saad Al Ghamdi"};
    /** Reciter picker rows: the reciters' names. */
    public static final CharSequence[] reciters = reciterNames;
    /** The server and download folder of each reciter. */
    public static final CharSequence[] reciterFolders = {"Minshawi", "AbdulBasit", "Alafasy", "Ghamdi"};

    /**
     * Text size picker rows. Each row's value is textSizeValues at the same index, so both arrays
     * must keep the same length and order.
     */
    public static final CharSequence[] textSizes = {"Keep current", "Small", "Medium", "Large", "Extra large"};
    /**
     * 30f at index 0 equals Large, so the default size matches row 3.
     */
    public static final Float[] textSizeValues = {30f, 22f, 26f, 30f, 36f};

    /**
     * Colour picker rows. colors holds each row's value at the same index.
     */
    public static final CharSequence[] textColors = {"Keep current", "White", "Yellow", "Green", "Cyan"};
    /**
     * #RRGGBB strings. Index 0 is white like row 1, so the default colour looks like White.
     */
    public static final String[] colors = {"#FFFFFF", "#FFFFFF", "#FFEB3B", "#8BC34A", "#4DD0E1"};

    /** The bundled reciter's clips, one a track, played in order. */
    public static final Integer[] offlineSounds = {
            R.raw.aya000, R.raw.aya001, R.raw.aya002, R.raw.aya003, R.raw.aya004, R.raw.aya005, R.raw.aya006, R.raw.aya007,
            R.raw.aya008, R.raw.aya009, R.raw.aya010, R.raw.aya011, R.raw.aya012, R.raw.aya013, R.raw.aya014, R.raw.aya015,
            R.raw.aya016, R.raw.aya017, R.raw.aya018, R.raw.aya019, R.raw.aya020, R.raw.aya021, R.raw.aya022, R.raw.aya023,
            R.raw.aya024, R.raw.aya025, R.raw.aya026, R.raw.aya027, R.raw.aya028, R.raw.aya029, R.raw.aya030, R.raw.aya031,
            R.raw.aya032, R.raw.aya033, R.raw.aya034, R.raw.aya035, R.raw.aya036, R.raw.aya037, R.raw.aya038, R.raw.aya039,
            R.raw.aya040, R.raw.aya041, R.raw.aya042, R.raw.aya043, R.raw.aya044, R.raw.aya045, R.raw.aya046, R.raw.aya047,
            R.raw.aya048, R.raw.aya049, R.raw.aya050, R.raw.aya051, R.raw.aya052, R.raw.aya053, R.raw.aya054, R.raw.aya055,
            R.raw.aya056, R.raw.aya057, R.raw.aya058, R.raw.aya059, R.raw.aya060, R.raw.aya061, R.raw.aya062, R.raw.aya063,
            R.raw.aya064, R.raw.aya065, R.raw.aya066, R.raw.aya067, R.raw.aya068, R.raw.aya069, R.raw.aya070, R.raw.aya071,
            R.raw.aya072, R.raw.aya073, R.raw.aya074, R.raw.aya075, R.raw.aya076, R.raw.aya077, R.raw.aya078};

    /**
     * Only static lists, so it is never instantiated.
     */
    private Data() {
    }
}
