/*
 * Plain holder of one row. Each getter returns its field and each setter overwrites it, with no
 * validation. targetPkgNames and sysPkgNames are single Strings, so any list they carry is encoded
 * by whoever writes them.
 */
package app.settings;

/**
 * The apps hidden from one app, keyed by its package name (table hideapp).
 */
public class HideAppEntity {
    private String pkgName;
    private int mode;
    private String targetPkgNames;
    private boolean isHideSys;
    private String sysPkgNames;
    /**
     * The constructor takes updated_at before created_at, so a caller passing them in the other
     * order swaps the two values.
     */
    private long updated_at;
    private long created_at;

    /**
     * Leaves the strings null, mode and both timestamps at 0, and isHideSys false.
     */
    public HideAppEntity() {
    }

    /**
     * Stores each argument as given with no null or range check.
     */
    public HideAppEntity(String pkgName, int mode, String targetPkgNames, boolean isHideSys, String sysPkgNames, long updated_at, long created_at) {
        this.pkgName = pkgName;
        this.mode = mode;
        this.targetPkgNames = targetPkgNames;
        this.isHideSys = isHideSys;
        this.sysPkgNames = sysPkgNames;
        this.updated_at = updated_at;
        this.created_at = created_at;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getTargetPkgNames() {
        return targetPkgNames;
    }

    public void setTargetPkgNames(String targetPkgNames) {
        this.targetPkgNames = targetPkgNames;
    }

    /**
     * Named getIsHideSys rather than isHideSys; setIsHideSys pairs with it.
     */
    public boolean getIsHideSys() {
        return isHideSys;
    }

    public void setIsHideSys(boolean isHideSys) {
        this.isHideSys = isHideSys;
    }

    public String getSysPkgNames() {
        return sysPkgNames;
    }

    public void setSysPkgNames(String sysPkgNames) {
        this.sysPkgNames = sysPkgNames;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
