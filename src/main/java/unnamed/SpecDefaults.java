/*
 * Table of shared saver constants, each pairing a save function with a restore function chosen by
 * an integer index. Every KindSaver entry takes 9 as its first argument, while each PairSaver
 * entry takes only the two functions. resolveOrFalse runs a saver and turns a missing result into
 * Boolean.FALSE.
 */
package unnamed;

public abstract class SpecDefaults {

    static {
        new KindSaver( 9, new SaveFunction(10), new RestoreFunction(3));
    }

    /**
     * Across this class, including both static blocks, each index of each function class is used
     * exactly once. The ranges are SaveFunction 10 to 29, ObjectSaveFunction 0 to 10,
     * RestoreFunction 2 to 29 and ObjectRestoreFunction 0 to 2.
     */
    public static final KindSaver columnB           = new KindSaver( 9, new SaveFunction(17), new RestoreFunction(15));
    public static final KindSaver columnC           = new KindSaver( 9, new SaveFunction(29), new RestoreFunction(27));
    /**
     * Entries mix SaveFunction with ObjectSaveFunction and RestoreFunction with
     * ObjectRestoreFunction, so the two halves of one saver need not be of matching classes.
     */
    public static final KindSaver columnD           = new KindSaver( 9, new ObjectSaveFunction( 6), new RestoreFunction(29));
    public static final KindSaver columnE           = new KindSaver( 9, new ObjectSaveFunction(8), new ObjectRestoreFunction(0));
    public static final KindSaver columnF           = new KindSaver( 9, new SaveFunction(15), new RestoreFunction(12));
    public static final KindSaver columnG           = new KindSaver( 9, new SaveFunction(26), new RestoreFunction(23));
    public static final KindSaver columnH           = new KindSaver( 9, new ObjectSaveFunction( 7), new ObjectRestoreFunction(1));
    public static final KindSaver columnI           = new KindSaver( 9, new ObjectSaveFunction( 9), new ObjectRestoreFunction(2));
    /**
     * Here an ObjectSaveFunction is paired with a plain RestoreFunction, unlike the flag entries
     * that follow.
     */
    public static final KindSaver flagA             = new KindSaver( 9, new ObjectSaveFunction( 10), new RestoreFunction(2));
    public static final KindSaver flagB             = new KindSaver( 9, new SaveFunction(11), new RestoreFunction(4));
    public static final KindSaver flagC             = new KindSaver( 9, new SaveFunction(12), new RestoreFunction(5));
    public static final KindSaver flagD             = new KindSaver( 9, new SaveFunction(13), new RestoreFunction(6));
    public static final KindSaver flagE             = new KindSaver( 9, new SaveFunction(14), new RestoreFunction(7));
    public static final KindSaver flagF             = new KindSaver( 9, new SaveFunction(16), new RestoreFunction(8));

    static {
        new KindSaver( 9, new SaveFunction(18), new RestoreFunction(9));
    }

    public static final KindSaver flagH             = new KindSaver( 9, new SaveFunction(19), new RestoreFunction(10));
    /**
     * The only entry built from the shared defaults in SaveFunctions and RestoreFunctions instead
     * of from an indexed function.
     */
    public static final PairSaver entryA           = new PairSaver(SaveFunctions.defaultSave, RestoreFunctions.defaultRestore);
    public static final PairSaver entryB           = new PairSaver(new SaveFunction(20), new RestoreFunction(11));
    public static final PairSaver numericEntryA       = new PairSaver(new SaveFunction(21), new RestoreFunction(13));
    public static final PairSaver numericEntryB       = new PairSaver(new SaveFunction(22), new RestoreFunction(14));
    public static final KindSaver slotA             = new KindSaver( 9, new SaveFunction(23), new RestoreFunction(16));
    public static final KindSaver slotB             = new KindSaver( 9, new SaveFunction(24), new RestoreFunction(17));
    public static final PairSaver entryC           = new PairSaver(new SaveFunction(25), new RestoreFunction(18));
    public static final PairSaver entryD           = new PairSaver(new SaveFunction(27), new RestoreFunction(19));
    public static final PairSaver entryE           = new PairSaver(new SaveFunction(28), new RestoreFunction(20));
    public static final KindSaver objectA           = new KindSaver( 9, new ObjectSaveFunction( 0), new RestoreFunction(21));
    public static final KindSaver objectB           = new KindSaver( 9, new ObjectSaveFunction( 1), new RestoreFunction(22));
    public static final KindSaver objectC           = new KindSaver( 9, new ObjectSaveFunction( 2), new RestoreFunction(24));
    /**
     * Each of the three object entries pairs an ObjectSaveFunction with a plain RestoreFunction.
     */
    public static final PairSaver objectEntryA = new PairSaver(new ObjectSaveFunction( 3), new RestoreFunction(25));
    public static final PairSaver objectEntryB = new PairSaver(new ObjectSaveFunction( 4), new RestoreFunction(26));
    public static final PairSaver objectEntryC = new PairSaver(new ObjectSaveFunction( 5), new RestoreFunction(28));

    /**
     * Calls the handler only for non-null input. A null input and a null result from handler.save
     * both give Boolean.FALSE, so the caller never gets null back. Example: a null input returns
     * FALSE without touching handler or context.
     */
    public static final Object resolveOrFalse(Object input, ValueSaver handler, SaveScope context) {
        if (input != null) {
            Object result = handler.save(context, input);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

}
