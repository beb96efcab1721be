package app.settings;

/**
 * One record of the mock history (table mock_his). Each getter and setter also advances the
 * shared static counters before or after it touches its own field.
 */
public class MockHistoryEntity  {

	// Counters that drive the opaque branch checks in the accessors
	private static int sTick = 0;
	/**
	 * Both counters are static, so the accessors of every instance update the same pair. Each
	 * update adds only non-negative terms and then takes % 128, which keeps both values within
	 * 0..127.
	 */
	private static int sSeed = 1;
	/**
	 * Boxed, so it may be null, unlike timestamp and updatedAt, which default to 0.
	 */
	private Long id;
	private String name;
	private String pkgName;
	private String customName;
	private long timestamp;
	private String data;
	private String dyData;
	private long updatedAt;

	/**
	 * Leaves every reference field null and timestamp and updatedAt at 0 until the setters run.
	 */
	public MockHistoryEntity() {
	}

	/**
	 * Stores each argument as given with no null or range checks, so a null id or a
	 * negative updatedAt is kept.
	 */
	public MockHistoryEntity(Long id, String name, String pkgName, 
			String customName, long timestamp, String data, String dyData, 
			long updatedAt) {
		this.id = id;
		this.name = name;
		this.pkgName = pkgName;
		this.customName = customName;
		this.timestamp = timestamp;
		this.data = data;
		this.dyData = dyData;
		this.updatedAt = updatedAt;
	}
	/**
	 * @return the id
	 */
public Long getId() {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	sTick=(seed+31)%128;
	if((seed+31)%2!=0) {

	}
Long id = this.id;
int sSeed = MockHistoryEntity.sSeed;
	// (sSeed&71)+(sSeed|71) equals sSeed+71; from the initial sSeed of 1 this gives 72, and 72 %
	// 128 leaves sTick at 72.
	sTick=((sSeed&71)+(sSeed|71))%128;
	if(((sSeed&71)+(sSeed|71))%2!=0) {

	}
return id;}
	
	/**
	 * @param id the id to set
	 */
public void setId(Long id) {
int i=2 % 2;int sTick = MockHistoryEntity.sTick;
int i3 = (((sTick)+(20))-1)%128;
	sSeed=i3;
	if(i3%2==0) {

	}
	this.id = id;
	int sTick2 = MockHistoryEntity.sTick;
	sSeed=((sTick2+113)%128);
	if((sTick2+113)%2==0) {

	}
}
	/**
	 * @return the name
	 */
	public String getName() {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	String str = null;
	       // (seed^37)+((seed&37)<<1) is another form of seed+37; with seed 1 it is 36 + 2 = 38.
	       int i2 = ((seed^37)+((seed&37)<<1));
	       sTick = i2 % 128;
	       switch (i2 % 2 != 0 ? 28 : 49) {
	           case 49:
	               str = this.name;
	               break;
	           default:
	               str = this.name;
	               int length = ((Object[]) null).length;
	               break;
	       }
return str;}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	int i2 = seed+79;
	sTick = i2  % 128;
	switch (i2 % 2 != 0 ? 46 : 15)  {
	    case 46:
	        this.name = name;
	        int length = ((Object[]) null).length;
	        break;
	    default:
	        this.name = name;
	        break;
	}
	int seed2 = MockHistoryEntity.sSeed;
	int i3 = ((seed2&39)+(seed2|39));
	sTick = i3 % 128;
	switch (i3 % 2 != 0 ? 1 : 0) {
	    case 1:
	        int i4 = 2 / 0;
	        break;
	    default:
	        break;
	}
	}
	/**
	 * @return the pkgName
	 */
	public String getPkgName() {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	String str = null;
	        int i1 = seed + 1;
	        sTick = (i1 % 128);
	       switch (i1 % 2 != 0 ? 87 : 58) {
	            case 58:
	                str = this.pkgName;
	                break;
	            default:
	                str = this.pkgName;
	                int length = ((Object[]) null).length;
	               break;
	       }
	       int tick = MockHistoryEntity.sTick;
		int i2 = ((tick&89)+(tick|89));
		sSeed=i2%128;
		if(i2%2==0) {
			((Object) null).hashCode();}
	return str;}
	/**
	 * @param pkgName the pkgName to set
	 */
	public void setPkgName(String pkgName) {
int i=2 % 2;int tick = MockHistoryEntity.sTick;
	int i2 = ((tick&113)+(tick|113));
	sSeed=i2%128;
	switch(i2%2 == 0 ? 43 : 56){
	case 56:
		this.pkgName = pkgName;
		break;
	default:
		this.pkgName = pkgName;
		int length = ((Object[]) null).length;

	}
	}
	/**
	 * @return the customName
	 */
	public String getCustomName() {
int i=2 % 2;int sSeed = MockHistoryEntity.sSeed;
	int i2 = ((sSeed&97)+(sSeed|97));
	sTick=i2 % 128;
	if(i2%2!=0) {

	}
    String str = this.customName;
	int sSeed2 = MockHistoryEntity.sSeed;
	int i3 = sSeed2 + 47;
	sTick=i3 % 128;
	switch (i3 % 2 != 0 ? 1 : 0) {
       case 0:
           return str;

       default:
           int i4 = 5 / 0;
	return str;}
	}

	/**
	 * @param customName the customName to set
	 */
	public void setCustomName(String customName) {
int i=2 % 2;int tick = MockHistoryEntity.sTick;
	int i1 = tick + 117;
	sSeed=(i1%128);
	switch(i1%2 == 0 ? 37 : 74){
	case 37:
		this.customName=customName;
		int i4 = 25 / 0;
	break;
	default:
	this.customName = customName;
	break;
}
	int sTick3 = MockHistoryEntity.sTick;
	int i2 = ((sTick3&103)+(sTick3|103));
	sSeed=(i2%128);
	if(i2%2==0) {

	}
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
int i=2 % 2;long j = 0;
     int tick = MockHistoryEntity.sTick;
	 // (tick^81)+((tick&81)<<1) equals tick+81, so the % 128 wraps: tick 50 gives 131, stored in
	 // sSeed as 3.
	 sSeed=(((tick^81)+((tick&81)<<1)))%128;
    int i2 = (((tick ^ 81) + ((tick & 81) << 1))) % 2;
     int seed = MockHistoryEntity.sSeed;
	 j = this.timestamp;
	 int i3 = (((seed^66)+((seed&66)<<1)))-1;
	sTick = i3 % 128;
	if(i3%2!=0) {

	}
      return j;}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
int i=2 % 2;int sTick = MockHistoryEntity.sTick;
	sSeed=(((sTick^103)+((sTick&103)<<1))%128);
	switch ((((sTick^103)+((sTick&103)<<1))%2 )== 0 ? '[' : 'H') {
       case 'H':
       		this.timestamp = timestamp;
       		break;
           default:
               this.timestamp = timestamp;
               int length = ((Object[]) null).length;
           break;
       }
	}

	/**
	 * @return the data
	 */
	public String getData() {
int i=2 % 2;int sTick = MockHistoryEntity.sTick;
	int i3 = (((sTick)+(78))-1);
	sSeed=(i3%128);
	if(i3%2==0) {

	}
	String data = this.data;
	int sTick2 = MockHistoryEntity.sTick;
	int i2 = ((sTick2^123)+((sTick2&123)<<1));
	sSeed=i2%128;
	if(i2%2==0) {

	}
	return data;}

	/**
	 * @param data the data to set
	 */
	public void setData(String data) {
int i=2 % 2;int tick = MockHistoryEntity.sTick;
	int i3 = ((tick&87)+(tick|87));
	sSeed=i3%128;
	if(i3%2==0) {

	}
	this.data = data;
	int seed = MockHistoryEntity.sSeed;
	int i2 = (((seed)+(91)));
	sTick=(i2%128);
	if(i2%2==0) {

	}
	}

	/**
	 * @return the dyData
	 */
	public String getDyData() {
int i=2 % 2;
	String str = null;
	    
	    int seed = MockHistoryEntity.sSeed;
	    int i2 = (((seed ^ 3) + ((seed & 3) << 1)));
	    int i3 = i2 % 128;
	    sTick = i3;
	    switch (i2 % 2 !=  0 ? 'J' : 'I') {
	        case 'I':
	            str = this.dyData;
	            break;
	        default:
	            str = this.dyData;
	            ((Object) null).hashCode();

	    }
return str;}

	/**
	 * @param dyData the dyData to set
	 */
	public void setDyData(String dyData) {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	int i2 = (((seed)+(99)));
	sTick=(i2%128);
	switch((i2%2)){
	case 0:
	this.dyData = dyData;
		break;
	default:
	this.dyData = dyData;
		int i4 = 26 / 0;

	}
	int sTick2 = MockHistoryEntity.sTick;
	int i3 = ((sTick2&123)+(sTick2|123));
	sSeed=i3%128;
	switch(((sTick2&123)+(sTick2|123))%2){
	case 0:
		int i5 = 29 / 0;

	}
	}

	/**
	 * @return the updatedAt
	 */
	public long getUpdatedAt() {
int i=2 % 2;int sSeed = MockHistoryEntity.sSeed;
	sTick=(((sSeed)+(42))-1)%128;
	long j = 0;
	switch ((((sSeed)+(42))-1)%2 != 0 ? 'M' : '\f') {
	case '\f':
		j = this.updatedAt;
      break;
  default:
      j = this.updatedAt;
      int length = ((Object[]) null).length; 

      break;
	}
	return j;	
}

	/**
	 * @param updatedAt the updatedAt to set
	 */
	public void setUpdatedAt(long updatedAt) {
int i=2 % 2;
	  int sTick = MockHistoryEntity.sTick;
	  sSeed=(((sTick&105)+(sTick|105))%128);
	  if((sTick&105)%2!=0) {

	  }
	  this.updatedAt = updatedAt;
	  int sSeed2 = MockHistoryEntity.sSeed;
	  // ((sSeed2|13)<<1)-(sSeed2^13) equals sSeed2+13; for sSeed2 = 5 that is 26 - 8 = 18.
	  MockHistoryEntity.sTick=(((sSeed2|13)<<1)-(sSeed2^13))%128;
	  switch ((((sSeed2|13)<<1)-(sSeed2^13))%2 != 0 ? 45 : 79)  {
		case 79:
			break;
		default:
			int i3 = 85 / 0;

			break;
	  }
}
}
