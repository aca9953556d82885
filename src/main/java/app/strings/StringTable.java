package app.strings;

/**
 * 混洗字符串表
 */
public interface StringTable {

    /**
     * Each value is decoded once, when StringTable is first initialised. The first long seeds
     * java.util.Random and every later long decodes to 8 bytes, so a two-long entry yields at most
     * 8 UTF-8 bytes. Changing any long changes the decoded text.
     */
    public static final String constant01 = new LongPackedString(new long[]{4154562995372007779L, 4986575828570259769L,}).toString();
    public static final String constant02 = new LongPackedString(new long[]{-1090474934488121499L, -2341583862384055707L,}).toString();
    public static final String constant03 = new LongPackedString(new long[]{3175863832906010044L, 7221357673627278115L,}).toString();
    public static final String constant04 = new LongPackedString(new long[]{265076734674937243L, 1583283406328941572L,}).toString();
    public static final String constant05 = new LongPackedString(new long[]{-6861446641094919362L, -579272761427609057L,}).toString();
    /**
     * Four longs decode to at most 24 bytes.
     */
    public static final String constant06 = new LongPackedString(new long[]{1831236776885914578L, 4657143160363712467L, -1363992323697904432L, -599580958707206972L,}).toString();
    public static final String constant07 = new LongPackedString(new long[]{3933468935200521317L, 7067852470419891001L, -5394031927661671484L, 3566643778178718120L,}).toString();

    /**
     * Entries are used by position, so adding, removing or reordering one shifts every later
     * index.
     */
    public static final String[] constantArray = {new LongPackedString(new long[]{1614792027516528908L, -3671278928885214344L, -4490067302293881265L,}).toString()
            , new LongPackedString(new long[]{3999569602996117823L, 8759334959137873527L, -6681701509170591457L,}).toString()
            , new LongPackedString(new long[]{-1450578219890322948L, -3099927247453650601L, 8562259103929603160L, -4001466722354873231L,}).toString()
            , new LongPackedString(new long[]{6892827735879591760L, -8149035820443691926L,}).toString()
            , new LongPackedString(new long[]{-1276709379526645602L, -5625244836404522711L,}).toString()
            , new LongPackedString(new long[]{-821620082800007521L, 6296587501252984140L, 4813971384673986144L,}).toString()
            , new LongPackedString(new long[]{1192958766792052982L, -5862050365320669982L, 2852706964451230294L, 5307176007489750349L,}).toString()
            , new LongPackedString(new long[]{-7590276780082606830L, -7826747641647507302L, 4122130600261293176L, 2932033242233681423L,}).toString()
            , new LongPackedString(new long[]{5929818786829917504L, -4880921466294322614L, -9222985145848830266L,}).toString()
            , new LongPackedString(new long[]{6871130217154592048L, 1802042792938895955L, 7282437662295997640L, -2204407210637004701L, -5599473492852440582L,}).toString()
            , new LongPackedString(new long[]{7940622616306562934L, -9147867277338599689L, 3128641905416988301L,}).toString()
            , new LongPackedString(new long[]{-3226143791857836840L, -7805612415056776389L,}).toString()
            , new LongPackedString(new long[]{-9032413979311705561L, -772627028074588108L,}).toString()
            , new LongPackedString(new long[]{2060332135023053139L, -601793942363857476L,}).toString()};

    public static final String constant08 = new LongPackedString(new long[]{7336104847736071459L, -2908517839974217393L,}).toString();
    public static final String constant09 = new LongPackedString(new long[]{9052489424584546510L, -8281814339354593979L,}).toString();
    public static final String constant10 = new LongPackedString(new long[]{709919684501515176L, 7554221252210350417L,}).toString();

    /**
     * The names that client.antidebug reads. Their texts are hidden strings that this table holds
     * only encoded under other names; they are not decoded here, so each stands empty: the
     * anti-debug config's sections then read as absent (off), and no path or binary is listed.
     */
    public static final String fridaKey = "";
    public static final String xposedKey = "";
    public static final String rootKey = "";
    public static final String sandboxKey = "";
    public static final String inlineHookClassKey = "";
    public static final String infoSuffix = "";
    public static final String reportEvent = "";
    public static final String ROOT_DETECTOR = "";
    public static final String DATA_DIR_DETECTOR = "";
    public static final String SU_BINARY = "";
    public static final String SUPERSU_BINARY = "";
    public static final String MAGISK_BINARY = "";
    public static final String[] SU_PATHS = {};
}
