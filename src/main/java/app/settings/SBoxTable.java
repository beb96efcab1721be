package app.settings;

/**
 * The substitution boxes BlockCipher reads. BlockCipher is of the kind that hides the code's
 * strings, so no table is supplied: boxes stays null and the cipher only compiles.
 */
final class SBoxTable {

    static final SBoxTable instance = new SBoxTable();

    int[][] boxes;

    private SBoxTable() {
    }
}
