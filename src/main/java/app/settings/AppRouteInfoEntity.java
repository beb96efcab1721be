/*
 * A plain mutable holder for one app's route settings. It has a no-argument constructor, an
 * all-field constructor, and one getter/setter pair per field. Nothing here checks, converts or
 * stores values, so the code that fills it decides what they mean and their ranges.
 */
package app.settings;

/**
 * How a route runs for one app (table app_route_info).
 */
public class AppRouteInfoEntity {
    /**
     * Boxed, so it can be null. The primitive fields below read as 0, false or, for strings, null
     * until something sets them.
     */
    private Long sessionId;
    private String pkgName;
    /**
     * To this class the eight int fields from routeMode to routeSpeedMode are opaque numbers. It
     * neither bounds nor checks them, so any int, negative ones included, is kept as given.
     */
    private int routeMode;
    private int routeSpeed;
    private int routeWaitingTime;
    private int routeDoneMode;
    private int routePlanMode;
    private int routeSoundFlag;
    private int routeLoopMode;
    private int routeSpeedMode;
    private String startAddress;
    private String endAddress;
    private int dataVersion;
    /**
     * The three path strings are kept as given; nothing here checks that they name existing files
     * or directories.
     */
    private String dataPath;
    private String cachePath;
    private String runningTmpPath;
    private boolean useRingtone;
    /**
     * Because of the is prefix, the accessors for this field are isMockWifiLoc() and
     * setMockWifiLoc(). isMockBsLoc below follows the same pattern.
     */
    private boolean isMockWifiLoc;
    private boolean isMockBsLoc;
    private int mockCellFreq;
    private boolean cellUpdateNotify;
    /**
     * Both timestamps change only through the constructor or their setters; updating another field
     * does not stamp updatedAt.
     */
    private long createdAt;
    private long updatedAt;

    /**
     * Leaves every reference field null, every int and long 0 and every boolean false.
     */
    public AppRouteInfoEntity() {
    }

    /**
     * Assigns each argument to the field of the same position. Many neighbouring parameters share
     * the type int or boolean, so swapping two of them, say routeSpeed and routeWaitingTime, still
     * compiles and silently fills the wrong fields.
     */
    public AppRouteInfoEntity(Long sessionId, String pkgName, int routeMode, int routeSpeed, int routeWaitingTime, int routeDoneMode, int routePlanMode, int routeSoundFlag, int routeLoopMode, int routeSpeedMode, String startAddress, String endAddress, int dataVersion, String dataPath, String cachePath, String runningTmpPath, boolean useRingtone, boolean isMockWifiLoc, boolean isMockBsLoc, int mockCellFreq, boolean cellUpdateNotify, long createdAt, long updatedAt) {
        this.sessionId = sessionId;
        this.pkgName = pkgName;
        this.routeMode = routeMode;
        this.routeSpeed = routeSpeed;
        this.routeWaitingTime = routeWaitingTime;
        this.routeDoneMode = routeDoneMode;
        this.routePlanMode = routePlanMode;
        this.routeSoundFlag = routeSoundFlag;
        this.routeLoopMode = routeLoopMode;
        this.routeSpeedMode = routeSpeedMode;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.dataVersion = dataVersion;
        this.dataPath = dataPath;
        this.cachePath = cachePath;
        this.runningTmpPath = runningTmpPath;
        this.useRingtone = useRingtone;
        this.isMockWifiLoc = isMockWifiLoc;
        this.isMockBsLoc = isMockBsLoc;
        this.mockCellFreq = mockCellFreq;
        this.cellUpdateNotify = cellUpdateNotify;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public Long getSessionId() {
        return sessionId;
    }

    /**
     * Each setter overwrites its field with no check or side effect, so a partly filled entity is
     * possible at any time.
     */
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getRouteMode() {
        return routeMode;
    }

    public void setRouteMode(int routeMode) {
        this.routeMode = routeMode;
    }

    public int getRouteSpeed() {
        return routeSpeed;
    }

    public void setRouteSpeed(int routeSpeed) {
        this.routeSpeed = routeSpeed;
    }

    public int getRouteWaitingTime() {
        return routeWaitingTime;
    }

    public void setRouteWaitingTime(int routeWaitingTime) {
        this.routeWaitingTime = routeWaitingTime;
    }

    public int getRouteDoneMode() {
        return routeDoneMode;
    }

    public void setRouteDoneMode(int routeDoneMode) {
        this.routeDoneMode = routeDoneMode;
    }

    public int getRoutePlanMode() {
        return routePlanMode;
    }

    public void setRoutePlanMode(int routePlanMode) {
        this.routePlanMode = routePlanMode;
    }

    public int getRouteSoundFlag() {
        return routeSoundFlag;
    }

    public void setRouteSoundFlag(int routeSoundFlag) {
        this.routeSoundFlag = routeSoundFlag;
    }

    public int getRouteLoopMode() {
        return routeLoopMode;
    }

    public void setRouteLoopMode(int routeLoopMode) {
        this.routeLoopMode = routeLoopMode;
    }

    public int getRouteSpeedMode() {
        return routeSpeedMode;
    }

    public void setRouteSpeedMode(int routeSpeedMode) {
        this.routeSpeedMode = routeSpeedMode;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public String getRunningTmpPath() {
        return runningTmpPath;
    }

    public void setRunningTmpPath(String runningTmpPath) {
        this.runningTmpPath = runningTmpPath;
    }

    public boolean isUseRingtone() {
        return useRingtone;
    }

    public void setUseRingtone(boolean useRingtone) {
        this.useRingtone = useRingtone;
    }

    public boolean isMockWifiLoc() {
        return isMockWifiLoc;
    }

    public void setMockWifiLoc(boolean isMockWifiLoc) {
        this.isMockWifiLoc = isMockWifiLoc;
    }

    public boolean isMockBsLoc() {
        return isMockBsLoc;
    }

    public void setMockBsLoc(boolean isMockBsLoc) {
        this.isMockBsLoc = isMockBsLoc;
    }

    public int getMockCellFreq() {
        return mockCellFreq;
    }

    public void setMockCellFreq(int mockCellFreq) {
        this.mockCellFreq = mockCellFreq;
    }

    public boolean isCellUpdateNotify() {
        return cellUpdateNotify;
    }

    public void setCellUpdateNotify(boolean cellUpdateNotify) {
        this.cellUpdateNotify = cellUpdateNotify;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
