package app.settings;

/**
 * The document a BuildDocHandler builds: its name and its level.
 */
class BuildDoc {

    static final DocOptions DEFAULT_OPTIONS = new DocOptions();

    private final String name;
    private final int level;

    BuildDoc(String name, int level) {
        this.name = name;
        this.level = level;
    }

    String getName() {
        return name;
    }

    int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return name;
    }
}
